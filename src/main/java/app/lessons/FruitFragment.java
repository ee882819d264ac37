/*
 * Presents the 19 fruit items as a thumbnail gallery paired with a ViewPager, playing each item's
 * spoken word as it is tapped or paged to. Both widgets take their data from fruitImages and
 * wordSounds by position, and the caption array from the fruits resource goes to the pager
 * adapter. Gallery selection drives the pager, while page changes drive the gallery and the audio.
 * The single mediaPlayer field is released before every replacement and again in onDestroy.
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

public class FruitFragment extends Fragment {
	private Gallery fruitGallery;
	ItemPagerAdapter pagerAdapter;  
	
	/**
	 * Shared by the gallery click handler and the page listener; null until one of them first
	 * plays a clip.
	 */
	MediaPlayer mediaPlayer;
	/**
	 * Index-aligned with wordSounds: position n shows fruitImages[n] and plays wordSounds[n]; both
	 * need 19 entries in matching order.
	 */
	private int[] fruitImages = new int[] { R.raw.fruit1,
			R.raw.fruit2,       R.raw.fruit3,
			R.raw.fruit4,       R.raw.fruit5,
			R.raw.fruit6,       R.raw.fruit7,
			R.raw.fruit8,       R.raw.fruit9,
			R.raw.fruit10,      R.raw.fruit11,
			R.raw.fruit12,      R.raw.fruit13,
			R.raw.fruit14,      R.raw.fruit15,
			R.raw.fruit16,      R.raw.fruit17,
			R.raw.fruit18,      R.raw.fruit19 };
	
	private int[] wordSounds = new int[] { R.raw.hfruit1,
			R.raw.hfruit2,       R.raw.hfruit3,
			R.raw.hfruit4,       R.raw.hfruit5,
			R.raw.hfruit6,       R.raw.hfruit7,
			R.raw.hfruit8,       R.raw.hfruit9,
			R.raw.hfruit10,      R.raw.hfruit11,
			R.raw.hfruit12,      R.raw.hfruit13,
			R.raw.hfruit14,      R.raw.hfruit15,
			R.raw.hfruit16,      R.raw.hfruit17,
			R.raw.hfruit18,      R.raw.hfruit19 };
	
	
	
	/**
	 * Pixel height of the default display, captured in onCreateView and used by ThumbnailAdapter
	 * to make thumbnails size/5 on each side.
	 */
	int screenHeight;
	String[] names;

	ViewPager viewPager;

	@Override
	public void onDestroy() {
		// Releasing here frees the last clip, and release also stops it if it is still playing.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(
				metrics);
		// For example, a 1280-pixel height gives 256-pixel thumbnails.
		screenHeight = metrics.heightPixels;
		View rootView = inflater.inflate(R.layout.fruit_fragment_layout, container, false);
		fruitGallery = (Gallery) rootView.findViewById(R.id.FruitGallery);

		fruitGallery.setAdapter(new ThumbnailAdapter(getActivity(),
				fruitImages, screenHeight));
		names=getResources().getStringArray(R.array.fruits);
		viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
		
		pagerAdapter = new ItemPagerAdapter(getActivity(), fruitImages, wordSounds, names);
		viewPager.setAdapter(pagerAdapter);

		// Index 0 lines up with the pager's starting page.
		fruitGallery.setSelection(0);
		fruitGallery
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> adapterView,
							View view, int position, long id) {
						// Only moves the pager; this handler starts no audio.
						viewPager.setCurrentItem(position);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						// NOOP
					}
				});
		fruitGallery
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id) {
						viewPager.setCurrentItem(position);
						if (null != mediaPlayer) {
		                    mediaPlayer.release();
		                }
						
						// A fresh player is created per click from the sound resource at the same
						// index as the tapped thumbnail.
						mediaPlayer = MediaPlayer.create(getActivity(), wordSounds[position]);
		                mediaPlayer.start();
						
					}
				});

		
		
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

	            @Override
	            public void onPageSelected(final int position) {
	                // Mirrors the swipe back into the gallery so both widgets show the same index.
	                fruitGallery.setSelection(position);

	                    // Releasing before reassignment keeps at most one player alive; with no
	                    // prior clip the field is null and this step is skipped.
	                    if (null != mediaPlayer) {
	                            mediaPlayer.release();
	                            
	                    }
	                    // A swipe from page 3 to page 4 plays wordSounds[4], the fifth clip.
	                    mediaPlayer = MediaPlayer.create(getActivity(), wordSounds[position]);
	                    mediaPlayer.start();
	               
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
