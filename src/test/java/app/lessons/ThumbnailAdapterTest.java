/*
 * Checks ThumbnailAdapter's loading. A first view shows an AsyncDrawable placeholder while an
 * ImageLoaderTask decodes, and a later view of the same image comes from the cache. Reusing a view
 * for another image cancels its pending load.
 */
package app.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.torvivan.hindikidsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayDeque;

import app.images.ImageLoaderTask;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailAdapterTest {
    /**
     * AsyncTask work is queued here instead of run, so the test decides when loads happen.
     */
    private final ArrayDeque<Runnable> background = new ArrayDeque<>();

    /**
     * Drains the queue, including work added while draining, then idles the main looper so results
     * reach their views.
     */
    private void runLoads() {
        while (!background.isEmpty()) background.poll().run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsThroughTaskThenFromCacheAndCancelsOnReuse() {
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        Context context = RuntimeEnvironment.getApplication();
        ThumbnailAdapter adapter = new ThumbnailAdapter(context,
                new int[] {R.drawable.habit1, R.drawable.habit2, R.drawable.habit3}, 500);
        Gallery parent = new Gallery(context);

        ImageView view = (ImageView) adapter.getView(0, null, parent);
        assertTrue(view.getDrawable() instanceof ImageLoaderTask.AsyncDrawable);
        assertEquals(1, background.size());
        runLoads();
        assertNotNull(((BitmapDrawable) view.getDrawable()).getBitmap());
        assertTrue(!(view.getDrawable() instanceof ImageLoaderTask.AsyncDrawable));

        ImageView cached = (ImageView) adapter.getView(0, null, parent);
        assertTrue(background.isEmpty());
        assertNotNull(((BitmapDrawable) cached.getDrawable()).getBitmap());

        ImageView reused = (ImageView) adapter.getView(1, null, parent);
        // Binding the same image to the same view again starts no second load.
        adapter.getView(1, reused, parent);
        assertEquals(1, background.size());
        // Rebinding to habit3 cancels the pending habit2 load, so only habit3 ends up cached.
        adapter.getView(2, reused, parent);
        runLoads();
        // The probe is used only to read the cache, which is keyed by the resource id as a string.
        ImageLoaderTask probe = new ImageLoaderTask(reused, context);
        assertNull(probe.getBitmapFromCache(String.valueOf(R.drawable.habit2)));
        assertNotNull(probe.getBitmapFromCache(String.valueOf(R.drawable.habit3)));
    }
}
