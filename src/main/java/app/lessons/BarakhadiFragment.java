package app.lessons;

import com.torvivan.hindikidsapp.R;

/**
 * One row a vyanjan: the letter joined with each vowel sign, e.g. क का कि ... कः.
 */
public class BarakhadiFragment extends GridLessonFragment {
    private static final String[] SIGNS = {"", "ा", "ि", "ी", "ु", "ू", "े", "ै", "ो", "ौ", "ं", "ः"};

    @Override
    String[] items() {
        String[] vyanjan = getResources().getStringArray(R.array.vyanjan);
        String[] rows = new String[vyanjan.length];
        for (int i = 0; i < vyanjan.length; i++) {
            StringBuilder row = new StringBuilder();
            for (String sign : SIGNS) {
                row.append(row.length() == 0 ? "" : "  ").append(vyanjan[i]).append(sign);
            }
            rows[i] = row.toString();
        }
        return rows;
    }
}
