/*
 * Shows one session's summary (laps, best lap, weather, status) and a commentary list, both loaded
 * from the live server by a background task started in onCreate. That task calls the two retrieve
 * methods in turn; each builds a request with the same service and method but a different data
 * type, and stores the first returned parameter in f1TimingData or f1Commentary. When it ends, the
 * two adapters are attached and read those fields directly, showing no rows for a field left null.
 * Four buttons open other screens with the intent extras, each showing a loading dialog that
 * onResume and onDestroy dismiss. The race type code picks the heading labels and how commentary
 * rows are tagged with a lap or a minute.
 */
package com.fenvario.f12010.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.fenvario.android.messageobjects.F1Commentary;
import com.fenvario.android.messageobjects.F1CommentaryData;
import com.fenvario.android.messageobjects.F1DataParam;
import com.fenvario.android.messageobjects.F1TimingData;
import com.fenvario.android.messageobjects.ServiceMessage;
import com.fenvario.f12010.manager.PropertyManager;

public class F1TrackCountryRaceCommentary extends Activity {
	private static final String TAG = "AndroidF12010";
	/**
	 * This screen's session data, null until loaded or when its request fails. Both retrieve
	 * methods overwrite param.
	 */
	private JsonRequestParam param = null;
	/**
	 * Filled by the background commentary fetch; when it stays null, the commentary adapter
	 * reports zero rows.
	 */
	private F1Commentary f1Commentary = null;
	/**
	 * Filled by the background timing fetch; when it stays null, the summary adapter reports zero
	 * rows and getView is not reached.
	 */
	private F1TimingData f1TimingData = null;
	private ListView viewCommList;
	private ListView viewRaceList;
	/**
	 * Shared by both adapters to inflate their rows.
	 */
	private LayoutInflater mInflater;
	private String parameterCountryName;
	private String parameterTrackCode;
	private String parameterGameCode;
	/**
	 * Picks the commentary row format: FP1, FP2, FP3, QUALI or RACE.
	 */
	private String parameterRaceType;
	/**
	 * Mapped by getRaceType to the heading text and column labels.
	 */
	private String parameterTitle;
	/**
	 * Holds only the newest dialog from showDialog, which is the one onResume and onDestroy
	 * dismiss.
	 */
	ProgressDialog myProgressDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// getTitle and getRaceType results are compared with equals later, so the launching intent
		// must carry parameterTitle and parameterRaceType.
		Bundle bundle = getIntent().getExtras();
		parameterCountryName = bundle.getString("parameterCountryName");
		parameterTrackCode = bundle.getString("parameterTrackCode");
		parameterTitle = bundle.getString("parameterTitle");
		parameterGameCode = bundle.getString("parameterGameCode");
		parameterRaceType = bundle.getString("parameterRaceType");

		// Both fetches run off the main thread, and the lists get their adapters once they have
		// ended, because getCount and getView read f1TimingData and f1Commentary directly.
		new AsyncTask<Void, Void, Void>() {
			// Both requests run in order on the same worker thread; each replaces param, so param
			// ends up holding the commentary request.
			protected Void doInBackground(Void... none) {
				retrieveRaceTypeInfoToObject();
				retrieveCommentaryPositionInfoToObject();
				return null;
			}

			// Runs on the main thread only after onCreate has returned, so viewRaceList,
			// viewCommList and mInflater are already set even though the task starts before
			// setContentView.
			protected void onPostExecute(Void none) {
				viewRaceList.setAdapter(new MyRaceListAdapter(F1TrackCountryRaceCommentary.this));
				viewCommList.setAdapter(new MyCommantaryListAdapter(F1TrackCountryRaceCommentary.this));
			}
		}.execute();

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_f1_track_country_race_commentary);

		mInflater = LayoutInflater.from(this);
		viewRaceList = (ListView) findViewById(R.id.trackCountryResultList);
		viewRaceList.setItemsCanFocus(true);

		mInflater = LayoutInflater.from(this);
		viewCommList = (ListView) findViewById(R.id.trackCountryCommantaryList);
		viewCommList.setItemsCanFocus(true);

		// Only the five codes getRaceType knows give a non-null heading; for example "QUALI"
		// becomes "QUALIFYING".
		String realRaceType = getRaceType(parameterTitle);

		TextView tv1 = (TextView) findViewById(R.id.txtSchduleTitle);
		tv1.setText("               " + realRaceType);

		TextView tv2 = (TextView) findViewById(R.id.timeTableText);
		TextView tv3 = (TextView) findViewById(R.id.raceResultText);
		// The order matters: qualifying falls into the practice branch first, then the check below
		// replaces those labels with the grid labels.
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

		buttonListener();

	}
	/**
	 * The four-argument ProgressDialog.show already displays an indeterminate "Loading..." dialog;
	 * each call replaces the reference kept in myProgressDialog.
	 */
	public void showDialog() {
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
	 * Each check is independent and at most one can match, so the result is the heading for that
	 * code, or null for any other string; a null type throws on the first equals.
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
	 * Asks the live server's data container service for the F1TimingData of this game code and
	 * race type. It is called from the worker thread, so it must not touch views.
	 */
	public void retrieveRaceTypeInfoToObject() {

		// A fresh request object replaces whatever the previous fetch left in param.
		param = new JsonRequestParam();
		param.setServerURL(PropertyManager.getF1LiveServerURL());
		param.setServiceName("f1DataContainerService");
		param.setMethodName("requestF1TimingDataContent");
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");
		F1DataParam f1DataParam = new F1DataParam();
		f1DataParam.setClazz(F1DataParam.class.getSimpleName());
		f1DataParam.setDataType("F1TimingData");

		f1DataParam.setGameCode(parameterGameCode);
		f1DataParam.setRaceType(parameterRaceType);

		param.setParamMessage(f1DataParam);

		try {
			ServiceMessage sm = JsonObjectManager.getServiceMessage(param);
			// The response's first parameter is taken as the timing data. On any exception the
			// field stays null.
			f1TimingData = (F1TimingData) sm.getParameters().get(0);

		} catch (Exception ex) {
			Log.i(TAG, "Failed to request json " + ex.getMessage());
		}
	}

	/**
	 * Same request as the timing fetch but with the F1Commentary data type; the two fetches share
	 * no state except param, so their order does not change either result.
	 */
	public void retrieveCommentaryPositionInfoToObject() {
		param = new JsonRequestParam();
		param.setServerURL(PropertyManager.getF1LiveServerURL());
		param.setServiceName("f1DataContainerService");
		param.setMethodName("requestF1TimingDataContent");
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");
		F1DataParam f1DataParam = new F1DataParam();
		f1DataParam.setClazz(F1DataParam.class.getSimpleName());
		f1DataParam.setDataType("F1Commentary");

		f1DataParam.setGameCode(parameterGameCode);
		f1DataParam.setRaceType(parameterRaceType);

		param.setParamMessage(f1DataParam);

		try {
			ServiceMessage sm = JsonObjectManager.getServiceMessage(param);
			// Same rule as the timing fetch: the first parameter is taken as the commentary, and
			// on failure the field stays null.
			f1Commentary = (F1Commentary) sm.getParameters().get(0);

		} catch (Exception ex) {
			Log.i(TAG, "Failed to request json " + ex.getMessage());
		}
	}

	/**
	 * Wires the four navigation buttons. Each click shows the loading dialog before starting the
	 * target screen; the dialog is closed by onResume on return or by onDestroy.
	 */
	public void buttonListener() {

		Button liveResultButton = (Button) findViewById(R.id.liveResultButton);
		liveResultButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				try {
					showDialog();
					Intent inty = new Intent(v.getContext(),
							F1TrackCountryRaceResult.class);

					Bundle bundle = new Bundle();
					// All five extras are passed on so the result screen can make the same game
					// code and race type requests.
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

		// Race position

		Button timeTableButton = (Button) findViewById(R.id.timeTableButton);
		timeTableButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(),
							F1TrackCountryRacePosition.class);

					Bundle bundle = new Bundle();
					// Same five extras as the result button, here for the race position screen.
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

		// Circuit info

		Button circuitButton = (Button) findViewById(R.id.circuitButton);
		circuitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(),
							F1TrackCountryRaceTrackInfo.class);

					Bundle bundle = new Bundle();
					// Same five extras again, for the circuit information screen.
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

		// Back to Schedule

		Button btnBackSchedule = (Button) findViewById(R.id.btnBackSchedule);
		btnBackSchedule.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				try {
					showDialog();
					Intent inty = new Intent(v.getContext(),
							F1TrackCountryMainDateRaceTime.class);
					// The schedule screen only receives the country name and track code, not the
					// session values.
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

	/**
	 * Summary panel adapter that renders exactly one row built from f1TimingData, or none when it
	 * could not be loaded.
	 */
	private class MyRaceListAdapter extends BaseAdapter {

		/**
		 * Reused across getView calls; it only holds the holder of the row currently being bound.
		 */
		ViewHolder viewHolder;

		public MyRaceListAdapter(Context context) {
		}

		public int getCount() {
			// One row when the timing data loaded, so getView only ever binds position 0.
			return f1TimingData == null ? 0 : 1;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			// A new row is inflated and its views cached in the tag; a recycled row reuses the
			// cached holder instead of searching again.
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.view_f1_track_country_race_commentary, null);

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
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Shows progress as current over total, for example "     12 / 58".
			viewHolder.txtLapResult.setText("     "
					+ f1TimingData.getCurrentLap() + " / "
					+ f1TimingData.getTotalLap());

			viewHolder.txtBestLapResult1.setText("    "
					+ f1TimingData.getBestDriverFirstName() + " "
					+ f1TimingData.getBestDriverLastName());
			viewHolder.txtBestLapResult2.setText("    "
					+ f1TimingData.getBestDriverTeam());

			viewHolder.txtBestTime1.setText("    "
					+ f1TimingData.getBestRaceTime());
			viewHolder.txtBestTimeResult.setText("    On Lap "
					+ f1TimingData.getBestLap());

			viewHolder.txtWeatherResult.setText("   "
					+ f1TimingData.getWeatherDesc());
			viewHolder.txtTempTitle.setText("   Temp : "
					+ f1TimingData.getTemperature() + "c");
			viewHolder.txtHumidTitle.setText("        Humidity : "
					+ f1TimingData.getHumidity() + "%");
			viewHolder.txtTrackTitle.setText("             Track : "
					+ f1TimingData.getTrackCondition());

			// The status text is decided in steps: any status other than "In-Progress" first
			// becomes "Session Stoped", then "Pre-Race" and "Final" replace it. For example
			// "Final" passes through "Session Stoped" and ends as "Finished".
			if (f1TimingData.getRaceStatus().equals("In-Progress")) {
				viewHolder.txtRaceTypeSubTitle.setText("   Live");
			} else {
				viewHolder.txtRaceTypeSubTitle.setText("   Session Stoped");
			}

			if (f1TimingData.getRaceStatus().equals("Pre-Race")) {
				viewHolder.txtRaceTypeSubTitle.setText("   Not Started");
			}

			if (f1TimingData.getRaceStatus().equals("Final")) {
				viewHolder.txtRaceTypeSubTitle.setText("   Finished");
			}

			return convertView;

		}

	}

	/**
	 * Shared by both adapters: the summary row fills the first ten fields and the commentary row
	 * fills the last three, so the others stay null in each holder.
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

		/**
		 * Fields used only by commentary rows.
		 */
		TextView txtLapMinute;
		TextView txtComment;
		RelativeLayout layoutCommentaryInfo;

	}

	/**
	 * Lists one row per commentary entry, in the order the server returned them.
	 */
	private class MyCommantaryListAdapter extends BaseAdapter {

		private Context mContext;
		private boolean setColor;

		public MyCommantaryListAdapter(Context context) {
			mContext = context;

		}

		public int getCount() {
			// The row count is the size of the fetched commentary list, none when it failed.
			return f1Commentary == null ? 0 : f1Commentary.getF1CommentaryDatas().size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			// position is always below getCount, so the entry exists while f1Commentary is
			// non-null.
			F1CommentaryData f1CommentaryData = f1Commentary
					.getF1CommentaryDatas().get(position);

			ViewHolder viewHolder;

			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.list_f1_track_country_race_commentary, null);

				viewHolder = new ViewHolder();

				viewHolder.txtLapMinute = (TextView) convertView
						.findViewById(R.id.txtLapMinute);
				viewHolder.txtComment = (TextView) convertView
						.findViewById(R.id.txtComment);
				viewHolder.layoutCommentaryInfo = (RelativeLayout) convertView
						.findViewById(R.id.layoutCommentaryInfo);

				convertView.setTag(viewHolder);

			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Lap or Minute

			if (parameterRaceType.equals("FP1")) {
				viewHolder.txtLapMinute.setText("");
				viewHolder.txtComment.setText(f1CommentaryData.getComment());
			}
			if (parameterRaceType.equals("FP2")) {
				viewHolder.txtLapMinute.setText("");
				viewHolder.txtComment.setText(f1CommentaryData.getComment());
			}
			if (parameterRaceType.equals("FP3")) {
				viewHolder.txtLapMinute.setText("");
				viewHolder.txtComment.setText(f1CommentaryData.getComment());
			}
			if (parameterRaceType.equals("QUALI")) {
				// Qualifying rows are tagged by minute; the exact string "9999" is shown as "Race
				// Finished" rather than as a number, so "12" gives "Minute 12".
				if (f1CommentaryData.getMinute().equals("9999")) {
					viewHolder.txtLapMinute.setText("Race Finished");
				} else {
					viewHolder.txtLapMinute.setText("Minute "
							+ f1CommentaryData.getMinute());
				}
				viewHolder.txtComment.setText(f1CommentaryData.getComment());
			}
			if (parameterRaceType.equals("RACE")) {
				// Race rows follow the same rule but use the lap value, so "33" gives "Lap 33".
				if (f1CommentaryData.getLap().equals("9999")) {
					viewHolder.txtLapMinute.setText("Race Finished");
				} else {
					viewHolder.txtLapMinute.setText("Lap "
							+ f1CommentaryData.getLap());
				}
				viewHolder.txtComment.setText(f1CommentaryData.getComment());
			}

			// Set Color to Odd Even
			if (position % 2 == 0) {

				viewHolder.layoutCommentaryInfo
						.setBackgroundColor(Color.YELLOW);
				setColor = false;
			} else {

				viewHolder.layoutCommentaryInfo
						.setBackgroundColor(Color.WHITE);
				setColor = true;
			}

			return convertView;

		}

	}

}
