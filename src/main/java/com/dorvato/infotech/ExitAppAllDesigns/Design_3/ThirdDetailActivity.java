package com.dorvato.infotech.ExitAppAllDesigns.Design_3;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.dorvato.infotech.adapter.OurAppDatabaseAdapter;
import com.dorvato.infotech.adapter.OurAppListAdapter;
import com.dorvato.infotech.utils.CommonArray;

/**
 * The house apps in a list, under the menu label CommonArray.D2BottomMenu.
 */
public class ThirdDetailActivity extends AppCompatActivity {
    /**
     * Columns of the app grid; one makes it a list.
     */
    protected int numColumns = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(CommonArray.D2BottomMenu);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(numColumns);
        gridView.setAdapter(new OurAppListAdapter(new OurAppDatabaseAdapter(this).getApps(Integer.MAX_VALUE)));
        setContentView(gridView);
    }
}
