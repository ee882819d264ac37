/*
 * Shows twelve colour buttons; tapping one paints the root layout in that colour, sets the label
 * text, moves a highlight image onto the tapped button and plays a matching sound clip.
 * onCreateView inflates the layout, looks up the views, registers the fragment as the click
 * listener of every button and opens in the same colour and label that button1's case uses.
 * onClick then works on two shared fields: selectedButton, the button that now carries the
 * highlight, and player, the one MediaPlayer kept at a time. Each tap releases player before
 * creating the next one, and onPause releases it as well.
 */
package app.lessons;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvivan.hindikidsapp.R;

/**
 * The fragment itself is the one listener for all twelve buttons, so every tap reaches onClick,
 * which tells the buttons apart by view id.
 */
public class ColorFragment extends Fragment implements View.OnClickListener {
    //Declarations
    RelativeLayout rootLayout;
    /**
     * Read only once, in onCreateView, to pick its first child as the button highlighted at start.
     */
    LinearLayout currentLayout;
    /**
     * These fields serve only to attach the listener; onClick reaches the tapped button through
     * its View argument, not through these fields.
     */
    private ImageButton colorButton1,colorButton2,colorButton3,colorButton4,colorButton5,colorButton6,
            colorButton7,colorButton8,colorButton9,colorButton10,colorButton11,colorButton12;
    /**
     * Shows the label for the colour on screen; every case in onClick overwrites it.
     */
    private TextView colorNameText;
    /**
     * Must be non-null once onCreateView has run, because each case in onClick first resets this
     * button to the paint image.
     */
    ImageButton selectedButton;
    /**
     * Stays null until the first tap, since onCreateView plays no sound; the null checks before
     * release cover that case.
     */
    MediaPlayer player;
    // Frees the sound player
    @Override
    public void onPause() {
        // Guards the case where the user never tapped a button, which leaves player null.
        if (player != null) {
            player.release();
        }
        super.onPause();
    }

    //Color list
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.color_layout, container, false);

        //Mapping
        rootLayout = (RelativeLayout) view.findViewById(R.id.main);
        currentLayout = (LinearLayout)view.findViewById(R.id.currentlayout);

        // Each lookup assumes the layout declares this id with this widget type; a missing id
        // gives null, and the setOnClickListener calls below would then throw.
        colorButton1 = (ImageButton)view.findViewById(R.id.button1);
        colorButton2 = (ImageButton)view.findViewById(R.id.button2);
        colorButton3 = (ImageButton)view.findViewById(R.id.button3);
        colorButton4 = (ImageButton)view.findViewById(R.id.button4);
        colorButton5 = (ImageButton)view.findViewById(R.id.button5);
        colorButton6 = (ImageButton)view.findViewById(R.id.button6);
        colorButton7 = (ImageButton)view.findViewById(R.id.button7);
        colorButton8 = (ImageButton)view.findViewById(R.id.button8);
        colorButton9 = (ImageButton)view.findViewById(R.id.button9);
        colorButton10 = (ImageButton)view.findViewById(R.id.button10);
        colorButton11 = (ImageButton)view.findViewById(R.id.button11);
        colorButton12 = (ImageButton)view.findViewById(R.id.button12);
        colorNameText = (TextView)view.findViewById(R.id.textView1);



        //Setting OnClickListeners
        colorButton1.setOnClickListener(this);
        // Buttons 2 to 12 get the same listener; a button left out here would show but ignore
        // taps.
        colorButton2.setOnClickListener(this);
        colorButton3.setOnClickListener(this);
        colorButton4.setOnClickListener(this);
        colorButton5.setOnClickListener(this);
        colorButton6.setOnClickListener(this);
        colorButton7.setOnClickListener(this);
        colorButton8.setOnClickListener(this);
        colorButton9.setOnClickListener(this);
        colorButton10.setOnClickListener(this);
        colorButton11.setOnClickListener(this);
        colorButton12.setOnClickListener(this);

        // The starting highlight goes to whatever view comes first inside currentLayout, cast to
        // ImageButton, so that child must be an ImageButton; the first tap moves the highlight
        // away from it.
        selectedButton=(ImageButton)currentLayout.getChildAt(0);
        // The start state sets the same background and label that the button1 case sets, but it
        // plays no clip.
        rootLayout.setBackground(getResources().getDrawable(R.color.red));
        colorNameText.setText("\u0932\u093e\u0932");

        // Only the chosen button gets image_press here; the others keep their layout image until
        // onClick resets a previous selection to paint.
        selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
        return view;
    }

    @Override
    public void onClick(View v) {
        // The cast holds because only the twelve ImageButtons have this listener.
        ImageButton colorButton = (ImageButton) v;
        // Each case runs the same steps and differs only in the colour resource, the label text
        // and the raw clip. For example, tapping button3 while button1 is selected sets the blue
        // background, returns button1 to paint, gives button3 image_press, stores button3 in
        // selectedButton, releases the color1 player and starts color3. An id outside the twelve
        // matches no case and changes nothing.
        switch (v.getId()) {
            case R.id.button1: {
                rootLayout.setBackground(getResources().getDrawable(R.color.red));
                colorNameText.setText("\u0932\u093e\u0932");

                // Order matters: put the old button back to the paint image, highlight the tapped
                // one, then remember it. Re-tapping the highlighted button keeps the highlight.
                selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                colorButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
                selectedButton=colorButton;
                // Releasing before creating keeps a single MediaPlayer alive, so a quick second
                // tap cuts off the first clip and the two do not overlap.
                if (player != null) {
                    player.release();
                }
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow at once; it returns null if the clip cannot be loaded.
                player = MediaPlayer.create(getActivity(), R.raw.color1);
                player.start();
                break;
            }
            // Same steps as button1, with the green colour and clip color2.
            case R.id.button2: {

                rootLayout.setBackground(getResources().getDrawable(R.color.green));
                colorNameText.setText("\u0939\u0930\u093e");

                selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                colorButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
                selectedButton=colorButton;
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(getActivity(), R.raw.color2);
                player.start();
                break;

            }
            // The clip number always matches the button number, so button3 plays color3.
            case R.id.button3: {

                rootLayout.setBackground(getResources().getDrawable(R.color.blue));
                colorNameText.setText("\u0928\u0940\u0932\u093e");

                selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                colorButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
                selectedButton=colorButton;
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(getActivity(), R.raw.color3);
                player.start();
                break;

            }
            // Pink with clip color4; a new button would need its own case, colour, label and raw
            // clip.
            case R.id.button4: {
                rootLayout.setBackground(getResources().getDrawable(R.color.pink));
                colorNameText.setText("\u0917\u0941\u0932\u093e\u092c\u0940");

                selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                colorButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
                selectedButton=colorButton;
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(getActivity(), R.raw.color4);
                player.start();
                break;

            }
            case R.id.button5: {

                rootLayout.setBackground(getResources().getDrawable(R.color.white));
                colorNameText.setText("\u0938\u092b\u093c\u0947\u0926");

                selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                colorButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
                selectedButton=colorButton;
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(getActivity(), R.raw.color5);
                player.start();
                break;

            }
            case R.id.button6: {

                // Orange with clip color6; the steps and their order are the same as in every
                // other case.
                rootLayout.setBackground(getResources().getDrawable(R.color.orange));
                colorNameText.setText("\u0928\u093e\u0930\u0902\u0917\u0940");

                selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                colorButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
                selectedButton=colorButton;
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(getActivity(), R.raw.color6);
                player.start();
                break;

            }
            case R.id.button7: {

                // Black with clip color7.
                rootLayout.setBackground(getResources().getDrawable(R.color.black));
                colorNameText.setText("\u0915\u093e\u0932\u093e");

                selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                colorButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
                selectedButton=colorButton;
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(getActivity(), R.raw.color7);
                player.start();
                break;

            }
            case R.id.button8: {

                // Silver with clip color8.
                rootLayout.setBackground(getResources().getDrawable(R.color.silver));
                colorNameText.setText("\u091a\u093e\u0902\u0926\u0940");

                selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                colorButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
                selectedButton=colorButton;
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(getActivity(), R.raw.color8);
                player.start();
                break;

            }
            case R.id.button9: {

                // Golden with clip color9.
                rootLayout.setBackground(getResources().getDrawable(R.color.golden));
                colorNameText.setText("\u0938\u0941\u0928\u0939\u0930\u093e");

                selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                colorButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
                selectedButton=colorButton;
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(getActivity(), R.raw.color9);
                player.start();
                break;

            }
            case R.id.button10: {

                // Coffee with clip color10.
                rootLayout.setBackground(getResources().getDrawable(R.color.coffee));
                colorNameText.setText("\u092d\u0942\u0930\u093e");

                selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                colorButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
                selectedButton=colorButton;
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(getActivity(), R.raw.color10);
                player.start();
                break;

            }
            case R.id.button11: {
                // The colour resource is named voilet, and it must be referenced exactly as
                // spelled.
                rootLayout.setBackground(getResources().getDrawable(R.color.voilet));
                colorNameText.setText("\u092c\u0948\u0902\u0917\u0928\u0940");

                selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                colorButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
                selectedButton=colorButton;
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(getActivity(), R.raw.color11);
                player.start();
                break;

            }
            case R.id.button12: {

                // Yellow with clip color12; this is the last case, and the switch has no default.
                rootLayout.setBackground(getResources().getDrawable(R.color.yellow));
                colorNameText.setText("\u092a\u0940\u0932\u093e");

                selectedButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                colorButton.setImageDrawable(getResources().getDrawable(R.drawable.image_press));
                selectedButton=colorButton;
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(getActivity(), R.raw.color12);
                player.start();
                break;

            }
        }

    }}
