// Stand-in for the Facebook Audience Network SDK, offline.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {
    public enum Type { HEIGHT_120 }

    public static View render(Context c, NativeBannerAd ad, Type type) {
        TextView view = new TextView(c);
        view.setText(ad.getAdvertiserName());
        return view;
    }
}
