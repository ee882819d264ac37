/*
 * Pages for a ViewPager built from index-aligned pictures, sounds and names. instantiateItem
 * inflates item_page, fills its image and name, adds it to the container and returns the view
 * itself as the page key, and destroyItem removes it again. Every page shares one MediaPlayer
 * field, so a tap on any picture replaces the sound playing.
 */
package app.lessons.adapters;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torvivan.hindikidsapp.R;

/**
 * One page per item: its picture and name; a tap on the picture plays the item's sound.
 */
public class ItemPagerAdapter extends PagerAdapter {
    private Context context;
    private int[] images;
    private int[] sounds;
    private String[] names;
    MediaPlayer player;

    public ItemPagerAdapter(Context context, int[] images, int[] sounds, String[] names) {
        this.context = context;
        this.images = images;
        this.sounds = sounds;
        this.names = names;
    }

    @Override
    public int getCount() {
        // The count follows names, so images and sounds must be at least as long.
        return names.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches instantiateItem, which returns the page view as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_page, container, false);
        ImageView image = page.findViewById(R.id.itemImage);
        image.setImageResource(images[position]);
        ((TextView) page.findViewById(R.id.itemName)).setText(names[position]);
        image.setOnClickListener(v -> {
            // One player at a time; it frees itself when the clip ends.
            if (player != null) {
                player.release();
            }
            player = MediaPlayer.create(context, sounds[position]);
            // Releasing on completion frees the clip's resources without waiting for the next tap.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
