// Stand-in for the Facebook Audience Network SDK, offline.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class NativeAd extends NativeAdBase {
    private final List<View> clickable = new ArrayList<>();

    public NativeAd(Context c, String id) { super(c, id); }
    /**
     * Fixed strings replace the ad content the real SDK gets from its server.
     */
    public String getAdBodyText() { return text("Ad body"); }
    public String getAdSocialContext() { return text("Friends"); }
    public boolean hasCallToAction() { return loaded; }
    public String getAdCallToAction() { return text("Install"); }
    public String getSponsoredTranslation() { return text("Sponsored"); }

    public void registerViewForInteraction(View view, MediaView media, AdIconView icon, List<View> views) {
        unregisterView();
        for (View v : views) {
            v.setOnClickListener(x -> {
                if (listener != null) listener.onAdClicked(this);
            });
            clickable.add(v);
        }
    }

    public void unregisterView() {
        for (View v : clickable) v.setOnClickListener(null);
        clickable.clear();
    }
}
