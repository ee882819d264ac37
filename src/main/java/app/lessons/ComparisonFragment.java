/*
 * Passes PictureLessonFragment the comparison names array with ten pictures and ten sounds, paired
 * by position, so cmp3 is shown with the third name and plays hcmp3.
 */
package app.lessons;

import com.torvivan.hindikidsapp.R;

/**
 * Ten pairs of opposites.
 */
public class ComparisonFragment extends PictureLessonFragment {

    public ComparisonFragment() {
        super(R.array.comparison,
                new int[]{R.drawable.cmp1, R.drawable.cmp2, R.drawable.cmp3, R.drawable.cmp4, R.drawable.cmp5,
                        R.drawable.cmp6, R.drawable.cmp7, R.drawable.cmp8, R.drawable.cmp9, R.drawable.cmp10},
                new int[]{R.raw.hcmp1, R.raw.hcmp2, R.raw.hcmp3, R.raw.hcmp4, R.raw.hcmp5,
                        R.raw.hcmp6, R.raw.hcmp7, R.raw.hcmp8, R.raw.hcmp9, R.raw.hcmp10});
    }
}
