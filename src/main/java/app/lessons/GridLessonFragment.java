/*
 * Base for the word-grid lessons: onCreateView inflates lesson_grid and asks the subclass for its
 * column count, adapter and tap handling. By default the grid shows items() one per row in
 * lesson_grid_item cells and taps do nothing. showLetter opens Detail_Activity with an
 * "index_point" and "index" pair.
 */
package app.lessons;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;

import com.torvivan.hindikidsapp.Detail_Activity;
import com.torvivan.hindikidsapp.R;

/**
 * A grid of words, one cell each; subclasses give the words and the number of columns.
 */
abstract class GridLessonFragment extends Fragment {
    GridView grid;

    abstract String[] items();

    int columns() {
        return 1;
    }

    ListAdapter adapter() {
        return new ArrayAdapter<>(getActivity(), R.layout.lesson_grid_item, items());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lesson_grid, container, false);
        grid = view.findViewById(R.id.LessonGrid);
        grid.setNumColumns(columns());
        // adapter() calls items() here, before any tap can arrive, so a subclass may set fields in
        // items() that its onItemClick reads later.
        grid.setAdapter(adapter());
        grid.setOnItemClickListener((parent, cell, position, id) -> onItemClick(position));
        return view;
    }

    void onItemClick(int position) {
    }

    /** Opens a letter of a set ("index_point") in Detail_Activity. */
    void showLetter(int indexPoint, int index) {
        startActivity(new Intent(getActivity(), Detail_Activity.class)
                .putExtra("index_point", indexPoint).putExtra("index", index));
    }
}
