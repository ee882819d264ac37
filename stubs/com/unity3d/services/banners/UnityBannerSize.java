// Stand-in for Unity Ads' banner size (outside code that can't be had here): the blank banner takes its container's size.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
