/*
 * Tests Game_Activity in its three question modes, chosen by the "id" value stored in the
 * Gameoption preferences before launch. A question appears in questionText and four buttons offer
 * choices. rightChoice finds the matching button by its text in modes 1 and 2, and in mode 3 by
 * mapping the asked animal name to a picture name. Taps are checked through the data source of the
 * activity's soundPlayer.
 */
package com.torvivan.hindikidsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Kept in the same order as R.array.animals, so an animal's index there gives its picture's
     * resource entry name here.
     */
    static final List<String> PICS = Arrays.asList("bear", "camel", "chitta", "genda", "zebra",
            "cow", "dear", "elephant", "tiger", "horse");
    int[] ids = {R.id.choice1, R.id.choice2, R.id.choice3, R.id.choice4};

    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    Game_Activity start(int mode) {
        // commit() writes synchronously, so the mode is stored before the activity reads it during
        // creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("Gameoption", Context.MODE_PRIVATE)
                .edit().putInt("id", mode).commit();
        return Robolectric.setupActivity(Game_Activity.class);
    }

    String asked(Game_Activity a) {
        return ((TextView) a.findViewById(R.id.questionText)).getText().toString();
    }

    /** What a choice shows: its text, or in mode 3 the name of its picture. */
    String shown(Game_Activity a, int i, int mode) {
        Button b = a.findViewById(ids[i]);
        if (mode != 3) return b.getText().toString();
        // Index 1 of getCompoundDrawables() is the top drawable, and its resource entry name is
        // what gets compared with PICS.
        return a.getResources().getResourceEntryName(shadowOf(b.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    int rightChoice(Game_Activity a, int mode) {
        String[] animals = a.getResources().getStringArray(R.array.animals);
        String want = mode == 3 ? PICS.get(Arrays.asList(animals).indexOf(asked(a))) : asked(a);
        // Returns the first matching button, or -1 when no button shows the expected answer.
        for (int i = 0; i < 4; i++) if (shown(a, i, mode).equals(want)) return i;
        return -1;
    }

    void assertPlayed(MediaPlayer player, int res) {
        assertEquals(DataSource.toDataSource("android.resource://com.torvivan.hindikidsapp/" + res),
                shadowOf(player).getDataSource());
    }

    @Test
    public void eachModeAsksAnItemWithFourChoicesOfItsKindOneRight() {
        List<String> letters = new ArrayList<>();
        for (int mode = 1; mode <= 3; mode++) {
            Game_Activity a = start(mode);
            // Letters from earlier passes stay in the list; repeating them only adds duplicates,
            // which contains ignores.
            letters.addAll(Arrays.asList(a.getResources().getStringArray(R.array.swar)));
            letters.addAll(Arrays.asList(a.getResources().getStringArray(R.array.vyanjan)));
            List<String> shownAll = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                String s = shown(a, i, mode);
                if (mode == 1) assertTrue(s, letters.contains(s));
                // Throws NumberFormatException, failing the test, unless the mode 2 choice is a
                // whole number.
                if (mode == 2) Integer.parseInt(s);
                if (mode == 3) assertTrue(s, PICS.contains(s));
                assertTrue(s, !shownAll.contains(s));
                shownAll.add(s);
            }
            assertTrue("mode " + mode, rightChoice(a, mode) >= 0);
        }
    }

    @Test
    public void rightTapPlaysRightAndAsksAnotherWrongTapPlaysNotMatch() {
        Game_Activity a = start(2);
        String first = asked(a);
        int right = rightChoice(a, 2);
        // (right + 1) % 4 always picks a different button; for right = 3 it wraps to 0.
        a.findViewById(ids[(right + 1) % 4]).performClick();
        assertPlayed(a.soundPlayer, R.raw.sound_notmatch);
        assertEquals(first, asked(a));
        a.findViewById(ids[right]).performClick();
        assertPlayed(a.soundPlayer, R.raw.right);
        assertNotEquals(first, asked(a));
        // After a right answer, the new question must again offer its answer among the four
        // choices.
        assertTrue(rightChoice(a, 2) >= 0);
    }
}
