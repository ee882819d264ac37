/*
 * Runs a pair-matching memory game on a grid of flippable cells, cycling through four fixed boards
 * of twenty pictures. onCreate sizes the cells from the screen height and calls setupBoard, which
 * advances setIndex, resets the match and selection lists and installs a new ImageAdapter.
 * onItemClick turns up to two cells; once two are up, it posts a delayed check that calls
 * checkMatch, plays a match or mismatch sound, turns mismatched cells back and re-enables clicks.
 * When all twenty positions are matched, checkMatch schedules setupBoard to load the next board.
 * Posted runnables are kept in pendingRunnable so onBackPressed can cancel the latest one.
 */
package com.torvivan.hindikidsapp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import game.memory.grid.ImageAdapter;

import java.util.ArrayList;

public class MemoryGameActivity extends Activity implements AdapterView.OnItemClickListener {
    GridView gridView;

    /**
     * Linear scan of matchedPositions, which holds at most twenty entries per board. It returns
     * false while the list is empty, as at the start of each board.
     */
    private boolean isMatched(int i) {
        for (int j = 0; j < matchedPositions.size(); j++)
            if (i == matchedPositions.get(j))
                return true;
        return false;
    }
    /**
     * Four boards of twenty resource ids, each holding ten ids twice in a mixed order. The order
     * is the cell order the adapter shows, so moving an entry moves that card on the grid.
     */
    int[][] imageSets = {
            {R.drawable.bear,R.drawable.camel,R.drawable.chitta,R.drawable.genda,R.drawable.zebra,
                    R.drawable.cow,R.drawable.bear,R.drawable.dear,R.drawable.cow,R.drawable.elephant,
                    R.drawable.chitta,R.drawable.tiger,R.drawable.camel,R.drawable.dear,R.drawable.horse,
                    R.drawable.zebra,R.drawable.genda,R.drawable.tiger,R.drawable.horse,R.drawable.elephant
            },
            {R.drawable.garud, R.drawable.salunkhi, R.drawable.chimanni, R.drawable.kabootar, R.drawable.khandya,
                    R.drawable.kavala, R.drawable.kokilaa, R.drawable.bulbul, R.drawable.ghubad_owl, R.drawable.garud,
                    R.drawable.kokilaa, R.drawable.salunkhi, R.drawable.shahamrug, R.drawable.bulbul, R.drawable.kavala,
                    R.drawable.chimanni, R.drawable.kabootar, R.drawable.ghubad_owl, R.drawable.khandya, R.drawable.shahamrug
            },
            {R.raw.circle,R.raw.hexagon,R.raw.triangle,R.raw.parallelogram,R.raw.rhombus,
                    R.raw.hexagon,R.raw.octagon,R.raw.rectangle,R.raw.pentagon,R.raw.square,
                    R.raw.triangle,R.raw.circle,R.raw.rhombus,R.raw.ellipse,R.raw.parallelogram,
                    R.raw.octagon, R.raw.rectangle,R.raw.ellipse,R.raw.square, R.raw.pentagon
            },
            {R.raw.flower7,R.raw.flower5,R.raw.flower9,R.raw.flower4,R.raw.flower3,
                    R.raw.flower8,R.raw.flower2,R.raw.flower1,R.raw.flower10,R.raw.flower6,
                    R.raw.flower2,R.raw.flower7,R.raw.flower8,R.raw.flower3,R.raw.flower6,
                    R.raw.flower1, R.raw.flower5,R.raw.flower4,R.raw.flower9, R.raw.flower10
            }
    };

    /**
     * Parallel to imageSets index by index. checkMatch compares these names, not the ids, so an
     * edit to one array must be mirrored in the other at the same position.
     */
    String[][] nameSets = {
            {"bear","camel","chitta","genda","zebra",
                    "cow","bear","dear","cow","elephant",
                    "chitta","tiger","camel","dear","horse",
                    "zebra", "genda","tiger", "horse", "elephant"
            },
            {"garud", "salunkhi", "chimanni", "kabootar", "khandya",
                    "kavala", "kokilaa", "bulbul", "ghubad_owl", "garud",
                    "kokilaa", "salunkhi", "shahamrug", "bulbul", "kavala",
                    "chimanni", "kabootar", "ghubad_owl", "khandya", "shahamrug"
            },
            {"circle","hexagon","triangle","parallelogram","rhombus",
                    "hexagon","octagon","rectangle","pentagon","square",
                    "triangle","circle","rhombus","ellipse","parallelogram",
                    "octagon", "rectangle","ellipse","square", "pentagon"
            },
            {"flower7","flower5","flower9","flower4","flower3",
                    "flower8","flower2","flower1","flower10","flower6",
                    "flower2","flower7","flower8","flower3","flower6",
                    "flower1", "flower5","flower4","flower9","flower10"
            }
    };

    /**
     * Positions and flippers of the cells turned up in the current turn. Both hold zero to two
     * entries and are replaced with fresh lists after each check and on each new board.
     */
    ArrayList<Integer> selectedPositions;
    ArrayList<ViewFlipper> selectedFlippers;
    int[] currentImages;
    String[] currentNames;
    /**
     * Grid positions already paired on this board; reaching twenty means every cell is matched.
     */
    ArrayList<Integer> matchedPositions;
    MediaPlayer soundPlayer,successPlayer;

    TextView titleText;
    /**
     * Cell edge in pixels handed to ImageAdapter, computed once in onCreate.
     */
    int cellSize;

    ImageAdapter adapter;
    /**
     * flippedCount counts the cells turned in the current turn and decides when the check is
     * posted; lastMatched keeps the result of the latest check.
     */
    int  flippedCount=0;boolean lastMatched;
    /**
     * Starts at 0, but setupBoard increments before use, so the first board shown is index 1.
     */
    int setIndex=0;

    /**
     * Compares the names at the first two positions and, when they are equal, records both as
     * matched. Any exception, such as a list with fewer than two entries, falls through to the
     * false return. The list is cleared on every path, so callers must read it before calling.
     * Example: positions 0 and 6 both name bear, so both are added and true is returned.
     */
    public boolean checkMatch( ArrayList<Integer> positions) {
        try {
            if (currentNames[positions.get(0)].equals(currentNames[positions.get(1)])) {
                matchedPositions.add(positions.get(0));matchedPositions.add(positions.get(1));
                Log.e("Contains list size: ",String.valueOf(matchedPositions.size()));
                // Twenty matched positions cover every cell, so the success sound plays and the
                // next board is set up after 400 ms.
                if (matchedPositions.size()==20) {

                    // Releases the previous success player before creating a new one.
                    if (successPlayer!=null){ successPlayer.release(); }
                    successPlayer=MediaPlayer.create(getApplicationContext(),R.raw.right);
                    successPlayer.start();
                    // Stored in pendingRunnable so onBackPressed can remove it before it runs.
                    handler.postDelayed(pendingRunnable=new Runnable() {
                        @Override
                        public void run() {
                            setupBoard();
                        }
                    }, 400);
                }
                positions.clear();
                return true; }
        }
        catch (Exception e){}
        positions.clear();
        return false; }
    Handler handler;Runnable pendingRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_game);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        titleText = (TextView) findViewById(R.id.TitleText);
        titleText.setText("बौद्धिक खेल");
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a height of 1920 pixels gives 1920/7 = 274 by integer division, plus 5, for 279
        // pixels per cell.
        cellSize=dm.heightPixels; Log.e("screen height",String.valueOf(cellSize));
        cellSize=(cellSize/7)+5;
        gridView = (GridView) findViewById(R.id.gridView1);
        // Created on the main thread in onCreate, so the runnables posted later run on the UI
        // thread.
        handler=new Handler();
        setupBoard();
    }
    public void setupBoard(){
        // Restores this activity as the click listener, which onItemClick removes while a turn is
        // being checked.
        gridView.setOnItemClickListener(this);
        try {
            // Advances cyclically through the four sets: index 3 wraps to 0, and 0 becomes 1.
            if (setIndex < imageSets.length - 1) setIndex += 1;
            else setIndex = 0;
        }
        catch (Exception e){}
        currentImages=imageSets[setIndex];
        currentNames=nameSets[setIndex];
        // Fresh lists drop any matches and selections left from the previous board.
        matchedPositions = new ArrayList<Integer>();
        selectedFlippers = new ArrayList<ViewFlipper>();
        selectedPositions = new ArrayList<Integer>();
        adapter = new ImageAdapter(this,currentImages,cellSize);
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);
    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Removes the most recently posted runnable, then frees both players.
        if(handler!=null){ handler.removeCallbacks(pendingRunnable); }
        if (soundPlayer!=null){ soundPlayer.release(); }
        if (successPlayer!=null){ successPlayer.release(); }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Child 1 of the flipper is shown when the cell is turned up, and child 0 when it is
        // turned back.
        final ViewFlipper flipper = (ViewFlipper) view.findViewById(R.id.flipper1);
        // A click on a cell that is already matched only marks that grid child as not clickable
        // and changes no game state.
        if (isMatched(position)) {
            (gridView.getChildAt(position)).setClickable(false); }
        else {
            int shownChild = flipper.getDisplayedChild();
            Log.e("Current flipper:",String.valueOf(shownChild));
            // Only a cell still showing child 0 is turned, so clicking a turned-up cell again does
            // not count it twice.
            if (shownChild == 0 && flippedCount < 3) {
                flipper.setDisplayedChild(1);
                selectedFlippers.add(flipper);
                selectedPositions.add(position);
                Log.e("i :",String.valueOf(++flippedCount)); }
            // After the second cell, clicks are blocked and the check runs 300 ms later, so both
            // pictures stay visible briefly.
            if (flippedCount == 2) {
                gridView.setOnItemClickListener(null);
                handler.postDelayed(pendingRunnable=new Runnable()
                {
                    @Override
                    public void run() {
                        gridView.setOnItemClickListener(null);
                        // checkMatch clears selectedPositions itself, while selectedFlippers still
                        // holds both cells for the mismatch branch.
                        lastMatched = checkMatch(selectedPositions);
                        if (lastMatched) {
                            if (soundPlayer!=null){ soundPlayer.release(); }
                            soundPlayer=MediaPlayer.create(getApplicationContext(),R.raw.sound_match);
                            soundPlayer.start();}
                        else{
                            // Turns both cells of a failed pair back to child 0.
                            for (ViewFlipper flip: selectedFlippers) flip.setDisplayedChild(0);
                            if (soundPlayer!=null){ soundPlayer.release(); }
                            soundPlayer=MediaPlayer.create(getApplicationContext(),R.raw.sound_notmatch);
                            soundPlayer.start();}
                        // Clicks are re-enabled and the turn state is reset only after the check,
                        // so a third cell cannot join this turn.
                        gridView.setOnItemClickListener(MemoryGameActivity.this);
                        selectedFlippers = new ArrayList<ViewFlipper>();
                        selectedPositions = new ArrayList<Integer>();
                        flippedCount=0; }
                }, 300);
            }

        }
    }
}
