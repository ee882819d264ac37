// Stand-in for the Chartboost SDK (outside code that can't be had here): blank interstitials by location, cached on the main looper.
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class b_2 {
    /** Set by tests: every banner and interstitial then fails to cache. */
    public static boolean fail;

    private static final Set<String> cached = new HashSet<>();
    private static f_2 delegate;

    /** The stand-in has no such setting. */
    public static void f(boolean value) {
    }

    public static void g(f_2 interstitialDelegate) {
        delegate = interstitialDelegate;
    }

    /** Starts the SDK: the stand-in has nothing to connect to. */
    public static void i(Context context, String appId, String appSignature) {
    }

    /** Caches an interstitial for the location. */
    public static void a(String location) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                delegate.i(location, com.chartboost.sdk.i.a_2.b_2.NO_AD_FOUND);
            } else {
                cached.add(location);
                delegate.h(location);
            }
        });
    }

    /** Whether an interstitial is cached for the location. */
    public static boolean d(String location) {
        return cached.contains(location);
    }

    /** Shows the cached interstitial: it opens, then closes. */
    public static void h(String location) {
        if (cached.remove(location)) new Handler(Looper.getMainLooper()).post(() -> delegate.o(location));
    }
}
