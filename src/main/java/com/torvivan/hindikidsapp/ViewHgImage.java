/*
 * Shows one image file chosen from a path array passed in the intent. Tapping the image opens
 * MyPaint1 with that path and activity code 2.
 */
package com.torvivan.hindikidsapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class ViewHgImage extends Activity {

    ImageView imageView;
    Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.gridadapter1);

        Intent i = getIntent();
        // Defaults to 0 when absent. "filepath" must be present and long enough for this index, or
        // the lookup below throws.
        int position = i.getIntExtra("pos", 0);

        final String[] filePaths = i.getStringArrayExtra("filepath");

        imageView = (ImageView) findViewById(R.id.imageView1);
        // decodeFile returns null when the file cannot be decoded, and the image view is then left
        // blank.
        bitmap = BitmapFactory.decodeFile(filePaths[position]);
        Toast.makeText(this, "want to edit then click on image",
                Toast.LENGTH_LONG).show();
        imageView.setImageBitmap(bitmap);

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent editIntent = new Intent(ViewHgImage.this, MyPaint1.class);
                editIntent.putExtra("activity", 2);
                editIntent.putExtra("path", filePaths[position]);
                // This activity is not finished, so Back from the editor returns here.
                startActivity(editIntent);

            }
        });
    }

    /**
     * Only asks the runtime to collect garbage before the activity is destroyed; collection is not
     * guaranteed to run.
     */
    private void releaseMemory() {
        System.gc();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onDestroy() {
        releaseMemory();
        super.onDestroy();
    }
}
