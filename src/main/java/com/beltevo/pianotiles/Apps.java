/*
 * Keeps app-wide state in statics: the song list the splash fills, a blocked flag, and the default
 * shared preferences opened in onCreate. getInt and putInt throw NullPointerException until
 * onCreate has set preferences.
 */
package com.beltevo.pianotiles;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.beltevo.pianotiles.config.MusicItem;

import java.util.ArrayList;
import java.util.List;

public class Apps extends Application {
    public static List<MusicItem> musicList = new ArrayList<>();
    public static boolean blocked;
    private static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        // apply changes the in-memory values at once, so a getInt right after sees the new value,
        // and writes to disk in the background.
        preferences.edit().putInt(key, value).apply();
    }
}
