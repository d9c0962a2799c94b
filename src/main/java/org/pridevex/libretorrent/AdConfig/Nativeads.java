package org.pridevex.libretorrent.AdConfig;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The main page's banner: the frame shows its placeholder image until the SmallNativeAdds chain
 * replaces the frame's content with a banner.
 */
public class Nativeads {

    public Nativeads(Activity activity, FrameLayout frameLayout, ImageView placeholder) {
        SmallNativeAdds.NativeBannerAdd(activity, frameLayout);
    }
}
