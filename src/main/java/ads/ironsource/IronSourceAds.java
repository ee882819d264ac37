/*
 * Drives IronSource interstitials only, with no banner. initialize starts the SDK for the
 * interstitial unit with the current activity and runs the integration check. loadInterstitial
 * then installs the listener and requests an ad, while readiness and display are asked of the
 * IronSource singleton. Load and show failures both go to InterstitialFallback, and a close runs
 * AdConfig.onClosed before InterstitialFallback.onClosed.
 */
package ads.ironsource;

import android.app.Activity;

import com.app.core.Logger;
import com.app.core.ads.activity.ActivityHolder;
import com.app.core.ads.config.AdConfig;
import com.app.core.ads.config.AdNetwork;
import com.app.core.ads.fallback.InterstitialFallback;
import com.app.core.analytics.Analytics;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceAds {

	/**
	 * Called on every load, so each load installs a new listener object with the same handling.
	 */
	private static void setInterstitialListener() {
		IronSource.setInterstitialListener(new InterstitialListener() {
			@Override
			public void onInterstitialAdLoadFailed(final IronSourceError error) {
				Logger.logInterstitialError("IronSource", error);
				InterstitialFallback.onFailed(AdNetwork.IronSource);
			}

			@Override
			public void onInterstitialAdClicked() {
			}

			@Override
			public void onInterstitialAdReady() {
				Logger.logInterstitialLoaded("IronSource");
			}

			@Override
			public void onInterstitialAdClosed() {
				Runnable onClosed = AdConfig.onClosed;
				if (onClosed != null) onClosed.run();
				InterstitialFallback.onClosed();
			}

			@Override
			public void onInterstitialAdShowFailed(final IronSourceError error) {
				Logger.log("Ads: IronSource failed to show the loaded Interstitial Ad");
				// A show failure is reported to InterstitialFallback the same way as a load
				// failure.
				InterstitialFallback.onFailed(AdNetwork.IronSource);
			}

			@Override
			public void onInterstitialAdOpened() {
			}

			@Override
			public void onInterstitialAdShowSucceeded() {
			}
		});
	}

	private static void initSdk() {
		// The SDK starts with ActivityHolder's activity, so that activity must be set before
		// initialize runs.
		Activity activity = ActivityHolder.getActivity();
		IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
		// Runs the SDK's integration check against the same activity.
		IntegrationHelper.validateIntegration(activity);
		Logger.logInitialized("IronSource");
	}

	/**
	 * Initializes the IronSource SDK
	 */
	public static void initialize() {
		initSdk();
	}

	public static boolean isInterstitialReady() {
		return IronSource.isInterstitialReady();
	}

	public static void loadInterstitial() {
		setInterstitialListener();
		IronSource.loadInterstitial();
	}

	/**
	 * Shows an IronSource full screen ad
	 */
	public static void showInterstitial() {
		// Only shows when the SDK reports a loaded ad; otherwise no analytics event is logged.
		if (IronSource.isInterstitialReady()) {
			Analytics.logEvent("interstitial_shown", "network_name", "IronSource");
			IronSource.showInterstitial();
		}
	}

}
