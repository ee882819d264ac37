/*
 * Drives MemoryGameActivity's 20-card grid with item clicks and reads each card's ViewFlipper,
 * where child 0 is face down and child 1 is face up. Pairs are found through the activity's
 * currentNames array. The 300 ms idle in turn lets the activity's delayed handling of a revealed
 * pair finish. Match and mismatch sounds are read from soundPlayer, and the round-complete sound
 * from successPlayer.
 */
package com.torvivan.hindikidsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MemoryGameTest {
    MemoryGameActivity a;
    GridView grid;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        a = Robolectric.buildActivity(MemoryGameActivity.class).setup().visible().get();
        grid = a.findViewById(R.id.gridView1);
    }

    ViewFlipper card(int pos) {
        return grid.getChildAt(pos).findViewById(R.id.flipper1);
    }

    void turn(int p, int q) {
        grid.performItemClick(grid.getChildAt(p), p, p);
        grid.performItemClick(grid.getChildAt(q), q, q);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    int partner(int p) {
        // Scans all 20 positions for the other card with the same name, returning -1 if the name
        // has no pair.
        for (int q = 0; q < 20; q++) if (q != p && a.currentNames[q].equals(a.currentNames[p])) return q;
        return -1;
    }

    void assertPlayed(int res) {
        assertEquals(DataSource.toDataSource("android.resource://com.torvivan.hindikidsapp/" + res),
                shadowOf(res == R.raw.right ? a.successPlayer : a.soundPlayer).getDataSource());
    }

    @Test
    public void matchStaysUpMismatchTurnsBack() {
        assertEquals(20, grid.getChildCount());
        // Uses card 1, or card 2 if card 1 is card 0's partner, so the first pair is always a
        // mismatch.
        int p = a.currentNames[0].equals(a.currentNames[1]) ? 2 : 1;
        turn(0, p);
        assertEquals(0, card(0).getDisplayedChild());
        assertEquals(0, card(p).getDisplayedChild());
        assertPlayed(R.raw.sound_notmatch);
        turn(0, partner(0));
        assertEquals(1, card(0).getDisplayedChild());
        assertEquals(1, card(partner(0)).getDisplayedChild());
        assertPlayed(R.raw.sound_match);
    }

    @Test
    public void tapWhilePairWaitsTurnsNoCard() {
        int q = partner(0), r = q == 1 ? 2 : 1;
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(q), q, q);
        // This third tap lands while the two revealed cards are still waiting, so card r stays
        // face down.
        grid.performItemClick(grid.getChildAt(r), r, r);
        assertEquals(0, card(r).getDisplayedChild());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, card(q).getDisplayedChild());
        turn(r, partner(r));
        assertEquals(1, card(r).getDisplayedChild());
        // Two matched pairs give four positions.
        assertEquals(4, a.matchedPositions.size());
    }

    @Test
    public void tenPairsStartTheNextSet() {
        int[] firstSet = a.currentImages;
        for (int p = 0; p < 20; p++) if (card(p).getDisplayedChild() == 0) turn(p, partner(p));
        assertPlayed(R.raw.right);
        // assertEquals on int arrays compares identity, so this checks that the set has not been
        // replaced yet.
        assertEquals(firstSet, a.currentImages);
        // The switch to the next set happens only after a further 400 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(a.imageSets[2], a.currentImages);
        assertEquals(R.raw.circle, grid.getAdapter().getItem(0));
    }
}
