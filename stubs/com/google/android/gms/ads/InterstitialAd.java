// Stand-in for the Google Mobile Ads SDK, offline.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context c) {}
    public void setAdUnitId(String id) {}
    public void setAdListener(AdListener listener) { this.listener = listener; }
    public boolean isLoaded() { return loaded; }

    public void loadAd(AdRequest request) {
        boolean f = AdRequest.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = f;
            if (listener == null) return;
            if (f) listener.onAdLoaded();
            else listener.onAdFailedToLoad(3);
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            // Unlike the real SDK, nothing is shown and closing follows opening at once.
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
