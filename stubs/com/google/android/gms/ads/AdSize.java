// Stand-in for the Google Mobile Ads SDK, offline.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    private final String text;

    public AdSize(int width, int height) { text = width + "x" + height; }

    @Override
    public String toString() { return text; }
}
