/*
 * Shows the session schedule for one circuit. onCreate reads the country name and track code from
 * the launching intent, fetches the schedule on a background thread into f1SportsLocalData, and
 * attaches the list adapter only once that task has ended. The adapter renders one row per
 * session: the formatted local date (only on the first row of each day), the session label, and
 * either the start time or "Result" once the start has passed. Screen buttons and each row's
 * button open other screens behind a loading dialog, which onResume and onDestroy dismiss.
 */
package com.fenvario.f12010.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvario.android.core.JsonRequestParam;
import com.fenvario.android.core.manager.JsonObjectManager;
import com.fenvario.android.messageobjects.F1DataParam;
import com.fenvario.android.messageobjects.F1RaceSchedule;
import com.fenvario.android.messageobjects.F1SportsData;
import com.fenvario.android.messageobjects.ServiceMessage;
import com.fenvario.f12010.manager.PropertyManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class F1TrackCountryMainDateLocalTime extends Activity {

	private static final String TAG = "AndroidF12010";
	
	/**
	 * This screen's request and schedule.
	 */
	private JsonRequestParam param = null;
	
	/**
	 * Set only when a request succeeds. After a failed request it stays null, and the list shows
	 * no row.
	 */
	private F1SportsData f1SportsLocalData = null;
	
	private ListView viewScheduleList;
	
    private LayoutInflater mInflater;
    
    private String realRaceType;
    
    private String parameterCountryName;
    private String parameterTrackCode;
    
    /**
     * Holds the dialog from the latest showDialog call so that onResume and onDestroy can dismiss
     * it.
     */
    ProgressDialog myProgressDialog = null;

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	// Get the country name and track code from intent
    	Bundle bundle = this.getIntent().getExtras();
    	parameterCountryName = bundle.getString("parameterCountryName");
    	parameterTrackCode = bundle.getString("parameterTrackCode");

    	// retrieve the json for track off the main thread; the list gets its adapter once it has
    	// ended
    	new AsyncTask<Void, Void, Void>() {
    		protected Void doInBackground(Void... none) {
    			retrieveF1TrackScheduleInfoToObject();
    			return null;
    		}

    		protected void onPostExecute(Void none) {
    			viewScheduleList.setAdapter(new MyviewScheduleListAdapter(F1TrackCountryMainDateLocalTime.this));
    		}
    	}.execute();
    	
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_f1_track_country_date_local_time);
        
        mInflater = LayoutInflater.from(this);
        viewScheduleList = (ListView) findViewById(R.id.trackCountrySchduleList);
		viewScheduleList.setItemsCanFocus(true);
        
        TextView tv = (TextView) findViewById(R.id.txtCountryTitle);
		// The leading spaces push the country name sideways within the title view.
		tv.setText("                 " + parameterCountryName);
		
		// build the event listeners
		buttonListener();
    }
    
    /**
     * Opens an indeterminate, non-cancellable-by-title dialog and keeps it in myProgressDialog.
     * Each call replaces the earlier reference, so only the latest dialog is dismissed later.
     */
    public void showDialog(){
    	myProgressDialog = ProgressDialog.show(this, "", "Loading...", true); 
		myProgressDialog.show();
    }

    /** The loading dialog shown before another screen opened is gone when the user comes back. */
    @Override
    protected void onResume() {
        super.onResume();
        if (myProgressDialog != null) myProgressDialog.dismiss();
    }

    /** The loading dialog closes when this screen is destroyed, so its window does not leak. */
    @Override
    protected void onDestroy() {
        if (myProgressDialog != null) myProgressDialog.dismiss();
        super.onDestroy();
    }
    
    /**
     * Runs on the background thread. It builds a request for the live-server feed whose reference
     * key is "F1RaceSchedule_" plus the track code, then takes the first parameter of the reply as
     * the schedule. Any exception is logged and leaves f1SportsLocalData null, so the adapter
     * reports zero rows: a failed call, an empty parameter list, or a reply of another type.
     */
    public void retrieveF1TrackScheduleInfoToObject()
	{
    	param = new JsonRequestParam();
    		
    	param.setServerURL(PropertyManager.getF1LiveServerURL());
    	
    	param.setServiceName("f1DataContainerService");
    	param.setMethodName("requestF1FeedContent");
    	param.setClientMOPackageName("com.fenvario.android.messageobjects.");
    	
    	F1DataParam f1DataParam = new F1DataParam();
        f1DataParam.setClazz(F1DataParam.class.getSimpleName());
        f1DataParam.setRefKey("F1RaceSchedule_".concat(parameterTrackCode));
        param.setParamMessage(f1DataParam);
        
    	ServiceMessage sm = null;
		try {
			
			sm = JsonObjectManager.getServiceMessage(param);
			f1SportsLocalData = (F1SportsData)sm.getParameters().get(0);
			
		} catch (Exception ex) {
			Log.i(TAG, "Failed to request json " + ex.getMessage());
		}
		
	}
    
    /**
     * Builds the same kind of request against the news server with the key "F1TrackInfo_" plus the
     * track code. The reply is not stored, and failures are only logged.
     */
    public void retrieveF1TrackInfoToObject()
	{
    	param = new JsonRequestParam();
    		
    	param.setServerURL(PropertyManager.getF1NewsServerURL());
    	
    	param.setServiceName("f1DataContainerService");
    	param.setMethodName("requestF1FeedContent");
    	param.setClientMOPackageName("com.fenvario.android.messageobjects.");
    	
    	F1DataParam f1DataParam = new F1DataParam();
        f1DataParam.setClazz(F1DataParam.class.getSimpleName());
        f1DataParam.setRefKey("F1TrackInfo_".concat(parameterTrackCode));
        param.setParamMessage(f1DataParam);
        
		try {
			
			JsonObjectManager.getServiceMessage(param);
			
		} catch (Exception ex) {
			Log.i(TAG, "Failed to request json " + ex.getMessage());
		}
		
	}
    
    /**
     * Wires the six buttons in the screen. Each one shows the loading dialog before starting its
     * screen, and the dialog is dismissed in onResume when the user comes back.
     */
    public void buttonListener() {
    	Button btnRace = (Button) findViewById(R.id.btnRace);
    	btnRace.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				try
				{
					showDialog();
					// Only the race button forwards the country name and track code, under the
					// same keys that onCreate reads.
					Intent inty = new Intent(v.getContext(),F1TrackCountryMainDateRaceTime.class);
					
					// Input parameter country name and trackcode
			    	Bundle bundle = new Bundle();
			    	bundle.putString("parameterCountryName", parameterCountryName);
			    	bundle.putString("parameterTrackCode", parameterTrackCode);
			    	inty.putExtras(bundle);
			    	
					startActivity(inty);
				}
				catch (Exception e)
				{
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
	    	}
		});
    	
    	Button standingsButton = (Button)findViewById(R.id.standingsButton);
    	standingsButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				try
				{
					showDialog();
					Intent inty = new Intent(v.getContext(),F1StandingsDriverMain.class);
					startActivity(inty);
				}
				catch (Exception e)
				{
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
				
	    	}
		});
    	
    	Button calenderButton = (Button)findViewById(R.id.calenderButton);
    	calenderButton.setOnClickListener(new Button.OnClickListener() {
			
			public void onClick(View v) {
				try
				{
					showDialog();
					Intent inty = new Intent(v.getContext(),F1TrackCountryMain.class);
					startActivity(inty);
				}
				catch (Exception e)
				{
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
				
	    	}
		});
    	
    	Button newsButton = (Button)findViewById(R.id.newsButton);
    	newsButton.setOnClickListener(new Button.OnClickListener() {
			
			public void onClick(View v) {
				try
				{
					showDialog();
					Intent inty = new Intent(v.getContext(),F1NewsMain.class);
					startActivity(inty);
				}
				catch (Exception e)
				{
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
				
	    	}
		});
    	
    	Button btnBack = (Button)findViewById(R.id.btnBack);
    	btnBack.setOnClickListener(new Button.OnClickListener() {
			
			public void onClick(View v) {
				try
				{
					showDialog();
					Intent inty = new Intent(v.getContext(),F1TrackCountryMain.class);
					startActivity(inty);
				}
				catch (Exception e)
				{
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
				
	    	}
		});
    	
    	Button moreButton = (Button)findViewById(R.id.moreButton);
    	moreButton.setOnClickListener(new Button.OnClickListener() {
			
			public void onClick(View v) {
				try
				{
					showDialog();
					Intent i = new Intent(v.getContext(), F1MoreMain.class);
					startActivity(i);
				}
				catch (Exception e)
				{
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
				
	    	}
		});
	}

    /**
     * Parses the input with the default time zone and reformats it from Date.toString, whose
     * layout puts the day name at characters 0 to 3, the month at 4 to 7 and the day of month at 8
     * to 10. The result reads day name, day, month, year. The year is cut from the first four
     * characters of the input, because toString puts it after a zone name of varying length.
     */
    public String getRaceDate(String date)
    {
    	
    	Date convertedDate = null;
    	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		try {
		    convertedDate = dateFormat.parse(date);
		} catch (ParseException e) {
			Log.i(TAG, "Failed to convert " + e.getMessage());
		}
		String tmpDate = convertedDate.toString();
		
		String tmpDay = tmpDate.substring(0, 3);
		String tmpMth = tmpDate.substring(4, 7);
		String tmpDays = tmpDate.substring(8, 10);
		String tmpYr = date.substring(0, 4);
		
		return tmpDay + " " + tmpDays + " " + tmpMth + " " + tmpYr;
    }
    
    /**
     * Maps the five known session codes to display labels. Any other code leaves the result null.
     */
    public String getRaceType(String type)
    {
    	String newEvent = null;
    	if (type.equals("FP1")) newEvent = "PRACTICE 1";
    	if (type.equals("FP2")) newEvent = "PRACTICE 2";
    	if (type.equals("FP3")) newEvent = "PRACTICE 3";
    	if (type.equals("QUALI")) newEvent = "QUALIFYING";
    	if (type.equals("RACE")) newEvent = "RACE";
    	return newEvent;
    }
   
    public void getCountryTrackInfo(TextView txtTrackName, TextView txtTrackLength, TextView txtTrackCity, TextView txtTrackCountry, String trackCode)
    {
    }
    
    /**
     * The rows are bound straight to f1SportsLocalData; none when it could not be loaded.
     */
    private class MyviewScheduleListAdapter extends BaseAdapter {
		
		ViewHolder viewHolder;
		
		private String totalRaceDate;

		public MyviewScheduleListAdapter(Context context) {
			
		}
		
		@Override
		public int getCount() {
			// With no loaded data the list has zero rows, so getView is never called against a
			// null schedule.
			return f1SportsLocalData == null ? 0 : f1SportsLocalData.getF1RaceSchedules().size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself rather than the schedule; rows read their schedule
			// directly from f1SportsLocalData.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses convertView through the ViewHolder kept in its tag, so the findViewById lookups
		 * happen once per row view rather than once per bind.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			F1RaceSchedule f1RaceSchedule = f1SportsLocalData.getF1RaceSchedules().get(position);
			if(convertView == null){
				// Inflate the row layout
				convertView = mInflater.inflate(R.layout.list_f1_track_country_date_local_time, null);

				viewHolder = new ViewHolder();
				viewHolder.txtRacedate1 = (TextView) convertView.findViewById(R.id.txtRacedate);
				viewHolder.btnschdule1 = (Button) convertView.findViewById(R.id.buttonLocalSchedule);
				
				viewHolder.txtRacetype1 = (TextView) convertView.findViewById(R.id.txtRacetype);
				viewHolder.txtRacetime1 = (TextView) convertView.findViewById(R.id.txtRacetime);
				
				// Assigning layout of track
				viewHolder.relativeLayoutTrack = (RelativeLayout) convertView.findViewById(R.id.layoutCountrySchedule123);
				
				// Assigning track info
				viewHolder.txtTrackName = (TextView) convertView.findViewById(R.id.txtTrackNameAnswer);
				viewHolder.txtTrackLength = (TextView) convertView.findViewById(R.id.txtTrackLengthAnswer);
				viewHolder.txtTrackCity = (TextView) convertView.findViewById(R.id.txtTrackCityAnswer);
				viewHolder.txtTrackCountry = (TextView) convertView.findViewById(R.id.txtTrackCountryAnswer);
				
				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			// Hide by default layout of track
			viewHolder.relativeLayoutTrack.setVisibility(View.GONE);
			
			Date convertedDate = null;
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			try {
			    convertedDate = dateFormat.parse(f1RaceSchedule.getRaceLocalDate());
			} catch (ParseException e) {
				Log.i(TAG, "Failed to convert " + e.getMessage());
			}
			// String.valueOf is used because convertedDate stays null when parsing fails. In
			// Date.toString the time of day sits at characters 11 to 19, which is what the later
			// substring takes.
			String raceTime = String.valueOf(convertedDate);
    		
			String realLocalDate = null;
			
    		// An empty local date leaves realLocalDate null, so the date text is cleared and the
    		// later comparison treats the row as the start of a new day.
    		if (!f1RaceSchedule.getRaceLocalDate().equals("")) realLocalDate = getRaceDate(f1RaceSchedule.getRaceLocalDate());
			viewHolder.txtRacedate1.setText(realLocalDate);
			
    		realRaceType = getRaceType(f1RaceSchedule.getRaceType());
			viewHolder.txtRacetype1.setText("    " + realRaceType);
			
			// Show the date only on the first row of each day: the row before gives the date to
			// compare, so rows may be bound in any order
			String previousDate = position == 0 ? "" : f1SportsLocalData.getF1RaceSchedules().get(position - 1).getRaceLocalDate();
			// Example: if rows 3 and 4 fall on the same day, row 4 finds its formatted date equal
			// to row 3's and hides it, while row 3 shows its date. Row 0 compares against null and
			// always shows its date.
			totalRaceDate = previousDate.equals("") ? null : getRaceDate(previousDate);
			if (realLocalDate != null && realLocalDate.equals(totalRaceDate))
			{
				viewHolder.txtRacedate1.setVisibility(View.GONE);
			}
			else
			{
				viewHolder.txtRacedate1.setVisibility(View.VISIBLE);
			}
			
			if (f1RaceSchedule.getRaceLocalDate().equals("")) 
			{
				viewHolder.txtRacetime1.setText("");
			}
			else 
			{
				// Compares the parsed start with the current time. A session that has already
				// started shows "Result" in place of its start time.
				if (new Date().after(convertedDate)) 
				{
					viewHolder.txtRacetime1.setText("Result");
				}
				else
				{
					viewHolder.txtRacetime1.setText(raceTime.substring(11, 19));
				}
			}
			
			
			// The schedule is stored on the button so the listener reads whichever schedule was
			// bound last. A recycled row view must not keep the session from its earlier position.
			viewHolder.btnschdule1.setTag(f1RaceSchedule);
			
			viewHolder.btnschdule1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showDialog();
					F1RaceSchedule f1RaceSchedule = (F1RaceSchedule) view.getTag();
					
					Intent inty = new Intent(view.getContext(),F1TrackCountryRaceCommentary.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName", parameterCountryName);
			    	bundle.putString("parameterTrackCode", parameterTrackCode);
			    	// The race code is sent both as the title and as the race type.
			    	bundle.putString("parameterTitle", f1RaceSchedule.getRaceType());
			    	bundle.putString("parameterGameCode", f1RaceSchedule.getGameCode());
			    	bundle.putString("parameterRaceType", f1RaceSchedule.getRaceType());
			    	inty.putExtras(bundle);
			    	
					startActivity(inty);
				}
			});
			
			return convertView;
		}
	}
    
    /**
     * Caches the child views of one inflated row. It is stored as that row's tag and retrieved
     * when the view is recycled.
     */
    static class ViewHolder {
		TextView txtRacedate1;
		Button btnschdule1;
		TextView txtRacetype1;
		TextView txtRacetime1;
		RelativeLayout relativeLayoutTrack;
		TextView txtTrackName;
		TextView txtTrackLength;
		TextView txtTrackCity;
		TextView txtTrackCountry;
	}
}
