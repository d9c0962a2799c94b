/*
 * Fills a FrameLayout with a small ad through a fallback chain. NativeBannerAdd requests a
 * Facebook native banner; on error it tries an AdMob medium rectangle, and if that fails it
 * inserts a house native banner when the local database has a record. Each step replaces the
 * container's children only after its ad has loaded, so the container keeps its old content until
 * then. Exceptions thrown while setting up a request are caught and dropped, leaving the container
 * unchanged.
 */
package org.pridevex.libretorrent.AdConfig;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dorvato.infotech.NativeAdsDesigns.NativeAdsDesign;
import com.dorvato.infotech.adapter.OurAppDatabaseAdapter;

public class SmallNativeAdds {

    /**
     * Builds a LARGE_BANNER AdMob view for the home banner unit and adds it to the frame only once
     * it loads; a failed load leaves the frame as it was.
     */
    private static void smallAdMob(final Activity activity, final FrameLayout frameLayout){
        try{

            final AdView nativeBannerAdView = new AdView(activity);
            nativeBannerAdView.setAdSize(AdSize .LARGE_BANNER);
            nativeBannerAdView.setAdUnitId(Allvalue.AM_BANNER_ON_HOME);
            // Requests carry the test-device ID from Allvalue.
            nativeBannerAdView.loadAd(new AdRequest.Builder().addTestDevice(Allvalue.TestDeviceG).build());
            nativeBannerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try{
                        // Clearing first keeps exactly one ad view in the container.
                        frameLayout.removeAllViews();
                        frameLayout.addView(nativeBannerAdView);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }
            });
        }catch (Exception e){}
    }

    /**
     * Second step of the chain: an AdMob MEDIUM_RECTANGLE that replaces the container's content
     * once loaded.
     */
    private static void AdmobRectAdsRe(final Activity activity, final FrameLayout MainContainer){
        try{

            final AdView nativeBannerAdView = new AdView(activity);
            nativeBannerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            nativeBannerAdView.setAdUnitId(Allvalue.AM_Rect);
            nativeBannerAdView.loadAd(new AdRequest.Builder().addTestDevice(Allvalue.TestDeviceG).build());
            nativeBannerAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try{
                        MainContainer.removeAllViews();
                        MainContainer.addView(nativeBannerAdView);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // Last fallback: the house native banner, used only when the local database
                    // reports a record; otherwise the container keeps what it had.
                    if (new OurAppDatabaseAdapter(activity).getRecordFoundOrNot() != 0) {
                        NativeAdsDesign nativeAdsDesign = new NativeAdsDesign();
                        MainContainer.removeAllViews();
                        MainContainer.addView(nativeAdsDesign.NativeBannerAdsDesign(activity));

                    }
                }
            });
        }catch (Exception e){}
    }

    /**
     * Entry point of the chain; the context must be an Activity, because the AdMob fallback casts
     * it.
     */
    public static void NativeBannerAdd(final Context context, final FrameLayout BannerContainer){
        try{

            final NativeBannerAd smallNativeBannerAd = new NativeBannerAd(context,Allvalue.BG_Native_Banner);
            smallNativeBannerAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError e) {
                    Log.e("Native Ad",e.getErrorMessage());
                    // Hands the same container to the AdMob step, so whichever ad loads ends up in
                    // one place.
                    AdmobRectAdsRe((Activity)context,BannerContainer);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Renders with the SDK's fixed HEIGHT_120 template instead of a custom layout.
                    View adView = NativeBannerAdView.render(context, smallNativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                    Log.e("Native Ad","Loaded");
                    BannerContainer.removeAllViews();
                    BannerContainer.addView(adView);

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
            // The listener is attached before loading, so no result callback is missed.
            smallNativeBannerAd.loadAd();
        }catch (Exception e){}
    }

}
