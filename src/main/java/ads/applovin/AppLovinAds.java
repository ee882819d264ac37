/*
 * Wraps AppLovin MAX for a banner and an interstitial, and tells them apart by ad unit id inside
 * one listener built by createBannerListener. Each loadBanner call builds a new view for the
 * current activity, loads it, and places it into the container once loaded; a failure passes the
 * container to BannerFallback. The interstitial sits in a static field: loadInterstitial creates a
 * new one only when none is ready, and hiding it clears the field and starts the next load at
 * once. startSdk configures the shared AppLovinSdk instance before initializeSdk starts it.
 */
package ads.applovin;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.core.Logger;
import com.app.core.ads.activity.ActivityHolder;
import com.app.core.ads.config.AdConfig;
import com.app.core.ads.config.AdNetwork;
import com.app.core.ads.fallback.BannerFallback;
import com.app.core.ads.fallback.InterstitialFallback;
import com.app.core.analytics.Analytics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.torvivan.app.BaseApp;

public class AppLovinAds {
	/**
	 * Holds the latest interstitial made by loadInterstitial whether or not it has finished
	 * loading; readiness is asked of the object itself.
	 */
	private static volatile MaxInterstitialAd interstitialAd;

	private static MaxAdView createBannerView(final ViewGroup container) {
		Activity activity = ActivityHolder.getActivity();
		// ActivityHolder can return null; then the container's context must itself be an Activity,
		// or the cast throws ClassCastException.
		if (activity == null) activity = (Activity) container.getContext();
		MaxAdView adView = new MaxAdView("YOUR_APPLOVIN_BANNER_AD_UNIT_ID", activity);
		// Fills the container's width, also when it has not been laid out yet.
		adView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getBannerHeight(activity)));
		// The listener keeps this view and container so that onAdLoaded attaches exactly this
		// view.
		adView.setListener(createBannerListener(adView, container));
		// Color 0 is fully transparent, so only the ad's own pixels show.
		adView.setBackgroundColor(0);
		return adView;
	}

	// Shared by the banner and the interstitial; both arguments are null for the interstitial
	private static MaxAdViewAdListener createBannerListener(final MaxAdView adView, final ViewGroup container) {
		return new MaxAdViewAdListener() {
			@Override
			public void onAdLoaded(final MaxAd maxAd) {
				String adUnitId = maxAd.getAdUnitId();
				// Only the banner unit reaches this branch, so the null view and container passed
				// for the interstitial are never used here.
				if (adUnitId.equals("YOUR_APPLOVIN_BANNER_AD_UNIT_ID")) {
					container.removeAllViews();
					container.addView(adView);
					Logger.logBannerShown("AppLovin");
					if (adView != null) {
						// Stops the SDK from refreshing this view by itself, so each banner keeps
						// one ad until loadBanner runs again.
						adView.stopAutoRefresh();
					}
					Analytics.logEvent("banner_shown", "network_name", "AppLovin (" + container.getContext().getClass().getSimpleName() + ")");
				} else if (adUnitId.equals("YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID")) {
					// Only logged here; readiness is later polled through isReady.
					Logger.logInterstitialLoaded("AppLovin");
				}
			}

			@Override
			public void onAdLoadFailed(final String adUnitId, final int errorCode) {
				// Same ad unit split as onAdLoaded; any other unit id is ignored.
				if (adUnitId.equals("YOUR_APPLOVIN_BANNER_AD_UNIT_ID")) {
					container.removeAllViews();
					BannerFallback.loadFallback(AdNetwork.AppLovin, container);
					Logger.logBannerError("AppLovin", errorCode);
				} else if (adUnitId.equals("YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID")) {
					Logger.logInterstitialError("AppLovin", errorCode);
					InterstitialFallback.onFailed(AdNetwork.AppLovin);
				}
			}

			@Override
			public void onAdDisplayFailed(final MaxAd ad, final int errorCode) {
				// The message says Banner for both kinds; only the interstitial branch goes on to
				// act.
				Logger.log("Ads: AppLovin Banner Ad Failed to Display, PlacementId: " + ad.getPlacement() + ", Error Code: " + errorCode);
				if (ad.getAdUnitId().equals("YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID")) {
					// The interstitial is over: the close runs, and the fallback takes over.
					Runnable onClosed = AdConfig.onClosed;
					if (onClosed != null) onClosed.run();
					InterstitialFallback.onFailed(AdNetwork.AppLovin);
				}
			}

			@Override
			public void onAdDisplayed(final MaxAd maxAd) {
			}

			@Override
			public void onAdHidden(final MaxAd ad) {
				// Order matters: close callback, clear the field, start the next load, then tell
				// the fallback.
				if (ad.getAdUnitId().equals("YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID")) {
					Runnable onClosed = AdConfig.onClosed;
					if (onClosed != null) onClosed.run();
					// Clearing before loadInterstitial guarantees its guard passes and a fresh ad
					// object is created.
					interstitialAd = null;
					loadInterstitial();
					InterstitialFallback.onClosed();
				}
			}

			@Override
			public void onAdClicked(final MaxAd maxAd) {
			}

			@Override
			public void onAdExpanded(final MaxAd maxAd) {
			}

			@Override
			public void onAdCollapsed(final MaxAd maxAd) {
			}
		};
	}

	private static int getBannerHeight(Activity activity) {
		// Converts 50 dp to pixels using the screen density; for example density 2.0 gives 100 px
		// and density 3.0 gives 150 px.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, activity.getResources().getDisplayMetrics());
	}

	private static AppLovinSdkSettings createSdkSettings() {
		AppLovinSdkSettings settings = new AppLovinSdkSettings();
		settings.setAdInfoButtonEnabled(true);
		return settings;
	}

	private static void startSdk(BaseApp baseApp) {
		AppLovinSdk sdk = AppLovinSdk.getInstance(createSdkSettings(), baseApp);
		// The mediation provider is set on the instance before initializeSdk; the completion
		// lambda only logs, so no call here waits for it.
		sdk.setMediationProvider("max");
		AppLovinSdk.initializeSdk(baseApp, configuration -> Logger.logInitialized("AppLovin"));
	}

	/**
	 * Initialize the AppLovin SDK
	 */
	public synchronized static void initialize(BaseApp baseApp) {
		startSdk(baseApp);
    }

	public static boolean isInterstitialReady() {
		return interstitialAd != null && interstitialAd.isReady();
	}

	public static void loadBanner(final ViewGroup container) {
		MaxAdView adView = createBannerView(container);
		adView.loadAd();
	}

	public static void loadInterstitial() {
		Activity activity = ActivityHolder.getActivity();
		// With no activity nothing is loaded and no failure is reported. An already ready ad is
		// kept, so repeated calls do not throw it away.
		if (activity != null && (interstitialAd == null || !interstitialAd.isReady())) {
			MaxInterstitialAd fullscreenAd = new MaxInterstitialAd("YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID", activity);
			MaxAdViewAdListener listener = createBannerListener(null, null);
			fullscreenAd.setListener(listener);
			fullscreenAd.loadAd();
			// The field is set before the load finishes; isInterstitialReady stays false until
			// isReady turns true.
			interstitialAd = fullscreenAd;
		}
	}

	public static void showInterstitial() {
		// Ignored unless the held ad has loaded, and then no event is logged.
		if (interstitialAd != null && interstitialAd.isReady()) {
			Analytics.logEvent("interstitial_shown", "network_name", "AppLovin");
			interstitialAd.showAd();
		}
	}

}
