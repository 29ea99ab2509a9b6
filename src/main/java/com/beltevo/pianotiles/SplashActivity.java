/*
 * Loads the app's settings and song list off the main thread, then opens the song list. A
 * background thread reads the details URL into ApiConfig, reads the song array into MusicItems and
 * publishes them in Apps.musicList. Only then does it return to the main thread to start
 * PaketMalamActivity and finish. Any exception along the way shows a toast instead and leaves the
 * splash open.
 */
package com.beltevo.pianotiles;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beltevo.pianotiles.config.ApiConfig;
import com.beltevo.pianotiles.config.MusicItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ApiConfig apiConfig = new ApiConfig();
                    // getFields includes public static fields, and Field.set ignores the instance
                    // for those, so this can rewrite ApiConfig's static settings for the whole
                    // app.
                    fill(apiConfig, new JSONObject(read(apiConfig.getDetailsUrl())));
                    JSONArray songs = new JSONArray(read(apiConfig.getListMusicUrl()));
                    List<MusicItem> musicList = new ArrayList<>();
                    for (int i = 0; i < songs.length(); i++) {
                        MusicItem item = new MusicItem();
                        fill(item, songs.getJSONObject(i));
                        musicList.add(item);
                    }
                    // Assigned only after every song has parsed, so a failure partway leaves the
                    // earlier list in place.
                    Apps.musicList = musicList;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(SplashActivity.this, PaketMalamActivity.class));
                            finish();
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SplashActivity.this, "Can't reach the server, check your connection", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();
    }

    private static String read(String url) throws Exception {
        // ApiConfig's two static parameters are appended, as they are, to every URL read.
        try (InputStream in = new URL(url + ApiConfig.queryKeyParam + ApiConfig.appIdParam).openStream()) {
            // The "\\A" delimiter makes next return the whole body. An empty body makes next throw
            // NoSuchElementException, which ends in the toast.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** Sets each public field of the target whose name is a key of the JSON object. */
    private static void fill(Object target, JSONObject json) throws Exception {
        for (Field field : target.getClass().getFields()) {
            if (json.has(field.getName())) {
                // Int fields take getInt, which also accepts a numeric string such as "3". Every
                // other field gets a String, so a field of another type, such as boolean, makes
                // set throw. Keys the JSON lacks leave the field's value unchanged.
                field.set(target, field.getType() == int.class ? json.getInt(field.getName()) : json.getString(field.getName()));
            }
        }
    }
}
