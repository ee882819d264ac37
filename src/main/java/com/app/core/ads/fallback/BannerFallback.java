package com.app.core.ads.fallback;

import android.view.ViewGroup;

import ads.applovin.AppLovinAds;
import ads.chartboost.ChartboostAds;
import ads.unity.UnityAdsNetwork;
import com.app.core.ads.config.AdNetwork;

/**
 * Loads a banner from the next network when one fails; after the last the container stays empty.
 */
public class BannerFallback {
    public static void loadFallback(AdNetwork failed, ViewGroup container) {
        AdNetwork[] networks = AdNetwork.values();
        for (int i = failed.ordinal() + 1; i < networks.length; i++) {
            switch (networks[i]) {
                case AppLovin:
                    AppLovinAds.loadBanner(container);
                    return;
                case ChartBoost:
                    ChartboostAds.loadBanner(container);
                    return;
                case Unity:
                    UnityAdsNetwork.loadBanner(container);
                    return;
                default:
                    // IronSource has no banner
            }
        }
    }
}
