package com.app.core.ads.config;

/**
 * Settings the ad networks read.
 */
public class AdConfig {
    /** AdColony zones: index 0 the interstitial zone, 1 the banner zone. */
    public static final String[] zoneIds = {"YOUR_ADCOLONY_INTERSTITIAL_ZONE_ID", "YOUR_ADCOLONY_BANNER_ZONE_ID"};

    /** Run when an interstitial closes; null runs nothing. */
    public static volatile Runnable onClosed;
}
