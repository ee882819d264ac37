// Stand-in for an AppLovin ad (outside code that can't be had here).
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** The stand-in's ads have no placement. */
    public String getPlacement() {
        return null;
    }
}
