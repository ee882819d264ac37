// Stand-in for AdColony's banner view (outside code that can't be had here): a blank view.
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;

public class AdColonyAdView extends View {
    public AdColonyAdView(Context context) {
        super(context);
    }
}
