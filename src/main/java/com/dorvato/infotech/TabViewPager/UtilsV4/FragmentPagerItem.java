package com.dorvato.infotech.TabViewPager.UtilsV4;

import android.support.v4.app.Fragment;

/**
 * A page of a FragmentPagerItemAdapter: its tab title and the fragment class that fills it.
 */
public class FragmentPagerItem {
    final CharSequence title;
    final String className;

    private FragmentPagerItem(CharSequence title, String className) {
        this.title = title;
        this.className = className;
    }

    public static FragmentPagerItem of(CharSequence title, Class<? extends Fragment> clazz) {
        return new FragmentPagerItem(title, clazz.getName());
    }
}
