/*
 * Keeps the house apps in a one-table SQLite database and reads them back as OurApp values. The
 * helper's onCreate builds and fills the table only when the database file does not yet exist, so
 * later changes to the asset reach only a new database. Each read opens the database and closes
 * the helper in finally, so every call opens it again.
 */
package com.dorvato.infotech.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The house apps, in a SQLite table filled from assets/ourapps.txt ("name|package|icon asset" a
 * line) when the database is first created.
 */
public class OurAppDatabaseAdapter {
    private static final String TABLE = "our_apps";
    private final Context context;
    private final SQLiteOpenHelper helper;

    public static class OurApp {
        public final String name, packageName, icon;

        OurApp(String name, String packageName, String icon) {
            this.name = name;
            this.packageName = packageName;
            this.icon = icon;
        }
    }

    public OurAppDatabaseAdapter(Context mContext) {
        context = mContext;
        helper = new SQLiteOpenHelper(mContext, "our_apps.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, package TEXT, icon TEXT)");
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("ourapps.txt")))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // split drops trailing empty strings, so "A|b|" yields two fields and is
                        // skipped, as is any line with extra pipes; a three-field line is bound as
                        // string arguments, not spliced into the SQL.
                        String[] fields = line.split("\\|");
                        if (fields.length == 3) {
                            db.execSQL("INSERT INTO " + TABLE + " (name, package, icon) VALUES (?, ?, ?)", fields);
                        }
                    }
                } catch (IOException e) {
                    // A missing or unreadable asset leaves the table empty, or holding only the
                    // lines read before the failure, instead of failing creation.
                    Log.e("OurAppDatabase", "no house apps", e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * How many house apps the database holds; 0 means there is no house ad to show.
     */
    public int getRecordFoundOrNot() {
        try {
            return (int) DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE);
        } finally {
            helper.close();
        }
    }

    /**
     * The house apps in the data file's order, at most limit of them.
     */
    public List<OurApp> getApps(int limit) {
        // Ordering by _id keeps insertion order, which is the file's line order; Integer.MAX_VALUE
        // becomes the LIMIT text "2147483647", which lists every row.
        return query("_id", limit);
    }

    public OurApp getRandomApp() {
        // RANDOM() with limit 1 picks one row; on an empty table get(0) throws
        // IndexOutOfBoundsException.
        return query("RANDOM()", 1).get(0);
    }

    private List<OurApp> query(String orderBy, int limit) {
        List<OurApp> apps = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"name", "package", "icon"},
                null, null, null, null, orderBy, String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                apps.add(new OurApp(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            helper.close();
        }
        return apps;
    }
}
