/*
 * Runs a four-choice quiz. onCreate loads the item list for the stored game id, wires the four
 * buttons and asks the first question. nextQuestion picks an answer index and three distinct other
 * indexes. onClick compares the tapped button's tag with that index. A right tap plays one sound
 * and moves on; a wrong tap plays another and keeps the question.
 */
package com.torvivan.hindikidsapp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Find-the-item game. The "id" stored in the "Gameoption" preferences picks the kind: 1 letters,
 * 2 numbers, 3 pictures (the name is asked, the pictures are the choices).
 */
public class Game_Activity extends Activity implements View.OnClickListener {
    /**
     * Indexed by the same number as items in game 3, so the animals array may hold at most these
     * ten entries.
     */
    int[] pictures = {R.drawable.bear, R.drawable.camel, R.drawable.chitta, R.drawable.genda, R.drawable.zebra,
            R.drawable.cow, R.drawable.dear, R.drawable.elephant, R.drawable.tiger, R.drawable.horse};
    int[] choiceIds = {R.id.choice1, R.id.choice2, R.id.choice3, R.id.choice4};
    Button[] choices = new Button[4];
    String[] items;
    TextView questionText;
    int gameId, answer = -1;
    Random random = new Random();
    MediaPlayer soundPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        // A missing id reads as 1, the letters game; any id other than 1 and 3 falls through to
        // the numbers game.
        gameId = getSharedPreferences("Gameoption", MODE_PRIVATE).getInt("id", 1);
        if (gameId == 1) {
            ArrayList<String> letters = new ArrayList<String>();
            Collections.addAll(letters, getResources().getStringArray(R.array.swar));
            Collections.addAll(letters, getResources().getStringArray(R.array.vyanjan));
            items = letters.toArray(new String[0]);
        } else if (gameId == 3) {
            // Parallel to pictures.
            items = getResources().getStringArray(R.array.animals);
        } else {
            items = new String[100];
            // Numbers are shown one-based, so index 41 holds "42".
            for (int i = 0; i < items.length; i++) items[i] = String.valueOf(i + 1);
        }
        questionText = (TextView) findViewById(R.id.questionText);
        for (int i = 0; i < 4; i++) {
            choices[i] = (Button) findViewById(choiceIds[i]);
            choices[i].setOnClickListener(this);
        }
        nextQuestion();
    }

    /** Picks a new answer, never the last one, and three other items, in random places. */
    void nextQuestion() {
        int last = answer;
        // On the first call answer is still -1, so any index passes. After that the loop draws
        // again until the index differs from the previous answer, which needs at least two items.
        do answer = random.nextInt(items.length); while (answer == last);
        ArrayList<Integer> picked = new ArrayList<Integer>();
        picked.add(answer);
        // Repeats are rejected, so the four indexes are distinct; items needs at least four
        // entries for this loop to end.
        while (picked.size() < 4) {
            int n = random.nextInt(items.length);
            if (!picked.contains(n)) picked.add(n);
        }
        Collections.shuffle(picked, random);
        questionText.setText(items[answer]);
        for (int i = 0; i < 4; i++) {
            // The tag holds the item index that onClick compares with answer.
            choices[i].setTag(picked.get(i));
            if (gameId == 3) choices[i].setCompoundDrawablesWithIntrinsicBounds(0, pictures[picked.get(i)], 0, 0);
            else choices[i].setText(items[picked.get(i)]);
        }
    }

    @Override
    public void onClick(View v) {
        boolean right = (Integer) v.getTag() == answer;
        if (soundPlayer != null) soundPlayer.release();
        soundPlayer = MediaPlayer.create(this, right ? R.raw.right : R.raw.sound_notmatch);
        soundPlayer.start();
        if (right) nextQuestion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (soundPlayer != null) soundPlayer.release();
    }
}
