// Stand-in for the Facebook Audience Network SDK, offline.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase extends AdBase {

    NativeAdBase(Context c, String id) {}

    public void setAdListener(NativeAdListener listener) { this.listener = listener; }

    String text(String s) { return loaded ? s : null; }
    public String getAdvertiserName() { return text("Advertiser"); }
}
