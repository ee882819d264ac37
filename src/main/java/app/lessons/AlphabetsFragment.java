package app.lessons;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.torvivan.hindikidsapp.Detail_Activity;
import com.torvivan.hindikidsapp.R;

/**
 * The 26 English letters in a grid; a tap opens the letter in Detail_Activity ("index_point" 2).
 */
public class AlphabetsFragment extends GridLessonFragment {

    @Override
    String[] items() {
        return getResources().getStringArray(R.array.enslishalpha);
    }

    @Override
    int columns() {
        return 4;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), Detail_Activity.class);
                intent.putExtra("index_point", 2);
                intent.putExtra("index", position);
                startActivity(intent);
            }
        });
        return view;
    }
}
