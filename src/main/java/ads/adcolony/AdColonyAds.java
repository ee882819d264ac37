package ads.adcolony;

import android.view.ViewGroup;

import com.app.core.Logger;
import com.app.core.ads.config.AdConfig;
import com.app.core.ads.config.AdNetwork;
import com.app.core.ads.fallback.BannerFallback;
import com.app.core.ads.fallback.InterstitialFallback;
import com.app.core.analytics.Analytics;

import com.adcolony.sdk.d_2;
import com.adcolony.sdk.e_2;
import com.adcolony.sdk.f_2;
import com.adcolony.sdk.j;
import com.adcolony.sdk.k;
import com.adcolony.sdk.n;
import com.torvivan.app.BaseApp;

public class AdColonyAds {
	/**
	 * Written from SDK callbacks and read by isInterstitialReady and showInterstitial, so it is
	 * volatile. Null means no filled ad is held, either because none has loaded yet or because the
	 * last one was closed.
	 */
	private static volatile j interstitialAd;

	/**
	 * Initialize the AdColony SDK
	 */
	public synchronized static void initialize(BaseApp baseApp) {
		f_2 adOptions = new f_2();
		adOptions.r("COPPA", true);
		adOptions.r("GDPR", true);
		adOptions.q("GDPR", "1");
		adOptions.m(true);
		adOptions.s(false);
		com.adcolony.sdk.a_2.h(baseApp, adOptions, "YOUR_ADCOLONY_APP_ID", AdConfig.zoneIds);
        Logger.logInitialized("AdColony");
    }

	public static boolean isInterstitialReady() {
		return interstitialAd != null && !interstitialAd.t();
	}

	/**
	 * Loads an AdColony Banner
	 */
	public static void loadBanner(ViewGroup container) {
		e_2 listener = new e_2() {
			@Override
			public void k(d_2 ad) {
				container.removeAllViews();
				container.addView(ad);
				Logger.logBannerShown("AdColony");
				Analytics.logEvent("banner_shown", "network_name", "AdColony (" + container.getContext().getClass().getSimpleName() + ")");
			}

			@Override
			public void l(n error) {
				container.removeAllViews();
				BannerFallback.loadFallback(AdNetwork.AdColony, container);
				Logger.logBannerFailed("AdColony");
			}
		};
		// Index 1 of AdConfig.zoneIds is the banner zone and index 0 the interstitial zone, so the
		// array passed at initialize needs at least two entries.
		com.adcolony.sdk.a_2.l(AdConfig.zoneIds[1], listener, com.adcolony.sdk.c_2.c);
	}

	/**
	 * Loads an AdColony Interstitial
	 */
	public static void loadInterstitial() {
		k listener = new k() {
			@Override
			public void d(j ad) {
				Runnable onClosed = AdConfig.onClosed;
				// Reading into a local first means a concurrent change to AdConfig.onClosed cannot
				// null it between the check and the run.
				if (onClosed != null) onClosed.run();
				// Cleared so showInterstitial does nothing until the next fill. Nothing is
				// requested here, so another loadInterstitial call is needed.
				interstitialAd = null;
				InterstitialFallback.onClosed();
			}

			@Override
			public void i(j ad) {
                Logger.logInterstitialLoaded("AdColony");
                // Set only on fill. A failed request leaves the field unchanged.
                interstitialAd = ad;
                // Ad passed back in request filled callback, ad can now be shown
            }

			@Override
			public void j(n error) {
                // Ad request was not filled
                Logger.logInterstitialFailed("AdColony");
                InterstitialFallback.onFailed(AdNetwork.AdColony);
            }
		};
		com.adcolony.sdk.a_2.n(AdConfig.zoneIds[0], listener);
	}

	/**
	 * Shows a AdColony full screen ad
	 */
	public static void showInterstitial() {
		if (interstitialAd != null) {
			Analytics.logEvent("interstitial_shown", "network_name", "AdColony");
			interstitialAd.w();
		}
	}

}
