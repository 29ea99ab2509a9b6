/*
 * Serves the other tests as shared helpers and also runs as one test that prints the list. The
 * panel server starts once per JVM, and its URL is kept in a static so every launch can point
 * panel.url back at it.
 */
package com.beltevo.pianotiles;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Albon.BestpianomusicTapLadybugnoir2020.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import panel.PanelServer;

/**
 * The app's start, with Robolectric as the device: starts the panel stand-in, launches the
 * launcher, waits until it opens the song list, shows the list and prints each row.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static String panelUrl;

    /** Launches the launcher against the panel stand-in and returns the intent it opens the list with. */
    static Intent launch() throws Exception {
        // Starts the server only on the first call; later launches reuse its URL.
        if (panelUrl == null) {
            PanelServer.start();
            panelUrl = System.getProperty("panel.url");
        }
        // Reset on every launch, undoing any override a test made, such as an unreachable URL.
        System.setProperty("panel.url", panelUrl);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits up to 500 rounds of 10 ms, idling the main looper so the splash's runOnUiThread
        // call can start the list. The intent is returned without starting the list, so a caller
        // can change settings first.
        for (int i = 0; i < 500; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("The launcher did not open the list");
    }

    static PaketMalamActivity showList(Intent intent) {
        PaketMalamActivity list = Robolectric.buildActivity(PaketMalamActivity.class, intent).setup().get();
        // Idles after setup so work the list posts while starting, such as dialogs and ads, has
        // run before a test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    static View row(PaketMalamActivity list, int position) {
        ListView rows = list.findViewById(R.id.recyclerView);
        // A null convertView makes the adapter build a new row on each call, bound to the current
        // data and preferences.
        return rows.getAdapter().getView(position, null, rows);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void start() throws Exception {
        PaketMalamActivity list = showList(launch());
        ListView rows = list.findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getCount(); i++) {
            View row = row(list, i);
            // Prints each row as number, title and best-score text separated by " | ", with " |
            // locked" added when the lock icon shows.
            System.out.println(text(row, R.id.numberText) + ". " + text(row, R.id.titleText) + " | " + text(row, R.id.bestScoreText)
                    + (row.findViewById(R.id.lockIcon).getVisibility() == View.VISIBLE ? " | locked" : ""));
        }
    }
}
