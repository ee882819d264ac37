package ads.ironsource;

import android.app.Activity;

import c.f.d.g0;
import c.f.d.o1.c_2;
import c.f.d.r1.k;
import com.app.core.Logger;
import com.app.core.ads.activity.ActivityHolder;
import com.app.core.ads.config.AdConfig;
import com.app.core.ads.config.AdNetwork;
import com.app.core.ads.fallback.InterstitialFallback;
import com.app.core.analytics.Analytics;

public class IronSourceAds {

	private static void setInterstitialListener() {
		g0.d(new k() {
			@Override
			public void a(final c_2 error) {
				Logger.logInterstitialError("IronSource", error);
				InterstitialFallback.onFailed(AdNetwork.IronSource);
			}

			@Override
			public void onInterstitialAdClicked() {
			}

			@Override
			public void g() {
				Logger.logInterstitialLoaded("IronSource");
			}

			@Override
			public void d() {
				Runnable onClosed = AdConfig.onClosed;
				if (onClosed != null) onClosed.run();
				InterstitialFallback.onClosed();
			}

			@Override
			public void b(final c_2 error) {
				Logger.log("Ads: IronSource failed to show the loaded Interstitial Ad");
				// A failure to show is handled the same way as a failure to load: the fallback
				// takes over.
				InterstitialFallback.onFailed(AdNetwork.IronSource);
			}

			@Override
			public void j() {
			}

			@Override
			public void h() {
			}
		});
	}

	private static void initSdk() {
		Activity activity = ActivityHolder.getActivity();
		g0.a(activity, "YOUR_IRONSOURCE_APP_KEY", g0.a_2.INTERSTITIAL);
		c.f.d.n1.a_2.i(activity);
		Logger.logInitialized("IronSource");
	}

	/**
	 * Initializes the IronSource SDK
	 */
	public static void initialize() {
		initSdk();
	}

	public static boolean isInterstitialReady() {
		return g0.b();
	}

	public static void loadInterstitial() {
		// No listener exists until the first loadInterstitial call. Each load installs a newly
		// built listener before requesting.
		setInterstitialListener();
		g0.c();
	}

	/**
	 * Shows an IronSource full screen ad
	 */
	public static void showInterstitial() {
		// Uses the same readiness check as isInterstitialReady, so an unready call does nothing.
		if (g0.b()) {
			Analytics.logEvent("interstitial_shown", "network_name", "IronSource");
			g0.e();
		}
	}

}
