package app.lessons;

import com.torvivan.hindikidsapp.R;

/**
 * The 13 swar followed by the 36 vyanjan in one grid; a tap opens the letter in Detail_Activity
 * ("index_point" 0 swar, 1 vyanjan, "index" its place in that set).
 */
public class HindiVarnmalaFragment extends GridLessonFragment {
    String[] swar;

    @Override
    String[] items() {
        swar = getResources().getStringArray(R.array.swar);
        String[] vyanjan = getResources().getStringArray(R.array.vyanjan);
        String[] letters = new String[swar.length + vyanjan.length];
        System.arraycopy(swar, 0, letters, 0, swar.length);
        System.arraycopy(vyanjan, 0, letters, swar.length, vyanjan.length);
        return letters;
    }

    @Override
    int columns() {
        return 5;
    }

    @Override
    void onItemClick(int position) {
        boolean isSwar = position < swar.length;
        showLetter(isSwar ? 0 : 1, isSwar ? position : position - swar.length);
    }
}
