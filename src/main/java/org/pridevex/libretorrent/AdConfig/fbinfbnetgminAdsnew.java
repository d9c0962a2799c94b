/*
 * Preloads a full-screen ad through a waterfall and shows it on request. The order is a Facebook
 * interstitial first; on error a Facebook native ad; on its error an AdMob interstitial; on that
 * failure a StartApp interstitial. Each success callback sets a static flag, and showFBAds, after
 * a two-second progress dialog, checks the ads in the same order and shows the first that is
 * available, with a house interstitial as the last resort. fbResponseFlag gates the cycle: a
 * constructor starts loading only while it is false and then sets it, and the show paths clear it.
 * All ad objects and flags are static, so every instance shares one cycle.
 */
package org.pridevex.libretorrent.AdConfig;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dorvato.infotech.InterstitialAdsDesign.D13InterstitialAds;
import com.dorvato.infotech.InterstitialAdsDesign.InterstitialAdsListener;
import com.dorvato.infotech.adapter.OurAppDatabaseAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;

import org.pridevex.libretorrent.R;

public class fbinfbnetgminAdsnew {

    /**
     * Used for loading; the show methods take their own Context argument.
     */
    private Context context;
    public static com.facebook.ads.InterstitialAd interstitialAd;
    private static NativeAd nativeAd;
    private static LinearLayout adView;
    /**
     * Set when the AdMob interstitial loads and cleared when showFBAds shows it.
     */
    public static boolean responseFlag = false;
    /**
     * True from the start of a load cycle until showFBAds ends it; while true, new instances start
     * no further load.
     */
    public static boolean fbResponseFlag = false;
    /**
     * Set when the Facebook native ad loads; showFBAds clears it before rendering that ad.
     */
    public static boolean fbNative = false;
    public static com.google.android.gms.ads.InterstitialAd interstitial;
    /**
     * Full-screen dialog for the rendered native ad; the close image and the back key dismiss it.
     */
    public static Dialog fbDialog;
    public static StartAppAd startAppIntertitial;
    public static StartAppAd startAppAd;
    /**
     * Read by showFBAds to choose the StartApp step, then cleared before showing.
     */
    public static boolean startAppFlag = false;

    public fbinfbnetgminAdsnew(Context mContext) {
        this.context = mContext;
        // Example: the first construction sees false, sets it true and loads; a second one before
        // any show sees true and does nothing.
        if (!fbResponseFlag) {
            fbResponseFlag = true;
            loadIntertitialAd();
        }
    }

    public void loadIntertitialAd() {
        // A new Facebook interstitial object is created on each load, replacing the shared static
        // one.
        interstitialAd = new com.facebook.ads.InterstitialAd(context, Allvalue.BG_Intertitial_KEY);

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Starts the next cycle: showFBAds cleared fbResponseFlag before showing, so this
                // constructor passes its check and loads again.
                new fbinfbnetgminAdsnew(context);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("ssss", "fbinerror");
                // Facebook interstitial failed, so move to the Facebook native step.
                loadNativeIntertitialAd(context);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        interstitialAd.loadAd();
    }

    /**
     * Only requests the Facebook native ad and records success in fbNative; it is rendered later
     * by showNativeIntertitialAd.
     */
    private void loadNativeIntertitialAd(Context mContext) {
        final Dialog fbDialog = new Dialog(mContext, R.style.FullScreenDialogStyle);
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.fbnativeadslayout, null);
        fbDialog.setContentView(convertView);

        nativeAd = new NativeAd(mContext, Allvalue.BG_Native_KEY);

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("ssss", "fbnetiverror");

                // Native ad failed, so fall through to AdMob.
                displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                fbNative = true;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fbDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    fbDialog.dismiss();
                }
                // Returning false leaves the key event unconsumed, so the dialog's default back
                // handling still runs after the dismiss.
                return false;
            }
        });

        nativeAd.loadAd();
    }

    public void displayAdMobInAd() {

        try {

            // Third step: an AdMob interstitial built on the instance Context.
            interstitial = new com.google.android.gms.ads.InterstitialAd(context);

            interstitial.setAdUnitId(Allvalue.AM_INTERTITIAL);

            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                }

                @Override
                public void onAdFailedToLoad(int i) {

                    Log.e("ssss", "gginterror");
                    // AdMob failed, so fall through to StartApp, the last network step.
                    startAppIntertitials();
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Tells showFBAds that the AdMob step has an ad ready.
                    responseFlag = true;
                    Log.e("ssss", "Add Loaded");

                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request carries the test-device ID from Allvalue.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(Allvalue.TestDeviceG)
                .build();
        interstitial.loadAd(adRequest);
    }

    /**
     * Builds and shows the full-screen native-ad dialog, but only when the shared native ad has
     * loaded; otherwise nothing appears.
     */
    private void showNativeIntertitialAd(Context mContext) {
        fbDialog = new Dialog(mContext, R.style.FullScreenDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View convertView = inflater.inflate(R.layout.adsconfig, null);
        fbDialog.setContentView(convertView);
        NativeAdLayout nativeAdLayout = convertView.findViewById(R.id.native_ad_container);

        if (nativeAd != null && nativeAd.isAdLoaded()) {

            // Detaches the ad from any views it was bound to earlier before binding it to this new
            // layout.
            nativeAd.unregisterView();

            adView = (LinearLayout) inflater.inflate(R.layout.fbnativeadslayout, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(mContext, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            // Puts the AdChoices control at index 0, the first child of its container.
            adChoicesContainer.addView(adOptionsView, 0);

            AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            ImageView imgClose = adView.findViewById(R.id.imgFbClose);

            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space in the layout when there is no
            // call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Only the title and the call-to-action button take clicks; the media and icon views
            // are passed to registerViewForInteraction separately.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);

            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fbDialog.dismiss();
                }
            });

            fbDialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode,
                                     KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && event.getAction() == KeyEvent.ACTION_UP) {
                        fbDialog.dismiss();
                    }
                    return false;
                }
            });

            fbDialog.show();
        }
    }

    // After a short delay, shows the first available ad in order:
    // Facebook interstitial, Facebook native, AdMob, StartApp, then the house ad.
    public void showFBAds(Context Xcontext) {

        // Shown on the caller's Context during the delay, so the user sees a wait while loads
        // finish.
        final ProgressDialog progress = new ProgressDialog(Xcontext);
        progress.setMessage("Loading Ads...");
        progress.show();
        // Waits 2000 ms before choosing, giving loads still in flight that long to report.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A destroyed activity has no window left to dismiss or show dialogs on.
                if (Xcontext instanceof Activity && ((Activity) Xcontext).isDestroyed()) {
                    return;
                }
                progress.dismiss();
                // With no load cycle running, the progress dialog only closes and nothing is
                // shown.
                if (fbResponseFlag) {
                    // Example: the Facebook interstitial has loaded, so the gate is cleared first
                    // and its dismiss callback can start a fresh load.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        fbResponseFlag = false;
                        interstitialAd.show();
                    } else if (fbNative) {
                        fbResponseFlag = false;
                        fbNative = false;
                        showNativeIntertitialAd(Xcontext);
                    } else if (responseFlag) {
                        // If the flag is set but isLoaded returns false, nothing is shown and both
                        // flags stay as they were.
                        if (interstitial != null && interstitial.isLoaded()) {
                            interstitial.show();
                            fbResponseFlag = false;
                            responseFlag = false;
                        }
                    } else if (startAppFlag) {
                        // Cleared before showing, so a later call does not pick this step again.
                        startAppFlag = false;
                        startAppIntertitial.showAd(new AdDisplayListener() {
                            @Override
                            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                                Log.e("Start", "adHidden");
                                fbResponseFlag = false;
                            }

                            @Override
                            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                                Log.e("Start", "adDisplayed");

                            }

                            @Override
                            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                                Log.e("Start", "adClicked");
                            }

                            @Override
                            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                                Log.e("Start", "adNotDisplayed");
                                fbResponseFlag = false;
                                // StartApp could not display, so the house interstitial is used
                                // when the local database reports a record.
                                if (new OurAppDatabaseAdapter(Xcontext).getRecordFoundOrNot() != 0) {
                                    final D13InterstitialAds d13InterstitialAds = new D13InterstitialAds(Xcontext);
                                    // Touching outside does not close it; the close listener or
                                    // the back key must be used.
                                    d13InterstitialAds.setCanceledOnTouchOutside(false);
                                    d13InterstitialAds.setAnimationEnable(true);
                                    d13InterstitialAds.setOnCloseListener(new InterstitialAdsListener.OnCloseListener() {
                                        @Override
                                        public void onClick() {
                                            d13InterstitialAds.dismiss();
                                        }
                                    });
                                    d13InterstitialAds.setOnKeyListener(new Dialog.OnKeyListener() {
                                        @Override
                                        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                                            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                                d13InterstitialAds.dismiss();
                                            }
                                            return false;
                                        }
                                    });
                                    d13InterstitialAds.show();
                                }
                            }
                        });
                    } else {
                        // No network ad was ready: end the cycle, and show the house interstitial
                        // if the local database reports a record.
                        fbResponseFlag = false;
                        if (new OurAppDatabaseAdapter(Xcontext).getRecordFoundOrNot() != 0) {
                            final D13InterstitialAds d13InterstitialAds = new D13InterstitialAds(Xcontext);
                            d13InterstitialAds.setCanceledOnTouchOutside(false);
                            d13InterstitialAds.setAnimationEnable(true);
                            d13InterstitialAds.setOnCloseListener(new InterstitialAdsListener.OnCloseListener() {
                                @Override
                                public void onClick() {
                                    d13InterstitialAds.dismiss();
                                }
                            });
                            d13InterstitialAds.setOnKeyListener(new Dialog.OnKeyListener() {
                                @Override
                                public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                        d13InterstitialAds.dismiss();
                                    }
                                    return false;
                                }
                            });
                            d13InterstitialAds.show();
                        }
                    }
                }
            }
        }, 2000);
    }

    /**
     * Last network step: loads a StartApp interstitial into the shared field that showFBAds later
     * shows.
     */
    public void startAppIntertitials() {
        startAppIntertitial = new StartAppAd(context);
        startAppIntertitial.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // Lets showFBAds pick the StartApp step on its next check.
                startAppFlag = true;
                Log.e("Start", "onReceiveAd");
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("Start", "onFailedToReceiveAd");
                startAppFlag = true;
            }
        });
    }
}
