/*
 * Builds a four-column grid of 1 to 100, with the Devanagari form of each number above its Western
 * digits.
 */
package app.lessons;

/**
 * The numbers 1 to 100, each in Devanagari digits over Western digits.
 */
public class NumberFragment extends GridLessonFragment {

    @Override
    String[] items() {
        String[] numbers = new String[100];
        for (int n = 1; n <= 100; n++) {
            char[] digits = String.valueOf(n).toCharArray();
            for (int i = 0; i < digits.length; i++) {
                // Shifts each digit into the Devanagari digit block: for 42, '4' and '2' become ४
                // and २, giving ४२, a newline, then 42.
                digits[i] += '०' - '0';
            }
            numbers[n - 1] = new String(digits) + "\n" + n;
        }
        return numbers;
    }

    @Override
    int columns() {
        return 4;
    }
}
