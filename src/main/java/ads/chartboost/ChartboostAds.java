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

import com.chartboost.sdk.a.a_2;
import com.chartboost.sdk.b_2;
import com.chartboost.sdk.d_2;
import com.chartboost.sdk.e_2;
import com.chartboost.sdk.g.c_2;
import com.chartboost.sdk.g.f_2;
import com.chartboost.sdk.g.h;
import com.chartboost.sdk.g.i;
import com.torvivan.app.BaseApp;

public class ChartboostAds {
	private static d_2 createBanner(final ViewGroup container) {
		Activity activity = ActivityHolder.getActivity();
		d_2 banner = new d_2(activity, "Bottom", a_2.STANDARD, null);
		banner.setAutomaticallyRefreshesContent(false);
		banner.setListener(new e_2() {
			@Override
			public void a(final i event, final h error) {
			}

			@Override
			public void b(final com.chartboost.sdk.g.d_2 event, final c_2 error) {
				if (error == null) {
					// A banner is added only to an empty container. An existing child, such as a
					// fallback banner, is kept and this banner is not attached.
					if (container.getChildCount() == 0) {
						container.removeAllViews();
						// View changes are posted to the main thread, because Android views must
						// only be changed there.
						Logger.runOnMainThread(() -> {
							container.addView(banner);
							banner.j();
							Logger.logBannerShown("Chartboost");
							Analytics.logEvent("banner_shown", "network_name", "Chartboost (" + container.getContext().getClass().getSimpleName() + ")");
						});
					} else {
						Logger.log("Ads: Chartboost AdViewHolder already has a banner, type: " + container.getChildAt(0).getClass().getSimpleName());
					}
				} else {
					banner.i();
					container.removeAllViews();
					BannerFallback.loadFallback(AdNetwork.ChartBoost, container);
					Logger.logBannerError("Chartboost", error.b.toString());
				}
			}

			@Override
			public void c(final f_2 event, final com.chartboost.sdk.g.e_2 result) {
			}
		});
		return banner;
	}

	private static void startSdk(BaseApp baseApp) {
		b_2.f(true);
		b_2.g(new com.chartboost.sdk.f_2() {
			@Override
			public void h(final String location) {
				Logger.logInterstitialLoaded("Chartboost");
			}

			@Override
			public void i(final String location, final com.chartboost.sdk.i.a_2.b_2 error) {
				Logger.logInterstitialError("Chartboost", error.name());
				InterstitialFallback.onFailed(AdNetwork.ChartBoost);
			}

			@Override
			public void o(final String location) {
				Runnable onClosed = AdConfig.onClosed;
				if (onClosed != null) onClosed.run();
				// Nothing is reloaded after a close. The next interstitial needs another
				// loadInterstitial call.
				InterstitialFallback.onClosed();
			}
		});
		b_2.i(baseApp, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
		Logger.logInitialized("Chartboost");
	}

	/**
	 * Initializes the Chartboost SDK
	 */
	public synchronized static void initialize(BaseApp baseApp) {
		startSdk(baseApp);
    }

	public static boolean isInterstitialReady() {
		// "Home Screen" must be the same location in isInterstitialReady, loadInterstitial and
		// showInterstitial, or readiness and show refer to a different location than the one
		// loaded.
		return b_2.d("Home Screen");
	}

	/**
	 * Loads a Chartboost Banner
	 */
	public static void loadBanner(final ViewGroup container) {
		d_2 ad = createBanner(container);
		ad.h();
	}

	/**
	 * Loads a Chartboost Interstitial
	 */
	public static void loadInterstitial() {
		b_2.a("Home Screen");
	}

	/**
	 * Shows a Chartboost full screen ad
	 */
	public static void showInterstitial() {
		// Shows only when the readiness check passes, so a call before a load finishes does
		// nothing.
		if (b_2.d("Home Screen")) {
			Analytics.logEvent("interstitial_shown", "network_name", "Chartboost");
			b_2.h("Home Screen");
		}
	}

}
