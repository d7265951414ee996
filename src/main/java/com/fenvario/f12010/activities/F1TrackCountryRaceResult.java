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
import com.fenvario.android.messageobjects.F1TimingData;
import com.fenvario.android.messageobjects.F1TimingDriverData;
import com.fenvario.android.messageobjects.ServiceMessage;
import com.fenvario.f12010.manager.PropertyManager;

public class F1TrackCountryRaceResult extends Activity {

	private LayoutInflater mInflater;
	private ListView viewRaceList;
	
	private String parameterCountryName;
	private String parameterTrackCode;
	private String parameterTitle;
	private String parameterGameCode;
	private String parameterRaceType;

	/**
	 * This screen's request and timing data, the data null until loaded or when the request
	 * fails.
	 */
	private JsonRequestParam param = null;
	private F1TimingData f1TimingData = null;

	private static final String TAG = "AndroidF12010";

	ProgressDialog myProgressDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Bundle bundle = this.getIntent().getExtras();
		parameterCountryName = bundle.getString("parameterCountryName");
		parameterTrackCode = bundle.getString("parameterTrackCode");
		parameterTitle = bundle.getString("parameterTitle");
		parameterGameCode = bundle.getString("parameterGameCode");
		parameterRaceType = bundle.getString("parameterRaceType");
		// The fetch runs off the main thread, and the lists get their adapters once it has ended,
		// because both adapters read f1TimingData in getCount and getView.
		new AsyncTask<Void, Void, Void>() {
			protected Void doInBackground(Void... none) {
				retrieveRaceTypeInfoToObject();
				return null;
			}

			protected void onPostExecute(Void none) {
				((ListView) findViewById(R.id.trackCountryResultList)).setAdapter(new MyRaceListAdapter(F1TrackCountryRaceResult.this));
				viewRaceList.setAdapter(new MyResultListAdapter(F1TrackCountryRaceResult.this));
			}
		}.execute();

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_f1_track_country_race_result);
		mInflater = LayoutInflater.from(this);
		viewRaceList = (ListView) findViewById(R.id.trackCountryResultList);
		viewRaceList.setItemsCanFocus(true);

		// The field is reused, so it ends up holding the driver list; the summary list is found
		// again by its id.
		viewRaceList = (ListView) findViewById(R.id.trackCountryDriverResultList);
		viewRaceList.setItemsCanFocus(true);

		String realRaceType = getRaceType(parameterTitle);

		/**** show top title on race result page ****/
		TextView tv1 = (TextView) findViewById(R.id.txtSchduleTitle);
		tv1.setText("               " + realRaceType);

		/**** set title in result session ****/
		TextView tv2 = (TextView) findViewById(R.id.timeTableText);
		TextView tv3 = (TextView) findViewById(R.id.raceResultText);
		TextView tv4 = (TextView) findViewById(R.id.titleResult);

		/*** set titles by session type ***/
		if (realRaceType.equals("RACE")) {
			tv2.setText("       Race Position ");
			tv3.setText("         Race Result  ");
			tv4.setText(" Pos   Driver                           Lap     Time             Status");
		} else {
			tv2.setText("       Prac Position ");
			tv3.setText("         Prac Result  ");
			tv4.setText(" Pos   Driver                           Lap     Time             Status");
		}

		// QUALIFYING has already gone through the else branch above, so this block replaces the
		// practice titles with grid titles and a header that adds a QS column.
		if (realRaceType.equals("QUALIFYING")) {
			tv2.setText("       Grid Position ");
			tv3.setText("         Grid Result  ");
			tv4.setText(" Pos   Driver                           Lap     Time       QS    Status");
		}

		buttonListener();

	}

	public void showDialog() {
		myProgressDialog = ProgressDialog.show(F1TrackCountryRaceResult.this,
				"", "Loading...", true);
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
	 * Maps a session code to its display name, for example "QUALI" to "QUALIFYING". Any code other
	 * than the five listed gives null.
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
	 * Retrieve the timing data of the selected session to the object
	 */
	public void retrieveRaceTypeInfoToObject() {

		/* Setup request parameters */
		param = new JsonRequestParam();
		param.setServerURL(PropertyManager.getF1LiveServerURL());
		param.setServiceName("f1DataContainerService");
		param.setMethodName("requestF1TimingDataContent");
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");

		/* Create a parameter object instance */
		F1DataParam f1DataParam = new F1DataParam();
		f1DataParam.setClazz(F1DataParam.class.getSimpleName());
		f1DataParam.setDataType("F1TimingData");
		f1DataParam.setGameCode(parameterGameCode);
		f1DataParam.setRaceType(parameterRaceType);

		param.setParamMessage(f1DataParam);

		// On any failure only a log line is written, and f1TimingData stays null: the lists show no
		// row.
		try {
			ServiceMessage sm = JsonObjectManager.getServiceMessage(param);
			// The first entry of the reply's parameter list is taken as the timing data; an empty
			// list or another type throws here and is caught below.
			f1TimingData = (F1TimingData) sm.getParameters().get(0);
		} catch (Exception ex) {
			Log.i(TAG, "Failed to request json " + ex.getMessage());
		}
	}
	
	/**
	 * Act as an adapter to render the session summary.
	 */
	private class MyRaceListAdapter extends BaseAdapter {

		/**
		 * One holder field is shared by the adapter and reassigned on every getView call.
		 */
		ViewHolder viewHolder;

		public MyRaceListAdapter(Context context) {

		}

		/**
		 * The summary is a single row built from the session-wide timing data, or none when it
		 * could not be loaded.
		 */
		public int getCount() {
			return f1TimingData == null ? 0 : 1;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.view_f1_track_country_race_result, null);

				// Creates a ViewHolder and store references to the child views
				viewHolder = new ViewHolder();
				viewHolder.txtLapResult = (TextView) convertView
						.findViewById(R.id.txtLapResult);
				viewHolder.txtBestLapResult1 = (TextView) convertView
						.findViewById(R.id.txtBestLapResult1);
				viewHolder.txtBestLapResult2 = (TextView) convertView
						.findViewById(R.id.txtBestLapResult2);
				viewHolder.txtBestTime1 = (TextView) convertView
						.findViewById(R.id.txtBestTime1);
				viewHolder.txtBestTimeResult = (TextView) convertView
						.findViewById(R.id.txtBestTimeResult);
				viewHolder.txtWeatherResult = (TextView) convertView
						.findViewById(R.id.txtWeatherResult);
				viewHolder.txtTempTitle = (TextView) convertView
						.findViewById(R.id.txtTempTitle);
				viewHolder.txtRaceTypeSubTitle = (TextView) convertView
						.findViewById(R.id.txtRaceTypeSubTitle);
				viewHolder.txtHumidTitle = (TextView) convertView
						.findViewById(R.id.txtHumidTitle);
				viewHolder.txtTrackTitle = (TextView) convertView
						.findViewById(R.id.txtTrackTitle);
				convertView.setTag(viewHolder);
			} else {
				// Get the ViewHolder back to get fast access to the TextViews
				viewHolder = (ViewHolder) convertView.getTag();
			}

			/* Display value of current and total Lap */
			viewHolder.txtLapResult.setText("     "
					+ f1TimingData.getCurrentLap() + " / "
					+ f1TimingData.getTotalLap());
			/* Display value of name of best lap driver */
			viewHolder.txtBestLapResult1.setText("    "
					+ f1TimingData.getBestDriverFirstName() + " "
					+ f1TimingData.getBestDriverLastName());
			/* Display value of team of best lap driver */
			viewHolder.txtBestLapResult2.setText("    "
					+ f1TimingData.getBestDriverTeam());
			/* Display value of best lap time */
			viewHolder.txtBestTime1.setText("    "
					+ f1TimingData.getBestRaceTime());
			/* Display value of Best lap time is in Lap */
			viewHolder.txtBestTimeResult.setText("    On Lap "
					+ f1TimingData.getBestLap());
			/* Display value of weather */
			viewHolder.txtWeatherResult.setText("   "
					+ f1TimingData.getWeatherDesc());
			viewHolder.txtTempTitle.setText("   Temp : "
					+ f1TimingData.getTemperature() + "c");
			viewHolder.txtHumidTitle.setText("        Humidity : "
					+ f1TimingData.getHumidity() + "%");
			viewHolder.txtTrackTitle.setText("             Track : "
					+ f1TimingData.getTrackCondition());

			/* Display value of track status */
			if (f1TimingData.getRaceStatus().equals("In-Progress")) {
				viewHolder.txtRaceTypeSubTitle.setText("   Live");
			} else {
				viewHolder.txtRaceTypeSubTitle.setText("   Session Stoped");
			}

			/* Display value of track status is not start */
			if (f1TimingData.getRaceStatus().equals("Pre-Race")) {
				viewHolder.txtRaceTypeSubTitle.setText("   Not Started");
			}

			/* Display value of track status is finish */
			if (f1TimingData.getRaceStatus().equals("Final")) {
				viewHolder.txtRaceTypeSubTitle.setText("   Finished");
			}
			return convertView;
		}

	}
	
	/**
	 * Act as an adapter to render the driver results of the session
	 */
	private class MyResultListAdapter extends BaseAdapter {

		private Context mContext;

		private String titleData;
		private boolean showData;

		public MyResultListAdapter(Context context) {
			mContext = context;
		}

		/**
		 * Only a "Final" session lists one row per driver; every other status gives a single row
		 * that carries a message instead of results.
		 */
		public int getCount() {

			if (f1TimingData == null) {
				return 0;
			} else if (!f1TimingData.getRaceStatus().equals("Final")) {
				return 1;
			} else {
				return f1TimingData.getF1TimingDriverDatas().size();
			}

		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// The message row of a session not "Final" may have no driver behind it.
			F1TimingDriverData f1TimingDriverData = position < f1TimingData.getF1TimingDriverDatas().size()
					? f1TimingData.getF1TimingDriverDatas().get(position) : null;

			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.list_f1_track_country_race_result, null);

				// Creates a ViewHolder and store references to the child views
				viewHolder = new ViewHolder();
				viewHolder.layoutRaceResult = (RelativeLayout) convertView
						.findViewById(R.id.layoutRaceResult);
				viewHolder.txtpos = (TextView) convertView
						.findViewById(R.id.txtpos);
				viewHolder.txtdriver = (TextView) convertView
						.findViewById(R.id.txtdriver);
				viewHolder.txtlap = (TextView) convertView
						.findViewById(R.id.txtlap);
				viewHolder.txttime = (TextView) convertView
						.findViewById(R.id.txttime);
				viewHolder.txtqs = (TextView) convertView
						.findViewById(R.id.txtqs);
				viewHolder.txtstatus = (TextView) convertView
						.findViewById(R.id.txtstatus);
				convertView.setTag(viewHolder);
			} else {
				// Get the ViewHolder back to get fast access to the TextViews
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Any status not matched by the checks below keeps "Session Stoped" as its message.
			if (f1TimingData.getRaceStatus().equals("In-Progress")) {
				titleData = "Now in progress";
				showData = false;
			} else {
				titleData = "Session Stoped";
				showData = false;
			}

			if (f1TimingData.getRaceStatus().equals("Cancelled")) {
				titleData = "Cancelled";
				showData = false;
			}

			if (f1TimingData.getRaceStatus().equals("Suspended")) {

				titleData = "Suspended";
				showData = false;

			}

			if (f1TimingData.getRaceStatus().equals("Postponed")) {
				titleData = "Postponed";
				showData = false;

			}

			if (f1TimingData.getRaceStatus().equals("Pre-Race")) {
				titleData = "Data not yet available";
				showData = false;
			}

			// showData is true only for "Final"; every other status, including unlisted ones,
			// keeps showData false and shows titleData.
			if (f1TimingData.getRaceStatus().equals("Final")) {
				showData = true;
			}

			if (showData == true) {
				/* show data in list */

				/* Show the position of driver */
				viewHolder.txtpos.setText("  " + f1TimingDriverData.getPos());

				/* Show the name of driver */
				viewHolder.txtdriver.setText("  "
						+ f1TimingDriverData.getFirstName() + " "
						+ f1TimingDriverData.getLastName());

				/* Show lap of driver */
				viewHolder.txtlap.setText(f1TimingDriverData.getLaps());

				/* Show laptime of driver */
				viewHolder.txttime.setText(f1TimingDriverData.getRaceTime());

				/* Show qualifying session of driver */
				if (f1TimingDriverData.getQualifySession().equals("")) {
					viewHolder.txtqs.setText("-");
				} else {
					viewHolder.txtqs.setText(f1TimingDriverData
							.getQualifySession());
				}

				/* Show status of driver - race status */
				if (f1TimingDriverData.getDriverRaceStatus().equals("")) {
					viewHolder.txtstatus.setText("-");
				} else {
					viewHolder.txtstatus.setText(f1TimingDriverData
							.getDriverRaceStatus());
				}

				// The driver is stored on the row so the click handler reads the driver of the
				// clicked row. A recycled view would otherwise point at the driver it was first
				// built for.
				viewHolder.layoutRaceResult.setTag(f1TimingDriverData);
				viewHolder.layoutRaceResult
						.setOnClickListener(new View.OnClickListener() {
							public void onClick(View view) {
								showDialog();
								F1TimingDriverData f1TimingDriverData = (F1TimingDriverData) view
										.getTag();

								/* Launch Driver Profile */
								Intent inty = new Intent(view.getContext(),
										F1StandingsDriverProfile.class);
								Bundle bundle = new Bundle();
								bundle.putString("DriverId", f1TimingDriverData
										.getDriverId());
								bundle.putString("DriverFirstName",
										f1TimingDriverData.getFirstName());
								bundle.putString("DriverLastName",
										f1TimingDriverData.getLastName());

								bundle.putString("CountryName",
										parameterCountryName);
								inty.putExtras(bundle);
								startActivity(inty);
							}
						});
			} else {
				/* show message in list */
				viewHolder.txtdriver.setText("  " + titleData);
			}

			return convertView;
		}
	}

	/* Holds the component views of a list row inside the tag field of the layout,
	 * so they can be accessed without looking them up repeatedly.
	 */
	static class ViewHolder {

		TextView txtLapResult;
		TextView txtBestLapResult1;
		TextView txtBestLapResult2;
		TextView txtBestTime1;
		TextView txtBestTimeResult;
		TextView txtWeatherResult;
		TextView txtTempTitle;
		TextView txtRaceTypeSubTitle;
		TextView txtHumidTitle;
		TextView txtTrackTitle;

		RelativeLayout layoutRaceResult;
		TextView txtpos;
		TextView txtdriver;
		TextView txtlap;
		TextView txttime;
		TextView txtqs;
		TextView txtstatus;

	}

	public void buttonListener() {

		Button commentaryButton = (Button) findViewById(R.id.commentaryButton);
		commentaryButton.setOnClickListener(new View.OnClickListener() {
			// Each button passes the same five parameters this screen received, so the next screen
			// can load the same session.
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(),
							F1TrackCountryRaceCommentary.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName",
							parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);
					bundle.putString("parameterTitle", parameterTitle);
					bundle.putString("parameterGameCode", parameterGameCode);
					bundle.putString("parameterRaceType", parameterRaceType);

					inty.putExtras(bundle);

					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity "
							+ e.getMessage());
				}

			}

		});

		Button timeTableButton = (Button) findViewById(R.id.timeTableButton);
		timeTableButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(),
							F1TrackCountryRacePosition.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName",
							parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);
					bundle.putString("parameterTitle", parameterTitle);
					bundle.putString("parameterGameCode", parameterGameCode);
					bundle.putString("parameterRaceType", parameterRaceType);
					inty.putExtras(bundle);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity "
							+ e.getMessage());
				}

			}

		});

		Button circuitButton = (Button) findViewById(R.id.circuitButton);
		circuitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(),
							F1TrackCountryRaceTrackInfo.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName",
							parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);
					bundle.putString("parameterTitle", parameterTitle);
					bundle.putString("parameterGameCode", parameterGameCode);
					bundle.putString("parameterRaceType", parameterRaceType);
					inty.putExtras(bundle);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity "
							+ e.getMessage());
				}

			}

		});

		// Going back to the schedule passes only the country name and track code, not the session
		// parameters.
		Button btnBackSchedule = (Button) findViewById(R.id.btnBackSchedule);
		btnBackSchedule.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(),
							F1TrackCountryMainDateRaceTime.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName",
							parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);
					inty.putExtras(bundle);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity "
							+ e.getMessage());
				}

			}

		});

	}

}
