/*
 * Base for the picture lessons: a Gallery of thumbnails and a ViewPager of ItemPagerAdapter pages,
 * built from the names array, pictures and sounds a subclass passes in. Selecting a thumbnail
 * moves the pager, and changing page moves the gallery and plays that item's sound. One
 * MediaPlayer is kept, so each new sound releases the last, and onDestroy releases it too.
 */
package app.lessons;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvivan.hindikidsapp.R;

import app.lessons.adapters.ItemPagerAdapter;

/**
 * A thumbnail gallery kept in step with a pager, as in BirdFragment; choosing or paging plays the
 * item's sound. The names array, pictures and sounds are index-aligned and of equal length.
 */
public abstract class PictureLessonFragment extends Fragment {
    ViewPager viewPager;
    MediaPlayer mediaPlayer;
    private Gallery gallery;
    private final int namesId;
    private final int[] images;
    private final int[] sounds;

    /**
     * Subclasses call this from their no-argument constructors, with ids of the same count and
     * order.
     */
    PictureLessonFragment(int namesId, int[] images, int[] sounds) {
        this.namesId = namesId;
        this.images = images;
        this.sounds = sounds;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.picture_lesson, container, false);
        gallery = view.findViewById(R.id.PictureGallery);
        gallery.setAdapter(new ThumbnailAdapter(getActivity(), images,
                getResources().getDisplayMetrics().heightPixels));
        viewPager = view.findViewById(R.id.viewPager);
        viewPager.setAdapter(new ItemPagerAdapter(getActivity(), images, sounds,
                getResources().getStringArray(namesId)));
        gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Moving to a new page fires onPageSelected, which plays its sound.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A page change plays the sound itself; only a tap on the shown item plays here.
                if (viewPager.getCurrentItem() == position) {
                    play(position);
                }
                // Checked before this call, since afterwards the current item always equals
                // position.
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the thumbnail row on the page shown, whether the page came from a swipe or
                // a thumbnail.
                gallery.setSelection(position);
                play(position);
            }
        });
        return view;
    }

    /**
     * Releases the previous player before creating the next, so a quick run of selections never
     * plays two sounds at once.
     */
    private void play(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getActivity(), sounds[position]);
        mediaPlayer.start();
    }

    @Override
    public void onDestroy() {
        // Released here as well, so a sound still playing does not outlive the fragment.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
