/*
 * Hosts a finger-painting screen around a DrawingView, with toolbar buttons that open dialogs for
 * brush size, eraser size, opacity, a new blank page and saving to external storage. onCreate can
 * load a picture as the drawing background, reads three brush sizes from resources and registers
 * this activity as the click listener for each toolbar button. onClick dispatches by view id,
 * while paintClicked handles the colour swatches. The brush and eraser dialogs share one layout,
 * but only the brush dialog updates the last brush size. paintClicked restores that size, so
 * picking a colour leaves eraser mode at the drawing size.
 */
package com.torvivan.hindikidsapp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

public class MyPaint1 extends AppCompatActivity implements View.OnClickListener {
    private DrawingView drawingView;

    public static int toolMode = 0; // 0 after the shape button, 1 while the magic tool is active

    //buttons
    private ImageButton drawButton, eraseButton, newButton, saveButton;
    private ImageButton shapeButton, galleryButton, magicButton, opacityButton;
    //sizes
    private float smallBrushSize, mediumBrushSize, largeBrushSize;
    /**
     * The swatch currently showing the selected drawable. onCreate sets it to the first child of
     * the colour row, and paintClicked moves it.
     */
    private ImageButton selectedColorButton;
    /**
     * Value of the "activity" extra; 2 means imagePath names an image file to load as the
     * background.
     */
    int sourceActivity = 0;
    private Canvas canvas;
    String imagePath;

    /**
     * Called for a colour swatch. It always leaves eraser mode and restores the last drawing size,
     * because the eraser dialog changes the brush size without updating the last size. The colour
     * string comes from the swatch's tag; tapping the swatch that is already selected skips the
     * colour change and the highlight swap.
     */
    public void paintClicked(View view) {
        //use chosen color

        //set erase false
        drawingView.setErase(false);
        drawingView.setBrushSize(drawingView.getLastBrushSize());

        if (view != selectedColorButton) {
            ImageButton imgView = (ImageButton) view;
            String color = view.getTag().toString();
            drawingView.setColor(color);
            // Highlights the new swatch and returns the old one to the plain drawable before the
            // reference moves, so one swatch looks selected at a time.
            imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_selected));
            selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
            selectedColorButton = (ImageButton) view;
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch below handles one toolbar button, matched by its view id.
        if (view.getId() == R.id.draw_btn) {
            // Each of the three size buttons in this dialog sets both the current and the last
            // brush size, turns eraser mode off and closes the dialog.
            final Dialog brushDialog = new Dialog(this);
            brushDialog.setTitle("\nब्रश का आकार:");
            brushDialog.setContentView(R.layout.brush_chooser);
            ImageButton smallBtn = brushDialog.findViewById(R.id.small_brush);
            smallBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    //choose drawing size
                    drawingView.setBrushSize(smallBrushSize);
                    drawingView.setLastBrushSize(smallBrushSize);
                    drawingView.setErase(false);
                    brushDialog.dismiss();
                }
            });

            ImageButton mediumBtn = brushDialog.findViewById(R.id.medium_brush);
            mediumBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    //choose drawing size
                    drawingView.setBrushSize(mediumBrushSize);
                    drawingView.setLastBrushSize(mediumBrushSize);
                    drawingView.setErase(false);
                    brushDialog.dismiss();
                }
            });

            ImageButton largeBtn = brushDialog.findViewById(R.id.large_brush);
            largeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    //choose drawing size
                    drawingView.setBrushSize(largeBrushSize);
                    drawingView.setLastBrushSize(largeBrushSize);
                    drawingView.setErase(false);
                    brushDialog.dismiss();
                }
            });
            //show and wait for user interaction
            brushDialog.show();
        } else if (view.getId() == R.id.erase_btn) {
            // Reuses the brush chooser layout. These buttons turn eraser mode on and set only the
            // current size, leaving the last brush size for paintClicked to restore.
            final Dialog eraserDialog = new Dialog(this);
            eraserDialog.setTitle("इरेजर का आकार:");
            eraserDialog.setContentView(R.layout.brush_chooser);
            ImageButton smallBtn = eraserDialog.findViewById(R.id.small_brush);
            smallBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    drawingView.setErase(true);
                    //choose erase size
                    drawingView.setBrushSize(smallBrushSize);
                    eraserDialog.dismiss();
                }
            });

            ImageButton mediumBtn = eraserDialog.findViewById(R.id.medium_brush);
            mediumBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    drawingView.setErase(true);
                    //choose erase size
                    drawingView.setBrushSize(mediumBrushSize);
                    eraserDialog.dismiss();
                }
            });

            ImageButton largeBtn = eraserDialog.findViewById(R.id.large_brush);
            largeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    drawingView.setErase(true);
                    //choose erase size
                    drawingView.setBrushSize(largeBrushSize);
                    eraserDialog.dismiss();
                }
            });
            //show dialog
            eraserDialog.show();
        } else if (view.getId() == R.id.new_btn) {
            //new button
            AlertDialog.Builder newDialog = new AlertDialog.Builder(this);
            newDialog.setTitle("नया ड्राइंग");
            newDialog.setMessage("एक नया ड्राइंग प्रारंभ करें (आप वर्तमान ड्राइंग खो देंगे)?");
            newDialog.setPositiveButton("हां", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Clears the drawing, resets the background to opaque white and redraws. The
                    // brush is set to the large size whatever size was in use.
                    drawingView.startNew();
                    drawingView.setBackgroundColor(Color.parseColor("#ffffffff"));
                    drawingView.refreshCanvas();
                    drawingView.setBrushSize(largeBrushSize);

                    dialog.dismiss();
                }
            });
            newDialog.setNegativeButton("नहीं", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Closing with the negative button leaves the drawing untouched.
                    dialog.cancel();
                }
            });
            newDialog.show();
        } else if (view.getId() == R.id.save_btn) {
            //save drawing
            AlertDialog.Builder saveDialog = new AlertDialog.Builder(this);
            saveDialog.setTitle("ड्राइंग सहेजें");
            saveDialog.setMessage("डिवाइस गैलरी में ड्राइंग सहेजें?");
            saveDialog.setPositiveButton("हां", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    //save drawing
                    drawingView.setDrawingCacheEnabled(true);
                    // The file goes to a SavedImage2 folder at the root of external storage;
                    // mkdirs creates it when absent and does nothing when it already exists.
                    File sdCard = Environment.getExternalStorageDirectory();
                    File dir = new File(sdCard.getAbsolutePath() + "/SavedImage2/");
                    dir.mkdirs();

                    // Renders the view, background included, into an ARGB_8888 bitmap the size of
                    // the view by drawing it onto a fresh Canvas.
                    Bitmap b = Bitmap.createBitmap(drawingView.getWidth(), drawingView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(b);
                    drawingView.layout(drawingView.getLeft(), drawingView.getTop(), drawingView.getRight(), drawingView.getBottom());
                    drawingView.draw(c);
                    Random r = new Random();
                    // The name carries a random number from 0 to 49, such as Savedimg-17.jpeg.
                    String filename = "Savedimg-" + r.nextInt(50) + ".jpeg";
                    File file = new File(dir, filename);

                    try {
                        OutputStream out = new FileOutputStream(file);
                        // Writes a JPEG at quality 100. Any exception while opening, writing or
                        // closing the stream shows the failure toast instead of the success toast.
                        b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                        Toast.makeText(getApplication(), "एसडी कार्ड में सफलतापूर्वक संग्रहीत छवि", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(getApplication(), "छवि सहेजी नहीं जा सकी", Toast.LENGTH_LONG).show();
                    }

                    drawingView.destroyDrawingCache();

                }
            });
            saveDialog.setNegativeButton("रद्द करना", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            saveDialog.show();
        } else if (view.getId() == R.id.opacity_btn) {
            //opacity button
            final Dialog opacityDialog = new Dialog(this);
            opacityDialog.setTitle("अस्पष्टता स्तर:");
            opacityDialog.setContentView(R.layout.opacity_chooser);
            final TextView opacityText = opacityDialog.findViewById(R.id.opq_txt);

            final SeekBar opacityBar = opacityDialog.findViewById(R.id.opacity_seek);
            // The bar runs from 0 to 100 and starts at the view's current alpha. The label follows
            // the bar as it moves, but the alpha is applied only when OK is pressed, so closing
            // the dialog any other way keeps the old value.
            opacityBar.setMax(100);
            int currentLevel = drawingView.getPaintAlpha();
            opacityText.setText(currentLevel + "%");
            opacityBar.setProgress(currentLevel);
            opacityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    //update when changed
                    opacityText.setText(Integer.toString(progress) + "%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            Button opacityBtn = opacityDialog.findViewById(R.id.opq_ok);
            opacityBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //set current level as alpha
                    drawingView.setPaintAlpha(opacityBar.getProgress());
                    opacityDialog.dismiss();
                }
            });
            //show dialog
            opacityDialog.show();
        } else if (view.getId() == R.id.shape) {
            // Shape mode sets toolMode to 0 and a black background, then asks the view to draw
            // shapes onto the canvas field.
            toolMode = 0;
            drawingView.setBackgroundColor(Color.parseColor("#FF000000"));
            drawingView.drawShapes(canvas);

        } else if (view.getId() == R.id.gallery) {
            // Opens the Demo activity on top of this one.
            startActivity(new Intent(this, Demo.class));

        } else if (view.getId() == R.id.magic) {
            // magic button
            drawingView.setErase(false);
            // Eraser mode is turned off just above; the current colour, size and alpha are kept.
            toolMode = 1;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint1);
        drawingView = (DrawingView) findViewById(R.id.drawing);
        // Reads the launching intent's extras: "activity" selects the mode and "path" gives a file
        // path. Only the value 2 loads the file as the background; BitmapFactory returns null for
        // a file it cannot decode.
        Bundle bundle = getIntent().getExtras();
        sourceActivity = bundle.getInt("activity");
        imagePath = bundle.getString("path");
        if (sourceActivity == 2) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            BitmapDrawable ob = new BitmapDrawable(getResources(), bitmap);
            drawingView.setBackground(ob);


        }

        Display display = getWindowManager().getDefaultDisplay();
        @SuppressWarnings("deprecation")
        int width = display.getWidth();
        @SuppressWarnings("deprecation")
        int height = display.getHeight();

        LinearLayout mainlayout = (LinearLayout) findViewById(R.id.main_layout);
        LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);
        LinearLayout paintLayout1 = (LinearLayout) findViewById(R.id.main_layout);
        // The first swatch in the colour row starts highlighted as the selected colour.
        selectedColorButton = (ImageButton) paintLayout.getChildAt(0);
        selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint_selected));
        // Brush sizes come from integer resources, so they can differ between resource
        // configurations.
        smallBrushSize = getResources().getInteger(R.integer.small_size);
        mediumBrushSize = getResources().getInteger(R.integer.medium_size);
        largeBrushSize = getResources().getInteger(R.integer.large_size);

        drawButton = (ImageButton) findViewById(R.id.draw_btn);
        opacityButton = (ImageButton) findViewById(R.id.opacity_btn);
        // Every toolbar button routes to onClick; the colour swatches are not registered here.
        opacityButton.setOnClickListener(this);
        drawButton.setOnClickListener(this);
        // Drawing starts at the medium size.
        drawingView.setBrushSize(mediumBrushSize);
        newButton = (ImageButton) findViewById(R.id.new_btn);
        newButton.setOnClickListener(this);
        saveButton = (ImageButton) findViewById(R.id.save_btn);
        saveButton.setOnClickListener(this);
        magicButton = (ImageButton) findViewById(R.id.magic);
        magicButton.setOnClickListener(this);
        shapeButton = (ImageButton) findViewById(R.id.shape);
        shapeButton.setOnClickListener(this);
        eraseButton = (ImageButton) findViewById(R.id.erase_btn);
        eraseButton.setOnClickListener(this);
        galleryButton = (ImageButton) findViewById(R.id.gallery);
        galleryButton.setOnClickListener(this);
    }


}
