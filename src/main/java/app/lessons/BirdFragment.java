/*
 * Shows 25 birds as a horizontal thumbnail strip and a swipeable page view over the same image
 * list, keeps the two on the same position, and plays that bird's sound. The images, the sounds
 * and the names string array are all indexed by one shared position. Scrolling the strip moves the
 * pager, and a pager page change moves the strip and plays a sound. A click on a thumbnail does
 * both. A single MediaPlayer field is released before each new clip and once more in onDestroy.
 */
package app.lessons;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvivan.hindikidsapp.R;

import app.lessons.adapters.ItemPagerAdapter;

public class BirdFragment extends Fragment {
    ViewPager viewPager;
    String[]names;
    int screenHeight;
    /**
     * Shared by the click and page listeners, so at most one bird clip is held at a time; null
     * until the first sound plays.
     */
    MediaPlayer mediaPlayer;
    ItemPagerAdapter adapter;
    private Gallery birdGallery;
    /**
     * Either view's position indexes this array directly, so it must keep the same length and
     * order as birdImages, which also has 25 entries.
     */
    private int[]birdSounds = {R.raw.bird1, R.raw.bird2,R.raw.bird3,
            R.raw.bird4,R.raw.bird5,R.raw.bird6,R.raw.bird7,R.raw.bird8,R.raw.bird9,R.raw.bird10,
            R.raw.bird11,R.raw.bird12,R.raw.bird13,R.raw.bird14,R.raw.bird15,R.raw.bird16,R.raw.bird17,
            R.raw.bird18,R.raw.bird19,R.raw.bird20,R.raw.bird21,R.raw.bird22,R.raw.bird23,
            R.raw.bird24,R.raw.bird25,};
    private int[] birdImages = { R.drawable.mor,R.drawable.popat,
            R.drawable.kabootar,  R.drawable.chimanni,R.drawable.kavala,
            R.drawable.bhaardwaj,  R.drawable.salunkhi,R.drawable.khandya, R.drawable.bulbul,
          R.drawable.kokilaa,  R.drawable.vedaraghu,R.drawable.kotwaal,
            R.drawable.sutaarpakshi,  R.drawable.hola_pakshi,R.drawable.sasaana, R.drawable.karkocha,
            R.drawable.bagla,  R.drawable.shahamrug,
            R.drawable.landhor,R.drawable.badak, R.drawable.rajhans,R.drawable.ghaar,R.drawable.garud,R.drawable.gidhaad,
            R.drawable.ghubad_owl };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the display height in pixels before inflating, so it can be handed to the
        // thumbnail adapter.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight= metrics.heightPixels;
        View view = inflater.inflate(R.layout.bird_fragment_layout, container, false);
        birdGallery = view.findViewById(R.id.BirdGallery);
        birdGallery.setAdapter(new ThumbnailAdapter(getActivity(), birdImages, screenHeight));
        names= getResources().getStringArray(R.array.birdsname);
        viewPager = (ViewPager)view.findViewById(R.id.viewPager);
        adapter = new ItemPagerAdapter(getActivity(),birdImages,birdSounds,names);
        viewPager.setAdapter(adapter);
        // Starts the strip on the first thumbnail, matching the pager's first page.
        birdGallery.setSelection(0);
        birdGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Scrolling the strip only moves the pager; the sound comes from the pager's
                // onPageSelected when the page actually changes.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        birdGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The page moves first. If that changes the page, onPageSelected starts a clip,
                // and the release below replaces it, so only the clicked bird's sound plays.
                viewPager.setCurrentItem(position);
                if(mediaPlayer!=null)
                {
                    mediaPlayer.release();
                }
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow at once.
                mediaPlayer = MediaPlayer.create(getActivity(), birdSounds[position]);
                mediaPlayer.start();
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Keeps the strip in step with swipes. When the strip's listener asks for this
                // same page again, that is not a new selection, so the two listeners stop there.
                birdGallery.setSelection( position);
                if(mediaPlayer!=null)
                {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(getActivity(), birdSounds[position]);
                mediaPlayer.start();
            }
            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Frees the last clip's player before the fragment is torn down.
        if(mediaPlayer!=null)mediaPlayer.release();
        super.onDestroy();
    }
}
