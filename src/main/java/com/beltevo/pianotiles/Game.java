/*
 * Plays one song as a tile game. onCreate splits the song's notes into tiles and builds four tap
 * lanes; showTile darkens the lane of the current tile; tap either advances or ends. The score,
 * the tile index and the over flag are shared by these methods. end saves a best score and a star
 * count per song id through Apps, raising each but never lowering it.
 */
package com.beltevo.pianotiles;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Albon.BestpianomusicTapLadybugnoir2020.R;
import com.beltevo.pianotiles.config.MusicItem;

public class Game extends BaseAdActivity {
    private MusicItem music;
    private String[] notes;
    private int tile, score;
    private boolean over;
    private LinearLayout lanes;
    private TextView scoreText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);
        // The starting intent must carry a MusicItem under "music"; without it music is null and
        // the next line throws.
        music = (MusicItem) getIntent().getSerializableExtra("music");
        // Trims, then splits on runs of whitespace, so " C  D E " gives three tiles. An empty
        // notes string gives one empty tile, whose charAt(0) throws in laneOf.
        notes = music.notes.trim().split("\\s+");
        ((TextView) findViewById(R.id.gameTitle)).setText(music.title);
        scoreText = (TextView) findViewById(R.id.scoreText);
        lanes = (LinearLayout) findViewById(R.id.lanes);
        for (int i = 0; i < 4; i++) {
            // A final copy, so each listener keeps its own lane index.
            final int lane = i;
            View view = new View(this);
            // Width 0 with weight 1 splits the row equally among the four lanes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.setMargins(2, 0, 2, 0);
            lanes.addView(view, params);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    tap(lane);
                }
            });
        }
        showTile();
    }

    // The tile's lane is its note's index in "CDEFGAB", folded onto the four lanes.
    private int laneOf(int tile) {
        // For example "G" is at index 4, and 4 % 4 gives lane 0, the same as "C". A letter not in
        // the string gives -1 % 4, which is -1: no lane turns black and every tap ends the game.
        return "CDEFGAB".indexOf(notes[tile].charAt(0)) % 4;
    }

    private void showTile() {
        scoreText.setText(String.valueOf(score));
        // Repaints every lane on each call, so the previous tile's lane goes back to gray.
        for (int i = 0; i < lanes.getChildCount(); i++) {
            lanes.getChildAt(i).setBackgroundColor(i == laneOf(tile) ? Color.BLACK : Color.LTGRAY);
        }
    }

    private void tap(int lane) {
        // Once end has run, further taps change nothing.
        if (over) {
            return;
        }
        if (lane != laneOf(tile)) {
            end("Game over");
            return;
        }
        score++;
        tile++;
        // Checked before showTile, because laneOf would index past the last note once every tile
        // has been played.
        if (tile == notes.length) {
            end("Complete");
        } else {
            showTile();
        }
    }

    private void end(String result) {
        over = true;
        // The best score and the stars are kept under separate keys, and each is only raised, so a
        // weak run never lowers a stored record.
        if (score > Apps.getInt("best" + music.id, 0)) {
            Apps.putInt("best" + music.id, score);
        }
        // Integer division gives 0 to 3 stars: 14 of 14 gives 42 / 14 = 3, 10 of 14 gives 30 / 14
        // = 2, and 2 of 14 gives 6 / 14 = 0.
        int stars = 3 * score / notes.length;
        if (stars > Apps.getInt("stars" + music.id, 0)) {
            Apps.putInt("stars" + music.id, stars);
        }
        scoreText.setText(result + " - Score: " + score);
    }
}
