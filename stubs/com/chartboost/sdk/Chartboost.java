// Stand-in for the Chartboost SDK (outside code that can't be had here): blank interstitials by location, cached on the main looper.
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    /** Set by tests: every banner and interstitial then fails to cache. */
    public static boolean fail;

    private static final Set<String> cached = new HashSet<>();
    private static ChartboostDelegate delegate;

    /** The stand-in has no such setting. */
    public static void setAutoCacheAds(boolean value) {
    }

    public static void setDelegate(ChartboostDelegate interstitialDelegate) {
        delegate = interstitialDelegate;
    }

    /** Starts the SDK: the stand-in has nothing to connect to. */
    public static void startWithAppId(Context context, String appId, String appSignature) {
    }

    /** Caches an interstitial for the location. */
    public static void cacheInterstitial(String location) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
            } else {
                cached.add(location);
                delegate.didCacheInterstitial(location);
            }
        });
    }

    /** Whether an interstitial is cached for the location. */
    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    /** Shows the cached interstitial: it opens, then closes. */
    public static void showInterstitial(String location) {
        if (cached.remove(location)) new Handler(Looper.getMainLooper()).post(() -> delegate.didCloseInterstitial(location));
    }
}
