/*
 * Decodes a drawable resource off the main thread for one ImageView. execute(int) records the id
 * and the view's layout width. doInBackground downsamples, decodes and caches the bitmap in a
 * cache shared by all tasks, and onPostExecute shows it. An AsyncDrawable on the view points back
 * to its task, so shouldLoad and onPostExecute can drop duplicate or stale loads.
 */
package app.images;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Decodes a picture resource in the background, sized for its cell, into a memory cache keyed
 * by the resource id as text.
 */
public class ImageLoaderTask extends AsyncTask<Integer, Void, Bitmap> {
    // An eighth of the heap, counted in KB.
    private static final LruCache<String, Bitmap> cache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8192)) {
                // Sizes each entry in KB so it matches the unit of the limit; a 400×400 bitmap at
                // 4 bytes a pixel is 640000 bytes, counted as 625.
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    return bitmap.getByteCount() / 1024;
                }
            };

    /**
     * Weak, so a pending task does not keep a discarded view alive.
     */
    private final WeakReference<ImageView> viewReference;
    private final Resources resources;
    private int imageId;
    private int cellSize;

    public ImageLoaderTask(ImageView imageView, Context context) {
        viewReference = new WeakReference<>(imageView);
        resources = context.getResources();
    }

    /**
     * Reads the static cache that every task shares; keys are String.valueOf of the resource id.
     */
    public Bitmap getBitmapFromCache(String key) {
        return cache.get(key);
    }

    /**
     * False when the view already loads this id; a load of another id on it is cancelled.
     */
    public static boolean shouldLoad(int imageId, ImageView imageView) {
        ImageLoaderTask task = getTask(imageView);
        if (task != null) {
            if (task.imageId == imageId) {
                return false;
            }
            task.cancel(true);
        }
        return true;
    }

    private static ImageLoaderTask getTask(ImageView imageView) {
        Drawable drawable = imageView == null ? null : imageView.getDrawable();
        return drawable instanceof AsyncDrawable ? ((AsyncDrawable) drawable).taskReference.get() : null;
    }

    @Override
    protected Bitmap doInBackground(Integer... ids) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This bounds-only pass fills outWidth without allocating pixels.
        BitmapFactory.decodeResource(resources, imageId, options);
        options.inSampleSize = 1;
        // Doubles the sample size while halving again still leaves at least cellSize pixels of
        // width: outWidth 1000 and cellSize 200 give 2, then 4, then stop, so the bitmap decodes
        // 250 wide. A zero or negative layout width skips the loop.
        while (options.outWidth / (options.inSampleSize * 2) >= cellSize && cellSize > 0) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, imageId, options);
        if (bitmap != null) {
            cache.put(String.valueOf(imageId), bitmap);
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        ImageView imageView = viewReference.get();
        // Only while the view still belongs to this task.
        if (!isCancelled() && bitmap != null && getTask(imageView) == this) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Sets imageId and cellSize before super.execute, since doInBackground reads these fields and
     * not its argument.
     */
    public void execute(int imageId) {
        this.imageId = imageId;
        ImageView imageView = viewReference.get();
        if (imageView != null && imageView.getLayoutParams() != null) {
            cellSize = imageView.getLayoutParams().width;
        }
        super.execute(imageId);
    }

    /**
     * Placeholder drawable that keeps the task loading into its view.
     */
    public static class AsyncDrawable extends BitmapDrawable {
        private final WeakReference<ImageLoaderTask> taskReference;

        public AsyncDrawable(Resources resources, Bitmap bitmap, ImageLoaderTask task) {
            super(resources, bitmap);
            taskReference = new WeakReference<>(task);
        }
    }
}
