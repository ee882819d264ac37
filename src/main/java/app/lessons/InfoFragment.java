/*
 * Shows the app's title and details text, both set in the shivaji.ttf font loaded from assets,
 * with the title in bold.
 */
package app.lessons;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvivan.hindikidsapp.R;

public class InfoFragment extends Fragment
{
	TextView appTitle;
	TextView appDetail;
	View rootView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState)
	{
		rootView=inflater.inflate(R.layout.info_fragment_layout, container, false);
		appTitle=(TextView) rootView.findViewById(R.id.Appinfo);
		appDetail=(TextView) rootView.findViewById(R.id.Appdetail);
		// The asset must exist under exactly this name, otherwise createFromAsset throws; one
		// Typeface object serves both text views.
		Typeface sample_font = Typeface.createFromAsset(getActivity().getAssets(), "shivaji.ttf");
		appTitle.setTypeface(sample_font,Typeface.BOLD);
		appDetail.setTypeface(sample_font);

		return rootView;
	}

	}
