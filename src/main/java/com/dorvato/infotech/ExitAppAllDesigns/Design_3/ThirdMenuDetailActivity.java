package com.dorvato.infotech.ExitAppAllDesigns.Design_3;

/**
 * The house apps, opened from the design screen's back image.
 */
public class ThirdMenuDetailActivity extends ThirdDetailActivity {
}
