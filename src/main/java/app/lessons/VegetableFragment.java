/*
 * Keeps a horizontal thumbnail Gallery and a ViewPager of vegetable pages on the same position,
 * and plays the sound clip for a page when it is chosen. onCreateView reads the screen height for
 * the thumbnail adapter, loads the names array, gives the same image and sound arrays to
 * ItemPagerAdapter, and then wires three listeners. A Gallery selection moves the pager, a Gallery
 * click moves the pager and plays the clip, and a page change moves the Gallery and plays the
 * clip. All three listeners share one MediaPlayer field, which onDestroy releases.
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

import app.lessons.adapters.ItemPagerAdapter;
import com.torvivan.hindikidsapp.R;

public class VegetableFragment extends Fragment {
    private Gallery galleryView;
    ViewPager viewPager;
    ItemPagerAdapter pagerAdapter;
    /**
     * Null until the first click or page change; each listener releases it before replacing it.
     */
    MediaPlayer player;
    /**
     * Both lists are indexed by Gallery and pager position, so their order must match the names
     * array; a position of 14 or more would overflow vegetableSounds.
     */
    private int[] vegetableSounds = {R.raw.hveg1, R.raw.hveg2, R.raw.hveg3, R.raw.hveg4, R.raw.hveg5, R.raw.hveg6, R.raw.hveg7, R.raw.hveg8, R.raw.hveg9, R.raw.hveg10, R.raw.hveg11, R.raw.hveg12, R.raw.hveg13, R.raw.hveg14};
    private int[] vegetableImages = {R.raw.veg1, R.raw.veg2, R.raw.veg3, R.raw.veg4, R.raw.veg5, R.raw.veg6, R.raw.veg7, R.raw.veg8, R.raw.veg9, R.raw.veg10, R.raw.veg11, R.raw.veg12, R.raw.veg13, R.raw.veg14};
    String[] names;
    int screenHeight;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
         // The full display height in pixels goes to ThumbnailAdapter together with the images;
         // that adapter is not given the names.
         screenHeight = displayMetrics.heightPixels;

        View view = inflater.inflate(R.layout.vegetables_fragment_layout, container, false);
        galleryView = (Gallery) view.findViewById(R.id.VegetableGallery);
        galleryView.setAdapter(new ThumbnailAdapter(getActivity(),vegetableImages,screenHeight));
        names=getResources().getStringArray(R.array.vegetables);
        viewPager=(ViewPager) view.findViewById(R.id.viewPager);
        // One position indexes images, sounds and names alike, so the three must match in length
        // and order.
        pagerAdapter = new ItemPagerAdapter(getActivity(),vegetableImages,vegetableSounds,names);
        viewPager.setAdapter(pagerAdapter);
        galleryView.setSelection(0);
        galleryView.setOnItemSelectedListener(new Gallery.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Selection moves the pager without playing anything here; if the page really
                // changes, onPageSelected plays the clip.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        galleryView.setOnItemClickListener(new Gallery.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click plays its clip here even when the page is already on screen, because
                // then no page change fires.
                viewPager.setCurrentItem(position);
                if(player!=null){
                    player.release();
                }
                player=MediaPlayer.create(VegetableFragment.this.getActivity(),vegetableSounds[position]);
                player.start();
            }
        });


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Keeps the Gallery highlight on the page the user swiped to.
                galleryView.setSelection(position);
                if(player!=null){
                    player.release();
                }
                player=MediaPlayer.create(VegetableFragment.this.getActivity(),vegetableSounds[position]);
                player.start();

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    // Frees the sound player
    @Override
    public void onDestroy() {
        // The player is released only here, so a clip keeps playing through a pause of the
        // fragment.
        if(player!=null){
            player.release();
        }

        super.onDestroy();
    }


}
