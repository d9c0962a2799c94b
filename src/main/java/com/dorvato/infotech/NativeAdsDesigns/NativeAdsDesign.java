package com.dorvato.infotech.NativeAdsDesigns;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvato.infotech.R;
import com.dorvato.infotech.adapter.OurAppDatabaseAdapter;
import com.dorvato.infotech.adapter.OurAppListAdapter;

public class NativeAdsDesign {

    /**
     * A house app as a banner: its icon, name and Install button. Call it only when the house
     * database has apps.
     */
    public View NativeBannerAdsDesign(Activity activity) {
        View banner = LayoutInflater.from(activity).inflate(R.layout.item_our_app, null);
        return OurAppListAdapter.bind(banner, new OurAppDatabaseAdapter(activity).getRandomApp());
    }
}
