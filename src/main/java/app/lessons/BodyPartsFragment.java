/*
 * Shows 21 body parts as a horizontal thumbnail strip and a swipeable page view over the same
 * image list, and keeps both on one position. Each body part has a matching sound that plays when
 * its page is selected or its thumbnail clicked. The image, sound and names arrays share that
 * position as their index. One MediaPlayer field holds the current clip. It is released before
 * each replacement and again in onDestroy.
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

public class BodyPartsFragment extends Fragment {
    int screenHeight;
    /**
     * The only live clip; both listeners release it before creating the next, so clips never
     * overlap.
     */
    MediaPlayer mediaPlayer;
    String[]names;
    ViewPager viewPager;
    ItemPagerAdapter adapter;
    private Gallery bodyGallery;
    /**
     * Images for both the thumbnails and the pages, taken from raw resources. Its 21 entries must
     * stay in the same order as bodyPartSounds, because both are indexed by the same position.
     */
    private int[]partImages = {R.raw.e1, R.raw.e2,R.raw.e3,R.raw.mouth,R.raw.cheek,R.raw.neck,
            R.raw.head,R.raw.e4, R.raw.elbow,R.raw.shoulder,R.raw.finger,R.raw.arm,R.raw.thumb,
            R.raw.e6, R.raw.e7,R.raw.e8,R.raw.e9,R.raw.e10, R.raw.e5,R.raw.knee, R.raw.toes, };
    private int[] bodyPartSounds = {R.raw.bodyparts1, R.raw.bodyparts2,R.raw.bodyparts3,R.raw.bodyparts4,
    R.raw.bodyparts5, R.raw.bodyparts6,R.raw.bodyparts7,R.raw.bodyparts8,
    R.raw.bodyparts9,R.raw.bodyparts10,R.raw.bodyparts11, R.raw.bodyparts12,
    R.raw.bodyparts13, R.raw.bodyparts14,R.raw.bodyparts15, R.raw.bodyparts16,
    R.raw.bodyparts17,R.raw.bodyparts18,R.raw.bodyparts19, R.raw.bodyparts20,
    R.raw.bodyparts21, };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Display height in pixels, passed on to the thumbnail adapter.
        screenHeight= metrics.heightPixels;
        View view = inflater.inflate(R.layout.body__fragment, container, false);
        bodyGallery = (Gallery) view.findViewById(R.id.FoodGallery);
        bodyGallery.setAdapter(new ThumbnailAdapter(getActivity(), partImages, screenHeight));
        names= getResources().getStringArray(R.array.body);
        viewPager = (ViewPager)view.findViewById(R.id.viewPager);
        // The same image array feeds both the strip and the pager, so strip position n and page n
        // always show the same part.
        adapter = new ItemPagerAdapter(getActivity(),partImages, bodyPartSounds ,names);
        viewPager.setAdapter(adapter);
        bodyGallery.setSelection(0);
        bodyGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Strip scrolling only moves the pager; any sound comes from onPageSelected once
                // the page changes.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        bodyGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Switching the page first lets any clip started by onPageSelected be released
                // just below, so the clicked part's sound alone plays.
                viewPager.setCurrentItem(position);
                if(mediaPlayer!=null)
                {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(getActivity(), bodyPartSounds[position]);
                mediaPlayer.start();
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Moves the strip to match a swipe. The strip's selection callback then requests
                // the page that is already current, which does not fire onPageSelected again.
                bodyGallery.setSelection( position);
                // Any exception while swapping clips is caught and ignored, including a null
                // player from MediaPlayer.create when a clip cannot be loaded. A swipe therefore
                // never fails on audio, but the page then stays silent.
                try {
                    if(mediaPlayer!=null)
                    {
                        mediaPlayer.release();
                    }
                    mediaPlayer = MediaPlayer.create(getActivity(), bodyPartSounds[position]);
                    mediaPlayer.start();

                }catch (Exception e){}
            }
            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the final clip before the superclass teardown.
        if(mediaPlayer!=null)mediaPlayer.release();
        super.onDestroy();
    }
}
