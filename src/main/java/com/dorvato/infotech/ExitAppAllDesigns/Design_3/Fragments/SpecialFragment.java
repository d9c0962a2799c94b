package com.dorvato.infotech.ExitAppAllDesigns.Design_3.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorvato.infotech.adapter.OurAppDatabaseAdapter;
import com.dorvato.infotech.adapter.OurAppListAdapter;

/**
 * A page of house apps; the other tabs' fragments differ only in how many they list.
 */
public class SpecialFragment extends Fragment {
    protected int maxApps = Integer.MAX_VALUE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        listView.setAdapter(new OurAppListAdapter(new OurAppDatabaseAdapter(getContext()).getApps(maxApps)));
        return listView;
    }
}
