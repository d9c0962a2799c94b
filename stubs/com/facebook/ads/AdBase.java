// Stand-in for the Facebook Audience Network SDK, offline.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class AdBase implements Ad {
    AdListener listener;
    boolean loaded;

    public boolean isAdLoaded() { return loaded; }

    public void loadAd() {
        // Outcome is AdSettings.fill, unlike the real SDK's network fetch.
        boolean f = AdSettings.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = f;
            if (listener == null) return;
            if (f) listener.onAdLoaded(this);
            else listener.onError(this, new AdError("No fill"));
        });
    }
}
