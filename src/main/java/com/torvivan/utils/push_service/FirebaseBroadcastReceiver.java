package com.torvivan.utils.push_service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.core.analytics.Analytics;

/**
 * Splash sends this broadcast when the app is opened from a push; it records the open.
 */
public class FirebaseBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Analytics.logEvent(context, "push_notification", "action", "opened");
    }
}
