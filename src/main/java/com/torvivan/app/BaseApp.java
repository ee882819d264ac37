/*
 * At startup, subscribes this install to the "HindiKidsApp" messaging topic and initializes ads.
 * It then asks Logger.runOnMainThread to request the messaging token, and logs the token once the
 * task completes.
 */
package com.torvivan.app;

import android.app.Application;

import com.app.core.Logger;
import com.app.core.ads.AdManager;

import com.google.firebase.messaging.FirebaseMessaging;

public class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseMessaging.getInstance().subscribeToTopic("HindiKidsApp");
        AdManager.initialize(this);
        Logger.runOnMainThread(() -> {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                Logger.log("FirebaseMessaging Token: " + task.getResult());
            });
        });
    }
}
