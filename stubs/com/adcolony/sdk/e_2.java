// Stand-in for AdColony's banner listener (outside code that can't be had here).
package com.adcolony.sdk;

public interface e_2 {
    /** A banner filled. */
    void k(d_2 ad);

    /** The request went unfilled. */
    void l(n zone);
}
