// Stand-in for the Google Mobile Ads SDK, offline.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize size;
    private AdListener listener;

    public AdView(Context c) { super(c); }
    public void setAdSize(AdSize size) { this.size = size; }
    /**
     * Unit ID ignored, unlike the real AdView, which requires it.
     */
    public void setAdUnitId(String id) {}
    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        boolean f = AdRequest.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (f) {
                TextView text = new TextView(getContext());
                // Placeholder text, not a real creative.
                text.setText("Ad " + size);
                removeAllViews();
                addView(text);
            }
            if (listener == null) return;
            if (f) listener.onAdLoaded();
            else listener.onAdFailedToLoad(3);
        });
    }
}
