package com.app.core.ads;

import ads.adcolony.AdColonyAds;
import ads.applovin.AppLovinAds;
import ads.chartboost.ChartboostAds;
import ads.ironsource.IronSourceAds;
import ads.unity.UnityAdsNetwork;
import com.app.core.ads.activity.ActivityHolder;
import com.torvivan.app.BaseApp;

/**
 * Starts the ad networks when the app starts.
 */
public class AdManager {
    public static void initialize(BaseApp app) {
        // IronSource starts with an activity, so it waits for the first one to be held
        ActivityHolder.register(app, IronSourceAds::initialize);
        AdColonyAds.initialize(app);
        AppLovinAds.initialize(app);
        ChartboostAds.initialize(app);
        UnityAdsNetwork.initialize(app);
    }
}
