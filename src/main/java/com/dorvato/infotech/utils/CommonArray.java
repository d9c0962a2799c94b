package com.dorvato.infotech.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Values handed from one house-ad screen to the next, and asset helpers.
 */
public class CommonArray {
    public static String DesignID;
    public static String DesignType;
    public static String D2BottomMenu;

    /**
     * Decodes an image file under assets; null when it is missing or unreadable.
     */
    public static Bitmap getBitmapFromAsset(Context context, String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
