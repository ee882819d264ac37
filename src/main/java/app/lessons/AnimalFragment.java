package app.lessons;

import com.torvivan.hindikidsapp.R;

/**
 * The ten animals of the memory game, with their Hindi names and sounds.
 */
public class AnimalFragment extends PictureLessonFragment {

    public AnimalFragment() {
        super(R.array.animals,
                new int[]{R.drawable.bear, R.drawable.camel, R.drawable.chitta, R.drawable.genda, R.drawable.zebra,
                        R.drawable.cow, R.drawable.dear, R.drawable.elephant, R.drawable.tiger, R.drawable.horse},
                new int[]{R.raw.animal1, R.raw.animal2, R.raw.animal3, R.raw.animal4, R.raw.animal5,
                        R.raw.animal6, R.raw.animal7, R.raw.animal8, R.raw.animal9, R.raw.animal10});
    }
}
