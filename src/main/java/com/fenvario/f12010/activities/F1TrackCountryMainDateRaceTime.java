/*
 * Shows one circuit's weekend schedule as a list of sessions grouped by day. The schedule is
 * fetched from a remote JSON service for the track code passed in the launching Intent. onCreate
 * starts a background fetch that fills f1SportsRaceData and then attaches the adapter. The
 * adapter's getView formats each session's date, its label, and either its start time or "Result".
 * Navigation buttons and each row's button show a shared loading dialog and open other screens,
 * and onResume and onDestroy close that dialog.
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

public class F1TrackCountryMainDateRaceTime extends Activity {

	private static final String TAG = "AndroidF12010";
	/**
	 * Country name and track code read from the launching Intent; the code builds the request key,
	 * and both values are forwarded to the local-time and commentary screens.
	 */
	private String parameterCountryName;
	private String parameterTrackCode;
	/**
	 * This screen's request and schedule. After a failed fetch f1SportsRaceData stays null, and
	 * the list shows no row.
	 */
	private JsonRequestParam param = null;
	private F1SportsData f1SportsRaceData = null;
	private LayoutInflater mInflater;
	private ListView viewScheduleList;
	/**
	 * Expanded label of the row most recently bound by getView; null when the code is not one of
	 * the five known ones.
	 */
	private String realRaceType;
	
	/**
	 * Shared by showDialog and the lifecycle callbacks; each showDialog call replaces the
	 * reference.
	 */
	ProgressDialog myProgressDialog = null;

	/**
	 * The fetch runs off the main thread, and the list gets its adapter once it has ended, because
	 * getCount() reads f1SportsRaceData. The launching Intent must carry "parameterCountryName"
	 * and "parameterTrackCode" extras.
	 */
	public void onCreate(Bundle savedInstanceState) {
		Bundle extras = getIntent().getExtras();
		parameterCountryName = extras.getString("parameterCountryName");
		parameterTrackCode = extras.getString("parameterTrackCode");
		// onPostExecute is posted to the main thread, so it runs after onCreate has returned and
		// viewScheduleList has been assigned below.
		new AsyncTask<Void, Void, Void>() {
			protected Void doInBackground(Void... none) {
				retrieveF1TrackScheduleInfoToObject();
				return null;
			}

			protected void onPostExecute(Void none) {
				viewScheduleList.setAdapter(new MyviewScheduleListAdapter(F1TrackCountryMainDateRaceTime.this));
			}
		}.execute();
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_f1_track_country_date_race_time);

		mInflater = LayoutInflater.from(this);
		viewScheduleList = (ListView) findViewById(R.id.trackCountrySchduleList);	
		viewScheduleList.setItemsCanFocus(true);	
		
		TextView tv = (TextView)findViewById(R.id.txtCountryTitle);
		// Leading spaces push the country name to the right within its view.
		tv.setText("                 " + parameterCountryName);	
		
        buttonListener(); 
	}
	
	public void showDialog(){
		
		// ProgressDialog.show already creates and displays the indeterminate dialog; keeping it in
		// the field lets onResume and onDestroy dismiss it later.
		myProgressDialog = ProgressDialog.show(F1TrackCountryMainDateRaceTime.this,"",
	            "Loading...", true);
		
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
	 * Runs on the AsyncTask's worker thread. It asks f1DataContainerService.requestF1FeedContent
	 * on the live server for the key "F1RaceSchedule_" plus the track code, so a code "ABC" gives
	 * "F1RaceSchedule_ABC".
	 */
	public void retrieveF1TrackScheduleInfoToObject() {
		
		param = new JsonRequestParam();	
		param.setServerURL(PropertyManager.getF1LiveServerURL());
		param.setServiceName("f1DataContainerService");
		param.setMethodName("requestF1FeedContent");
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");
		
		F1DataParam f1DataParam = new F1DataParam();	
		f1DataParam.setClazz(F1DataParam.class.getSimpleName());

		f1DataParam.setRefKey("F1RaceSchedule_".concat(parameterTrackCode));		
		
		param.setParamMessage(f1DataParam);
		
		ServiceMessage sm;
		// Any failure is logged and swallowed, leaving f1SportsRaceData as it was. That includes a
		// network error, an empty parameter list, or a first parameter that is not F1SportsData.
		try {
			sm = JsonObjectManager.getServiceMessage(param);
			f1SportsRaceData = (F1SportsData)sm.getParameters().get(0);
			
		} catch (Exception ex) {
			Log.i(TAG, "Failed to request json " + ex.getMessage());
		}
	}
	
	
	/**
	 * Builds the same kind of request against the news server with the key "F1TrackInfo_" plus the
	 * track code; a failure is only logged.
	 */
	public void retrieveF1TrackInfoToObject() {
		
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
	 * Wires six navigation buttons, each showing the loading dialog before starting its screen.
	 * Only the local-time button forwards the country name and track code, and the calendar and
	 * back buttons both open F1TrackCountryMain.
	 */
	public void buttonListener() {

		Button btnLocal = (Button) findViewById(R.id.btnLocal);
		btnLocal.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1TrackCountryMainDateLocalTime.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName", parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);					
					inty.putExtras(bundle);					
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity "
							+ e.getMessage());
				}
			}
		});    	
		
		Button standingsButton = (Button) findViewById(R.id.standingsButton);
		standingsButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1StandingsDriverMain.class);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity "
							+ e.getMessage());
				}
			}
		});    	
		
		Button calenderButton = (Button) findViewById(R.id.calenderButton);
		calenderButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1TrackCountryMain.class);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity "
							+ e.getMessage());
				}
			}
		});    	
		Button newsButton = (Button) findViewById(R.id.newsButton);
		newsButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1NewsMain.class);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity "
							+ e.getMessage());
				}
			}
		});    			

		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1TrackCountryMain.class);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity "
							+ e.getMessage());
				}
			}
		});    	
		
		Button moreButton = (Button) findViewById(R.id.moreButton);
		moreButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent i = new Intent(v.getContext(), F1MoreMain.class);
					startActivity(i);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity "
							+ e.getMessage());
				}
			}
		});    					
	}

	/**
	 * Reformats a schedule timestamp as weekday, day, month and year. For "2010-03-14 15:00:00
	 * GMT" with a GMT default zone, toString gives "Sun Mar 14 15:00:00 GMT 2010". Cutting
	 * characters 0-3, 4-7 and 8-10 yields "Sun", "Mar" and "14", so the result is "Sun 14 Mar
	 * 2010". Weekday, month and day follow the device's default time zone, while the year comes
	 * from the input's first four characters.
	 */
	public String getRaceDate(String date) {
		Date convertedDate = null;
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz");
		try {
			convertedDate = dateFormat.parse(date);
		} catch (ParseException e) {
			Log.i(TAG, "Failed to convert " + e.getMessage());
		}
					
		// Date.toString() has the form "EEE MMM dd HH:mm:ss zzz yyyy"
		String tmpDate = convertedDate.toString();
		String tmpDay = tmpDate.substring(0,3);
		String tmpMth = tmpDate.substring(4,7);
		String tmpDays = tmpDate.substring(8,10);
		String tmpYr = date.substring(0,4);
		return tmpDay + " " + tmpDays + " " + tmpMth + " " + tmpYr;		
	}
	
	/**
	 * Maps a session code to its display label; matching is exact and case-sensitive, so any other
	 * code, such as "fp1", returns null.
	 */
	public String getRaceType(String type) {

		String newEvent = null;
		if (type.equals("FP1"))
			newEvent = "PRACTICE 1";

		if (type.equals("FP2"))
			newEvent = "PRACTICE 2";

		if (type.equals("FP3"))
			newEvent = "PRACTICE 3";

		if (type.equals("QUALI"))
			newEvent = "QUALIFYING";

		if (type.equals("RACE"))
			newEvent = "RACE";

		return newEvent;
	}
	
	
	
    /**
     * Rows come from f1SportsRaceData; none when it could not be loaded.
     */
    private class MyviewScheduleListAdapter extends BaseAdapter {

		/**
		 * The date of the row before the one being bound, so date grouping holds in whatever order
		 * rows are bound.
		 */
		private String totalRaceDate;
		ViewHolder viewHolder;

		public MyviewScheduleListAdapter(Context context) {
		}

		public int getCount() {
			return f1SportsRaceData == null ? 0 : f1SportsRaceData.getF1RaceSchedules().size();
		}

		/**
		 * Items are identified by position only; getView reads the schedule list directly.
		 */
		public Object getItem(int position) {
			return position;
		}
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Binds one session row. It is called on the main thread for visible positions in any
		 * order, with convertView either a recycled row or null.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			
			
			String raceTime = "";
			final F1RaceSchedule f1RaceSchedule = f1SportsRaceData.getF1RaceSchedules().get(position);
			// New rows are inflated once and their child views cached in a ViewHolder stored as
			// the view's tag, so recycled rows skip findViewById.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.list_f1_track_country_date_race_time,
						null);
				viewHolder = new ViewHolder();
				
				viewHolder.relativeLayoutTrack = (RelativeLayout)convertView.findViewById(R.id.layoutCountrySchedule123);

				viewHolder.txtRacedate1 = (TextView) convertView
						.findViewById(R.id.txtRacedate);
				viewHolder.btnschdule1 = (Button) convertView
				.findViewById(R.id.buttonRaceSchedule);
				
				viewHolder.txtRacetype1= (TextView) convertView
						.findViewById(R.id.txtRacetype);
				viewHolder.txtRacetime1= (TextView) convertView
						.findViewById(R.id.txtRacetime);
				
				viewHolder.txtTrackName = (TextView) convertView
						.findViewById(R.id.txtTrackNameAnswer);
				viewHolder.txtTrackLength = (TextView) convertView
						.findViewById(R.id.txtTrackLengthAnswer);
				viewHolder.txtTrackCity = (TextView) convertView
						.findViewById(R.id.txtTrackCityAnswer);
				viewHolder.txtTrackCountry = (TextView) convertView
						.findViewById(R.id.txtTrackCountryAnswer);
				
				convertView.setTag(viewHolder);
			} else {
				// already available, reuse
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			// The track details block is hidden in every row.
			viewHolder.relativeLayoutTrack.setVisibility(View.GONE);
			
			Date convertedDate = null;
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz");
			try {
				convertedDate = dateFormat.parse(f1RaceSchedule.getRaceDate());
			} catch (ParseException e) {
				Log.i(TAG, "Failed to convert " + e.getMessage());
			}			
			
			// String.valueOf gives Date.toString(), such as "Sun Mar 14 15:00:00 GMT 2010", whose
			// characters 11 to 19 are the clock time used below.
			raceTime = String.valueOf(convertedDate);
			
			String realRaceDate = null;
			// An empty date string leaves realRaceDate null, which clears the date text and makes
			// the grouping test below fail, so that row's date view stays visible.
			if (!f1RaceSchedule.getRaceDate().equals("")) {
				realRaceDate = getRaceDate(f1RaceSchedule.getRaceDate());
			}
			viewHolder.txtRacedate1 .setText(realRaceDate);
			realRaceType = getRaceType(f1RaceSchedule.getRaceType());
			viewHolder.txtRacetype1.setText("    " + realRaceType);
				
			// show the date only on the first entry of each day
			String previousDate = position == 0 ? "" : f1SportsRaceData.getF1RaceSchedules().get(position - 1).getRaceDate();
			totalRaceDate = previousDate.equals("") ? null : getRaceDate(previousDate);
			if (realRaceDate != null && realRaceDate.equals(totalRaceDate)) {
				viewHolder.txtRacedate1.setVisibility(View.GONE);				
			} else {
				viewHolder.txtRacedate1.setVisibility(View.VISIBLE);
			} 
				
			// Sessions whose start has already passed show "Result"; later ones show the start
			// clock, such as "15:00:00" cut from raceTime.
			if (f1RaceSchedule.getRaceDate().equals("")) {
				viewHolder.txtRacetime1.setText(""); 
			} else {
			  if (new Date().after(convertedDate)) {
				viewHolder.txtRacetime1.setText("Result"); 
			  } else {
				viewHolder.txtRacetime1.setText(raceTime.substring(11, 19)); 
			  }				
			}
			
			// The schedule travels in the button's tag and the listener is replaced on every bind,
			// so a recycled row opens the session it now shows.
			viewHolder.btnschdule1.setTag(f1RaceSchedule);		
			viewHolder.btnschdule1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					showDialog();
					F1RaceSchedule f1RaceSchedule = (F1RaceSchedule) arg0.getTag();
					Intent inty = new Intent(arg0.getContext(),
							F1TrackCountryRaceCommentary.class);
					Bundle bundle = new Bundle();

					bundle.putString("parameterCountryName", parameterCountryName);										
					bundle.putString("parameterTrackCode", parameterTrackCode);
					
					// The raw session code, not the expanded label, is sent as both the title and
					// the race type.
					bundle.putString("parameterTitle", f1RaceSchedule.getRaceType() );
					bundle.putString("parameterGameCode", f1RaceSchedule.getGameCode() );
					bundle.putString("parameterRaceType", f1RaceSchedule.getRaceType() );
					
					inty.putExtras(bundle);
					
					startActivity(inty);					
				}
			});

			return convertView;
		}
	}

	/**
	 * Holds the child views of one inflated row, found once and reused while the row is recycled.
	 */
	static class ViewHolder {
		Button btnschdule1;	
		TextView txtRacedate1;
		TextView txtRacetype1;
		TextView txtRacetime1;
		TextView txtTrackName;
		TextView txtTrackLength;
		TextView txtTrackCity;
		TextView txtTrackCountry;
		RelativeLayout relativeLayoutTrack;
	}
	
	
	public void getCountryTrackInfo(TextView tv1,TextView tv2,TextView tv3,TextView tv4,String parameterTrackCode) {
	}	
	
}
