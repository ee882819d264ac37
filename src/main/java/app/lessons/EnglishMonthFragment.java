/*
 * Gives GridLessonFragment the twelve English month names. It replaces the default adapter with a
 * DaysAdapter built from those names, the HINDI names and the screen width in pixels.
 */
package app.lessons;

import android.widget.ListAdapter;

import com.torvivan.hindikidsapp.R;

/**
 * The twelve English months through DaysAdapter: English / Hindi name, and the days below.
 */
public class EnglishMonthFragment extends GridLessonFragment {
    /**
     * Index-aligned with items(), so HINDI[i] is the Hindi name of the month at position i.
     */
    private static final String[] HINDI = {"जनवरी", "फ़रवरी", "मार्च", "अप्रैल", "मई", "जून",
            "जुलाई", "अगस्त", "सितंबर", "अक्टूबर", "नवंबर", "दिसंबर"};

    @Override
    String[] items() {
        return new String[]{"January", "February", "March", "April", "May", "June", "July",
                "August", "September", "October", "November", "December"};
    }

    @Override
    ListAdapter adapter() {
        return new DaysAdapter(getActivity(), R.layout.center_text, items(), HINDI,
                getResources().getDisplayMetrics().widthPixels);
    }
}
