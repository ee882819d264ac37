/*
 * Keeps a static reference to the most recently created or resumed activity, registered as
 * lifecycle callbacks on the Application. getActivity returns it, or null once that activity is
 * destroyed. The first activity held also triggers, just once, the runnable given to register.
 */
package com.app.core.ads.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Holds the activity now in front, for the ad networks that need one.
 */
public class ActivityHolder implements Application.ActivityLifecycleCallbacks {
    private static Activity activity;

    private Runnable onFirstActivity;

    private ActivityHolder(Runnable onFirstActivity) {
        this.onFirstActivity = onFirstActivity;
    }

    /** Tracks the app's activities; onFirstActivity runs once the first one is held. */
    public static void register(Application app, Runnable onFirstActivity) {
        app.registerActivityLifecycleCallbacks(new ActivityHolder(onFirstActivity));
    }

    public static Activity getActivity() {
        return activity;
    }

    private void hold(Activity held) {
        activity = held;
        // Cleared before running, so the runnable fires only on the first hold, even if running it
        // leads to another hold.
        Runnable first = onFirstActivity;
        onFirstActivity = null;
        if (first != null) first.run();
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        hold(created);
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
        hold(resumed);
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // Only the held activity clears the field, so destroying one in the background leaves the
        // front one in place.
        if (activity == destroyed) activity = null;
    }
}
