/*
 * Robolectric tests of the main page's controls and its ad chain, with network ads steered by the
 * static fill flags that AppTestBase clears before each test. With nothing filling, the page shows
 * a progress dialog and, after about two seconds, the house interstitial, while the banner frame
 * swaps its placeholder for a house banner. Other tests cover the share, rate, More Apps and Start
 * buttons, back-press ads, the offline case and an empty house-app table.
 */
package org.pridevex.libretorrent;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorvato.infotech.InterstitialAdsDesign.D13InterstitialAds;
import com.dorvato.infotech.SelectDesignActivity;
import com.dorvato.infotech.adapter.OurAppDatabaseAdapter;
import com.dorvato.infotech.utils.CommonArray;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainPageActivityTest extends AppTestBase {

    private MainPageActivity start() {
        return Robolectric.buildActivity(MainPageActivity.class).setup().get();
    }

    /** The text of the label inside the view with that id. */
    private static String label(Activity activity, int id) {
        // Each control is a group whose first child is its text label.
        return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(0)).getText().toString();
    }

    private static Intent startedBy(MainPageActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Null when the click started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsControlsThenHouseInterstitialWhenNoNetworkAdFills() {
        MainPageActivity activity = start();
        assertEquals("Start", label(activity, R.id.imgstart));
        assertEquals("More Apps", label(activity, R.id.imgmore));
        assertEquals("Rate", label(activity, R.id.imgrate));
        assertEquals("Share", label(activity, R.id.imgshare));
        // Right after setup only the progress dialog is up; the ads come after the wait.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        waitFor(2);
        Dialog houseAd = ShadowDialog.getLatestDialog();
        assertTrue(houseAd instanceof D13InterstitialAds && houseAd.isShowing());
        String name = ((TextView) houseAd.findViewById(R.id.txtAppName)).getText().toString();
        houseAd.findViewById(R.id.btnInstall).performClick();
        String store = shadowOf(activity).getNextStartedActivity().getDataString();
        boolean shown = false;
        // The ad picks a random app, so the check passes when any listed app matches both the
        // shown name and the store link; ten covers the three asset apps.
        for (OurAppDatabaseAdapter.OurApp app : new OurAppDatabaseAdapter(activity).getApps(10)) {
            shown |= app.name.equals(name) && store.equals("market://details?id=" + app.packageName);
        }
        assertTrue(name + " " + store, shown);

        // Down then up makes one back key press, which cancels and hides the dialog.
        houseAd.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        houseAd.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(houseAd.isShowing());
    }

    @Test
    public void bannerFallsBackToHouseBannerWhenNetworkBannersFail() {
        // Only create runs, so the frame still holds its placeholder image before the wait.
        FrameLayout frame = Robolectric.buildActivity(MainPageActivity.class).create().get().findViewById(R.id.frameadss);
        assertEquals(R.id.imgbanner, frame.getChildAt(0).getId());
        waitFor(1);
        // After a second the placeholder is gone, and the frame's one child is a house banner,
        // which has the Install button.
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0).findViewById(R.id.btnInstall) != null);
    }

    @Test
    public void filledFacebookNativeAdShowsInItsDialogAndCloses() {
        Robolectric.buildActivity(MainPageActivity.class).create();
        AdSettings.fill = true; // the interstitial has asked already and fails; the native ad it falls back to fills
        waitFor(2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Advertiser", ((TextView) dialog.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Install", ((TextView) dialog.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        dialog.findViewById(R.id.imgFbClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterChainShowsHouseAdAfterAnAdMobOrNativeAdWasShown() {
        // Fill flags are static and outlive an activity, so each page here sees what earlier pages
        // of the same test left; only AppTestBase's reset clears them.
        AdRequest.fill = true;
        start();
        waitFor(2);
        AdRequest.fill = false;
        // A second page, with AdMob now failing, gets the house interstitial after the first page
        // showed an AdMob ad.
        start();
        waitFor(2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof D13InterstitialAds);

        // Repeats the case with Facebook's native ad, which fills after the interstitial has
        // already asked.
        Robolectric.buildActivity(MainPageActivity.class).create();
        AdSettings.fill = true;
        waitFor(2);
        AdSettings.fill = false;
        start();
        waitFor(2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof D13InterstitialAds);
    }

    @Test
    public void leavingDuringTheAdWaitShowsNothing() {
        ActivityController<MainPageActivity> controller = Robolectric.buildActivity(MainPageActivity.class).setup();
        controller.get().finish();
        // Destroying the page before the two-second wait ends must leave no ad dialog, so the
        // latest dialog is still the progress dialog.
        controller.pause().stop().destroy();
        waitFor(2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void shareSendsStoreLinkThroughChooser() {
        Intent chooser = startedBy(start(), R.id.imgshare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The shared text is a store link that ends with this app's package id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=org.pridevex.libretorrent"));
    }

    @Test
    public void rateOpensMarketPageOrToastsWithoutMarketApp() {
        MainPageActivity activity = start();
        assertEquals("market://details?id=org.pridevex.libretorrent", startedBy(activity, R.id.imgrate).getDataString());
        // With checking on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so no intent is recorded and the page shows the toast
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(startedBy(activity, R.id.imgrate));
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsOpensDesignScreen() {
        Intent intent = startedBy(start(), R.id.imgmore);
        assertEquals(SelectDesignActivity.class.getName(), intent.getComponent().getClassName());
        // The click stores the design id and type in CommonArray's statics before starting
        // SelectDesignActivity, which reads no intent extras.
        assertEquals("13", CommonArray.DesignID);
        assertEquals("MoreApp", CommonArray.DesignType);
        SelectDesignActivity select = Robolectric.buildActivity(SelectDesignActivity.class, intent).setup().get();
        assertEquals("com.dorvato.infotech.ExitAppAllDesigns.Design_3.ThirdDesignActivity",
                shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertTrue(select.isFinishing());
    }

    @Test
    public void startOpensTopMainScreen() {
        Intent intent = startedBy(start(), R.id.imgstart);
        TopMainActivity top = Robolectric.buildActivity(TopMainActivity.class, intent).setup().get();
        assertEquals(top.getString(R.string.app_name), label(top, android.R.id.content));
    }

    @Test
    public void backShowsHouseAdWhoseClosingFinishesThePage() {
        MainPageActivity activity = start();
        waitFor(2);
        // Dismissing the start interstitial first makes the next dialog the back-press ad.
        ShadowDialog.getLatestDialog().dismiss();
        activity.onBackPressed();
        Dialog backAd = ShadowDialog.getLatestDialog();
        assertTrue(backAd instanceof D13InterstitialAds && backAd.isShowing());
        assertFalse(activity.isFinishing());
        backAd.findViewById(R.id.imgClose).performClick();
        // Dialog delivers its dismiss callback through a posted message, so waitFor(0) runs it,
        // and only then does the page finish.
        waitFor(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backUsesStartAppOnceThreeResumesAreCounted() {
        StartAppAd.fill = true;
        ActivityController<MainPageActivity> controller = Robolectric.buildActivity(MainPageActivity.class).setup();
        // Together with setup's resume this makes three resumes, counted from the zero that
        // AppTestBase sets.
        controller.pause().resume().pause().resume();
        waitFor(2);
        ShadowDialog.reset();
        controller.get().onBackPressed();
        // StartApp shows no Android dialog; the page finishes only after the one-second wait.
        assertNull(ShadowDialog.getLatestDialog());
        waitFor(1);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void offlineBackFinishesAtOnce() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network info, which ConnectionDetector reads as offline; back then finishes
        // without any ad.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainPageActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutHouseAppsNoHouseAdShowsAndMoreAppsDoesNothing() {
        // Empties the table after the app has created and filled it, so the page has no house app
        // to build an ad from.
        changeHouseApps("DELETE FROM our_apps");
        MainPageActivity activity = start();
        waitFor(2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The placeholder is still the frame's first child, so no house banner replaced it.
        assertSame(activity.findViewById(R.id.imgbanner), ((FrameLayout) activity.findViewById(R.id.frameadss)).getChildAt(0));
        assertNull(startedBy(activity, R.id.imgmore));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
