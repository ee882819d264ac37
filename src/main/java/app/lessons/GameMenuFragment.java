/*
 * Offers four game choices as buttons and launches the matching activity when one is pressed.
 * onCreateView opens the private Gameoption preferences and an editor, then wires all four buttons
 * to one shared listener; the editor must exist first because the listener writes through it. The
 * letter, number and picture buttons all start Game_Activity and record the choice as an int under
 * id (1, 2 or 3). The memory button starts MemoryGameActivity and writes nothing.
 */
package app.lessons;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.torvivan.hindikidsapp.Game_Activity;
import com.torvivan.hindikidsapp.MemoryGameActivity;
import com.torvivan.hindikidsapp.R;

public class GameMenuFragment extends Fragment {
	private Button numberButton;
	private Button letterButton;
	private Button picButton;
	private Button memoryButton;
    View rootView;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

/**
 * Dispatches on the clicked view's id, so one listener serves every button; an id not in the
 * switch is ignored.
 */
final android.view.View.OnClickListener clickListener= new android.view.View.OnClickListener ()
	{
	 @Override
	 public void onClick(View v)
		 {
		 	Intent gameIntent;
          switch (v.getId())
            {
          	case R.id.Letterbtn:
    			gameIntent= new Intent(getActivity(), Game_Activity.class);
    			startActivity(gameIntent);
    			// The activity is started first and the choice committed right after; commit
    			// writes to storage synchronously before returning.
    			prefsEditor.putInt("id", 1); 
    			prefsEditor.commit();
    			break;
          	case R.id.Numberbtn:
    			gameIntent= new Intent(getActivity(), Game_Activity.class);
    			startActivity(gameIntent);
    			prefsEditor.putInt("id", 2); 
    			prefsEditor.commit();
    			break;
          	case R.id.Picbtn:
    			gameIntent= new Intent(getActivity(), Game_Activity.class);
    			startActivity(gameIntent);
    			prefsEditor.putInt("id", 3); 
    			prefsEditor.commit();
    				
    			break;
          	// Leaves the stored id untouched, so it keeps whatever an earlier choice saved.
          	case R.id.memory_btn:
    			gameIntent= new Intent(getActivity(), MemoryGameActivity.class);
    			startActivity(gameIntent);
    				
    			break;
            }
		 }
	};

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState)
{
    // Opened here rather than in a field initializer because getActivity returns null until the
    // fragment is attached.
    prefs=getActivity().getSharedPreferences("Gameoption",Context.MODE_PRIVATE);
    prefsEditor=prefs.edit();
    rootView=inflater.inflate(R.layout.game_layout, container, false);
    numberButton=rootView.findViewById(R.id.Numberbtn);
    letterButton=rootView.findViewById(R.id.Letterbtn);
    picButton=rootView.findViewById(R.id.Picbtn);
    memoryButton=rootView.findViewById(R.id.memory_btn);
    letterButton.setOnClickListener(clickListener);
    numberButton.setOnClickListener(clickListener);
    picButton.setOnClickListener(clickListener);
    memoryButton.setOnClickListener(clickListener);
    
    

	return rootView;
}


}
