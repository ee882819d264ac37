/*
 * Plays a narrated slideshow: a ViewPager of image pages with a page transformer, where each page
 * change replaces the current MediaPlayer with the clip at the same index in soundIds. A checkbox
 * mutes or unmutes the device's music stream. When the fragment pauses it undoes that mute and
 * unticks the box to match. The first clip starts as soon as the view is created, before the page
 * listener is attached. The player field is shared by onCreateView, the page listener, onPause and
 * onDestroy.
 */
package app.lessons;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvivan.hindikidsapp.R;

import app.transformers.PageTransformer;

public class GoodHabitsFragment extends Fragment {
	private ViewPager pager;
	private PagerAdapter pagerAdapter;
	/**
	 * Set to 0 in onCreateView and used only as the pager's starting item.
	 */
	private int currentPage;
	/**
	 * Current narration player; replaced on each page change and paused in onPause.
	 */
	public MediaPlayer player;
	CheckBox checkBox;
	AudioManager audioManager;
	View rootView;
	
	/**
	 * 64 clips indexed by pager position, so page 0 plays the first entry and page 63 the last.
	 */
	private int[] soundIds = { R.raw.godhbtsound1,R.raw.godhbtsound2, R.raw.godhbtsound3,R.raw.godhbtsound4,
			R.raw.godhbtsound5,R.raw.godhbtsound6, R.raw.godhbtsound7,R.raw.godhbtsound8,
			R.raw.godhbtsound9,R.raw.godhbtsound10, R.raw.godhbtsound11,R.raw.godhbtsound12,
			R.raw.godhbtsound13,R.raw.godhbtsound14, R.raw.godhbtsound15,R.raw.godhbtsound16,
			R.raw.godhbtsound17,R.raw.godhbtsound18, R.raw.godhbtsound19,R.raw.godhbtsound20,
			R.raw.godhbtsound21,R.raw.godhbtsound22, R.raw.godhbtsound23,R.raw.godhbtsound24,
			R.raw.godhbtsound25,R.raw.godhbtsound26, R.raw.godhbtsound27,R.raw.godhbtsound28,
			R.raw.godhbtsound29,R.raw.godhbtsound30, R.raw.godhbtsound31,R.raw.godhbtsound32,
			R.raw.godhbtsound33,R.raw.godhbtsound34, R.raw.godhbtsound35,R.raw.godhbtsound36,
			R.raw.godhbtsound37,R.raw.godhbtsound38, R.raw.godhbtsound39,R.raw.godhbtsound40,
			R.raw.godhbtsound41,R.raw.godhbtsound42, R.raw.godhbtsound43,R.raw.godhbtsound44,
			R.raw.godhbtsound45,R.raw.godhbtsound46, R.raw.godhbtsound47,R.raw.godhbtsound48,
			R.raw.godhbtsound49,R.raw.godhbtsound50, R.raw.godhbtsound51,R.raw.godhbtsound52,
			R.raw.godhbtsound53,R.raw.godhbtsound54, R.raw.godhbtsound55, R.raw.godhbtsound56, 
			R.raw.godhbtsound57, R.raw.godhbtsound58, R.raw.godhbtsound59, R.raw.godhbtsound60,
			R.raw.godhbtsound61, R.raw.godhbtsound62, R.raw.godhbtsound63, R.raw.godhbtsound64};
	
	
	
	
	@Override 
	public void onPause()
	 {
		// The checkbox mute applies to the whole music stream, not just this fragment, so it is
		// lifted whenever the fragment leaves the foreground; audioManager must already be set by
		// onCreateView.
		audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false); 
		if(player!=null)
		 {
			// Unticking keeps the box consistent with the stream that was just unmuted.
			checkBox.setChecked(false);
			// pause rather than release keeps the player object; onDestroy frees it later.
			player.pause();
		 }
		super.onPause();
	 }
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(
				metrics);
		
		rootView= inflater.inflate(R.layout.activity_good_habbits, container, false);
		
		pager = (ViewPager) rootView.findViewById(R.id.pager);
		checkBox=(CheckBox) rootView.findViewById(R.id.checkBox1);
		pagerAdapter = new ImagePagerAdapter(getChildFragmentManager(), getContext());
		pager.setAdapter(pagerAdapter);
		// The true flag asks ViewPager to draw pages in reverse order, as the transformer is
		// applied.
		pager.setPageTransformer(true, new PageTransformer());
		audioManager=(AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
		checkBox.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			 {
				// The box state after the click decides: ticked mutes the stream, unticked unmutes
				// it.
				if(checkBox.isChecked())
				  audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true); 
				else
					audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false); 
			 }
		});
		
		
		currentPage=0;
		// Starts narration for page 0 right away, since the page listener is attached only
		// afterwards.
		player=MediaPlayer.create(getActivity(), soundIds[0]);
		player.start();
		pager.setOnPageChangeListener(pageListener);
		pager.setCurrentItem(currentPage);
		
		
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		if (player != null) {
			// The player is released, and the stream is unmuted so other audio is not left
			// silent.
			player.release();
			audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false); 
			checkBox.setChecked(false);
		} else {
			checkBox.setChecked(true);
			player.release();
		}
		// Both calls only ask the runtime to collect garbage; neither guarantees a collection
		// runs.
		Runtime.getRuntime().gc();
		System.gc();
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	
		}
	
	/**
	 * Declared as a field initializer so it already exists when onCreateView passes it to the
	 * pager.
	 */
	public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			if (player != null)
			{
				// stop, reset and release run in turn so the old clip is silenced before its
				// resources are freed; the new player then takes over for soundIds[position].
				player.stop();
				player.reset();
				player.release();
			}
			player =MediaPlayer.create(getActivity(), soundIds[position]);
			player.start();
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}

	};

}
