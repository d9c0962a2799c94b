// Stand-in for the Facebook Audience Network SDK, offline.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context c) {}
}
