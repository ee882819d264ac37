/*
 * Builds habit pages for a ViewPager. The constructor reads habit_captions and the resource ids in
 * habit_images once, and getItem wraps one pair in the arguments of a new SlidePageFragment.
 */
package app.lessons;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torvivan.hindikidsapp.R;

/**
 * One SlidePageFragment per habit, with its picture and caption as arguments.
 */
public class ImagePagerAdapter extends FragmentStatePagerAdapter {
    private int[] images;
    private String[] captions;

    public ImagePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        captions = context.getResources().getStringArray(R.array.habit_captions);
        // Copies out the resource id of each entry, 0 where an entry is not a resource, and
        // recycles the TypedArray after the loop, as the platform requires.
        TypedArray typedImages = context.getResources().obtainTypedArray(R.array.habit_images);
        images = new int[typedImages.length()];
        for (int i = 0; i < images.length; i++) {
            images[i] = typedImages.getResourceId(i, 0);
        }
        typedImages.recycle();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("imagekey", images[position]);
        bundle.putString("discriptionkey", captions[position]);
        SlidePageFragment fragment = new SlidePageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The count follows images, so captions needs at least as many entries or getItem throws.
        return images.length;
    }
}
