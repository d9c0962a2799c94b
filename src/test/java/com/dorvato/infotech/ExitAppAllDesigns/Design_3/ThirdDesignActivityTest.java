/*
 * Robolectric tests of the house-app design screen: its header images and three tabs, the menu
 * entries that open detail screens, and back handling for the ExitApp and MoreApp design types.
 * Each test starts from the asset's house apps, which the detail screens show as three, after
 * AppTestBase has reset the ad state.
 */
package com.dorvato.infotech.ExitAppAllDesigns.Design_3;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvato.infotech.R;
import com.dorvato.infotech.utils.CommonArray;

import org.junit.Test;
import org.pridevex.libretorrent.AppTestBase;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ThirdDesignActivityTest extends AppTestBase {

    private ThirdDesignActivity open() {
        ThirdDesignActivity activity = Robolectric.buildActivity(ThirdDesignActivity.class).setup().get();
        // Runs main-looper tasks that are already due, so work the screen posts while starting has
        // run before any assertion.
        waitFor(0);
        return activity;
    }

    /** How many apps the page at that position lists. */
    private static int listedApps(ThirdDesignActivity activity, int position) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>";
        // the page's view is SpecialFragment's ListView.
        View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
        return ((AbsListView) page).getAdapter().getCount();
    }

    @Test
    public void opensWithImagesAndTabsThatSelectTheirPages() {
        // Cross-joining with a three-row subquery inserts three copies of each existing row: the
        // three asset apps become 3 + 9 = 12, enough to see Top 10 cap its page at ten.
        changeHouseApps("INSERT INTO our_apps (name, package, icon) SELECT name, package, icon FROM our_apps, "
                + "(SELECT 1 UNION SELECT 2 UNION SELECT 3)");
        ThirdDesignActivity activity = open();
        assertNotNull(((ImageView) activity.findViewById(R.id.imgTopChart)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.imgMainBg)).getDrawable());
        ViewGroup tabs = activity.findViewById(R.id.viewpagertab);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, tabs.getChildCount());
        assertEquals("SPECIAL", ((TextView) tabs.getChildAt(0)).getText());
        assertEquals("TOP 10 ", ((TextView) tabs.getChildAt(1)).getText());
        assertEquals("TRENDING", ((TextView) tabs.getChildAt(2)).getText());
        assertTrue(tabs.getChildAt(0).isSelected());
        assertEquals(12, listedApps(activity, 0));

        // The click moves the pager, whose page-change callback reselects the tabs; waitFor(1)
        // lets the page switch settle.
        tabs.getChildAt(1).performClick();
        waitFor(1);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected() && !tabs.getChildAt(0).isSelected());
        assertEquals(10, listedApps(activity, 1));
    }

    @Test
    public void menuOpensDetailScreensOfHouseAppsUnderItsTitle() {
        ThirdDesignActivity activity = open();
        // Each row holds the menu view id, the expected title, the detail class and its column
        // count; Top 10 and New Release open the two-column grid.
        Object[][] menu = {{R.id.LL_TopChart, "Top Chart", ThirdDetailActivity.class, 1}, {R.id.LL_Top10, "Top 10", ThirdDetailGridActivity.class, 2},
                {R.id.LL_Trending, "Trending", ThirdDetailActivity.class, 1}, {R.id.LL_NewRelease, "New Release", ThirdDetailGridActivity.class, 2},
                {R.id.LL_HotApps, "Hot Apps", ThirdDetailActivity.class, 1}, {R.id.ImgBack, "Hot Apps", ThirdMenuDetailActivity.class, 1}};
        for (Object[] item : menu) {
            activity.findViewById((Integer) item[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) item[2]).getName(), intent.getComponent().getClassName());
            ThirdDetailActivity detail = Robolectric.buildActivity(((Class<?>) item[2]).asSubclass(ThirdDetailActivity.class), intent).setup().get();
            // ThirdDetailActivity titles itself from CommonArray.D2BottomMenu, so the title shows
            // what the click stored there; the ImgBack row expects the same title as the Hot Apps
            // row before it.
            assertEquals(item[1], detail.getTitle());
            GridView grid = (GridView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(item[3], grid.getNumColumns());
            assertEquals(3, grid.getAdapter().getCount());
            // The third item is the third asset line in _id order, so its store page carries that
            // app's package.
            grid.getChildAt(2).performClick();
            assertEquals("market://details?id=com.dorvato.infotech.qrscanner", shadowOf(detail).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void backOnExitAppAsksAndNoClosesTheScreen() {
        // DesignType is static and outlives a test, so each back test sets it itself.
        CommonArray.DesignType = "ExitApp";
        ThirdDesignActivity activity = open();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ThirdDesignDialog && dialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.RL_Dialog).getVisibility());
        assertEquals("Yes", ((Button) dialog.findViewById(R.id.btnPositive)).getText());
        ((Button) dialog.findViewById(R.id.btnNegative)).performClick();
        // The negative button closes the dialog, hides the RL_Dialog overlay and finishes the
        // screen.
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.RL_Dialog).getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnMoreAppClosesTheScreenWithoutAsking() {
        CommonArray.DesignType = "MoreApp";
        ThirdDesignActivity activity = open();
        activity.onBackPressed();
        // No dialog is created at all; the screen finishes directly.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }
}
