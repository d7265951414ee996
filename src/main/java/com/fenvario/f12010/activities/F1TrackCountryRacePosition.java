/*
 * Shows the timing positions for one session of a race weekend. It reads the country, track,
 * title, game code and race type strings from the launching intent, fetches timing data from a
 * JSON service on a background thread, and fills a list with one row per driver showing position,
 * name, team and a car image. The session headings come from the title through getRaceType. Four
 * buttons open other screens, passing the intent strings along and showing a loading dialog that
 * onResume or onDestroy later dismisses. The list adapter reads the shared f1TimingData field, so
 * it is attached only after the fetch has stored that field.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvario.android.core.JsonRequestParam;
import com.fenvario.android.core.manager.JsonObjectManager;
import com.fenvario.android.messageobjects.F1DataParam;
import com.fenvario.android.messageobjects.F1TimingData;
import com.fenvario.android.messageobjects.F1TimingDriverData;
import com.fenvario.android.messageobjects.ServiceMessage;
import com.fenvario.f12010.manager.PropertyManager;

public class F1TrackCountryRacePosition extends Activity {
	private static final String TAG = "AndroidF12010";
	/**
	 * Rebuilt on every call to retrievePositionInfoToObject, so it only ever holds the last
	 * request.
	 */
	private JsonRequestParam param = null;
	/**
	 * Written on the background thread and read on the main thread in onPostExecute and by the
	 * adapter; AsyncTask makes doInBackground's writes visible to onPostExecute.
	 */
	private F1TimingData f1TimingData = null;
	/**
	 * Set in onPostExecute just before the adapter is attached; getView inflates rows with it and
	 * would fail if it were still null.
	 */
	private LayoutInflater mInflater;
	private String parameterCountryName;
	private String parameterTrackCode;
	private String parameterTitle;
	private String parameterGameCode;
	private String parameterRaceType;
	private ListView viewRaceList;
	/**
	 * Holds only the most recent dialog, because each button click replaces it with a new one.
	 */
	ProgressDialog myProgressDialog = null;
	/**
	 * The timing request runs off the main thread; the list and headings are set up once it has
	 * ended.
	 */
	public void onCreate(Bundle savedInstanceState) {
		// getExtras must return a bundle, or the next line throws; a missing key only yields a
		// null string.
		Bundle bundle = getIntent().getExtras();
		parameterCountryName = bundle.getString("parameterCountryName");
		parameterTrackCode = bundle.getString("parameterTrackCode");
		parameterTitle = bundle.getString("parameterTitle");
		parameterGameCode = bundle.getString("parameterGameCode");
		parameterRaceType = bundle.getString("parameterRaceType");
		// The task starts before super.onCreate, but onPostExecute runs on the main thread only
		// after onCreate has returned. By then setContentView has set the layout that its
		// findViewById calls rely on.
		new AsyncTask<Void, Void, Void>() {
			protected Void doInBackground(Void... none) {
				retrievePositionInfoToObject();
				return null;
			}

			protected void onPostExecute(Void none) {
				// Only the first driver entry decides whether the list and headings are set up. No
				// timing data, no driver, or an empty team name there leaves them unset; the
				// buttons are wired in any case.
				if (f1TimingData == null || f1TimingData.getF1TimingDriverDatas().isEmpty()) return;
				F1TimingDriverData f1TimingDriverData = f1TimingData.getF1TimingDriverDatas().get(0);
				if (!f1TimingDriverData.getTeamName().equals("")) {
					mInflater = LayoutInflater.from(F1TrackCountryRacePosition.this);
					viewRaceList = (ListView)findViewById(R.id.trackCountryPositionList);
					viewRaceList.setAdapter(new MyPositionListAdapter(F1TrackCountryRacePosition.this));
					viewRaceList.setItemsCanFocus(true);
					// Turns the title code into a heading; for example "QUALI" becomes
					// "QUALIFYING".
					String realRaceType = getRaceType(parameterTitle);
					TextView tv1 = (TextView)findViewById(R.id.txtSchduleTitle);
					tv1.setText("               " + realRaceType);
					TextView tv2 = (TextView)findViewById(R.id.timeTableText);
					TextView tv3 = (TextView)findViewById(R.id.raceResultText);
					// Every session other than RACE first gets the practice labels, and the
					// QUALIFYING check below then overrides them. For example, "QUALI" is set to
					// "Prac Position" and then to "Grid Position".
					if (realRaceType.equals("RACE")) {
						tv2.setText("       Race Position ");
						tv3.setText("         Race Result  ");
					} else {
						tv2.setText("       Prac Position ");
						tv3.setText("         Prac Result  ");
					}
					if (realRaceType.equals("QUALIFYING")) {
						tv2.setText("       Grid Position ");
						tv3.setText("         Grid Result  ");
					}
				}
			}
		}.execute();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_f1_track_country_race_position);
		// Runs after setContentView so the buttons can be found, and whether or not the fetch
		// succeeds.
		buttonListener();
	}

	public void showDialog() {
		// ProgressDialog.show already displays the indeterminate dialog, and it is then shown
		// again.
		myProgressDialog = ProgressDialog.show(this, "",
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
	 * Compares the exact, case-sensitive codes. Since they are distinct, at most one branch
	 * assigns, and an unmatched code returns null. The type must not be null.
	 */
	public String getRaceType(String type) {
		String newEvent = null;
		if (type.equals("FP1")) {
			newEvent = "PRACTICE 1";
		}
		if (type.equals("FP2")) {
			newEvent = "PRACTICE 2";
		}
		if (type.equals("FP3")) {
			newEvent = "PRACTICE 3";
		}
		if (type.equals("QUALI")) {
			newEvent = "QUALIFYING";
		}
		if (type.equals("RACE")) {
			newEvent = "RACE";
		}
		return newEvent;
	}	

	/**
	 * On any exception only a log line is written, and f1TimingData stays null.
	 */
	public void retrievePositionInfoToObject() {
		param = new JsonRequestParam();
		// The server URL comes from PropertyManager, and the service and method names select the
		// remote call. The package prefix names where the client message classes live.
		param.setServerURL(PropertyManager.getF1LiveServerURL());	
		param.setServiceName("f1DataContainerService");		
		param.setMethodName("requestF1TimingDataContent");	
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");		
		// The parameter message carries its own simple class name, "F1DataParam", along with the
		// game code and race type taken from the intent.
		F1DataParam f1DataParam = new F1DataParam();
		f1DataParam.setClazz(F1DataParam.class.getSimpleName());
		f1DataParam.setDataType("F1TimingData");
		f1DataParam.setGameCode(parameterGameCode);
		f1DataParam.setRaceType(parameterRaceType);		
		param.setParamMessage(f1DataParam);
		try {
			// A blocking network call, which is why this method runs only inside doInBackground.
			// The first returned parameter is cast to F1TimingData; an empty list or a different
			// type throws, and the catch below handles it.
			ServiceMessage sm = JsonObjectManager.getServiceMessage(param);		
			f1TimingData = (F1TimingData) sm.getParameters().get(0);
		} catch (Exception ex) {
			Log.i(TAG, "Failed to request json " + ex.getMessage());
		} 	
	}	
	
	/**
	 * Wires four buttons that each build a fresh bundle. The first three forward all five intent
	 * strings, while the schedule button forwards only the country name and track code.
	 */
	public void buttonListener() {
		Button commentaryButton = (Button)findViewById(R.id.commentaryButton);
		commentaryButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// The dialog is shown before startActivity so it covers the switch to the new
					// screen; onResume dismisses it when the user returns.
					showDialog();
					Intent inty = new Intent(v.getContext(), F1TrackCountryRaceCommentary.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName", parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);
					bundle.putString("parameterTitle", parameterTitle);
					bundle.putString("parameterGameCode", parameterGameCode);
					bundle.putString("parameterRaceType", parameterRaceType);					
					inty.putExtras(bundle);
					startActivity(inty);				
				} catch(Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
			}
		});	
		Button liveResultButton = (Button)findViewById(R.id.liveResultButton);
		liveResultButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1TrackCountryRaceResult.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName", parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);
					bundle.putString("parameterTitle", parameterTitle);
					bundle.putString("parameterGameCode", parameterGameCode);
					bundle.putString("parameterRaceType", parameterRaceType);	
					inty.putExtras(bundle);
					startActivity(inty);				
				} catch(Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
			}
		});	
		Button circuitButton = (Button)findViewById(R.id.circuitButton);
		circuitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1TrackCountryRaceTrackInfo.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName", parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);
					bundle.putString("parameterTitle", parameterTitle);
					bundle.putString("parameterGameCode", parameterGameCode);
					bundle.putString("parameterRaceType", parameterRaceType);						
					inty.putExtras(bundle);
					startActivity(inty);				
				} catch(Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
			}
		});	
		// Starts a new schedule activity instead of finishing this one, so this screen stays on
		// the back stack.
		Button btnBackSchedule = (Button)findViewById(R.id.btnBackSchedule);
		btnBackSchedule.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1TrackCountryMainDateRaceTime.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName", parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);
					inty.putExtras(bundle);
					startActivity(inty);				
				} catch(Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
			}
		});		
	}	
	
	/**
	 * Only imageNo 1 does anything. The default drawable is set first and is then replaced when
	 * the team id matches one of the listed strings. For example, "4" swaps in its own car, while
	 * an unlisted id or "" keeps the default.
	 */
	public void getCarImage(ViewHolder viewHolder, String teamId, int imageNo) {
		if (imageNo == 1) {
			viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.carbikenon));
			if (teamId.equals("10")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.carsauber));
			}
			if (teamId.equals("21")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.carbrawngp));
			}
			if (teamId.equals("4")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.carferrari));
			}	
			if (teamId.equals("20")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.carforceindia));
			}
			if (teamId.equals("7")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.carmclaren));
			}	
			if (teamId.equals("15")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.carredbull));
			}
			if (teamId.equals("17")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.carrenault));
			}	
			if (teamId.equals("14")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.cartororosso));
			}	
			if (teamId.equals("16")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.cartoyota));
			}
			if (teamId.equals("11")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.carwilliams));
			}
			if (teamId.equals("25")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.carbikehrt));
			}	
			if (teamId.equals("23")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.carbikelotus));
			}	
			if (teamId.equals("22")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.carbikemercedes));
			}
			if (teamId.equals("24")) {
				viewHolder.imgCar.setImageDrawable(getResources().getDrawable(R.drawable.carbikevirgin));
			}
		}
	}		
	
	/**
	 * getCount reads the size of the shared driver list; getItem and getItemId simply return the
	 * position.
	 */
	private class MyPositionListAdapter extends BaseAdapter {
		ViewHolder viewHolder;
		private boolean firstPost = true;
		private int countRecord = 0;
		private boolean positioning;
		public MyPositionListAdapter(Context context) {
		}

		public int getCount() {
			return f1TimingData.getF1TimingDriverDatas().size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}
		
		/**
		 * A recycled row reuses the ViewHolder stored in its tag, so the child views are looked up
		 * only when a row is first inflated. The viewHolder field holds the holder of the row
		 * being bound.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			F1TimingDriverData f1TimingDriverData = 
				f1TimingData.getF1TimingDriverDatas().get(position);
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.list_f1_track_country_race_position, null);
				viewHolder = new ViewHolder();		
				viewHolder.txtspacePosition = (TextView)convertView.findViewById(R.id.txtspacePosition);				
				viewHolder.imgCar = (ImageView)convertView.findViewById(R.id.imgCar);
				viewHolder.txtpos = (TextView)convertView.findViewById(R.id.txtpos);
				viewHolder.txtdriver = (TextView)convertView.findViewById(R.id.txtdriver);
				viewHolder.txtteam = (TextView)convertView.findViewById(R.id.txtteam);
				convertView.setTag(viewHolder);
			} else {
	            viewHolder = (ViewHolder) convertView.getTag();
			}
			// Rows whose team id is null keep the spacer of the view and get the plain car.
			if (f1TimingDriverData.getTeamId() != null) {
				// Even and odd positions get different spacer text. INVISIBLE still takes up
				// layout space, unlike GONE, so this text can affect the row's layout even though
				// it is never seen.
				if (position % 2 == 0) {
					viewHolder.txtspacePosition.setText("sdgsdfsdfsdfsdfsdfsdddfsagsdfgsdfsd");
					viewHolder.txtspacePosition.setVisibility(View.INVISIBLE);
					positioning = false;
				} else {
					viewHolder.txtspacePosition.setText("asdfafsaddsdff");
					viewHolder.txtspacePosition.setVisibility(View.INVISIBLE);
					positioning = true;
				}
				getCarImage(viewHolder, f1TimingDriverData.getTeamId(), 1);
			} else {
				getCarImage(viewHolder, "", 1);
			}
			// The position, full name and team name are set on every call, because a recycled row
			// still shows the previous driver's values.
			viewHolder.txtpos.setText(f1TimingDriverData.getPos());
			viewHolder.txtdriver.setText(f1TimingDriverData.getFirstName() + " " + f1TimingDriverData.getLastName());
			viewHolder.txtteam.setText(f1TimingDriverData.getTeamName());
			firstPost = false;
			return convertView;
		}			
	}	
	
	/**
	 * Caches a row's child views so that getView skips findViewById on recycled rows.
	 */
	static class ViewHolder {
		TextView txtspacePosition;
		ImageView imgCar;
		TextView txtpos;
		TextView txtdriver;
		TextView txtteam;
		ImageView imgCar2;
		TextView txtpos2;
		TextView txtdriver2;
		TextView txtteam2;
	}		
}
