// Stand-in for Chartboost's banner view (outside code that can't be had here): a blank view, hidden until shown.
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.chartboost.sdk.a.a_2;
import com.chartboost.sdk.g.c_2;

public class d_2 extends View {
    private e_2 listener;

    public d_2(Context context, String location, a_2 size, e_2 listener) {
        super(context);
        this.listener = listener;
        setVisibility(INVISIBLE);
    }

    /** The stand-in never refreshes. */
    public void setAutomaticallyRefreshesContent(boolean refresh) {
    }

    public void setListener(e_2 listener) {
        this.listener = listener;
    }

    /** Caches a banner. */
    public void h() {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.b(new com.chartboost.sdk.g.d_2(), b_2.fail ? new c_2("NO_AD_FOUND") : null));
    }

    /** Detaches the banner. */
    public void i() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    /** Shows the cached banner. */
    public void j() {
        setVisibility(VISIBLE);
    }
}
