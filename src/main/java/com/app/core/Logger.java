package com.app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * The app's log: every message goes to the Android log under one tag.
 */
public class Logger {
    public static final String TAG = "HindiKidsApp";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logInitialized(String network) {
        log("Ads: " + network + " initialized");
    }

    public static void logBannerShown(String network) {
        log("Ads: " + network + " banner shown");
    }

    public static void logBannerFailed(String network) {
        log("Ads: " + network + " banner failed");
    }

    public static void logBannerError(String network, Object error) {
        log("Ads: " + network + " banner error: " + error);
    }

    public static void logInterstitialLoaded(String network) {
        log("Ads: " + network + " interstitial loaded");
    }

    public static void logInterstitialFailed(String network) {
        log("Ads: " + network + " interstitial failed");
    }

    public static void logInterstitialError(String network, Object error) {
        log("Ads: " + network + " interstitial error: " + error);
    }

    /**
     * Posts the runnable to the main looper; it runs after the current message, even on the main
     * thread.
     */
    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
