/*
 * Robolectric tests of the ad layer: network initialization at startup, banner fallback from
 * network to network, interstitial load, show and close for each network, and recovery when
 * loading or display fails. Each SDK class has static failure flags that the tests set to push
 * work on to the next network in line. Results are read from the view tree, the ready checks, the
 * AdConfig.onClosed callback and log lines under Logger.TAG.
 */
package com.app.core.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.app.core.Logger;
import com.app.core.ads.config.AdConfig;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.atomic.AtomicInteger;

import ads.adcolony.AdColonyAds;
import ads.applovin.AppLovinAds;
import ads.chartboost.ChartboostAds;
import ads.ironsource.IronSourceAds;
import ads.unity.UnityAdsNetwork;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void resetStandIns() {
        // The flags and the callback are static, so they are cleared after each test to keep every
        // network succeeding in the next one.
        com.adcolony.sdk.AdColony.fail = false;
        AppLovinSdk.fail = false;
        AppLovinSdk.failDisplay = false;
        com.chartboost.sdk.Chartboost.fail = false;
        com.ironsource.mediationsdk.IronSource.fail = false;
        UnityAds.fail = false;
        AdConfig.onClosed = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A plain activity with an empty FrameLayout as content gives banners a host and counts as the
     * first started activity.
     */
    private static FrameLayout startActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag(Logger.TAG).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void appStartInitializesEachNetworkAndIronSourceWithTheFirstActivity() {
        // Idling first lets initialization posted at app start run before the log is read.
        idle();
        for (String network : new String[] {"AdColony", "AppLovin", "Chartboost", "Unity"}) {
            assertTrue(network, logged("Ads: " + network + " initialized"));
        }
        // IronSource waits for an activity, unlike the other four networks.
        assertFalse(logged("Ads: IronSource initialized"));
        startActivity();
        assertTrue(logged("Ads: IronSource initialized"));
    }

    private static void assertBanner(FrameLayout container, Class<?> banner) {
        // Each load starts from AdColonyAds, so the chain always begins at the first network.
        AdColonyAds.loadBanner(container);
        idle();
        // Exactly one child means a new banner replaces the previous one instead of stacking on
        // it.
        assertEquals(1, container.getChildCount());
        assertEquals(banner, container.getChildAt(0).getClass());
    }

    @Test
    public void bannerFallsBackNetworkByNetworkUntilTheContainerStaysEmpty() {
        FrameLayout container = startActivity();
        assertBanner(container, com.adcolony.sdk.AdColonyAdView.class);
        com.adcolony.sdk.AdColony.fail = true;
        assertBanner(container, MaxAdView.class);
        AppLovinSdk.fail = true;
        assertBanner(container, com.chartboost.sdk.ChartboostBanner.class);
        com.chartboost.sdk.Chartboost.fail = true;
        // IronSource has no banner
        assertBanner(container, BannerView.class);
        UnityAds.fail = true;
        AdColonyAds.loadBanner(container);
        idle();
        // When every banner network fails, the container is left empty.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void eachInterstitialLoadsShowsAndItsCloseRunsOnClosed() throws Exception {
        startActivity();
        for (Class<?> network : new Class<?>[] {AdColonyAds.class, AppLovinAds.class,
                ChartboostAds.class, IronSourceAds.class, UnityAdsNetwork.class}) {
            AtomicInteger closed = new AtomicInteger();
            AdConfig.onClosed = closed::incrementAndGet;
            // The five network classes share static loadInterstitial, isInterstitialReady and
            // showInterstitial methods, which are called here by reflection.
            network.getMethod("loadInterstitial").invoke(null);
            idle();
            assertEquals(network.getSimpleName(), true, network.getMethod("isInterstitialReady").invoke(null));
            network.getMethod("showInterstitial").invoke(null);
            idle();
            assertTrue(network.getSimpleName(), closed.get() > 0);
            // Each close loads again from the first network
            assertTrue(AdColonyAds.isInterstitialReady());
        }
    }

    @Test
    public void failedInterstitialLoadsFromTheNextNetwork() {
        startActivity();
        com.adcolony.sdk.AdColony.fail = true;
        AdColonyAds.loadInterstitial();
        idle();
        // An AdColony load failure passes the interstitial load on to AppLovin.
        assertTrue(AppLovinAds.isInterstitialReady());
    }

    @Test
    public void appLovinDisplayFailureRunsOnClosedAndFallsBack() {
        startActivity();
        AtomicInteger closed = new AtomicInteger();
        AdConfig.onClosed = closed::incrementAndGet;
        AppLovinAds.loadInterstitial();
        idle();
        // Set after loading, so the load succeeds and only the show fails. onClosed still runs
        // once, and loading moves on to Chartboost.
        AppLovinSdk.failDisplay = true;
        AppLovinAds.showInterstitial();
        idle();
        assertEquals(1, closed.get());
        assertTrue(logged("Ads: Chartboost interstitial loaded"));
    }

    @Test
    public void appLovinBannerLoadedBeforeLayoutFillsTheWidth() {
        FrameLayout container = startActivity();
        AppLovinAds.loadBanner(container);
        idle();
        // The banner is added before the container has a size; after a 480-pixel layout it must
        // span the full width.
        int exactly = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        container.measure(exactly, exactly);
        container.layout(0, 0, 480, 480);
        assertEquals(480, container.getChildAt(0).getWidth());
    }
}
