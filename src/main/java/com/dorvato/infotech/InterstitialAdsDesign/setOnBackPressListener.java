package com.dorvato.infotech.InterstitialAdsDesign;

/**
 * Called when the back-press house ad is closed.
 */
public interface setOnBackPressListener {
    void onClick();
}
