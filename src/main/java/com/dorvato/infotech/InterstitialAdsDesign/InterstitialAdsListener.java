package com.dorvato.infotech.InterstitialAdsDesign;

public interface InterstitialAdsListener {

    /**
     * Called by a house interstitial's close control.
     */
    interface OnCloseListener {
        void onClick();
    }
}
