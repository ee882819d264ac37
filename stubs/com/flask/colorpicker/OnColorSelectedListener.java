// Stand-in for the colour picker library's listener of a chosen swatch (outside code that can't be had here).
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int colour);
}
