// Stand-in for the Facebook Audience Network SDK, offline.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context c, NativeAd ad, NativeAdLayout layout) {
        super(c);
        setText("AdChoices");
    }
}
