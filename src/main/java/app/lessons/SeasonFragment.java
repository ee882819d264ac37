/*
 * Passes PictureLessonFragment the seasons names array with six pictures and six sounds, paired by
 * position in both gallery and pager.
 */
package app.lessons;

import com.torvivan.hindikidsapp.R;

/**
 * The six seasons.
 */
public class SeasonFragment extends PictureLessonFragment {

    public SeasonFragment() {
        super(R.array.seasons,
                new int[]{R.drawable.season1, R.drawable.season2, R.drawable.season3, R.drawable.season4, R.drawable.season5,
                        R.drawable.season6},
                new int[]{R.raw.hseason1, R.raw.hseason2, R.raw.hseason3, R.raw.hseason4, R.raw.hseason5,
                        R.raw.hseason6});
    }
}
