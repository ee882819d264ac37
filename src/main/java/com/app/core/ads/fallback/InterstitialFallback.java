package com.app.core.ads.fallback;

import ads.adcolony.AdColonyAds;
import ads.applovin.AppLovinAds;
import ads.chartboost.ChartboostAds;
import ads.ironsource.IronSourceAds;
import ads.unity.UnityAdsNetwork;
import com.app.core.ads.config.AdNetwork;

/**
 * Loads an interstitial from the next network when one fails, and from the first again when one
 * closes, so that one is ready for the next show.
 */
public class InterstitialFallback {
    public static void onFailed(AdNetwork failed) {
        AdNetwork[] networks = AdNetwork.values();
        if (failed.ordinal() + 1 < networks.length) load(networks[failed.ordinal() + 1]);
    }

    public static void onClosed() {
        load(AdNetwork.values()[0]);
    }

    private static void load(AdNetwork network) {
        switch (network) {
            case AdColony:
                AdColonyAds.loadInterstitial();
                break;
            case AppLovin:
                AppLovinAds.loadInterstitial();
                break;
            case ChartBoost:
                ChartboostAds.loadInterstitial();
                break;
            case IronSource:
                IronSourceAds.loadInterstitial();
                break;
            case Unity:
                UnityAdsNetwork.loadInterstitial();
                break;
        }
    }
}
