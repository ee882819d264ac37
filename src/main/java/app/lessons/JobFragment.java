/*
 * Passes PictureLessonFragment the jobs names array with ten pictures and ten sounds, paired by
 * position, so job4 is shown with the fourth name and plays hjob4.
 */
package app.lessons;

import com.torvivan.hindikidsapp.R;

/**
 * Ten occupations.
 */
public class JobFragment extends PictureLessonFragment {

    public JobFragment() {
        super(R.array.jobs,
                new int[]{R.drawable.job1, R.drawable.job2, R.drawable.job3, R.drawable.job4, R.drawable.job5,
                        R.drawable.job6, R.drawable.job7, R.drawable.job8, R.drawable.job9, R.drawable.job10},
                new int[]{R.raw.hjob1, R.raw.hjob2, R.raw.hjob3, R.raw.hjob4, R.raw.hjob5,
                        R.raw.hjob6, R.raw.hjob7, R.raw.hjob8, R.raw.hjob9, R.raw.hjob10});
    }
}
