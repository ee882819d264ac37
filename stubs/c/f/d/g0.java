// Stand-in for the IronSource SDK (outside code that can't be had here): a blank interstitial, loaded on the main looper.
package c.f.d;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c.f.d.o1.c_2;
import c.f.d.r1.k;

public class g0 {
    public enum a_2 {
        INTERSTITIAL
    }

    /** Set by tests: every load then fails. */
    public static boolean fail;

    private static k listener;
    private static boolean ready;

    /** Starts the SDK: the stand-in has nothing to connect to. */
    public static void a(Activity activity, String appKey, a_2... adUnits) {
    }

    /** Whether an interstitial is loaded. */
    public static boolean b() {
        return ready;
    }

    /** Loads an interstitial. */
    public static void c() {
        k loading = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                loading.a(new c_2("No fill"));
            } else {
                ready = true;
                loading.g();
            }
        });
    }

    public static void d(k interstitialListener) {
        listener = interstitialListener;
    }

    /** Shows the loaded interstitial: it opens, then closes. */
    public static void e() {
        if (!ready) return;
        ready = false;
        k showing = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            showing.j();
            showing.d();
        });
    }
}
