/*
 * Plays the disha1 directions sound when the screen opens and replays it from the start on each
 * tap of the image. The single mediaPlayer field is released before each replacement and again
 * when the screen is destroyed.
 */
package com.torvivan.hindikidsapp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Directions extends Activity {

    ImageView imageView;


    MediaPlayer mediaPlayer;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        try {
            // Stop and release run only while the sound is still playing; any exception from the
            // player is ignored.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {

                mediaPlayer.stop();
                mediaPlayer.release();
                super.onBackPressed();

            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directions);
        mediaPlayer = MediaPlayer.create(Directions.this, R.raw.disha1);
        mediaPlayer.start();

        imageView = (ImageView) findViewById(R.id.imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing first keeps only one player alive and prevents overlapping sounds.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(Directions.this, R.raw.disha1);
                mediaPlayer.start();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Frees the player's resources when the screen goes away, whether or not the sound is
        // still playing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
