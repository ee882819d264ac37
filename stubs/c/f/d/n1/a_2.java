// Stand-in for IronSource's integration check (outside code that can't be had here).
package c.f.d.n1;

import android.app.Activity;

public class a_2 {
    /** Checks the integration: the stand-in has nothing to check. */
    public static void i(Activity activity) {
    }
}
