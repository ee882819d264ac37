/*
 * Shows vehicles through a thumbnail Gallery and a ViewPager that follow each other, and plays the
 * sound clip for an item when it is chosen. onCreateView reads the screen height for the thumbnail
 * adapter, loads the names array, builds ItemPagerAdapter from the image and sound arrays, and
 * links the two views through listeners. Gallery selection and click move the pager, a click also
 * plays the clip, and a page change moves the Gallery and plays the clip. One shared MediaPlayer
 * field is replaced on each play and released in onDestroy.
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

public class VehicleFragment extends Fragment {
    private Gallery galleryView;
    ViewPager viewPager;
    ItemPagerAdapter pagerAdapter;
    /**
     * Null until the first click or page change; only one player exists at a time.
     */
    MediaPlayer player;
    /**
     * The sounds and images arrays are indexed by the same Gallery and pager position, so their
     * order must match the vehicle names array entry by entry.
     */
    private int[] vehicleSounds = {R.raw.hveh1, R.raw.hveh2, R.raw.hveh3, R.raw.hveh4, R.raw.hveh5, R.raw.hveh6, R.raw.hveh7, R.raw.hveh8, R.raw.hveh9, R.raw.hveh10, R.raw.hveh11, R.raw.hveh12, R.raw.hveh13, R.raw.hveh14};
    private int[] vehicleImages = {R.raw.veh1, R.raw.veh2, R.raw.veh3, R.raw.veh4, R.raw.veh5, R.raw.veh6, R.raw.veh7, R.raw.veh8, R.raw.veh9, R.raw.veh10, R.raw.veh11, R.raw.veh12, R.raw.veh13, R.raw.veh14};
    String[] names;
    int screenHeight;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {



        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
         // This height, along with the images, sizes the thumbnails in ThumbnailAdapter.
         screenHeight = displayMetrics.heightPixels;

        View view = inflater.inflate(R.layout.vehicle_fragment_layout, container, false);
        galleryView = (Gallery) view.findViewById(R.id.VehicleGallery);
        galleryView.setAdapter(new ThumbnailAdapter(getActivity(),vehicleImages,screenHeight));
        names=getResources().getStringArray(R.array.vehicle);
        viewPager=(ViewPager) view.findViewById(R.id.viewPager);
        // The pager adapter gets the same image array as the Gallery, so position 5 shows the same
        // vehicle in both views.
        pagerAdapter = new ItemPagerAdapter(getActivity(),vehicleImages,vehicleSounds,names);
        viewPager.setAdapter(pagerAdapter);
        galleryView.setSelection(0);
        galleryView.setOnItemSelectedListener(new Gallery.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Only the page moves here; the sound comes from onPageSelected when the page
                // actually changes.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        galleryView.setOnItemClickListener(new Gallery.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click plays its clip even when its page already shows, since then no page
                // change fires.
                viewPager.setCurrentItem(position);
                if(player!=null){
                    player.release();
                }
                player=MediaPlayer.create(VehicleFragment.this.getActivity(),vehicleSounds[position]);
                player.start();
            }
        });


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(final int position) {
                galleryView.setSelection(position);
                // Any exception from release, create or start is swallowed, so the Gallery still
                // follows the page even when a clip fails to play.
                try {
                    if(player!=null){
                        player.release();
                    }
                    player=MediaPlayer.create(VehicleFragment.this.getActivity(),vehicleSounds[position]);
                    player.start();
                } catch (Exception e) {
                    // playback errors are ignored
                }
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
        // The player is released only here, so a running clip keeps playing through a pause of the
        // fragment.
        if(player!=null){
            player.release();
        }

        super.onDestroy();
    }


}
