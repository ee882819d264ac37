/*
 * Presents one letter set, picked by the "index_point" extra, one item at a time in an
 * ImageSwitcher, and plays the item's sound each time it changes. currentIndex starts from the
 * "index" extra and indexes drawables, labels and soundResIds in parallel, so the three must have
 * the same length. Swipes and the next/previous buttons move the index. In draw mode a move
 * rebuilds a tracing page instead: a white bitmap with the label in large green text, plus a new
 * DrawView in the switcher. Toggling draw mode plays a to-middle then from-middle animation, and
 * onAnimationEnd swaps the content while it is hidden.
 */
package com.torvivan.hindikidsapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

@SuppressLint("ClickableViewAccessibility")
public class Detail_Activity extends Activity implements ViewSwitcher.ViewFactory, View.OnClickListener, View.OnTouchListener, Animation.AnimationListener {

    private ImageSwitcher imageSwitcher;
    ImageView backButton, nextButton, prevButton, playButton, colourButton, clearButton;
    MediaPlayer mediaPlayer;
    private Animation fromMiddleAnim, toMiddleAnim;
    Animation slideInRight, slideInLeft;
    /**
     * Chooses what the flip midpoint inserts: true adds drawView, false restores the image. It
     * starts true, matching the first toggle into draw mode, and flips at the end of each
     * from-middle animation.
     */
    private boolean showDrawView = true;
    /**
     * Images for the chosen set; recycled in onDestroy, after which it must not be read.
     */
    private TypedArray drawables;
    /**
     * Index shared by drawables, labels and soundResIds; showNext and showPrevious keep it within
     * 0 to drawables.length() - 1.
     */
    int currentIndex;
    String[] labels;

    int[] soundResIds;
    SharedPreferences prefs;
    Bundle extras;
    CheckBox muteBox, drawModeBox;
    DrawView drawView;
    private Bitmap overlayBitmap;
    Canvas canvas;
    LinearLayout surfaceLayout;
    AudioManager audioManager;
    /**
     * X positions of the last touch down and up on the switcher; onTouch compares them to detect a
     * horizontal swipe.
     */
    float downX;
    float upX;


    /**
     * Moves forward by one item, or shows a toast at the end. With 13 items, index 12 is last and
     * 12 < 12 fails, so only the toast appears.
     */
    private void showNext() {

        if (currentIndex < drawables.length() - 1) {

            currentIndex++;
            // In draw mode the new label gets a fresh tracing page rather than its picture and
            // sound.
            if (drawModeBox.isChecked()) {
                prepareDrawing();

            } else {
                showCurrentImage();
            }

        } else {

            Toast.makeText(getApplication(), "अंतिम", Toast.LENGTH_LONG).show();

        }

    }

    private void showPrevious() {
        // Stops at index 0 with a toast, so the index never goes negative.
        if (currentIndex > 0) {
            currentIndex--;
            if (drawModeBox.isChecked()) {
                prepareDrawing();

            } else {
                showCurrentImage();
            }

        } else {

            Toast.makeText(getApplication(), "पहला", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The old player is released before a new one is created, so only one sound plays at a time
     * and the earlier player's resources are freed.
     */
    public void showCurrentImage() {

        imageSwitcher.setImageDrawable(drawables.getDrawable(currentIndex));
        if (mediaPlayer != null) {
            mediaPlayer.release();

        }
        mediaPlayer = MediaPlayer.create(getApplication(), soundResIds[currentIndex]);
        mediaPlayer.start();

    }

    /**
     * Replaces the switcher's children with a fresh DrawView over a newly painted label page, so
     * earlier strokes are discarded. It also removes the swipe listener, so touches are no longer
     * read as page changes. The switcher must already be laid out: Bitmap.createBitmap throws on a
     * width or height of zero.
     */
    public void prepareDrawing() {
        imageSwitcher.removeAllViews();
        imageSwitcher.setOnTouchListener(null);
        int screenWidth = imageSwitcher.getWidth();
        int screenHeight = imageSwitcher.getHeight();
        surfaceLayout = findViewById(R.id.surfaceview);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlayBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(overlayBitmap);
        canvas.drawColor(Color.WHITE);
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.GREEN);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is two thirds of the switcher width in pixels; a width of 900 gives 600.
        textPaint.setTextSize(screenWidth * 2 / 3);
        int centerX = canvas.getWidth() / 2;
        // Ascent is negative and descent positive, so subtracting half their sum lowers the
        // baseline until the glyph box is centred. For example, ascent -450 and descent 120 give
        // -330 / 2 = -165, so the baseline is h/2 + 165.
        int centerY = (int) (canvas.getHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2);
        canvas.drawText(labels[currentIndex], centerX, centerY, textPaint);
        BitmapDrawable overlayBD = new BitmapDrawable(overlayBitmap);
        // The label page becomes the background of the surfaceview layout, and the DrawView built
        // next takes the switcher's size.
        surfaceLayout.setBackground(overlayBD);

        drawView = new DrawView(this, screenWidth, screenHeight);
        nextButton.setEnabled(true);
        prevButton.setEnabled(true);
        imageSwitcher.addView(drawView);
    }


    /**
     * Supplies the switcher's child views; each fills its frame and stretches its image with
     * FIT_XY.
     */
    @Override
    public View makeView() {

        ImageView myView = new ImageView(getApplication());
        myView.setScaleType(ImageView.ScaleType.FIT_XY);
        myView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return myView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This is the midpoint of the flip: the content is swapped while hidden, and
        // fromMiddleAnim then reveals it.
        if (animation == toMiddleAnim) {
            if (showDrawView) {
                // drawView was created synchronously in the draw-mode click, before this animation
                // ended, so it is set here.
                imageSwitcher.addView(drawView);

            } else {
                imageSwitcher.setImageDrawable(drawables.getDrawable(currentIndex));

            }
            imageSwitcher.clearAnimation();
            imageSwitcher.setAnimation(fromMiddleAnim);
            imageSwitcher.startAnimation(fromMiddleAnim);
        } else {
            // Only the two flip animations use this listener, so this branch is the end of
            // fromMiddleAnim; flipping the flag makes the next toggle insert the other content.
            showDrawView = !showDrawView;
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }

    }

    @Override
    public void onClick(View view) {

        if (view == backButton) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();

            }
            // Finishes, so the lesson this activity was opened from shows again.
            finish();


        } else if (view == nextButton) {
            showNext();
            // Set after showNext has already changed the image, so this animation applies from the
            // following change on.
            imageSwitcher.setInAnimation(slideInLeft);

        } else if (view == prevButton) {
            showPrevious();
            imageSwitcher.setOutAnimation(slideInRight);

        } else if (view == playButton) {

            // Replays the current item's sound from the start, using the same release-then-create
            // order as showCurrentImage.
            if (mediaPlayer != null) {
                mediaPlayer.release();

            }

            mediaPlayer = MediaPlayer.create(getApplication(), soundResIds[currentIndex]);
            mediaPlayer.start();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_);
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext()); // will return default preference file which can be accessed in other activities too.
        prefs.getInt("index", 0);
        imageSwitcher = findViewById(R.id.imageSwitcher1);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        extras = getIntent().getExtras();
        // The starting item comes from the "index" extra and must be a valid position in the set
        // chosen below.
        currentIndex = extras.getInt("index");
        extras.getInt("grid");
        clearButton = findViewById(R.id.clear);
        colourButton = findViewById(R.id.colour);

        backButton = findViewById(R.id.btnback);
        nextButton = findViewById(R.id.btnnext);
        prevButton = findViewById(R.id.btnprevious);

        playButton = findViewById(R.id.btnplaysound);

        drawModeBox = findViewById(R.id.checkBox2);

        muteBox = findViewById(R.id.checkBox1);


        // Both flip animations report to onAnimationEnd, which tells them apart by identity.
        toMiddleAnim = AnimationUtils.loadAnimation(this, R.anim.to_middle);
        fromMiddleAnim = AnimationUtils.loadAnimation(this, R.anim.from_middle);
        toMiddleAnim.setAnimationListener(this);
        fromMiddleAnim.setAnimationListener(this);


        backButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);


        slideInLeft = AnimationUtils.loadAnimation(getApplication(),
                R.anim.slide_in_left);
        slideInRight = AnimationUtils.loadAnimation(getApplication(),
                R.anim.slide_in_right);
        // Swiping is active only while draw mode is off; prepareDrawing and the draw-mode toggle
        // detach it.
        imageSwitcher.setOnTouchListener(this);
        // Clear and colour stay hidden until draw mode is entered.
        clearButton.setVisibility(View.GONE);
        colourButton.setVisibility(View.GONE);

        colourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(Detail_Activity.this);
                builder.setTitle("Choose color");
                builder.initialColor(Color.RED);
                builder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
                builder.density(12);
                builder.setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int lastSelectedColor) {
                    }
                });
                builder.setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // DrawView.paint is static, so this colour is set for the class as a
                        // whole, not for the current drawView only.
                        DrawView.paint.setColor(selectedColor);
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.build().show();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation startAnimation = AnimationUtils.loadAnimation(getApplication(), R.animator.rotate);
                clearButton.startAnimation(startAnimation);
                // Clearing works by rebuilding the whole page and DrawView through prepareDrawing.
                prepareDrawing();
            }

        });

        // index_point 0 loads swar (13 sounds), 1 loads vyanjan (36 sounds) and 2 loads the
        // English alphabet (26 sounds). Any other value leaves drawables null. Each sound array
        // must match its image array and labels in length and order.
        if (getIntent().getIntExtra("index_point", 0) == 0) {
            drawables = getResources().obtainTypedArray(R.array.marathi1);
            labels = getResources().getStringArray(R.array.swar);
            soundResIds = new int[]{R.raw.swar1, R.raw.swar2, R.raw.swar3, R.raw.swar4, R.raw.swar5, R.raw.swar6, R.raw.swar7, R.raw.swar8, R.raw.swar9, R.raw.swar10, R.raw.swar11, R.raw.swar12, R.raw.swar13};


        } else if (getIntent().getIntExtra("index_point", 0) == 1) {

            drawables = getResources().obtainTypedArray(R.array.marathi2);
            labels = getResources().getStringArray(R.array.vyanjan);
            soundResIds = new int[]{R.raw.vanj1, R.raw.vanj2, R.raw.vanj3, R.raw.vanj4, R.raw.vanj5, R.raw.vanj6, R.raw.vanj7, R.raw.vanj8, R.raw.vanj9, R.raw.vanj10, R.raw.vanj11,
                    R.raw.vanj12, R.raw.vanj13, R.raw.vanj14, R.raw.vanj15, R.raw.vanj16, R.raw.vanj17, R.raw.vanj18, R.raw.vanj19, R.raw.vanj20, R.raw.vanj21, R.raw.vanj22, R.raw.vanj23, R.raw.vanj24, R.raw.vanj25,
                    R.raw.vanj26, R.raw.vanj27, R.raw.vanj28, R.raw.vanj29, R.raw.vanj30, R.raw.vanj31, R.raw.vanj32, R.raw.vanj33, R.raw.vanj34, R.raw.vanj35, R.raw.vanj36};


        } else if (getIntent().getIntExtra("index_point", 0) == 2) {

            drawables = getResources().obtainTypedArray(R.array.image1);
            labels = getResources().getStringArray(R.array.enslishalpha);
            soundResIds = new int[]{R.raw.alpha, R.raw.alphb, R.raw.alphc, R.raw.alphd, R.raw.alphe, R.raw.alphf, R.raw.alphg, R.raw.alphh, R.raw.alphi, R.raw.alphj, R.raw.alphk, R.raw.alphl, R.raw.alphm,
                    R.raw.alphn, R.raw.alpho, R.raw.alphp, R.raw.alphq, R.raw.alphr, R.raw.alphs, R.raw.alpht, R.raw.alphu, R.raw.alphv, R.raw.alphw, R.raw.alphx, R.raw.alphy, R.raw.alphz};


        }

        // The factory must be set before showCurrentImage, because setImageDrawable works on the
        // views the factory supplies.
        imageSwitcher.setFactory(this);
        showCurrentImage();


        muteBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (muteBox.isChecked()) {
                    // This mutes the whole music stream, not only this player; onStop undoes it.
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                } else {
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                }


            }
        });


        drawModeBox.setOnClickListener(new View.OnClickListener() {
            // Bitmap for the label page made by this listener, kept apart from overlayBitmap.
            Bitmap bitmap;

            @Override
            public void onClick(View view) {
                // Both buttons are shown before the checkbox is tested; the off branch hides them
                // again.
                clearButton.setVisibility(View.VISIBLE);
                colourButton.setVisibility(View.VISIBLE);
                imageSwitcher.clearAnimation();
                imageSwitcher.setAnimation(toMiddleAnim);
                // The flip starts before drawView is built below, which is safe because
                // onAnimationEnd runs after this click handler returns.
                imageSwitcher.startAnimation(toMiddleAnim);
                if (drawModeBox.isChecked()) {
                    Toast.makeText(Detail_Activity.this, "यहाँ अपनी उंगलियोंसें शब्दोंका अनुरेखण कीजिये. ", Toast.LENGTH_SHORT).show();

                    imageSwitcher.removeAllViews();
                    imageSwitcher.setOnTouchListener(null);
                    int screenWidth = imageSwitcher.getWidth();
                    // Uses the same drawing steps as prepareDrawing, except that drawView is not
                    // added here; the flip midpoint adds it.
                    int screenHeight = imageSwitcher.getHeight();

                    surfaceLayout = findViewById(R.id.surfaceview);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(bitmap);
                    canvas.drawColor(Color.WHITE);
                    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    textPaint.setColor(Color.GREEN);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setTextSize(screenWidth * 2 / 3);
                    int centerX = canvas.getWidth() / 2;
                    int centerY = (int) (canvas.getHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2);
                    canvas.drawText(labels[currentIndex], centerX, centerY, textPaint);
                    BitmapDrawable overlayBD = new BitmapDrawable(bitmap);
                    surfaceLayout.setBackground(overlayBD);


                    drawView = new DrawView(Detail_Activity.this, screenWidth, screenHeight);


                    nextButton.setEnabled(true);
                    prevButton.setEnabled(true);

                } else {
                    clearButton.setVisibility(View.GONE);
                    colourButton.setVisibility(View.GONE);
                    // Leaving draw mode: setFactory rebuilds the switcher's image views after
                    // removeAllViews, and the swipe listener is reattached. The flip midpoint then
                    // puts the current image back.
                    imageSwitcher.removeAllViews();
                    imageSwitcher.setFactory(Detail_Activity.this);
                    imageSwitcher.setOnTouchListener(Detail_Activity.this);
                    nextButton.setEnabled(true);
                    prevButton.setEnabled(true);

                }

            }
        });

    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        drawables.recycle();
        // Frees the player, then recycles the TypedArray, which must happen last because it may
        // not be read afterwards.
        System.gc();
        Runtime.getRuntime().gc();
        super.onDestroy();

    }


    @Override
    public void onStop() {
        // Pausing and unmuting here, and unticking the box, keep mute from lasting after the
        // screen is hidden.
        super.onStop();
        if (mediaPlayer != null)
            mediaPlayer.pause();
        muteBox.setChecked(false);
        if (audioManager != null) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }

    }

    /**
     * A touch that ends left of where it began (downX > upX) goes forward; one ending to the right
     * goes back; equal X does nothing. For example, down at 600 and up at 200 calls showNext.
     * Returning true consumes every event, so the down is kept for the matching up.
     */
    @Override
    public boolean onTouch(View view, MotionEvent touchevent) {
        switch (touchevent.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downX = touchevent.getX();

                break;
            case MotionEvent.ACTION_UP:

                upX = touchevent.getX();

                if (downX > upX) {
                    showNext();

                } else if (downX < upX) {

                    showPrevious();

                }

                break;
        }
        return true;
    }


}
