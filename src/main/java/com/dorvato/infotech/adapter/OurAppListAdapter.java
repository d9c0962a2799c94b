/*
 * Binds OurApp values into item_our_app rows for list and grid views, and exposes bind for single
 * views. getView reuses a row when it is given one and rebinds it fully, so icon, name and click
 * targets never carry over from an earlier app.
 */
package com.dorvato.infotech.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvato.infotech.R;
import com.dorvato.infotech.adapter.OurAppDatabaseAdapter.OurApp;
import com.dorvato.infotech.utils.CommonArray;

import java.util.List;

/**
 * Shows house apps in the item_our_app layout, the one way every list, grid and house ad binds an
 * app.
 */
public class OurAppListAdapter extends BaseAdapter {
    private final List<OurApp> apps;

    public OurAppListAdapter(List<OurApp> apps) {
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since OurApp carries no id of its own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_our_app, parent, false);
        }
        return bind(convertView, apps.get(position));
    }

    /**
     * Fills an item_our_app view with the app's icon and name; a tap on it or on its Install button
     * opens the app's store page.
     */
    public static View bind(View item, final OurApp app) {
        // The item's own context launches the store intent and shows the toast; a missing icon
        // asset gives a null bitmap and so an empty icon.
        final Context context = item.getContext();
        ((ImageView) item.findViewById(R.id.imgAppIcon)).setImageBitmap(CommonArray.getBitmapFromAsset(context, app.icon));
        ((TextView) item.findViewById(R.id.txtAppName)).setText(app.name);
        View.OnClickListener openStore = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: scheme needs an installed store app; without one startActivity
                    // throws ActivityNotFoundException and the toast below is shown instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.packageName)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        };
        // The whole item and its Install button share one listener, so either tap opens the same
        // store page.
        item.setOnClickListener(openStore);
        item.findViewById(R.id.btnInstall).setOnClickListener(openStore);
        return item;
    }
}
