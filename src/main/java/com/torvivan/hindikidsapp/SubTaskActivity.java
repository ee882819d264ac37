/*
 * Opens one lesson screen inside R.id.BaseFrame. The choice comes from the integer "position"
 * extra, and each choice also logs an analytics event naming the lesson. Cases 1 to 22 are lessons
 * and case 24 is the game menu.
 */
package com.torvivan.hindikidsapp;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.lessons.BarakhadiFragment;
import app.lessons.ShapesFragment;
import app.lessons.VegetableFragment;
import app.lessons.ColorFragment;
import app.lessons.VehicleFragment;
import app.lessons.ComparisonFragment;
import app.lessons.DayFragment;
import app.lessons.EnglishMonthFragment;
import app.lessons.AlphabetsFragment;
import app.lessons.FamilyFragment;
import app.lessons.FlowerFragment;
import app.lessons.FruitFragment;
import app.lessons.GameMenuFragment;
import app.lessons.GoodHabitsFragment;
import app.lessons.JobFragment;
import app.lessons.MarathiMonthFragment;
import app.lessons.HindiVarnmalaFragment;
import app.lessons.NumberFragment;
import app.lessons.SchoolFragment;
import app.lessons.BodyPartsFragment;
import app.lessons.SeasonFragment;
import app.lessons.BirdFragment;
import app.lessons.AnimalFragment;
import com.app.core.analytics.Analytics;

public class SubTaskActivity extends FragmentActivity {


    /**
     * Holds only the latest transaction; each case begins a fresh one, so the value has no meaning
     * outside onCreate.
     */
    private FragmentTransaction transaction;



    @Override
    public void onBackPressed() {
        // The replacement made in onCreate is not added to the back stack, so Back on that screen
        // leaves the activity.
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_task);

        PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        Intent intent = getIntent();
        // A missing extra reads as 0. No case matches 0 or 23, so BaseFrame then stays empty and
        // no event is logged.
        int position = intent.getIntExtra("position", 0);

        // Every case follows one pattern. It keeps a new transaction of the fragment manager,
        // passes R.id.BaseFrame and a new fragment to replace, commits, then logs a label naming the
        // lesson. The numbers must agree with whatever sender fills "position"; renumbering a case
        // changes which lesson opens.
        switch (position) {
            // This switch runs on every onCreate, including recreation after a configuration
            // change, so any restored lesson fragment is replaced by a new instance.
            case 1:
                transaction = getSupportFragmentManager().beginTransaction();
                HindiVarnmalaFragment hindiVarnmalaFragment = new HindiVarnmalaFragment();
                transaction.replace(R.id.BaseFrame, hindiVarnmalaFragment);
                // commit() schedules the replacement, and it is applied after onCreate returns
                // rather than at once.
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Hindi Varnmala");
                break;
            case 2:
                transaction = getSupportFragmentManager().beginTransaction();
                AlphabetsFragment alphabetsFragment = new AlphabetsFragment();
                transaction.replace(R.id.BaseFrame, alphabetsFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Alphabets");
                break;
            case 3:
                transaction = getSupportFragmentManager().beginTransaction();
                BarakhadiFragment barakhadiFragment = new BarakhadiFragment();
                transaction.replace(R.id.BaseFrame, barakhadiFragment);
                transaction.commit();
                // The label includes the word "Hindi", unlike the fragment name; labels are logged
                // exactly as written, so editing one changes the value recorded.
                Analytics.logEvent(this, "user_activity", "action", "Hindi Barakhadi");
                break;
            case 4:
                transaction = getSupportFragmentManager().beginTransaction();
                NumberFragment numberFragment = new NumberFragment();
                transaction.replace(R.id.BaseFrame, numberFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Number");
                break;
            case 5:
                transaction = getSupportFragmentManager().beginTransaction();
                MarathiMonthFragment marathiMonthFragment = new MarathiMonthFragment();
                transaction.replace(R.id.BaseFrame, marathiMonthFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Marathi Month");
                break;
            case 6:
                transaction = getSupportFragmentManager().beginTransaction();
                EnglishMonthFragment englishMonthFragment = new EnglishMonthFragment();
                transaction.replace(R.id.BaseFrame, englishMonthFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "English Month");
                break;
            case 7:
                transaction = getSupportFragmentManager().beginTransaction();
                DayFragment dayFragment = new DayFragment();
                transaction.replace(R.id.BaseFrame, dayFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Day");
                break;
            case 8:
                transaction = getSupportFragmentManager().beginTransaction();
                ShapesFragment shapesFragment = new ShapesFragment();
                transaction.replace(R.id.BaseFrame, shapesFragment);
                transaction.commit();
                // Singular label for ShapesFragment, while case 10 uses the plural "Vegetables".
                Analytics.logEvent(this, "user_activity", "action", "Shape");
                break;
            case 9:
                transaction = getSupportFragmentManager().beginTransaction();
                FruitFragment fruitFragment = new FruitFragment();
                transaction.replace(R.id.BaseFrame, fruitFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Fruit");
                break;
            case 10:
                transaction = getSupportFragmentManager().beginTransaction();
                VegetableFragment vegetableFragment = new VegetableFragment();
                transaction.replace(R.id.BaseFrame, vegetableFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Vegetables");
                break;
            case 11:
                transaction = getSupportFragmentManager().beginTransaction();
                FlowerFragment flowerFragment = new FlowerFragment();
                transaction.replace(R.id.BaseFrame, flowerFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Flower");
                break;
            case 12:
                transaction = getSupportFragmentManager().beginTransaction();
                VehicleFragment vehicleFragment = new VehicleFragment();
                transaction.replace(R.id.BaseFrame, vehicleFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Vehicle");
                break;
            case 13:
                transaction = getSupportFragmentManager().beginTransaction();
                BirdFragment birdFragment = new BirdFragment();
                transaction.replace(R.id.BaseFrame, birdFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Bird");
                break;
            case 14:
                transaction = getSupportFragmentManager().beginTransaction();
                AnimalFragment animalFragment = new AnimalFragment();
                transaction.replace(R.id.BaseFrame, animalFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Animal");
                break;
            case 15:
                transaction = getSupportFragmentManager().beginTransaction();
                ColorFragment colorFragment = new ColorFragment();
                transaction.replace(R.id.BaseFrame, colorFragment);
                transaction.commit();
                // Lowercase label, unlike most others; case matters when event values are
                // compared.
                Analytics.logEvent(this, "user_activity", "action", "color");
                break;
            case 16:
                transaction = getSupportFragmentManager().beginTransaction();
                SeasonFragment seasonFragment = new SeasonFragment();
                transaction.replace(R.id.BaseFrame, seasonFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Season");
                break;
            case 17:
                transaction = getSupportFragmentManager().beginTransaction();
                ComparisonFragment comparisonFragment = new ComparisonFragment();
                transaction.replace(R.id.BaseFrame, comparisonFragment);
                transaction.commit();
                // The label is logged as written here and in cases 20 and 22; renaming it splits
                // the counts between two values.
                Analytics.logEvent(this, "user_activity", "action", "cmppart");
                break;
            case 18:
                transaction = getSupportFragmentManager().beginTransaction();
                JobFragment jobFragment = new JobFragment();
                transaction.replace(R.id.BaseFrame, jobFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Job");
                break;
            case 19:
                transaction = getSupportFragmentManager().beginTransaction();
                SchoolFragment schoolFragment = new SchoolFragment();
                transaction.replace(R.id.BaseFrame, schoolFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "School");
                break;
            case 20:
                transaction = getSupportFragmentManager().beginTransaction();
                BodyPartsFragment bodyPartsFragment = new BodyPartsFragment();
                transaction.replace(R.id.BaseFrame, bodyPartsFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "bdypart");
                break;
            case 21:
                transaction = getSupportFragmentManager().beginTransaction();
                FamilyFragment familyFragment = new FamilyFragment();
                transaction.replace(R.id.BaseFrame, familyFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "Family");
                break;
            case 22:
                transaction = getSupportFragmentManager().beginTransaction();
                GoodHabitsFragment goodHabitsFragment = new GoodHabitsFragment();
                transaction.replace(R.id.BaseFrame, goodHabitsFragment);
                transaction.commit();
                Analytics.logEvent(this, "user_activity", "action", "GoodHabbits");
                break;
            // Numbered 24, with 23 unused; the sender must pass 24 to open this menu.
            case 24:
                transaction=getSupportFragmentManager().beginTransaction();
                GameMenuFragment gameMenuFragment= new GameMenuFragment();
                transaction.replace(R.id.BaseFrame,gameMenuFragment);
                transaction.commit();
                Analytics.logEvent(this,"user_activity","action","Game");
                break;
        }


    }


}
