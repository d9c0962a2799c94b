// Stand-in for the Facebook Audience Network SDK, offline.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd extends AdBase {
    private InterstitialAdListener interstitialListener;

    public InterstitialAd(Context c, String id) {}
    public void setAdListener(InterstitialAdListener listener) { this.listener = interstitialListener = listener; }

    public void show() {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (interstitialListener == null) return;
            // Shows nothing and, unlike the real SDK, dismisses right after display.
            interstitialListener.onInterstitialDisplayed(this);
            interstitialListener.onInterstitialDismissed(this);
        });
    }
}
