/*
 * Shows a menu screen whose three buttons open the calendar, news or driver-standings screen. A
 * click first puts up a loading dialog and then starts the target activity. onResume closes the
 * dialog when the user returns, and onDestroy closes it if the screen goes away first. Launch
 * failures are caught and only logged.
 */
package com.fenvario.f12010.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.fenvario.f12010.R;

public class F1MoreMain extends Activity {
	private static final String TAG = "AndroidF12010";
	/**
	 * Holds only the most recent dialog from showDialog; onResume and onDestroy dismiss whichever
	 * one it points to.
	 */
	ProgressDialog myProgressDialog =null;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		buttonClickListener();
	}
	
	public void showDialog(){         
	    myProgressDialog = ProgressDialog.show(this,"", "Loading...",true); 
	    myProgressDialog.show();
    }

	/** The loading dialog shown before another screen opened is gone when the user comes back. */
	@Override
	protected void onResume() {
		super.onResume();
		// Also runs on first display, when no dialog exists yet, hence the null check.
		if (myProgressDialog != null) myProgressDialog.dismiss();
	}

	/** The loading dialog closes when this screen is destroyed, so its window does not leak. */
	@Override
	protected void onDestroy() {
		if (myProgressDialog != null) myProgressDialog.dismiss();
		super.onDestroy();
	}
	
	/**
	 * Must run after setContentView, since findViewById looks the buttons up in the layout set
	 * there; a missing id gives null and the setOnClickListener call throws.
	 */
	public void buttonClickListener() {
		Button calendarButton=null;
		Button newsButton=null;
		Button standingsButton=null;     
		
		
		//Start up calendar
		calendarButton = (Button)findViewById(R.id.calenderButton);
		calendarButton.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	try {  
		    		// The dialog goes up before startActivity so it shows while the next screen
		    		// loads; if the launch throws, it stays up, since only onResume and onDestroy
		    		// dismiss it.
		    		showDialog();  
		    		Intent inty=new Intent(v.getContext(), F1TrackCountryMain.class);
		               startActivity(inty);
		        } catch (Exception e) {
		           Log.i(TAG , "Failed to launch calendar Activity " + e.getMessage());
		        }
		    }
		});
		
		//Start up news
		newsButton = (Button)findViewById(R.id.newsButton);
		newsButton.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	try {     
		    		showDialog();
		    		Intent inty=new Intent(v.getContext(), F1NewsMain.class);
		               startActivity(inty);
		        } catch (Exception e) {
		           Log.i(TAG, "Failed to launch news Activity " + e.getMessage());
		        }
		    }
		});
		
		//Start up standings
		standingsButton = (Button)findViewById(R.id.standingsButton);
		standingsButton.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	try {
		    		showDialog();
		    		Intent inty=new Intent(v.getContext(), F1StandingsDriverMain.class);
		               startActivity(inty);
		        } catch (Exception e) {
		           Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
		        }
		    }
		});
		
	}
}
