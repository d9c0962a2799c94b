// Stand-in for the Facebook Audience Network SDK, offline.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context c, AttributeSet a) { super(c, a); }
}
