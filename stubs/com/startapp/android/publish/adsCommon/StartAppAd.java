// Stand-in for the StartApp SDK, offline.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public static boolean fill = false;
    private boolean ready;

    public StartAppAd(Context c) {}
    public boolean isReady() { return ready; }

    public void loadAd(AdEventListener listener) {
        boolean f = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = f;
            if (f) listener.onReceiveAd(this);
            else listener.onFailedToReceiveAd(this);
        });
    }

    public void showAd(AdDisplayListener listener) {
        boolean r = ready;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!r) {
                listener.adNotDisplayed(this);
                return;
            }
            // Nothing is shown; unlike the real SDK, hidden follows displayed at once.
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
    }
}
