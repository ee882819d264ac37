// Stand-in for the Unity Ads SDK (outside code that can't be had here): blank ads by placement, loaded on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UnityAds {
    public enum UnityAdsError {
        INTERNAL_ERROR
    }

    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    /** Set by tests: every banner and ad load then fails. */
    public static boolean fail;

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Set<String> ready = new HashSet<>();

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                listener.onUnityAdsFailedToLoad(placementId);
                return;
            }
            ready.add(placementId);
            listener.onUnityAdsAdLoaded(placementId);
            for (IUnityAdsListener each : new ArrayList<>(listeners)) each.onUnityAdsReady(placementId);
        });
    }

    /** Shows the loaded ad: it opens, then closes. */
    public static void show(Activity activity, String placementId) {
        if (!ready.remove(placementId)) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IUnityAdsListener each : new ArrayList<>(listeners)) {
                each.onUnityAdsStart(placementId);
                each.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
