/*
 * Fills one slide with an image and caption taken from its arguments and paints it with a random
 * opaque background colour. The arguments bundle must carry the image resource under "imagekey"
 * and the caption under "discriptionkey".
 */
package app.lessons;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvivan.hindikidsapp.R;

import java.util.Random;

public class SlidePageFragment extends Fragment {

    /**
     * Sets the slide's image from a drawable resource id and its caption text.
     */
    private void setSlideContent(View rootView, int imageKey, String title) {
        ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
        imageView.setImageResource(imageKey);
        TextView textView = (TextView) rootView.findViewById(R.id.textView);
        textView.setText(title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.slide_page, container, false);
        Bundle bundle = getArguments();
        // Without arguments the layout's own image and text are left as inflated.
        if (bundle != null) {
            setSlideContent(rootView, bundle.getInt("imagekey"),
                    bundle.getString("discriptionkey"));
        }
        // Each channel is drawn from 0 to 255 with alpha fixed at 255, so a new opaque colour
        // appears every time the view is created.
        Random random = new Random();
        int r = random.nextInt(256);
        int g = random.nextInt(256);
        int b = random.nextInt(256);
        rootView.setBackgroundColor(Color.argb(255, r, g, b));
        return rootView;
    }
}
