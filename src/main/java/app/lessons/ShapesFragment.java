/*
 * Shows ten shapes as a horizontal thumbnail strip and a swipeable page view built from the same
 * image list, and keeps both on one position. Each shape has a clip that plays when its page is
 * selected or its thumbnail clicked. Images, sounds and the names string array are indexed by that
 * position. One MediaPlayer field is released before each new clip, when the fragment pauses and
 * when it is destroyed.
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
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvivan.hindikidsapp.R;

import app.lessons.adapters.ItemPagerAdapter;

public class ShapesFragment extends Fragment {
    ViewPager viewPager;
    String[]names;
    int screenHeight;
    /**
     * The current shape clip; null until the first page change or click.
     */
    MediaPlayer mediaPlayer;
    ItemPagerAdapter adapter;
    private Gallery shapeGallery;
    private int[]shapeImages = {R.raw.circle, R.raw.square,R.raw.rectangle,R.raw.ellipse,
            R.raw.triangle,R.raw.octagon,R.raw.pentagon,R.raw.parallelogram,R.raw.rhombus,R.raw.hexagon,};
    /**
     * Ten clips in the same order as shapeImages; either view's position indexes both arrays.
     */
    private int[] shapeSounds = {R.raw.shape1, R.raw.shape2,R.raw.shape3,R.raw.shape4,
            R.raw.shape5,R.raw.shape6,R.raw.shape7,R.raw.shape8,R.raw.shape9,R.raw.shape10,};
    /**
     * Releases the player when the fragment leaves the foreground, so a clip does not keep playing
     * behind another screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(mediaPlayer!=null)
        {
            mediaPlayer.release();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Display height in pixels, used only as an argument to the thumbnail adapter.
        screenHeight= metrics.heightPixels;
        View view = inflater.inflate(R.layout.shapes_layout, container, false);
        LinearLayout bannerContainer = (LinearLayout) view.findViewById(R.id.banner_container);
        shapeGallery = view.findViewById(R.id.ShapeGallery);
        shapeGallery.setAdapter(new ThumbnailAdapter(getActivity(), shapeImages, screenHeight));
        names= getResources().getStringArray(R.array.shapes);
        viewPager = view.findViewById(R.id.viewPager);
        adapter = new ItemPagerAdapter(getActivity(),shapeImages,shapeSounds,names);
        viewPager.setAdapter(adapter);
        // Starts the strip on the first thumbnail, which matches the pager's first page.
        shapeGallery.setSelection(0);
        shapeGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only moves the pager; the clip starts in onPageSelected once the page changes.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        shapeGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Changing the page first means any clip that onPageSelected starts is released
                // just below, leaving only the clicked shape's sound.
                viewPager.setCurrentItem(position);
                if(mediaPlayer!=null)
                {
                    mediaPlayer.release();
                }
                // MediaPlayer.create hands back an already prepared player, so start follows
                // directly.
                mediaPlayer = MediaPlayer.create(getActivity(), shapeSounds[position]);
                mediaPlayer.start();
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Mirrors a swipe in the strip. The strip then requests the page already shown,
                // which is not a new page selection, so the listeners stop.
                shapeGallery.setSelection( position);
                if(mediaPlayer!=null)
                {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(getActivity(), shapeSounds[position]);
                mediaPlayer.start();
            }
            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // The superclass runs first here, then the last clip is released.
        super.onDestroy();
        if(mediaPlayer!=null)
        {
            mediaPlayer.release();
        }
    }
}
