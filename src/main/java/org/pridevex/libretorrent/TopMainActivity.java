package org.pridevex.libretorrent;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The screen that the main page's Start opens.
 */
public class TopMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_main);
    }
}
