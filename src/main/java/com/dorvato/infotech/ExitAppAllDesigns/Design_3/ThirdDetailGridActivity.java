package com.dorvato.infotech.ExitAppAllDesigns.Design_3;

/**
 * The house apps in a grid of two columns.
 */
public class ThirdDetailGridActivity extends ThirdDetailActivity {

    public ThirdDetailGridActivity() {
        numColumns = 2;
    }
}
