// Stand-in for the Google Mobile Ads SDK, offline.
package com.google.android.gms.ads;

public class AdRequest {
    public static boolean fill = false;

    public static class Builder {
        public Builder addTestDevice(String id) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
