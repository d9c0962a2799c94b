package org.pridevex.libretorrent;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.dorvato.infotech.adapter.OurAppDatabaseAdapter;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.pridevex.libretorrent.AdConfig.BackPressIntertitialAds;
import org.pridevex.libretorrent.AdConfig.fbinfbnetgminAdsnew;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Resets the ad classes' static state, which outlives a test, and reaches the house apps table.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void resetAdState() {
        AdSettings.fill = false;
        AdRequest.fill = false;
        StartAppAd.fill = false;
        fbinfbnetgminAdsnew.fbResponseFlag = false;
        fbinfbnetgminAdsnew.fbNative = false;
        fbinfbnetgminAdsnew.responseFlag = false;
        fbinfbnetgminAdsnew.startAppFlag = false;
        BackPressIntertitialAds.count = 0;
    }

    /** Runs SQL on the house apps table, once the app has created and filled it from assets. */
    protected static void changeHouseApps(String sql) {
        new OurAppDatabaseAdapter(RuntimeEnvironment.getApplication()).getRecordFoundOrNot();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("our_apps.db").getPath(), null, 0);
        db.execSQL(sql);
        db.close();
    }

    protected static void waitFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
