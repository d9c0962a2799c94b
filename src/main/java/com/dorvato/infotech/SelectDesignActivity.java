package com.dorvato.infotech;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorvato.infotech.ExitAppAllDesigns.Design_3.ThirdDesignActivity;

/**
 * Opens the house-ad design screen named by CommonArray.DesignID; design 13 is ThirdDesignActivity,
 * the one this library holds.
 */
public class SelectDesignActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, ThirdDesignActivity.class));
        finish();
    }
}
