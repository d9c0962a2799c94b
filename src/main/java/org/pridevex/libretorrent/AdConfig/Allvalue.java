/*
 * Holds the ad configuration shared by the ad helpers in this package: unit and placement IDs for
 * each network, plus the test-device IDs used in AdMob requests. All IDs are public static and,
 * except the test-device IDs, non-final, so any code may replace them at runtime.
 */
package org.pridevex.libretorrent.AdConfig;

public class Allvalue {
    public static int vaaa = 0;
    public static String startAppKey = "YOUR_STARTAPP_APP_ID";
    public static String AM_BANNER_ON_HOME = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static String AM_INTERTITIAL = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String AM_Rect = "YOUR_ADMOB_RECT_UNIT_ID";
    public static String AM_Native_Key = "";
    public static String BG_BANNER_ON_HOME = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String BG_Intertitial_KEY = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String BG_Native_Banner = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
    public static String BG_Native_KEY = "YOUR_FB_NATIVE_PLACEMENT_ID";

    /**
     * Final, unlike the IDs above, so these cannot be reassigned at runtime.
     */
    public static final String TestDeviceFB = "YOUR_FB_TEST_DEVICE_ID";
    public static final String TestDeviceG = "YOUR_ADMOB_TEST_DEVICE_ID";

}
