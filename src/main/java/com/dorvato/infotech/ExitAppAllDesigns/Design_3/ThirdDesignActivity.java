/*
 * Builds a home screen with five category tiles, a back image and a three-tab pager, and loads
 * every image from bundled webp assets. onCreate inflates the layout and then wires everything in
 * findControls. Each tile click writes a label into the shared static CommonArray.D2BottomMenu
 * before opening a list or grid detail screen, so that screen can read the label. On a back press,
 * CommonArray.DesignType decides the outcome: for "ExitApp" a confirmation dialog appears over the
 * RL_Dialog overlay, and otherwise the activity simply finishes.
 */
package com.dorvato.infotech.ExitAppAllDesigns.Design_3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvato.infotech.ExitAppAllDesigns.Design_3.Fragments.SpecialFragment;
import com.dorvato.infotech.ExitAppAllDesigns.Design_3.Fragments.Top10Fragment;
import com.dorvato.infotech.ExitAppAllDesigns.Design_3.Fragments.TrandingFragment;
import com.dorvato.infotech.R;
import com.dorvato.infotech.TabViewPager.SmartTabLayout;
import com.dorvato.infotech.TabViewPager.UtilsV4.FragmentPagerItem;
import com.dorvato.infotech.TabViewPager.UtilsV4.FragmentPagerItemAdapter;
import com.dorvato.infotech.TabViewPager.UtilsV4.FragmentPagerItems;
import com.dorvato.infotech.utils.CommonArray;

public class ThirdDesignActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static so that other classes can reach the overlay. It is reassigned in every findControls
     * call, so it points at the view of the most recently created instance.
     */
    public static RelativeLayout RL_Dialog;
    LinearLayout LL_TopChart, LL_Top10, LL_Trending, LL_NewRelease, LL_HotApps;
    ImageView imgTopChart, imgTop10, imgTrending, imgNewRelease, imgHotApps, imgMainBg, ImgBack;
    int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_third);
        // Must follow setContentView, because every findViewById in findControls looks up views in
        // that layout.
        findControls();
    }

    private void findControls() {

        ImgBack = findViewById(R.id.ImgBack);
        imgMainBg = findViewById(R.id.imgMainBg);
        RL_Dialog = findViewById(R.id.RL_Dialog);
        LL_TopChart = findViewById(R.id.LL_TopChart);
        LL_Top10 = findViewById(R.id.LL_Top10);
        LL_Trending = findViewById(R.id.LL_Trending);
        LL_NewRelease = findViewById(R.id.LL_NewRelease);
        LL_HotApps = findViewById(R.id.LL_HotApps);
        imgTopChart = findViewById(R.id.imgTopChart);
        imgTop10 = findViewById(R.id.imgTop10);
        imgTrending = findViewById(R.id.imgTrending);
        imgNewRelease = findViewById(R.id.imgNewRelease);
        imgHotApps = findViewById(R.id.imgHotApps);
        // Each view gets a bitmap that CommonArray builds from the given path under the assets
        // folder.
        imgTopChart.setImageBitmap(CommonArray.getBitmapFromAsset(this, "d3/9.webp"));
        imgTop10.setImageBitmap(CommonArray.getBitmapFromAsset(this, "d3/10.webp"));
        imgTrending.setImageBitmap(CommonArray.getBitmapFromAsset(this, "d3/11.webp"));
        imgNewRelease.setImageBitmap(CommonArray.getBitmapFromAsset(this, "d3/12.webp"));
        imgHotApps.setImageBitmap(CommonArray.getBitmapFromAsset(this, "d3/13.webp"));
        ImgBack.setImageBitmap(CommonArray.getBitmapFromAsset(this, "d3/01.webp"));
        imgMainBg.setImageBitmap(CommonArray.getBitmapFromAsset(this, "d3/1.webp"));
        // All six clickable views share this activity as their listener, and onClick tells them
        // apart by view id.
        LL_TopChart.setOnClickListener(this);
        LL_Top10.setOnClickListener(this);
        LL_Trending.setOnClickListener(this);
        LL_NewRelease.setOnClickListener(this);
        LL_HotApps.setOnClickListener(this);
        ImgBack.setOnClickListener(this);


        final ViewGroup tab = findViewById(R.id.tab);
        final LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is true, so the indicator layout is added as a child of the tab container,
        // and nothing else needs to be done with the result.
        inflater.inflate(R.layout.demo_indicator_trick1, tab, true);

        final ViewPager viewPager = findViewById(R.id.viewpager);
        final SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);

        // The order of adding sets the page order: index 0 is SPECIAL, 1 is "TOP 10 " with its
        // trailing space kept in the title, and 2 is TRENDING.
        final FragmentPagerItems pages = new FragmentPagerItems(this);
        pages.add(FragmentPagerItem.of("SPECIAL", SpecialFragment.class));
        pages.add(FragmentPagerItem.of("TOP 10 ", Top10Fragment.class));
        pages.add(FragmentPagerItem.of("TRENDING", TrandingFragment.class));

        final FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(adapter);
        // Called after the adapter is set, so the tab strip is bound to a pager that already holds
        // its three pages.
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        // Any other value of DesignType skips the dialog and goes straight to finish().
        if (CommonArray.DesignType.equals("ExitApp")) {


            // The overlay is shown before the dialog opens. Only the negative path hides it again,
            // because the positive path ends the process.
            RL_Dialog.setVisibility(View.VISIBLE);
            final ThirdDesignDialog dialog = new ThirdDesignDialog(ThirdDesignActivity.this);
            // Touching outside the dialog does not close it. The two listeners below are the close
            // paths handled here.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setAnimationEnable(true);

            dialog.setPositiveListener(new ThirdDesignDialog.OnPositiveListener() {
                @Override
                public void onClick(ThirdDesignDialog dialog) {
                    dialog.dismiss();
                    // finishAffinity closes this activity together with the ones below it in the
                    // same task, and System.exit(0) then ends the process.
                    finishAffinity();
                    System.exit(0);
                }
            });
            dialog.setNegativeListener(new ThirdDesignDialog.OnNegativeListener() {
                @Override
                public void onClick(ThirdDesignDialog dialog) {
                    RL_Dialog.setVisibility(View.GONE);
                    dialog.dismiss();
                    // The negative choice still leaves this screen. It differs from the positive
                    // choice only in keeping the process and the other activities alive.
                    finish();

                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the branches below is ignored.
        int i = v.getId();
        if (i == R.id.LL_TopChart) {
            // The label is set before startActivity so the opened screen sees it. Top Chart,
            // Trending and Hot Apps open the list screen, while Top 10 and New Release open the
            // grid screen.
            CommonArray.D2BottomMenu = "Top Chart";
            startActivity(new Intent(ThirdDesignActivity.this, ThirdDetailActivity.class));
            overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);

        } else if (i == R.id.LL_Top10) {
            CommonArray.D2BottomMenu = "Top 10";
            startActivity(new Intent(ThirdDesignActivity.this, ThirdDetailGridActivity.class));
            overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);

        } else if (i == R.id.LL_Trending) {
            CommonArray.D2BottomMenu = "Trending";
            startActivity(new Intent(ThirdDesignActivity.this, ThirdDetailActivity.class));
            overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);

        } else if (i == R.id.LL_NewRelease) {
            CommonArray.D2BottomMenu = "New Release";
            startActivity(new Intent(ThirdDesignActivity.this, ThirdDetailGridActivity.class));
            overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);

        } else if (i == R.id.LL_HotApps) {
            CommonArray.D2BottomMenu = "Hot Apps";
            startActivity(new Intent(ThirdDesignActivity.this, ThirdDetailActivity.class));
            overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);

        } else if (i == R.id.ImgBack) {
            // Opens the menu detail screen rather than going back. It sets no D2BottomMenu value,
            // so that screen sees whatever label was written last.
            startActivity(new Intent(ThirdDesignActivity.this, ThirdMenuDetailActivity.class));
            overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);

        }
    }
}
