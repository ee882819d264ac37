package com.torvivan.app;

import android.app.Application;

import c.h.d.c_2;
import c.h.d.e.g.d_2;

import com.google.firebase.messaging.FirebaseMessaging;

public class BaseApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseMessaging.d().l("HindiKidsApp");
        d_2.f(this);
        c_2.l(() -> {
            // The token is only written to the log here; nothing in this class keeps it.
            FirebaseMessaging.d().e().b(task -> {
                String TOKEN = task.m();
                c_2.g("FirebaseMessaging Token: " + TOKEN);
            });
        });
    }
}
