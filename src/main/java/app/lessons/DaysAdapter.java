/*
 * Builds each row of a twelve-row month list. The title shows the item and its matching subtitle
 * joined by a slash, and a second text line gets a fixed per-position string. Title text size is
 * picked from bands of screen width, and even positions get a light title colour over a decorative
 * background. Rows are recycled through a ViewHolder stored in the view's tag. Every row resets
 * colour and background before applying its own style, so a reused row does not keep a previous
 * row's look.
 */
package app.lessons;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torvivan.hindikidsapp.R;

class DaysAdapter extends ArrayAdapter<String> {

    /**
     * Read as subtitles[position] for every row, so it must be at least as long as items.
     */
    String[] subtitles;
    Activity activity;
    String[] titles;
    /**
     * Width in pixels; used only to choose the title text size band.
     */
    int screenWidth;
    public DaysAdapter(Activity context, int textViewResourceId,
                       String[] items, String[] subTiles, int width) {
        // The superclass receives items, so the row count is items.length. The layout id given
        // here is not used by getView, which inflates its own layout.
        super(context,textViewResourceId, items);
        this.titles=items;
        this.subtitles=subTiles;
        this.activity=context;
        this.screenWidth=width;
    }

    /**
     * Caches the two text views and the title's original colours so a recycled row needs no
     * lookups and can restore its default colour.
     */
    static class ViewHolder {
        TextView title;
        TextView subtitle;
        ColorStateList titleColors;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // views found once. Reused rows get them back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.center_text, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.text);
            holder.subtitle = (TextView) convertView.findViewById(R.id.MonthText);
            holder.title.setTypeface(null, Typeface.BOLD);
            // Taken right after inflation, before any colour change, so these are the layout's own
            // colours that odd rows fall back to.
            holder.titleColors = holder.title.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For example, titles[0] "A" and subtitles[0] "B" give the title "A / B".
        holder.title.setText(titles[position]+" / "+subtitles[position]);
        // Scale the title text to the screen size
        if(screenWidth>=1000&&screenWidth<1300){
            // Integer division runs before the float conversion: a width of 1080 gives 1080/50 =
            // 21, so the size is 21sp. Widths under 400 or of 1300 and above match no band and
            // keep the layout's size.
            float size  = screenWidth/50;
            holder.title.setTextSize(size);
        }
        else if(screenWidth>=700&&screenWidth<1000){
            // A width of 720 gives 720/40 = 18sp.
            float size  = screenWidth/40;
            holder.title.setTextSize(size);
        }
        else if(screenWidth>=400&&screenWidth<700){
            // A width of 480 gives 480/20 = 24sp.
            float size  = screenWidth/20;
            holder.title.setTextSize(size);
        }
        // Even positions get the light text colour and the fancy background. Odd positions keep
        // the row's own colours, put back here for a recycled row.
        holder.title.setTextColor(holder.titleColors);
        // Resource id 0 clears any decorative background the row carried from an earlier position.
        convertView.setBackgroundResource(0);
        if(position==0){
            // Positions 0 to 11 each set their own subtitle string. No branch covers a later
            // position, whose second line keeps whatever the view already showed.
            holder.subtitle.setText("कुल दिन ३१.");
            holder.title.setTextColor(Color.parseColor("#f1f1f1"));
            convertView.setBackgroundResource(R.drawable.fancy_back1);
        }
        if(position==1){
            holder.subtitle.setText("कुल दिन २८.(* अधि (लिप) वर्ष में २९ दिन.)");
        }
        if(position==2){
            holder.subtitle.setText("कुल दिन ३१.");
            holder.title.setTextColor(Color.parseColor("#f1f1f1"));
            convertView.setBackgroundResource(R.drawable.fancy_back1);

        }
        if(position==3){
            holder.subtitle.setText("कुल दिन ३०.");
        }
        if(position==4){
            holder.subtitle.setText("कुल दिन ३१.");
            holder.title.setTextColor(Color.parseColor("#f1f1f1"));
            convertView.setBackgroundResource(R.drawable.fancy_back1);
        }
        if(position==5){
            holder.subtitle.setText("कुल दिन ३०.");
        }
        if(position==6){
            holder.subtitle.setText("कुल दिन ३१.");
            holder.title.setTextColor(Color.parseColor("#f1f1f1"));
            convertView.setBackgroundResource(R.drawable.fancy_back1);

        }
        if(position==7){
            holder.subtitle.setText("कुल दिन ३१.");
        }
        if(position==8){
            holder.subtitle.setText("कुल दिन ३०.");
            holder.title.setTextColor(Color.parseColor("#f1f1f1"));
            convertView.setBackgroundResource(R.drawable.fancy_back1);
        }
        if(position==9){
            holder.subtitle.setText("कुल दिन ३१.");
        }
        if(position==10){
            holder.subtitle.setText("कुल दिन ३०.");
            holder.title.setTextColor(Color.parseColor("#f1f1f1"));
            convertView.setBackgroundResource(R.drawable.fancy_back1);
        }
        if(position==11){
            // Last handled position, giving twelve rows in all.
            holder.subtitle.setText("कुल दिन ३१.");
        }
        return convertView;
    }
}
