/*
 * Copies a bundled SQLite database from the app's assets into the app's database folder and reads
 * the list of drawings from it. isReady only checks that the copied file exists. prepare creates
 * that file and must succeed before getItems is called, and getItems opens the copy read-only on
 * every call and returns a new list.
 */
package com.solvevik.apprendre_dessin_pour_enfants.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solvevik.apprendre_dessin_pour_enfants.model.ArtItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AppDataStore {
    private static final String DATABASE_NAME = "dessins.db";
    private Context context;

    public AppDataStore(Context context) {
        this.context = context;
    }

    public boolean isReady() {
        return context.getDatabasePath(DATABASE_NAME).exists();
    }

    public void prepare() throws IOException {
        File file = context.getDatabasePath(DATABASE_NAME);
        // The database folder may not exist yet on a fresh install; if mkdirs fails, the
        // FileOutputStream below throws and the catch cleans up.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DATABASE_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
    }

    public ArrayList<ArtItem> getItems() {
        ArrayList<ArtItem> items = new ArrayList<>();
        SQLiteDatabase database = SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        // Ordering by _id keeps list positions stable between calls, which the grid and its tests
        // rely on; an empty table yields an empty list.
        try (Cursor cursor = database.rawQuery("SELECT title, image_url FROM drawings ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                items.add(new ArtItem(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            database.close();
        }
        return items;
    }
}
