/*
 * Serves as the app's home screen. It starts the ad SDKs, loads a native ad into a frame, and
 * wires four tiles: start the main flow, share a store link, open the store listing, and open a
 * more-apps screen. onResume creates an interstitial only when online, and onBackPressed depends
 * on this. If that object exists, the back press goes to showAd; otherwise the activity finishes.
 */
package org.pridevex.libretorrent;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.dorvato.infotech.SelectDesignActivity;
import com.dorvato.infotech.adapter.OurAppDatabaseAdapter;
import com.dorvato.infotech.utils.CommonArray;

import org.pridevex.libretorrent.AdConfig.BackPressIntertitialAds;
import org.pridevex.libretorrent.AdConfig.ConnectionDetector;
import org.pridevex.libretorrent.AdConfig.Nativeads;
import org.pridevex.libretorrent.AdConfig.fbinfbnetgminAdsnew;

public class MainPageActivity extends AppCompatActivity {
    fbinfbnetgminAdsnew fbinfbnetgminadsnew;
    ConnectionDetector connectionDetector;
    LinearLayout imgstart, imgmore, imgrate, imgshare;
    BackPressIntertitialAds backPressIntertitialAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ad SDKs are initialized before the layout is set and before any ad object below is
        // created.
        AudienceNetworkAds.initialize(this);
        FacebookSdk.sdkInitialize(getApplicationContext());

        setContentView(R.layout.activity_main_page);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        connectionDetector = new ConnectionDetector(this);

        // findViewById is generic here, so each of these views must be a LinearLayout in the
        // layout, or the assignment throws ClassCastException.
        imgstart = findViewById(R.id.imgstart);
        imgmore = findViewById(R.id.imgmore);
        imgrate = findViewById(R.id.imgrate);
        imgshare = findViewById(R.id.imgshare);

        fbinfbnetgminadsnew = new fbinfbnetgminAdsnew(this);
        fbinfbnetgminadsnew.showFBAds(this);

        FrameLayout frameadss = findViewById(R.id.frameadss);
        ImageView imgbanner = findViewById(R.id.imgbanner);
        new Nativeads(this, frameadss, imgbanner);

        imgshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = MainPageActivity.this.getPackageName();
                // The link is built from the runtime package name, so it always points at the
                // listing of whichever build is installed.
                String strAppLink = "https://play.google.com/store/apps/details?id=" + appPackageName;
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " \n\n (Open it in Google Play Store to Download the Application)");
                i.putExtra(Intent.EXTRA_TEXT, strAppLink);
                // A chooser is used so the user picks the target app rather than a default handler
                // being applied.
                startActivity(Intent.createChooser(i, "Share via"));
            }
        });
        imgrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMarket();
            }
        });
        imgmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OurAppDatabaseAdapter ourAppDatabaseAdapter = new OurAppDatabaseAdapter(MainPageActivity.this);
                // When getRecordFoundOrNot returns 0 the tap does nothing at all.
                if (ourAppDatabaseAdapter.getRecordFoundOrNot() != 0) {
                    Intent moreappActivityIntent = new Intent(MainPageActivity.this, SelectDesignActivity.class);
                    // These static fields are set before startActivity, so they already hold "13"
                    // and "MoreApp" when the new screen is created.
                    CommonArray.DesignID = "13";
                    CommonArray.DesignType = "MoreApp";
                    startActivity(moreappActivityIntent);
                }
            }
        });
        imgstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainPageActivity.this, TopMainActivity.class));

            }
        });
    }

    private void launchMarket() {
        // The market scheme needs a store app to handle it; there is no web fallback, only the
        // toast below.
        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When offline, the field keeps its previous value. On a first resume without a connection
        // it stays null, so back simply finishes the activity.
        if (connectionDetector.isConnectingToInternet()) {
            // This replaces the instance made in onCreate on every online resume.
            fbinfbnetgminadsnew = new fbinfbnetgminAdsnew(this);
            backPressIntertitialAds = new BackPressIntertitialAds(this);
            backPressIntertitialAds.loadIntertitialAd();
        }
    }

    @Override
    public void onBackPressed() {
        // In this branch finish is not called here, so leaving the screen is up to
        // BackPressIntertitialAds.
        if (backPressIntertitialAds != null) {
            backPressIntertitialAds.showAd();
        } else {
            finish();
        }
    }
}
