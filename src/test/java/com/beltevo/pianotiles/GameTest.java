/*
 * Plays the first song of the list served by the local panel server, using Robolectric, and checks
 * what Game stores in preferences. openFirstSong launches the app, turns ads off, taps the first
 * row and builds Game from the intent the list started.
 */
package com.beltevo.pianotiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.Albon.BestpianomusicTapLadybugnoir2020.R;
import com.beltevo.pianotiles.config.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private PaketMalamActivity list;

    private Game openFirstSong() throws Exception {
        Intent intent = Start.launch();
        // Set after launch, because the splash's fill can rewrite ApiConfig's static fields from
        // the panel. With "off" the row tap starts Game directly.
        ApiConfig.adNetwork = "off";
        list = Start.showList(intent);
        Start.row(list, 0).performClick();
        return Robolectric.buildActivity(Game.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static View lane(Game game, boolean dark) {
        ViewGroup lanes = game.findViewById(R.id.lanes);
        // The loop has no bound: if no lane matches, getChildAt returns null past the last lane
        // and the test fails with NullPointerException.
        for (int i = 0; ; i++) {
            if ((((ColorDrawable) lanes.getChildAt(i).getBackground()).getColor() == Color.BLACK) == dark) {
                return lanes.getChildAt(i);
            }
        }
    }

    @Test
    public void playingTheSongThroughStoresBestScoreAndStars() throws Exception {
        Game game = openFirstSong();
        // The first song has 14 notes, so 14 correct taps complete it.
        for (int i = 0; i < 14; i++) {
            lane(game, true).performClick();
        }
        assertEquals("Complete - Score: 14", Start.text(game.getWindow().getDecorView(), R.id.scoreText));
        assertEquals(14, Apps.getInt("best1", 0));
        // 3 * 14 / 14 gives 3 stars for a full run.
        assertEquals(3, Apps.getInt("stars1", 0));
        View row = Start.row(list, 0);
        // The row is built fresh from the adapter, so it shows the best score just stored.
        assertEquals("Best Score: 14", Start.text(row, R.id.bestScoreText));
    }

    @Test
    public void wrongLaneEndsTheGameAndKeepsAHigherBest() throws Exception {
        Apps.putInt("best1", 20);
        Game game = openFirstSong();
        lane(game, true).performClick();
        lane(game, true).performClick();
        // Two correct taps gave a score of 2; this wrong tap ends the game.
        lane(game, false).performClick();
        // Ignored, because the game is already over.
        lane(game, true).performClick();
        assertEquals("Game over - Score: 2", Start.text(game.getWindow().getDecorView(), R.id.scoreText));
        // 2 is below the stored 20, so the best stays.
        assertEquals(20, Apps.getInt("best1", 0));
        // 3 * 2 / 14 is 0 stars, so nothing is raised.
        assertEquals(0, Apps.getInt("stars1", 0));
    }
}
