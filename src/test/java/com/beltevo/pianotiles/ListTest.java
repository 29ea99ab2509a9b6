/*
 * Checks the song list built from the local panel's data: titles and numbering in order, a toast
 * and no navigation when the panel can't be reached, and the best score, stars and lock a row
 * shows from stored preferences.
 */
package com.beltevo.pianotiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.Albon.BestpianomusicTapLadybugnoir2020.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

    @Test
    public void launcherShowsThePanelSongsInOrder() throws Exception {
        PaketMalamActivity list = Start.showList(Start.launch());
        String[] titles = {"Twinkle Twinkle Little Star", "Ode to Joy", "Mary Had a Little Lamb"};
        assertEquals(titles.length, ((ListView) list.findViewById(R.id.recyclerView)).getCount());
        for (int i = 0; i < titles.length; i++) {
            View row = Start.row(list, i);
            // Row numbers count from 1, not from the position.
            assertEquals(String.valueOf(i + 1), Start.text(row, R.id.numberText));
            assertEquals(titles[i], Start.text(row, R.id.titleText));
            // The panel data marks only the second song locked.
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, row.findViewById(R.id.lockIcon).getVisibility());
        }
    }

    @Test
    public void unreachablePanelShowsAMessageAndNoList() throws Exception {
        // Points the panel at a local port the test expects nothing to serve, so read fails and
        // the splash reaches its catch. Start.launch sets panel.url back on every call, so this
        // does not leak into later launches.
        System.setProperty("panel.url", "http://127.0.0.1:1/");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls for up to 500 rounds of 10 ms, idling the main looper each time so the toast
        // posted from the background thread actually runs.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Can't reach the server, check your connection", ShadowToast.getTextOfLatestToast());
        // No activity was started, and the next line shows the splash stayed open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void rowShowsStoredScoreStarsAndSeededLock() throws Exception {
        Apps.putInt("best1", 42);
        Apps.putInt("stars1", 2);
        PaketMalamActivity list = Start.showList(Start.launch());
        View row = Start.row(list, 0);
        assertEquals("Best Score: 42", Start.text(row, R.id.bestScoreText));
        // A stored 2 fills the first two stars and leaves the third as a border.
        assertEquals(R.drawable.ic_star_fill, star(row, R.id.star1));
        assertEquals(R.drawable.ic_star_fill, star(row, R.id.star2));
        assertEquals(R.drawable.ic_star_border, star(row, R.id.star3));

        // A song with locked 1 is seeded locked on its first bind; after that only the stored state counts.
        Start.row(list, 1);
        assertEquals(1, Apps.getInt("lockstate2", 0));
        Apps.putInt("lockstate2", 0);
        assertEquals(View.GONE, Start.row(list, 1).findViewById(R.id.lockIcon).getVisibility());
    }

    private static int star(View row, int id) {
        // getCreatedFromResId tells which drawable resource the image was set from.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
