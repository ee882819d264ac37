// Stand-in for Unity Ads' start listener (outside code that can't be had here).
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String errorMessage);
}
