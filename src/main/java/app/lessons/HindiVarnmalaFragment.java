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
 * The 13 swar followed by the 36 vyanjan in one grid; a tap opens the letter in Detail_Activity
 * ("index_point" 0 swar, 1 vyanjan, "index" its place in that set).
 */
public class HindiVarnmalaFragment extends GridLessonFragment {
    String[] swar;

    @Override
    String[] items() {
        swar = getResources().getStringArray(R.array.swar);
        String[] vyanjan = getResources().getStringArray(R.array.vyanjan);
        String[] letters = new String[swar.length + vyanjan.length];
        System.arraycopy(swar, 0, letters, 0, swar.length);
        System.arraycopy(vyanjan, 0, letters, swar.length, vyanjan.length);
        return letters;
    }

    @Override
    int columns() {
        return 5;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean isSwar = position < swar.length;
                Intent intent = new Intent(getActivity(), Detail_Activity.class);
                intent.putExtra("index_point", isSwar ? 0 : 1);
                intent.putExtra("index", isSwar ? position : position - swar.length);
                startActivity(intent);
            }
        });
        return view;
    }
}
