/*
 * Decides what happens when the user backs out of an activity. Every call to loadIntertitialAd
 * advances a counter, and once it reaches three a StartApp interstitial is preloaded. showAd then
 * shows that ad, a house back-press ad, or nothing, and the activity is finished through callHome.
 * The finish happens directly, when the StartApp ad is hidden, or when the house ad's listener
 * fires. The counter and StartAppAd are static and shared by every instance, while startAppFlag
 * belongs to one instance, so loading and showing must use the same object for the StartApp path
 * to run.
 */
package org.pridevex.libretorrent.AdConfig;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dorvato.infotech.InterstitialAdsDesign.BackPressInterstitialAds;
import com.dorvato.infotech.InterstitialAdsDesign.setOnBackPressListener;
import com.dorvato.infotech.adapter.OurAppDatabaseAdapter;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class BackPressIntertitialAds  {
    public static StartAppAd startAppAd;
    /**
     * Static, so each new instance replaces the Context for all of them; it must be an Activity,
     * because callHome and the house ad cast it.
     */
    static Context context;
    public static int count = 0;
    public boolean startAppFlag = false;

    public BackPressIntertitialAds(Context c)
    {
        context = c;
        startAppAd =new StartAppAd(context);
    }

    // Counts calls up to three; on the third one a StartApp ad is preloaded.
    public void loadIntertitialAd()
    {
        // Caps the counter at 3: calls one to three give 1, 2, 3, and a fourth call before showAd
        // keeps 3 and preloads again.
        if (count < 3){
            count++;
        }
        if (count == 3){
            StartAppLoadAds();
        }
    }

    private void callHome()
    {
        ((Activity)context).finish();
    }

    public void showAd()
    {
        if (count == 3){
            // Reset before branching, so the next cycle needs three more loads whether or not an
            // ad appears.
            count = 0;
            if (startAppAd != null && startAppFlag){
                if (startAppAd.isReady()){
                    StartAppShowAds();
                }else {
                    // Flag set but the ad is not ready, so leave without an ad.
                    callHome();
                }
            }else{
                    // The house ad is used only when the local database reports a record;
                    // otherwise the activity just finishes.
                    if (new OurAppDatabaseAdapter(context).getRecordFoundOrNot() != 0) {
                        new  BackPressInterstitialAds((Activity)context, new setOnBackPressListener() {
                            @Override
                            public void onClick() {
                                callHome();
                            }
                        }, "13").onBackPressed();
                    } else {
                        callHome();
                    }
                }
        }else{
            if (new OurAppDatabaseAdapter(context).getRecordFoundOrNot() != 0) {
                new  BackPressInterstitialAds((Activity)context, new setOnBackPressListener() {
                    @Override
                    public void onClick() {
                        callHome();
                    }
                }, "13").onBackPressed();
            } else {
                callHome();
            }
        }
    }

    public void StartAppLoadAds()
    {
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // Set only on success, so a failed load leaves showAd on the house-ad path.
                startAppFlag = true;
                Log.e("Start","onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                Log.e("Start","onFailedToReceiveAd");
            }
        });
    }

    public void StartAppShowAds()
    {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                Log.e("Start","adHidden");
                // Finishing waits until the ad is hidden, so the activity stays under the ad while
                // it shows.
                callHome();
            }

            @Override
            public void adDisplayed(Ad ad) {
                Log.e("Start","adDisplayed");
            }

            @Override
            public void adClicked(Ad ad) {
                Log.e("Start","adClicked");
            }

            @Override
            public void adNotDisplayed(Ad ad) {
                Log.e("Start","adNotDisplayed");
            }


        });
    }
}
