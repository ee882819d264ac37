package game.memory.grid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.torvivan.hindikidsapp.R;

/**
 * Grid adapter of memory cards: one square cell of cellSize px per image, a ViewFlipper showing
 * the card's back (child 0) until it is turned to the picture (child 1).
 */
public class ImageAdapter extends BaseAdapter {
    private Context context;
    private int[] images;
    private int cellSize;

    public ImageAdapter(Context context, int[] images, int cellSize) {
        this.context = context;
        this.images = images;
        this.cellSize = cellSize;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        if (cell == null) {
            cell = LayoutInflater.from(context).inflate(R.layout.memory_card, parent, false);
            cell.setLayoutParams(new GridView.LayoutParams(cellSize, cellSize));
        }
        // Drawable and raw ids alike: raw PNGs decode as drawables too.
        ((ImageView) cell.findViewById(R.id.cardPicture)).setImageResource(images[position]);
        return cell;
    }
}
