/*
 * Passes PictureLessonFragment the school names array with ten pictures and ten sounds, paired by
 * position. schoolN is shown with the Nth name and plays hschoolN.
 */
package app.lessons;

import com.torvivan.hindikidsapp.R;

/**
 * Ten things at school.
 */
public class SchoolFragment extends PictureLessonFragment {

    public SchoolFragment() {
        super(R.array.school,
                new int[]{R.drawable.school1, R.drawable.school2, R.drawable.school3, R.drawable.school4, R.drawable.school5,
                        R.drawable.school6, R.drawable.school7, R.drawable.school8, R.drawable.school9, R.drawable.school10},
                new int[]{R.raw.hschool1, R.raw.hschool2, R.raw.hschool3, R.raw.hschool4, R.raw.hschool5,
                        R.raw.hschool6, R.raw.hschool7, R.raw.hschool8, R.raw.hschool9, R.raw.hschool10});
    }
}
