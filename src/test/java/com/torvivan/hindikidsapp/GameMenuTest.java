/*
 * Opens SubTaskActivity at position 24 and clicks its four game buttons in order. For each button
 * it checks which activity starts and which id is left in the Gameoption preferences. The first
 * three buttons open Game_Activity after storing ids 1 to 3, the value Game_Activity reads as its
 * mode.
 */
package com.torvivan.hindikidsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {
    @Test
    public void eachGameButtonStoresItsIdAndOpensItsGame() {
        SubTaskActivity activity = Robolectric.buildActivity(SubTaskActivity.class,
                new Intent().putExtra("position", 24)).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("Gameoption", Context.MODE_PRIVATE);
        int[] buttons = {R.id.Letterbtn, R.id.Numberbtn, R.id.Picbtn, R.id.memory_btn};
        for (int i = 0; i < 4; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Index 3 is memory_btn, the only button expected to open MemoryGameActivity.
            Class<?> game = i < 3 ? Game_Activity.class : MemoryGameActivity.class;
            assertEquals(game.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The memory game leaves the last stored id.
            assertEquals(Math.min(i + 1, 3), prefs.getInt("id", 0));
        }
    }
}
