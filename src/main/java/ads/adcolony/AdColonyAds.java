/*
 * Wraps the AdColony SDK for one banner zone and one interstitial zone, both read from
 * AdConfig.zoneIds: index 1 is the banner and index 0 is the interstitial. initialize must run
 * before any request, because it hands the zone list and the privacy options to
 * AdColony.configure. The interstitial lives in a static field that the fill callback sets and the
 * close callback clears, so isInterstitialReady and showInterstitial only see an ad between those
 * two events. Unfilled requests hand control to BannerFallback or InterstitialFallback, with
 * AdNetwork.AdColony as the failed network.
 */
package ads.adcolony;

import android.view.ViewGroup;

import com.app.core.Logger;
import com.app.core.ads.config.AdConfig;
import com.app.core.ads.config.AdNetwork;
import com.app.core.ads.fallback.BannerFallback;
import com.app.core.ads.fallback.InterstitialFallback;
import com.app.core.analytics.Analytics;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.torvivan.app.BaseApp;

public class AdColonyAds {
	/**
	 * Written in onRequestFilled and cleared in onClosed, while the ready and show methods read
	 * it; volatile makes the latest write visible to the reading thread. Null means no ad is held.
	 */
	private static volatile AdColonyInterstitial interstitialAd;

	/**
	 * Initialize the AdColony SDK
	 */
	public synchronized static void initialize(BaseApp baseApp) {
		AdColonyAppOptions adOptions = new AdColonyAppOptions();
		adOptions.setPrivacyFrameworkRequired("COPPA", true);
		adOptions.setPrivacyFrameworkRequired("GDPR", true);
		adOptions.setPrivacyConsentString("GDPR", "1");
		adOptions.m(true);
		adOptions.s(false);
		AdColony.configure(baseApp, adOptions, "YOUR_ADCOLONY_APP_ID", AdConfig.zoneIds);
        Logger.logInitialized("AdColony");
    }

	public static boolean isInterstitialReady() {
		// Both checks are needed: the field is null before the first fill and after a close, and a
		// held ad can still expire while it waits.
		return interstitialAd != null && !interstitialAd.isExpired();
	}

	/**
	 * Loads an AdColony Banner
	 */
	public static void loadBanner(ViewGroup container) {
		AdColonyAdViewListener listener = new AdColonyAdViewListener() {
			@Override
			public void onRequestFilled(AdColonyAdView ad) {
				// Clearing first keeps the container at a single banner when loadBanner runs again
				// on the same container.
				container.removeAllViews();
				container.addView(ad);
				Logger.logBannerShown("AdColony");
				Analytics.logEvent("banner_shown", "network_name", "AdColony (" + container.getContext().getClass().getSimpleName() + ")");
			}

			@Override
			public void onRequestNotFilled(AdColonyZone error) {
				// A previous banner is removed so the fallback network starts with an empty
				// container.
				container.removeAllViews();
				BannerFallback.loadFallback(AdNetwork.AdColony, container);
				Logger.logBannerFailed("AdColony");
			}
		};
		// configure was given this same array, so the SDK already knows the zone at index 1.
		AdColony.requestAdView(AdConfig.zoneIds[1], listener, AdColonyAdSize.BANNER);
	}

	/**
	 * Loads an AdColony Interstitial
	 */
	public static void loadInterstitial() {
		AdColonyInterstitialListener listener = new AdColonyInterstitialListener() {
			@Override
			public void onClosed(AdColonyInterstitial ad) {
				// The shared callback is copied into a local before the null check, so it cannot
				// change between the check and the run.
				Runnable onClosed = AdConfig.onClosed;
				if (onClosed != null) onClosed.run();
				// After this, isInterstitialReady is false until loadInterstitial is called again
				// and a new fill arrives.
				interstitialAd = null;
				InterstitialFallback.onClosed();
			}

			@Override
			public void onRequestFilled(AdColonyInterstitial ad) {
                Logger.logInterstitialLoaded("AdColony");
                interstitialAd = ad;
                // Ad passed back in request filled callback, ad can now be shown
            }

			@Override
			public void onRequestNotFilled(AdColonyZone error) {
                // Ad request was not filled
                Logger.logInterstitialFailed("AdColony");
                InterstitialFallback.onFailed(AdNetwork.AdColony);
            }
		};
		// Nothing is held yet; the field is set only when onRequestFilled runs.
		AdColony.requestInterstitial(AdConfig.zoneIds[0], listener);
	}

	/**
	 * Shows a AdColony full screen ad
	 */
	public static void showInterstitial() {
		// With no ad held the call does nothing, and no analytics event is logged.
		if (interstitialAd != null) {
			Analytics.logEvent("interstitial_shown", "network_name", "AdColony");
			interstitialAd.show();
		}
	}

}
