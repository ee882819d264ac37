// Stand-in for the colour picker library's dialog builder (outside code that can't be had here):
// a dialog of colour swatches, one chosen at a time.
package c.c.a.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import c.c.a.c_2;
import c.c.a.e_2;

public class b_2 {
    private final AlertDialog.Builder builder;
    private int colour;
    private int count;
    private e_2 listener;
    private String okText;
    private a_2 okListener;

    private b_2(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static b_2 n(Context context) {
        return new b_2(context);
    }

    public b_2 l(String title) {
        builder.setTitle(title);
        return this;
    }

    /** The initial colour: the first swatch, chosen at the start. */
    public b_2 g(int colour) {
        this.colour = colour;
        return this;
    }

    public b_2 m(c_2.c_3 type) {
        return this;
    }

    /** How many swatches. */
    public b_2 c(int density) {
        count = density;
        return this;
    }

    public b_2 j(e_2 listener) {
        this.listener = listener;
        return this;
    }

    public b_2 k(String text, a_2 listener) {
        okText = text;
        okListener = listener;
        return this;
    }

    public b_2 i(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** Builds the dialog: the other swatches go round the hues from the initial colour's. */
    public AlertDialog b() {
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
                    listener.a(colours[which]);
                }
            }
        });
        builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (okListener != null) {
                    okListener.a(dialog, colours[chosen[0]], colours);
                }
            }
        });
        return builder.create();
    }
}
