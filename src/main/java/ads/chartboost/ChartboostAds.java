/*
 * Connects Chartboost for a bottom banner and one interstitial location, "Home Screen". startSdk
 * turns on automatic caching and installs one global delegate for interstitial cache, failure and
 * close events before starting the SDK, so initialize must come before the other calls.
 * Interstitial state lives inside the SDK and is queried by location name; no field is kept here.
 * Each loadBanner builds a new banner whose cache callback either places it into an empty
 * container on the main thread or passes the container to BannerFallback.
 */
package ads.chartboost;

import android.app.Activity;
import android.view.ViewGroup;

import com.app.core.Logger;
import com.app.core.ads.activity.ActivityHolder;
import com.app.core.ads.config.AdConfig;
import com.app.core.ads.config.AdNetwork;
import com.app.core.ads.fallback.BannerFallback;
import com.app.core.ads.fallback.InterstitialFallback;
import com.app.core.analytics.Analytics;

import com.chartboost.sdk.Banner.BannerSize;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostBanner;
import com.chartboost.sdk.ChartboostBannerListener;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Events.ChartboostCacheError;
import com.chartboost.sdk.Events.ChartboostCacheEvent;
import com.chartboost.sdk.Events.ChartboostClickError;
import com.chartboost.sdk.Events.ChartboostClickEvent;
import com.chartboost.sdk.Events.ChartboostShowError;
import com.chartboost.sdk.Events.ChartboostShowEvent;
import com.chartboost.sdk.Model.CBError;
import com.torvivan.app.BaseApp;

public class ChartboostAds {
	private static ChartboostBanner createBanner(final ViewGroup container) {
		Activity activity = ActivityHolder.getActivity();
		// Built for the current activity from ActivityHolder, with "Bottom" as its location.
		ChartboostBanner banner = new ChartboostBanner(activity, "Bottom", BannerSize.STANDARD, null);
		// Refresh is turned off so a shown banner keeps its one ad.
		banner.setAutomaticallyRefreshesContent(false);
		banner.setListener(new ChartboostBannerListener() {
			@Override
			public void onAdShown(final ChartboostShowEvent event, final ChartboostShowError error) {
			}

			@Override
			public void onAdCached(final ChartboostCacheEvent event, final ChartboostCacheError error) {
				if (error == null) {
					// Only an empty container takes the banner; if a view is already there, this
					// banner is not added and the existing child's type is logged.
					if (container.getChildCount() == 0) {
						container.removeAllViews();
						// Adding and showing go through Logger.runOnMainThread so the view changes
						// happen on the main thread.
						Logger.runOnMainThread(() -> {
							container.addView(banner);
							banner.show();
							Logger.logBannerShown("Chartboost");
							Analytics.logEvent("banner_shown", "network_name", "Chartboost (" + container.getContext().getClass().getSimpleName() + ")");
						});
					} else {
						Logger.log("Ads: Chartboost AdViewHolder already has a banner, type: " + container.getChildAt(0).getClass().getSimpleName());
					}
				} else {
					// The failed banner is detached before the container is emptied and handed to
					// the fallback.
					banner.detachBanner();
					container.removeAllViews();
					BannerFallback.loadFallback(AdNetwork.ChartBoost, container);
					Logger.logBannerError("Chartboost", error.code.toString());
				}
			}

			@Override
			public void onAdClicked(final ChartboostClickEvent event, final ChartboostClickError result) {
			}
		});
		return banner;
	}

	private static void startSdk(BaseApp baseApp) {
		// With auto caching on, the SDK can fetch interstitials by itself in addition to explicit
		// cacheInterstitial calls.
		Chartboost.setAutoCacheAds(true);
		// One delegate receives events for every location; none of the callbacks looks at the
		// location argument.
		Chartboost.setDelegate(new ChartboostDelegate() {
			@Override
			public void didCacheInterstitial(final String location) {
				Logger.logInterstitialLoaded("Chartboost");
			}

			@Override
			public void didFailToLoadInterstitial(final String location, final CBError.CBImpressionError error) {
				Logger.logInterstitialError("Chartboost", error.name());
				InterstitialFallback.onFailed(AdNetwork.ChartBoost);
			}

			@Override
			public void didCloseInterstitial(final String location) {
				Runnable onClosed = AdConfig.onClosed;
				if (onClosed != null) onClosed.run();
				InterstitialFallback.onClosed();
			}
		});
		Chartboost.startWithAppId(baseApp, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
		// Logged as soon as startWithAppId returns, not from a completion callback.
		Logger.logInitialized("Chartboost");
	}

	/**
	 * Initializes the Chartboost SDK
	 */
	public synchronized static void initialize(BaseApp baseApp) {
		startSdk(baseApp);
    }

	public static boolean isInterstitialReady() {
		// The same location string is used for loading and showing; all three must match for a
		// cached ad to be found.
		return Chartboost.hasInterstitial("Home Screen");
	}

	/**
	 * Loads a Chartboost Banner
	 */
	public static void loadBanner(final ViewGroup container) {
		ChartboostBanner ad = createBanner(container);
		ad.cache();
	}

	/**
	 * Loads a Chartboost Interstitial
	 */
	public static void loadInterstitial() {
		Chartboost.cacheInterstitial("Home Screen");
	}

	/**
	 * Shows a Chartboost full screen ad
	 */
	public static void showInterstitial() {
		// Without a cached ad nothing is shown and no event is logged.
		if (Chartboost.hasInterstitial("Home Screen")) {
			Analytics.logEvent("interstitial_shown", "network_name", "Chartboost");
			Chartboost.showInterstitial("Home Screen");
		}
	}

}
