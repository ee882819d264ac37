// Stand-in for IronSource's interstitial listener (outside code that can't be had here).
package c.f.d.r1;

import c.f.d.o1.c_2;

public interface k {
    /** The load failed. */
    void a(c_2 error);

    void onInterstitialAdClicked();

    /** An interstitial is ready. */
    void g();

    /** The interstitial closed. */
    void d();

    /** The show failed. */
    void b(c_2 error);

    /** The interstitial opened. */
    void j();

    /** The show succeeded. */
    void h();
}
