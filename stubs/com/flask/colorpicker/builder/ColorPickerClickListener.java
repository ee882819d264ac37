// Stand-in for the colour picker library's OK listener (outside code that can't be had here).
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int colour, Integer[] colours);
}
