package com.app.core.ads.config;

/**
 * The ad networks, in the order the fallbacks follow.
 */
public enum AdNetwork {
    AdColony, AppLovin, ChartBoost, IronSource, Unity
}
