// Stand-in for AdColony's interstitial listener (outside code that can't be had here).
package com.adcolony.sdk;

public interface k {
    /** The ad closed. */
    void d(j ad);

    /** An ad filled. */
    void i(j ad);

    /** The request went unfilled. */
    void j(n zone);
}
