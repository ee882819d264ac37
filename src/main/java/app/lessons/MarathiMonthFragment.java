package app.lessons;

/**
 * The twelve months of the Hindu calendar, from चैत्र to फाल्गुन.
 */
public class MarathiMonthFragment extends GridLessonFragment {

    @Override
    String[] items() {
        return new String[]{"चैत्र", "वैशाख", "ज्येष्ठ", "आषाढ़", "श्रावण", "भाद्रपद", "आश्विन",
                "कार्तिक", "मार्गशीर्ष", "पौष", "माघ", "फाल्गुन"};
    }
}
