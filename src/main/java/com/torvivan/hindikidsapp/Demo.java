/*
 * Shows the image files of the "SavedImage2" folder on external storage in a grid. A tap opens
 * ViewHgImage, and a long-press opens a Share/Delete context menu. onCreate lists the folder into
 * listFile and imagePaths, and the adapter, the tap handler and both menu actions all read these
 * arrays. The long-press stores the touched index in selectedPosition, which picks the file the
 * menu acts on. onCreate also lists the "ShareImages1" folder and then empties it. Delete lists
 * the folder again and binds a new adapter, so the grid follows the disk.
 */
package com.torvivan.hindikidsapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * Display image files from SD card
 **/
public class Demo extends AppCompatActivity {
    /**
     * Grid index of the last long-pressed cell. It is written before the context menu opens, so
     * Share and Delete both act on that cell.
     */
    int selectedPosition;
    GridView gridView;
    File folder;
    Bitmap bm;
    /**
     * Starts as an empty array, so the adapter shows zero cells when storage is not mounted or the
     * folder is not a directory.
     */
    private String[] imagePaths = {};
    /**
     * Paths found in ShareImages1 by onCreate, taken just before that folder is emptied.
     */
    private String[] sharePaths;
    /**
     * listFile is the SavedImage2 listing that imagePaths mirrors index for index; file is the
     * ShareImages1 listing.
     */
    private File[] listFile,file;
    ImageAdapter imageadapter;

    /**
     * Calls File.delete on each direct entry and keeps the directory itself. File.delete removes
     * only empty directories, so a subfolder that holds files stays. A non-directory argument does
     * nothing.
     */
    public static void clearDirectory(final File file) {
        if (file.isDirectory()) {
            final File[] files = file.listFiles();

            for (final File f : files)
                f.delete();
        }
    }

    /**
     * Removes the file under selectedPosition, then lists its parent folder again and rebinds the
     * grid, so later taps and menu actions index the new array.
     */
    public void deleteSelectedFile() {

        // selectedPosition must lie inside imagePaths; it comes from a long-press on a grid built
        // from this same array.
        final String photopath = imagePaths[selectedPosition];

        // Delete the selected file/folder
        File file = new File(photopath);
        // A file that is already gone only raises a toast. The folder is still listed again
        // afterwards, so the grid catches up with the disk either way.
        if (file.exists()) {
            file.delete();
        } else {
            Toast.makeText(getApplicationContext(),
                    "File is not exist", Toast.LENGTH_SHORT).show();
        }
        // The folder is listed again, so the grid, the viewer and Share see only the files left.
        listFile = file.getParentFile().listFiles();
        // The array is rebuilt at the new size; for example, deleting one of three files gives a
        // length of 2.
        imagePaths = new String[listFile.length];
        for (int i = 0; i < listFile.length; i++) {
            imagePaths[i] = listFile[i].getAbsolutePath();
        }
        // ImageAdapter keeps the array it was given, and imagePaths now points to a fresh array,
        // so a new adapter is needed.
        imageadapter = new ImageAdapter(this, imagePaths);
        gridView.setAdapter(imageadapter);
        gridView.invalidateViews();

        Log.e("Filename", String.valueOf(file));
    }

    /**
     * Items are matched by their title text, so the titles in the context_menu resource must read
     * exactly "Share" and "Delete".
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getTitle().equals("Share")) {
            Intent shareIntent = new Intent();
            // Rebuilds imagePaths from the listing taken in onCreate or at the last delete, so files
            // added since then are not seen.
            for (int i = 0; i < listFile.length; i++) {
                imagePaths[i] = listFile[i].getAbsolutePath();
            }

            // Uri.fromFile gives the receiving app a file: URI to the chosen image.
            final Uri imageUri = Uri.fromFile(new File(imagePaths[selectedPosition]));

            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            // The text extra carries the app's store link alongside the image stream.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.torvivan.hindikidsapp");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(shareIntent);
            return true;

        }
        else if (item.getTitle().equals("Delete")) {
            deleteSelectedFile();
            return true;
        } else {
            // Returning false leaves unknown items to other handlers.
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layoutdemo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#250054'>सहेजा गया चित्र</font>"));
        RelativeLayout rel1 = (RelativeLayout) findViewById(R.id.myfirstrel1);
        // Locate the image folder in your SD Card
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            folder = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "SavedImage2");

            folder.mkdirs();
        }

        // folder here is SavedImage2; mkdirs has just created it if needed, so isDirectory fails
        // only when storage was unavailable or creation failed.
        if (folder != null && folder.isDirectory()) {
            // Create a String array for FilePathStrings
            listFile = folder.listFiles();

            imagePaths = new String[listFile.length];

            for (int i = 0; i < listFile.length; i++) {
                // Get the path of the image file
                imagePaths[i] = listFile[i].getAbsolutePath();
            }
        }
        // The same folder field is reused for ShareImages1, so after this block it no longer
        // refers to the folder the grid shows.
        try {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
            } else {
                folder = new File(Environment.getExternalStorageDirectory()
                        + File.separator + "ShareImages1");

                folder.mkdirs();
            }
        } catch (Exception e) {
        }

        if (folder != null && folder.isDirectory()) {
            // Create a String array for FilePathStrings
            file = folder.listFiles();

            // Paths are recorded before clearDirectory runs below, so they name files that are
            // about to be deleted.
            sharePaths = new String[file.length];

            for (int i = 0; i < file.length; i++) {
                // Get the path of the image file
                sharePaths[i] = file[i].getAbsolutePath();
            }

            if (folder.exists()) {
                // ShareImages1 is emptied each time this screen is created.
                clearDirectory(folder);
            } else {
                Toast.makeText(getApplication(), "file is not exist", Toast.LENGTH_SHORT).show();
            }
        }

        // Locate the GridView
        gridView = (GridView) findViewById(R.id.gv2);

        // Pass String arrays FilePathStrings
        imageadapter = new ImageAdapter(this, imagePaths);

        // Binds the Adapter to the GridView
        gridView.setAdapter(imageadapter);

        // The viewer receives the whole path array plus the tapped index, under the extras
        // "filepath" and "pos".
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Send single item click data to ViewHgImage
                Intent i = new Intent(Demo.this, ViewHgImage.class);
                // Pass all data filepath
                i.putExtra("pos", position);
                i.putExtra("filepath", imagePaths);

                startActivity(i);
            }
        });
        // Capture GridView item long click
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           int position, long id) {
                // Stored before the menu opens, so onContextItemSelected reads the cell that was
                // pressed.
                selectedPosition = position;
                // The grid is registered on each long-press, and openContextMenu then shows the
                // menu at once, without waiting for the system's own long-press.
                registerForContextMenu(gridView);
                openContextMenu(gridView);

                return true;
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.context_menu, menu);
        menu.setHeaderTitle("Select Actions");
    }


    /**
     * Grid adapter over a fixed array of paths; each cell shows one decoded image file.
     */
    public class ImageAdapter extends BaseAdapter {
        Activity activity;
        private String[] paths;

        public ImageAdapter(Activity activity, String[] paths) {
            this.activity = activity;
            this.paths = paths;
        }

        public int getCount() {
            return paths.length;
        }

        /**
         * Returns the position itself rather than the path; nothing here reads the item.
         */
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // A new holder is made on each call and never attached as a tag; it only wraps the
            // ImageView that is reused or created.
            ViewHolder holder = new ViewHolder();
            if (convertView == null) {

                holder.image = new ImageView(activity);

                // Cells are 200 by 200 pixels, and FIT_XY stretches each image to that square
                // whatever its aspect ratio.
                holder.image.setLayoutParams(new GridView.LayoutParams(200, 200));
                holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.image.setPadding(10, 1, 1, 5);

            } else {
                holder.image = (ImageView) convertView;
            }

            // Get the image path and show as a Bitmap
            bm = BitmapFactory.decodeFile(paths[position]);
            holder.image.setImageBitmap(bm);


            return holder.image;
        }

    }

    private class ViewHolder {
        protected ImageView image;
    }

    @Override
    public void onDestroy() {
        Log.d("Sdcard Activity ", "Destroy SDcard Activity");
        super.onDestroy();
    }

}
