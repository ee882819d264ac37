/*
 * Connects Unity Ads through two fixed placements, "Interstitial" and "Banner". initialize
 * registers a global listener before starting the SDK, and that listener handles finish and error
 * events for shown ads. loadInterstitial uses its own listener for each load result. Banners are
 * built on each call for the current activity and are placed into the container when they load, or
 * the container goes to BannerFallback. Readiness and display are checked in the SDK by placement
 * id, and no state is kept here.
 */
package ads.unity;

import android.app.Activity;
import android.view.ViewGroup;

import com.app.core.Logger;
import com.app.core.ads.activity.ActivityHolder;
import com.app.core.ads.config.AdConfig;
import com.app.core.ads.config.AdNetwork;
import com.app.core.ads.fallback.BannerFallback;
import com.app.core.ads.fallback.InterstitialFallback;
import com.app.core.analytics.Analytics;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.torvivan.app.BaseApp;

public class UnityAdsNetwork {
	private static void setAdListener() {
		// Called only from initialize, so each initialize call registers one listener.
		UnityAds.addListener(new IUnityAdsListener() {
			@Override
			public void onUnityAdsStart(final String placementId) {
			}


			@Override
			public void onUnityAdsError(final UnityAds.UnityAdsError error, final String placementId) {
				// Errors for other placements are only ignored; only the interstitial placement
				// goes to the fallback.
				if (placementId.equals("Interstitial")) {
					Logger.logInterstitialError("Unity", error.name());
					InterstitialFallback.onFailed(AdNetwork.Unity);
				}
			}

			@Override
			public void onUnityAdsReady(final String placementId) {
				Logger.log("Ads: Unity Ads Ready, PlacementId - " + placementId);
			}

			@Override
			public void onUnityAdsFinish(final String placementId, final UnityAds.FinishState finishState) {
				// Runs for every finished placement whatever finishState is, because no placement
				// or state check is made here.
				Runnable onClosed = AdConfig.onClosed;
				if (onClosed != null) onClosed.run();
				InterstitialFallback.onClosed();
			}
		});
	}

	private static BannerView createBanner(ViewGroup container) {
		Activity activity = ActivityHolder.getActivity();
		// Requests a 320 by 50 banner for the "Banner" placement, built for ActivityHolder's
		// current activity.
		BannerView banner = new BannerView(activity, "Banner", new UnityBannerSize(320, 50));
		banner.setListener(new BannerView.IListener() {
			@Override
			public void onBannerLoaded(final BannerView bannerAdView) {
				// An old banner is cleared so the container holds only the new one.
				container.removeAllViews();
				container.addView(bannerAdView);
				Logger.logBannerShown("Unity");
				Analytics.logEvent("banner_shown", "network_name", "Unity (" + container.getContext().getClass().getSimpleName() + ")");
			}

			@Override
			public void onBannerFailedToLoad(final BannerView bannerAdView, final BannerErrorInfo errorInfo) {
				// Emptied before the fallback so the next network starts with a bare container.
				container.removeAllViews();
				Logger.logBannerError("Unity", errorInfo.errorMessage);
				BannerFallback.loadFallback(AdNetwork.Unity, container);
			}

			@Override
			public void onBannerClick(final BannerView bannerAdView) {
			}

			@Override
			public void onBannerLeftApplication(final BannerView bannerView) {
			}
		});
		return banner;
	}

	private static void initSdk(BaseApp baseApp) {
		UnityAds.initialize(baseApp, "YOUR_UNITY_GAME_ID", new IUnityAdsInitializationListener() {
			@Override
			public void onInitializationComplete() {
				// Logged only on success; a failure only logs the error, and nothing here retries.
				Logger.logInitialized("Unity");
			}

			@Override
			public void onInitializationFailed(final UnityAds.UnityAdsInitializationError error, final String errorMessage) {
				Logger.log("Ads: Unity Failed to Initialise, InitError: " + error.name() + ", String: " + errorMessage);
			}
		});
	}

	/**
	 * Initialize the UnityAds SDK
	 */
	public synchronized static void initialize(BaseApp baseApp) {
		// The listener goes in first, so it is in place before the SDK starts.
		setAdListener();
		initSdk(baseApp);
	}

	public static boolean isInterstitialReady() {
		return UnityAds.isReady("Interstitial");
	}

	public static void loadInterstitial() {
		// Load outcomes arrive here; show outcomes go to the global listener from setAdListener.
		UnityAds.load("Interstitial", new IUnityAdsLoadListener() {
			@Override
			public void onUnityAdsAdLoaded(final String placementId) {
				Logger.logInterstitialLoaded("Unity");
			}

			@Override
			public void onUnityAdsFailedToLoad(final String placementId) {
				// The placement id is not checked, since this listener belongs to this one load.
				Logger.logInterstitialFailed("Unity");
				InterstitialFallback.onFailed(AdNetwork.Unity);
			}
		});
	}

	/**
	 * Load a Unity Banner
	 */
	public static void loadBanner(ViewGroup container) {
		BannerView banner = createBanner(container);
		banner.load();
	}

	/**
	 * Shows a Unity full screen ad
	 */
	public static void showInterstitial() {
		// Shown against ActivityHolder's current activity; without a ready ad nothing happens and
		// no event is logged.
		if (UnityAds.isReady("Interstitial")) {
			Analytics.logEvent("interstitial_shown", "network_name", "Unity");
			UnityAds.show(ActivityHolder.getActivity(), "Interstitial");
		}
	}

}
