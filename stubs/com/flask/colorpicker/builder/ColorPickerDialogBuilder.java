// Stand-in for the colour picker library's dialog builder (outside code that can't be had here):
// a dialog of colour swatches, one chosen at a time.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private int colour;
    private int count;
    private OnColorSelectedListener listener;
    private String okText;
    private ColorPickerClickListener okListener;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    /** The initial colour: the first swatch, chosen at the start. */
    public ColorPickerDialogBuilder initialColor(int colour) {
        this.colour = colour;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        // The type is ignored in this stub, unlike the library, which draws its wheel in the
        // chosen shape.
        return this;
    }

    /** How many swatches. */
    public ColorPickerDialogBuilder density(int density) {
        count = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        okText = text;
        okListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** Builds the dialog: the other swatches go round the hues from the initial colour's. */
    public AlertDialog build() {
        // Unlike the library's colour wheel, density here gives a list of that many swatches, at
        // least one. The swatches after the first take evenly spaced hues at full saturation and
        // value, so density 4 from red gives red, then hues 90, 180 and 270.
        final Integer[] colours = new Integer[Math.max(count, 1)];
        float[] hsv = new float[3];
        Color.colorToHSV(colour, hsv);
        colours[0] = colour;
        for (int i = 1; i < colours.length; i++) {
            colours[i] = Color.HSVToColor(new float[]{(hsv[0] + 360f * i / colours.length) % 360, 1, 1});
        }
        final int[] chosen = {0};
        ArrayAdapter<Integer> swatches = new ArrayAdapter<Integer>(builder.getContext(),
                android.R.layout.simple_list_item_single_choice, colours) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText("");
                view.setBackgroundColor(colours[position]);
                return view;
            }
        };
        builder.setSingleChoiceItems(swatches, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chosen[0] = which;
                if (listener != null) {
                    listener.onColorSelected(colours[which]);
                }
            }
        });
        builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (okListener != null) {
                    okListener.onClick(dialog, colours[chosen[0]], colours);
                }
            }
        });
        return builder.create();
    }
}
