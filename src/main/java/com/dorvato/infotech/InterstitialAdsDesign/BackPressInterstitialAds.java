package com.dorvato.infotech.InterstitialAdsDesign;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The house interstitial shown on back press; closing it, by its close control or the back key,
 * calls the listener.
 */
public class BackPressInterstitialAds {
    private final Activity activity;
    private final setOnBackPressListener listener;

    /**
     * design names the house layout; "13", D13InterstitialAds, is the one this library holds.
     */
    public BackPressInterstitialAds(Activity activity, setOnBackPressListener listener, String design) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onBackPressed() {
        final D13InterstitialAds interstitialAds = new D13InterstitialAds(activity);
        interstitialAds.setCanceledOnTouchOutside(false);
        interstitialAds.setOnCloseListener(new InterstitialAdsListener.OnCloseListener() {
            @Override
            public void onClick() {
                interstitialAds.dismiss();
            }
        });
        interstitialAds.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onClick();
            }
        });
        interstitialAds.show();
    }
}
