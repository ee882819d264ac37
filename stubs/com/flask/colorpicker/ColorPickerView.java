// Stand-in for the colour picker library's picker view (outside code that can't be had here):
// only its wheel types are used.
package com.flask.colorpicker;

public class ColorPickerView {
    /** Wheel types; the stand-in lays out its swatches the same way for each. */
    public enum WHEEL_TYPE {
        FLOWER
    }
}
