// Stand-in for the Facebook SDK, offline.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context c) {}
}
