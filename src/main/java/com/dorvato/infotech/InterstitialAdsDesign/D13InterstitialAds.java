package com.dorvato.infotech.InterstitialAdsDesign;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dorvato.infotech.R;
import com.dorvato.infotech.adapter.OurAppDatabaseAdapter;
import com.dorvato.infotech.adapter.OurAppListAdapter;

/**
 * A full-screen house interstitial: one house app, with an Install button to its store page, and a
 * close control. Build it only when the house database has apps.
 */
public class D13InterstitialAds extends Dialog {
    private InterstitialAdsListener.OnCloseListener onCloseListener;

    public D13InterstitialAds(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        setContentView(R.layout.d13_interstitial);
        OurAppListAdapter.bind(findViewById(R.id.layoutApp), new OurAppDatabaseAdapter(context).getRandomApp());
        findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCloseListener != null) {
                    onCloseListener.onClick();
                }
            }
        });
    }

    public void setAnimationEnable(boolean animationEnable) {
        getWindow().setWindowAnimations(animationEnable ? android.R.style.Animation_Dialog : 0);
    }

    public void setOnCloseListener(InterstitialAdsListener.OnCloseListener listener) {
        onCloseListener = listener;
    }
}
