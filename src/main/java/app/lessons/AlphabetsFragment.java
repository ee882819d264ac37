package app.lessons;

import com.torvivan.hindikidsapp.R;

/**
 * The 26 English letters in a grid; a tap opens the letter in Detail_Activity ("index_point" 2).
 */
public class AlphabetsFragment extends GridLessonFragment {

    @Override
    String[] items() {
        return getResources().getStringArray(R.array.enslishalpha);
    }

    @Override
    int columns() {
        return 4;
    }

    @Override
    void onItemClick(int position) {
        showLetter(2, position);
    }
}
