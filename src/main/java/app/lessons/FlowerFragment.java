/*
 * Shows a 19-item lesson as a horizontal thumbnail strip above a swipeable pager. It keeps the two
 * views in step and plays a spoken word for the current item. onCreateView builds both views from
 * the same index-aligned image and sound arrays. Selecting a thumbnail moves the pager, and a page
 * change moves the strip back and plays the matching clip. One MediaPlayer field is shared by the
 * click and page-change handlers; each releases the held player before creating the next, and
 * onDestroy releases the last one.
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

public class FlowerFragment extends Fragment  {
	private Gallery flowerGallery;
	ItemPagerAdapter pagerAdapter;  
	/**
	 * Holds the clip currently playing, or null before the first click or page change. Every
	 * assignment is preceded by a release of the old value, so at most one player from this
	 * fragment is alive at a time.
	 */
	MediaPlayer mediaPlayer;
	/**
	 * Index-aligned with wordSounds: position n shows flowerImages[n] and plays wordSounds[n], so
	 * both keep 19 entries in the same order.
	 */
	private int[] flowerImages = new int[] { R.raw.flower1,
			R.raw.flower2,       R.raw.flower3,
			R.raw.flower4,       R.raw.flower5,
			R.raw.flower6,       R.raw.flower7,
			R.raw.flower8,       R.raw.flower9,
			R.raw.flower10,      R.raw.flower11,
			R.raw.flower12,      R.raw.flower13,
			R.raw.flower14,      R.raw.flower15,
			R.raw.flower16,      R.raw.flower17,
			R.raw.flower18,      R.raw.flower19 };
	private int[] wordSounds = new int[] { R.raw.hflw1,
			R.raw.hflw2,       R.raw.hflw3,
			R.raw.hflw4,       R.raw.hflw5,
			R.raw.hflw6,       R.raw.hflw7,
			R.raw.hflw8,       R.raw.hflw9,
			R.raw.hflw10,      R.raw.hflw11,
			R.raw.hflw12,      R.raw.hflw13,
			R.raw.hflw14,      R.raw.hflw15,
			R.raw.hflw16,      R.raw.hflw17,
			R.raw.hflw18,      R.raw.hflw19 };
	/**
	 * Display height in pixels, passed to ThumbnailAdapter as its size, which makes each thumbnail
	 * one fifth of it on each side.
	 */
	int screenHeight;
	/**
	 * Captions from the flowers string array, handed to the pager adapter alongside the images and
	 * sounds.
	 */
	String[] names;

	ViewPager viewPager;

	@Override
	public void onDestroy() {
		// Null when no item was ever clicked or paged to, so there is nothing to free.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// The height is read before inflation because the thumbnail adapter needs it at
		// construction; on a 1920-pixel-tall display each thumbnail is 384 pixels square.
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(
				metrics);
		screenHeight = metrics.heightPixels;
		View rootView = inflater.inflate(R.layout.flower_fragment_layout, container, false);
		flowerGallery = (Gallery) rootView.findViewById(R.id.FlowerGallery);

		flowerGallery.setAdapter(new ThumbnailAdapter(getActivity(),
				flowerImages, screenHeight));
		names=getResources().getStringArray(R.array.flowers);
		viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
		
		pagerAdapter = new ItemPagerAdapter(getActivity(), flowerImages, wordSounds, names);
		viewPager.setAdapter(pagerAdapter);

		// Starts the strip at the first thumbnail so it matches the pager's initial page.
		flowerGallery.setSelection(0);
		flowerGallery
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> adapterView,
							View view, int position, long id) {
						// Selection alone only moves the pager; this handler plays no sound
						// itself.
						viewPager.setCurrentItem(position);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						// NOOP
					}
				});
		flowerGallery
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) {
						// Clicking also plays the word directly, so tapping the item already shown
						// still repeats its sound.
						viewPager.setCurrentItem(position);
						if (null != mediaPlayer) {
		                    mediaPlayer.release();
		                }
						// position indexes wordSounds directly, so the gallery must not offer more
						// items than wordSounds holds; with 19 images and 19 sounds the indices 0
						// to 18 line up.
						mediaPlayer = MediaPlayer.create(getActivity(), wordSounds[position]);
		                mediaPlayer.start();
					}
				});

		
		
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

	            @Override
	            public void onPageSelected(final int position) {
	                // Keeps the strip highlighting the page the user swiped to.
	                flowerGallery.setSelection(position);
	                // Any exception from creating or starting the clip is caught and dropped, so a
	                // clip that fails to load leaves the page shown in silence instead of
	                // propagating out of the listener.
	                try {
	                    if (null != mediaPlayer) {
	                            mediaPlayer.release();
	                            
	                    }
	                    mediaPlayer = MediaPlayer.create(getActivity(), wordSounds[position]);
	                    mediaPlayer.start();
	                } catch (Exception e) {
	                }
	            }

	            @Override
	            public void onPageScrolled(int position, float positionOffset,
	                    int positionOffsetPixels) {
	                // Nothing
	            }

	            @Override
	            public void onPageScrollStateChanged(int state) {
	                // Nothing
	            }
	        });
		return rootView;
	}
}
