// Stand-in for the Facebook Audience Network SDK, offline.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context c, String id) {}
    public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }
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

    public void show() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }
}
