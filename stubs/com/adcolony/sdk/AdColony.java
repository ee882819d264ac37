// Stand-in for the AdColony SDK (outside code that can't be had here): blank ads, filled on the main looper.
package com.adcolony.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdColony {
    /** Set by tests: every request then goes unfilled. */
    public static boolean fail;

    private static Context context;

    /** Configures the SDK for the app and its zones. */
    public static void configure(Context app, AdColonyAppOptions options, String appId, String... zoneIds) {
        context = app;
    }

    /** Requests a banner for a zone. */
    public static void requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) listener.onRequestNotFilled(new AdColonyZone());
            else listener.onRequestFilled(new AdColonyAdView(context));
        });
    }

    /** Requests an interstitial for a zone. */
    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) listener.onRequestNotFilled(new AdColonyZone());
            else listener.onRequestFilled(new AdColonyInterstitial(listener));
        });
    }
}
