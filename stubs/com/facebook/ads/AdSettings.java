// Stand-in for the Facebook Audience Network SDK, offline.
package com.facebook.ads;

public final class AdSettings {
    public static boolean fill = false;

    public static void addTestDevice(String id) {}
}
