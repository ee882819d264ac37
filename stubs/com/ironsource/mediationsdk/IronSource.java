// Stand-in for the IronSource SDK (outside code that can't be had here): a blank interstitial, loaded on the main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    public enum AD_UNIT {
        INTERSTITIAL
    }

    /** Set by tests: every load then fails. */
    public static boolean fail;

    private static InterstitialListener listener;
    private static boolean ready;

    /** Starts the SDK: the stand-in has nothing to connect to. */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    /** Whether an interstitial is loaded. */
    public static boolean isInterstitialReady() {
        return ready;
    }

    /** Loads an interstitial. */
    public static void loadInterstitial() {
        InterstitialListener loading = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                loading.onInterstitialAdLoadFailed(new IronSourceError("No fill"));
            } else {
                ready = true;
                loading.onInterstitialAdReady();
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    /** Shows the loaded interstitial: it opens, then closes. */
    public static void showInterstitial() {
        if (!ready) return;
        ready = false;
        InterstitialListener showing = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            showing.onInterstitialAdOpened();
            showing.onInterstitialAdClosed();
        });
    }
}
