/*
 * Shows a fixed list of menu entries and turns each tap into a screen. Lesson taps start
 * SubTaskActivity with a lesson number in "position", and the last three entries open Directions,
 * the paint screen and an info fragment.
 */
package com.torvivan.hindikidsapp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.lessons.InfoFragment;

/**
 * The menu: one entry per lesson, then Directions, the paint screen and the info screen.
 */
public class MainActivity extends AppCompatActivity {

    // Entries 0..21 are lessons 1..22 and entry 22 is lesson 24; SubTaskActivity has no case 23.
    private static final String[] ENTRIES = {
            "Hindi Varnmala", "Alphabets", "Hindi Barakhadi", "Number", "Marathi Month",
            "English Month", "Day", "Shape", "Fruit", "Vegetables", "Flower", "Vehicle", "Bird",
            "Animal", "Color", "Season", "Comparison", "Job", "School", "Body Parts", "Family",
            "Good Habits", "Game", "Directions", "Paint", "Info"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView menu = (ListView) findViewById(R.id.menu);
        menu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ENTRIES));
        menu.setOnItemClickListener((parent, view, entry, id) -> {
            if (entry < 23) {
                // Maps the entry to the lesson number: "Number" at entry 3 sends 4, and "Game" at
                // entry 22 sends 24.
                startActivity(new Intent(this, SubTaskActivity.class).putExtra("position", entry < 22 ? entry + 1 : 24));
            } else if (entry == 23) {
                startActivity(new Intent(this, Directions.class));
            } else if (entry == 24) {
                // MyPaint1 reads "activity"; 2 would mean editing a saved picture.
                startActivity(new Intent(this, MyPaint1.class).putExtra("activity", 1));
            } else {
                // Entry 25 and anything beyond it puts the info fragment in place of MainFrame and
                // on the back stack, so Back returns to the menu.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.MainFrame, new InfoFragment()).addToBackStack(null).commit();
            }
        });
    }
}
