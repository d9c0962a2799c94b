// Stand-in for the Facebook Audience Network SDK, offline.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    NativeAdListener listener;
    boolean loaded;

    NativeAdBase(Context c, String id) {}

    public void setAdListener(NativeAdListener listener) { this.listener = listener; }
    public boolean isAdLoaded() { return loaded; }

    public void loadAd() {
        boolean f = AdSettings.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = f;
            if (listener == null) return;
            if (f) listener.onAdLoaded(this);
            else listener.onError(this, new AdError("No fill"));
        });
    }

    String text(String s) { return loaded ? s : null; }
    public String getAdvertiserName() { return text("Advertiser"); }
}
