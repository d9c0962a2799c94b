// Stand-in for the Facebook Audience Network SDK, offline.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdIconView extends ImageView {
    public AdIconView(Context c, AttributeSet a) { super(c, a); }
}
