// Stand-in for the colour picker library's OK listener (outside code that can't be had here).
package c.c.a.k;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int colour, Integer[] colours);
}
