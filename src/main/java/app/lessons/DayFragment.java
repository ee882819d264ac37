/*
 * Feeds seven fixed Hindi / English weekday labels to GridLessonFragment, shown one a row with no
 * tap action.
 */
package app.lessons;

/**
 * The seven weekdays, Hindi / English.
 */
public class DayFragment extends GridLessonFragment {

    @Override
    String[] items() {
        return new String[]{"रविवार / Sunday", "सोमवार / Monday", "मंगलवार / Tuesday",
                "बुधवार / Wednesday", "गुरुवार / Thursday", "शुक्रवार / Friday", "शनिवार / Saturday"};
    }
}
