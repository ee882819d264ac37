// Stand-in for the AppLovin SDK (outside code that can't be had here); its ads check fail.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdk sdk);
    }

    /** Set by tests: every ad load then fails. */
    public static boolean fail;

    /** Set by tests: every shown interstitial then fails to display. */
    public static boolean failDisplay;

    private static AppLovinSdk instance;

    public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    /** The stand-in mediates nothing. */
    public void setMediationProvider(String provider) {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(instance));
    }
}
