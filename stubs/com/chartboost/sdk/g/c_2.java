// Stand-in for Chartboost's cache error (outside code that can't be had here).
package com.chartboost.sdk.g;

public class c_2 {
    public final String b;

    public c_2(String b) {
        this.b = b;
    }
}
