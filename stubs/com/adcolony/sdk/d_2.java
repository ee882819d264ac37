// Stand-in for AdColony's banner view (outside code that can't be had here): a blank view.
package com.adcolony.sdk;

import android.content.Context;
import android.view.View;

public class d_2 extends View {
    public d_2(Context context) {
        super(context);
    }
}
