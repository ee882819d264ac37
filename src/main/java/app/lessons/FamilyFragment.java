/*
 * Passes PictureLessonFragment the family names array with ten pictures and ten sounds, paired by
 * position. familyN is shown with the Nth name and plays hfamilyN.
 */
package app.lessons;

import com.torvivan.hindikidsapp.R;

/**
 * Ten family members.
 */
public class FamilyFragment extends PictureLessonFragment {

    public FamilyFragment() {
        super(R.array.family,
                new int[]{R.drawable.family1, R.drawable.family2, R.drawable.family3, R.drawable.family4, R.drawable.family5,
                        R.drawable.family6, R.drawable.family7, R.drawable.family8, R.drawable.family9, R.drawable.family10},
                new int[]{R.raw.hfamily1, R.raw.hfamily2, R.raw.hfamily3, R.raw.hfamily4, R.raw.hfamily5,
                        R.raw.hfamily6, R.raw.hfamily7, R.raw.hfamily8, R.raw.hfamily9, R.raw.hfamily10});
    }
}
