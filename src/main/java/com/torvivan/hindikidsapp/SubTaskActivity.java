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
import app.kids.util.analytics.Analytics;

/**
 * Shows one lesson fragment, chosen by the integer "position" extra, and logs that lesson to
 * Analytics under "user_activity" and "action".
 */
public class SubTaskActivity extends FragmentActivity {


    /**
     * Holds the FragmentTransaction of whichever case runs; it is assigned only in onCreate.
     */
    private FragmentTransaction transaction;



    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_task);

        PreferenceManager.getDefaultSharedPreferences(this.getBaseContext());
        Intent intent = getIntent();
        // A missing extra gives 0. Position 0 matches no case, so nothing is shown and nothing is
        // logged. The same holds for 23, for anything above 24 and for negative values.
        int id = intent.getIntExtra("position", 0);

        // Every case follows one pattern. It keeps the result of p().i() as the transaction,
        // passes R.id.BaseFrame and a new fragment to m, calls g, then logs a label naming the
        // lesson. The numbers must agree with whatever sender fills "position"; renumbering a case
        // changes which lesson opens.
        switch (id) {
            case 1:
                // Only the fragment type and the label change from case to case. A new lesson
                // needs an unused number here and in the sender.
                transaction = p().i();
                HindiVarnmalaFragment hindiVarnmalaFragment = new HindiVarnmalaFragment();
                transaction.m(R.id.BaseFrame, hindiVarnmalaFragment);
                transaction.g();
                // The label is the value recorded in analytics. Changing its text starts a new
                // value and splits counts for the same lesson.
                Analytics.logEvent(this, "user_activity", "action", "Hindi Varnmala");
                break;
            case 2:
                transaction = p().i();
                AlphabetsFragment alphabetsFragment = new AlphabetsFragment();
                transaction.m(R.id.BaseFrame, alphabetsFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Alphabets");
                break;
            case 3:
                transaction = p().i();
                BarakhadiFragment barakhadiFragment = new BarakhadiFragment();
                transaction.m(R.id.BaseFrame, barakhadiFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Hindi Barakhadi");
                break;
            case 4:
                transaction = p().i();
                NumberFragment numberFragment = new NumberFragment();
                transaction.m(R.id.BaseFrame, numberFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Number");
                break;
            case 5:
                transaction = p().i();
                MarathiMonthFragment marathiMonthFragment = new MarathiMonthFragment();
                transaction.m(R.id.BaseFrame, marathiMonthFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Marathi Month");
                break;
            case 6:
                transaction = p().i();
                EnglishMonthFragment englishMonthFragment = new EnglishMonthFragment();
                transaction.m(R.id.BaseFrame, englishMonthFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "English Month");
                break;
            case 7:
                transaction = p().i();
                DayFragment dayFragment = new DayFragment();
                transaction.m(R.id.BaseFrame, dayFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Day");
                break;
            case 8:
                transaction = p().i();
                ShapesFragment shapesFragment = new ShapesFragment();
                transaction.m(R.id.BaseFrame, shapesFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Shape");
                break;
            case 9:
                transaction = p().i();
                FruitFragment fruitFragment = new FruitFragment();
                transaction.m(R.id.BaseFrame, fruitFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Fruit");
                break;
            case 10:
                transaction = p().i();
                VegetableFragment vegetableFragment = new VegetableFragment();
                transaction.m(R.id.BaseFrame, vegetableFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Vegetables");
                break;
            case 11:
                transaction = p().i();
                FlowerFragment flowerFragment = new FlowerFragment();
                transaction.m(R.id.BaseFrame, flowerFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Flower");
                break;
            case 12:
                transaction = p().i();
                VehicleFragment vehicleFragment = new VehicleFragment();
                transaction.m(R.id.BaseFrame, vehicleFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Vehicle");
                break;
            case 13:
                transaction = p().i();
                BirdFragment birdFragment = new BirdFragment();
                transaction.m(R.id.BaseFrame, birdFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Bird");
                break;
            case 14:
                transaction = p().i();
                AnimalFragment animalFragment = new AnimalFragment();
                transaction.m(R.id.BaseFrame, animalFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Animal");
                break;
            case 15:
                transaction = p().i();
                ColorFragment colorFragment = new ColorFragment();
                transaction.m(R.id.BaseFrame, colorFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "color");
                break;
            case 16:
                transaction = p().i();
                SeasonFragment seasonFragment = new SeasonFragment();
                transaction.m(R.id.BaseFrame, seasonFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Season");
                break;
            case 17:
                transaction = p().i();
                ComparisonFragment comparisonFragment = new ComparisonFragment();
                transaction.m(R.id.BaseFrame, comparisonFragment);
                transaction.g();
                // "cmppart", "bdypart", "color" and "GoodHabbits" are sent exactly as written.
                // Reports keyed on them depend on these spellings.
                Analytics.logEvent(this, "user_activity", "action", "cmppart");
                break;
            case 18:
                transaction = p().i();
                JobFragment jobFragment = new JobFragment();
                transaction.m(R.id.BaseFrame, jobFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Job");
                break;
            case 19:
                transaction = p().i();
                SchoolFragment schoolFragment = new SchoolFragment();
                transaction.m(R.id.BaseFrame, schoolFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "School");
                break;
            case 20:
                transaction = p().i();
                BodyPartsFragment bodyPartsFragment = new BodyPartsFragment();
                transaction.m(R.id.BaseFrame, bodyPartsFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "bdypart");
                break;
            case 21:
                transaction = p().i();
                FamilyFragment familyFragment = new FamilyFragment();
                transaction.m(R.id.BaseFrame, familyFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "Family");
                break;
            case 22:
                transaction = p().i();
                GoodHabitsFragment goodHabitsFragment = new GoodHabitsFragment();
                transaction.m(R.id.BaseFrame, goodHabitsFragment);
                transaction.g();
                Analytics.logEvent(this, "user_activity", "action", "GoodHabbits");
                break;
            // No case exists for 23; 24 opens the game menu.
            case 24:
                transaction=p().i();
                GameMenuFragment gameMenuFragment= new GameMenuFragment();
                transaction.m(R.id.BaseFrame,gameMenuFragment);
                transaction.g();
                Analytics.logEvent(this,"user_activity","action","Game");
                break;
        }


    }


}
