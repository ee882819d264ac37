// Stand-in for Chartboost's banner listener (outside code that can't be had here).
package com.chartboost.sdk;

import com.chartboost.sdk.g.c_2;
import com.chartboost.sdk.g.h;
import com.chartboost.sdk.g.i;

public interface e_2 {
    /** The banner was shown. */
    void a(i event, h error);

    /** The banner cached, or failed to when error is set. */
    void b(com.chartboost.sdk.g.d_2 event, c_2 error);

    /** The banner was clicked. */
    void c(com.chartboost.sdk.g.f_2 event, com.chartboost.sdk.g.e_2 result);
}
