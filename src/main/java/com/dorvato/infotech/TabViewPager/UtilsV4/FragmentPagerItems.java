package com.dorvato.infotech.TabViewPager.UtilsV4;

import android.content.Context;

import java.util.ArrayList;

/**
 * The pages of a FragmentPagerItemAdapter, in tab order, with the context their fragments are
 * made in.
 */
public class FragmentPagerItems extends ArrayList<FragmentPagerItem> {
    final Context context;

    public FragmentPagerItems(Context context) {
        this.context = context;
    }
}
