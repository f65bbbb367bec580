/*
 * Keeps a single integer in the private preferences file launch_counter under the key count, which
 * reads back as 0 until something has been stored.
 */
package com.solvevik.apprendre_dessin_pour_enfants.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchCounter {
    private SharedPreferences preferences;

    public LaunchCounter(Context context) {
        preferences = context.getSharedPreferences("launch_counter", Context.MODE_PRIVATE);
    }

    public int getCount() {
        return preferences.getInt("count", 0);
    }

    public void setCount(int count) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // following getCount already sees the new count.
        preferences.edit().putInt("count", count).apply();
    }
}
