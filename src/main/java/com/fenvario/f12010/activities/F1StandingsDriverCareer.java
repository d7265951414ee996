/*
 * Shows one driver's career statistics. The driver id, first and last name and country come from
 * the launching intent's extras. A background request fetches the career record from a JSON
 * service, and the result fills a list with a single row. The header shows a flag picked from the
 * country name and the driver id, and a photo picked from the last name. The navigation buttons
 * first show a loading dialog, which onResume or onDestroy later dismisses. The career field is
 * written by the background task and read only on the main thread once the task has ended.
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
import com.fenvario.android.messageobjects.F1DriverCareer;
import com.fenvario.android.messageobjects.ServiceMessage;
import com.fenvario.f12010.manager.PropertyManager;

import java.util.Locale;

public class F1StandingsDriverCareer extends Activity{
	/**
	 * Log tag used by every Log.i call in this activity, including those inside the anonymous task
	 * and the listeners.
	 */
	private static final String TAG = "AndroidF12010";
	/**
	 * Built completely in onCreate before the task is started, then only read by doInBackground.
	 */
	private JsonRequestParam param = null;
	/**
	 * Set in onCreate and used by the adapter to inflate the row; it is ready in time because the
	 * adapter exists only after onCreate returns.
	 */
	private LayoutInflater mInflater;
	private ListView listView;
	/**
	 * This screen's driver's career, null until it is loaded or when the request fails.
	 */
	private F1DriverCareer f1DriverCareer = null;
	/**
	 * Copied once from the intent extras, then used for the header and forwarded under the same
	 * keys to the profile, statistics and result screens.
	 */
	private String driverId = null;
	private String driverFirstName = null;
	private String driverLastName = null;
	private String countryName = null;
	
	/**
	 * Null until a navigation button is first pressed; kept so that onResume and onDestroy can
	 * dismiss the dialog.
	 */
	ProgressDialog myProgressDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The launching intent must carry extras, since getString is called on the returned bundle
		// directly; these four keys match the ones the profile, statistics and result buttons put.
		Bundle bundle = getIntent().getExtras();
		driverId = bundle.getString("DriverId");
		driverFirstName = bundle.getString("DriverFirstName");
		driverLastName = bundle.getString("DriverLastName");
		countryName = bundle.getString("CountryName");

		
		// The request names a service and a method on the server URL from PropertyManager, and
		// carries one F1DataParam as its message.
		param = new JsonRequestParam();
		param.setServerURL(PropertyManager.getF1NewsServerURL());
		param.setServiceName("f1DataContainerService");
		param.setMethodName("requestF1DriverDataContent");
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");
		F1DataParam f1DataParam = new F1DataParam();
		// The parameter labels itself with the simple class name "F1DataParam", not the
		// package-qualified name.
		f1DataParam.setClazz(F1DataParam.class.getSimpleName());
		// Asks for the driver career data type for this driver id only.
		f1DataParam.setDataType("F1DriverCareer");
		f1DataParam.setDriverId(driverId);
		param.setParamMessage(f1DataParam);
		// The request runs off the main thread, and the list gets its adapter once it has ended. Any
		// failure is only logged, including an empty parameter list or a first parameter of another
		// type; f1DriverCareer is then null, and no row shows.
		new AsyncTask<Void, Void, Void>() {
			protected Void doInBackground(Void... none) {
				try {
					ServiceMessage sm = JsonObjectManager.getServiceMessage(param);
					// The reply's first parameter is taken as the career record; an empty list or
					// a different type throws here and lands in the catch below.
					f1DriverCareer = (F1DriverCareer)sm.getParameters().get(0);
				} catch (Exception ex) {
					Log.i(TAG, "Failed to request json " + ex.getMessage());
				}
				return null;
			}

			protected void onPostExecute(Void none) {
				// This runs on the main thread, and it cannot run before onCreate returns, so
				// listView has already been assigned. It runs on success and on failure alike,
				// with getCount deciding whether a row appears.
				listView.setAdapter(new MyListAdapter(F1StandingsDriverCareer.this));
			}
		}.execute();
		// super.onCreate follows the task start; the background part touches no views and the UI
		// callback waits for this method to finish, so the order is harmless.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_f1_standings_driver_career);
		mInflater = LayoutInflater.from(this);
	
		listView = (ListView)findViewById(R.id.standingsDriverCareerList);
		// Lets focusable views inside the row take focus instead of the row as a whole.
		listView.setItemsCanFocus(true);

		ImageView imgFlag = (ImageView)findViewById(R.id.imgDriverFlag);
		ImageView imgDriver = (ImageView)findViewById(R.id.imgDriver);
		TextView txtName = (TextView)findViewById(R.id.txtDriverName);
		
		// Both header helpers lowercase their String argument, so countryName and driverLastName
		// must be non-null, and getCountryFlag also calls equals on the driverId field.
		getCountryFlag(imgFlag, countryName);
		getDriverImage(imgDriver, driverLastName);
		
		// Three leading spaces pad the name; string concatenation turns a missing extra into the
		// text "null".
		txtName.setText("   " + driverFirstName + " " + driverLastName);
		
		buttonClickListener();
	}

	/**
	 * Opens an indeterminate, modal dialog with an empty title. Each call replaces the stored
	 * reference, and every navigation button calls this just before startActivity.
	 */
	public void showDialog(){
		myProgressDialog = ProgressDialog.show(this, "", 
				"Loading...", true);

		myProgressDialog.show();
	}

	/** The loading dialog shown before another screen opened is gone when the user comes back. */
	@Override
	protected void onResume() {
		super.onResume();
		// Null when no button has been pressed yet; otherwise dismisses the dialog left open while
		// the other screen was launched.
		if (myProgressDialog != null) myProgressDialog.dismiss();
	}

	/** The loading dialog closes when this screen is destroyed, so its window does not leak. */
	@Override
	protected void onDestroy() {
		if (myProgressDialog != null) myProgressDialog.dismiss();
		super.onDestroy();
	}

	/**
	 * Presents f1DriverCareer as at most one row, reading the outer fields mInflater and
	 * f1DriverCareer directly rather than anything passed to the constructor.
	 */
	private class MyListAdapter extends BaseAdapter{
		/**
		 * Holds the holder of the row bound most recently; getView reassigns it on every call
		 * before using it.
		 */
		ViewHolder viewHolder;

		public MyListAdapter(Context context) {
		}

		public int getCount() {
			// No row when the career data could not be loaded
			return f1DriverCareer == null ? 0 : 1;
		}

		/**
		 * Returns the boxed position itself, not career data; nothing in this class reads items
		 * back.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Position is always 0 because getCount is at most 1, and getCount is 1 only when
		 * f1DriverCareer is non-null, so the getters below never run on a null record.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// No parent is passed, so layout params on the row layout's root are not applied
				// from a parent.
				convertView = mInflater.inflate(R.layout.list_f1_standings_driver_career, null);

				viewHolder = new ViewHolder();

				viewHolder.txtStartAnswer = (TextView)convertView.findViewById(R.id.txtStartAnswer);
				viewHolder.txtPoleAnswer = (TextView)convertView.findViewById(R.id.txtPoleAnswer);
				viewHolder.txtWinAnswer = (TextView)convertView.findViewById(R.id.txtWinAnswer);
				viewHolder.txtCompleteAnswer = (TextView)convertView.findViewById(R.id.txtCompleteAnswer);
				viewHolder.txtLedAnswer = (TextView)convertView.findViewById(R.id.txtLedAnswer);
				viewHolder.txtStartPostAnswer = (TextView)convertView.findViewById(R.id.txtStartPostAnswer);
				viewHolder.txtFinishPostAnswer = (TextView)convertView.findViewById(R.id.txtFinishPostAnswer);
				viewHolder.txtPctAnswer = (TextView)convertView.findViewById(R.id.txtPctAnswer);
				viewHolder.txtPointAnswer = (TextView)convertView.findViewById(R.id.txtPointAnswer);
				viewHolder.txtTopWinAnswer = (TextView)convertView.findViewById(R.id.txtTopWinAnswer);
				viewHolder.txtTop5Answer = (TextView)convertView.findViewById(R.id.txtTop5Answer);
				viewHolder.txtTop10Answer = (TextView)convertView.findViewById(R.id.txtTop10Answer);
				viewHolder.txtNoTopAnswer = (TextView)convertView.findViewById(R.id.txtNoTopAnswer);


				// The holder is stored on the view so that a recycled view skips the thirteen
				// findViewById lookups.
				convertView.setTag(viewHolder);		

			} else {

				viewHolder = (ViewHolder) convertView.getTag();

			}

			// Each value is prefixed with two spaces and becomes text through string
			// concatenation, so numeric and String getters display alike.
			viewHolder.txtStartAnswer.setText("  " + f1DriverCareer.getStarts());
			viewHolder.txtPoleAnswer.setText("  " + f1DriverCareer.getPolePositions());
			viewHolder.txtWinAnswer.setText("  " + f1DriverCareer.getWins());
			viewHolder.txtCompleteAnswer.setText("  " + f1DriverCareer.getLapCompleted());	
			viewHolder.txtLedAnswer.setText("  " + f1DriverCareer.getLapLed());
			viewHolder.txtStartPostAnswer.setText("  " + f1DriverCareer.getAvgStartPos());
			viewHolder.txtFinishPostAnswer.setText("  " + f1DriverCareer.getAvgFinishPos());
			viewHolder.txtPctAnswer.setText("  " + f1DriverCareer.getLapsLedPct());
			viewHolder.txtPointAnswer.setText("  " + f1DriverCareer.getGrandPrixPoints());
			viewHolder.txtTopWinAnswer.setText("  " + f1DriverCareer.getTopFinishWin());
			viewHolder.txtTop5Answer.setText("  " + f1DriverCareer.getTopFinishTop5());
			viewHolder.txtTop10Answer.setText("  " + f1DriverCareer.getTopFinsihTop10());
			viewHolder.txtNoTopAnswer.setText("  " + f1DriverCareer.getTopFinsihDidNotFinish());

			return convertView;
		}
	}
	/**
	 * Caches the thirteen answer TextViews of one inflated career row, filled once per new view in
	 * getView.
	 */
	static class ViewHolder {
		TextView txtStartAnswer;
		TextView txtPoleAnswer;
		TextView txtWinAnswer;
		TextView txtCompleteAnswer;
		TextView txtLedAnswer;
		TextView txtStartPostAnswer;
		TextView txtFinishPostAnswer;
		TextView txtPctAnswer;
		TextView txtPointAnswer;
		TextView txtTopWinAnswer;		
		TextView txtTop5Answer;
		TextView txtTop10Answer;
		TextView txtNoTopAnswer;
	}
	/**
	 * Wires eight buttons. Each one shows the loading dialog, then starts another activity with an
	 * explicit intent. A failure to launch is only logged under TAG, and the dialog stays until
	 * onResume or onDestroy dismisses it.
	 */
	public void buttonClickListener(){
		Button calendarButton = (Button) findViewById(R.id.calenderButton);
		calendarButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					// Calendar and news open without extras, so those screens receive no driver
					// data.
					Intent inty = new Intent(v.getContext() ,F1TrackCountryMain.class);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch calendar Activity " + e.getMessage());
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
					Log.i(TAG, "Failed to launch news Activity " + e.getMessage());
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
					Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
				}
			}
		});
		Button profileButton = (Button) findViewById(R.id.profileButton);
		profileButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					// Profile, statistics and result pass on the four values under the same keys
					// that onCreate read them from, so the driver stays selected across those
					// screens.
					Intent inty = new Intent(v.getContext(), F1StandingsDriverProfile.class);
					Bundle bundle = new Bundle();
					bundle.putString("DriverId", driverId);
					bundle.putString("DriverFirstName", driverFirstName);
					bundle.putString("DriverLastName", driverLastName);
					bundle.putString("CountryName", countryName);
					inty.putExtras(bundle);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
				}
			}
		});
		Button stastisticsButton = (Button) findViewById(R.id.stastisticsButton);
		stastisticsButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1StandingsDriverStatistics.class);
					Bundle bundle = new Bundle();
					bundle.putString("DriverId", driverId);
					bundle.putString("DriverFirstName", driverFirstName);
					bundle.putString("DriverLastName", driverLastName);
					bundle.putString("CountryName", countryName);
					inty.putExtras(bundle);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
				}
			}
		});

		Button resultButton = (Button) findViewById(R.id.resultButton);
		resultButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1StandingsDriverResult.class);
					Bundle bundle = new Bundle();
					bundle.putString("DriverId", driverId);
					bundle.putString("DriverFirstName", driverFirstName);
					bundle.putString("DriverLastName", driverLastName);
					bundle.putString("CountryName", countryName);
					inty.putExtras(bundle);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
				}
			}
		});
		Button btnStandingsDriverBack = (Button) findViewById(R.id.btnStandingsDriverBack);
		btnStandingsDriverBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					showDialog();
					// Back starts the standings list as a new activity, the same target as the
					// standings button, rather than finishing this screen.
					Intent inty = new Intent(v.getContext(), F1StandingsDriverMain.class);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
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
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
			}
		});
	}
	/**
	 * Every check is an independent if with no else, so the last match wins. All country-name
	 * checks run before the driver-id checks, which means an id match overrides the name match.
	 * When nothing matches, the ImageView keeps whatever the layout gave it. The parameter shadows
	 * the countryName field, while driverId is read from the field.
	 */
	public void getCountryFlag(ImageView imgFlag, String countryName){
		// Lowercasing with Locale.ENGLISH gives the same result on any device locale, so "TURKEY"
		// always becomes "turkey" and matches the check below.
		String lowerCountryText = countryName.toLowerCase(Locale.ENGLISH);		

		if (lowerCountryText.equals("england")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.flag_big_britain));
		}
		if (lowerCountryText.equals("germany")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_germany));
		}
		if (lowerCountryText.equals("brazil")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_brazil));
		}
		if (lowerCountryText.equals("australia")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_australia));
		}
		if (lowerCountryText.equals("finland")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_finland));
		}
		if (lowerCountryText.equals("italy")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_italy));
		}
		if (lowerCountryText.equals("spain")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_spain));
		}
		if (lowerCountryText.equals("poland")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_poland));
		}
		if (lowerCountryText.equals("switzerland")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_swiss));
		}
		if (lowerCountryText.equals("japan")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_japan));
		}
		if (lowerCountryText.equals("malaysia")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_malaysia));
		}
		if (lowerCountryText.equals("turkey")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_turkey));
		}
		if (lowerCountryText.equals("singapore")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_singapore));
		}
		if (lowerCountryText.equals("monaco")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_monaco));
		}
		if (lowerCountryText.equals("france")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_france));
		}
		if (lowerCountryText.equals("hungary")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_hungary));
		}
		if (lowerCountryText.equals("bahrain")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_bahrain));
		}
		if (lowerCountryText.equals("china")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_china));
		}
		if (lowerCountryText.equals("belgium")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_belguim));
		}
		// Compared as one whole string with its spaces; no trimming is done, so an extra or
		// missing space matches nothing.
		if (lowerCountryText.equals("united arab emirates")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_abudhabi));
		}
		if (lowerCountryText.equals("india")) {
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.india));
		}
		if(lowerCountryText.equals("russia")){
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.russia));
		}
		
		//JAPAN		
		if(driverId.equals("2685")){
			// Worked case: countryName "Spain" first sets the Spain flag, but a driverId of "2685"
			// then replaces it with the Japan flag, because these id checks come after every name
			// check.
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_japan));
		}

		//SPAIN
		if(driverId.equals("299") || driverId.equals("226") || driverId.equals("2594")){
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_spain));
		}

		//BRAZIL
		if(driverId.equals("400") || driverId.equals("234") || driverId.equals("2711") || driverId.equals("2712")){
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_brazil));
		}

		//Britain
		if(driverId.equals("245") || driverId.equals("1466")){
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.flag_big_britain));
		}

		//GERMANY
		if(driverId.equals("1393") || driverId.equals("1501") || driverId.equals("233") || driverId.equals("1468") || driverId.equals("2710") || driverId.equals("1263")){
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_germany));
		}

		//POLAND
		if(driverId.equals("1434")){
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_poland));
		}

		//ITALY
		if(driverId.equals("236") || driverId.equals("1333")){
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_italy));
		}

		//AUSTRALIA
		if(driverId.equals("401")){
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_australia));
		}

		//FINLAND
		if(driverId.equals("1467")){
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_finland));
		}
		
		//INDIA
		if(driverId.equals("2730")){
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_india));
		}
		
		//SWITZERLAND
		if(driverId.equals("1629")){
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_swiss));
		}
		
		//RUSSIA
		if(driverId.equals("2717")){
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_russia));
		}
	}

	/**
	 * Picks the photo by exact lowercased last name, using the same independent-if pattern as
	 * getCountryFlag. Multiword names are compared as whole strings including their inner spaces.
	 * A last name not listed leaves the image as the layout set it. The parameter shadows the
	 * driverLastName field.
	 */
	public void getDriverImage(ImageView imgDriver, String driverLastName){
		String lowerLastName = driverLastName.toLowerCase(Locale.ENGLISH);		

		if(lowerLastName.equals("webber")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_webber));
		}
		if(lowerLastName.equals("vettel")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_vettel));
		}
		if(lowerLastName.equals("trulli")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_trulli));
		}
		if(lowerLastName.equals("sutil")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_sutil));
		}
		if(lowerLastName.equals("senna")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_senna));
		}
		if(lowerLastName.equals("schumacher")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_schumacher));
		}
		if(lowerLastName.equals("rosberg")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_rosberg));
		}
		if(lowerLastName.equals("raikkonen")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_raikkonen));
		}
		if(lowerLastName.equals("petrov")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_petrov));
		}
		if(lowerLastName.equals("nakajima")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_nakajima));
		}
		if(lowerLastName.equals("massa")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_massa));
		}
		if(lowerLastName.equals("maria lopez")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_maria_lopez));
		}
		if(lowerLastName.equals("liuzzi")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_liuzzi));
		}
		if(lowerLastName.equals("kubica")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_kubica));
		}
		if(lowerLastName.equals("kovalainen")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_kovalainen));
		}
		if(lowerLastName.equals("kobayashi")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_kobayashi));
		}
		if(lowerLastName.equals("hulkenberg")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_hulkenberg));
		}
		if(lowerLastName.equals("heidfeld")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_heidfeld));
		}
		if(lowerLastName.equals("hamilton")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_hamilton));
		}
		if(lowerLastName.equals("grosjean")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_grosjean));
		}
		if(lowerLastName.equals("glock")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_glock));
		}
		if(lowerLastName.equals("fisichella")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_fisichella));
		}
		if(lowerLastName.equals("di grassi")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_di_grassi));
		}
		if(lowerLastName.equals("button")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_button));
		}
		if(lowerLastName.equals("buemi")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_buemi));
		}
		if(lowerLastName.equals("bourdais")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_bourdais));
		}
		if(lowerLastName.equals("barrichello")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_barrichello));
		}
		if(lowerLastName.equals("badoer")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_badoer));
		}
		if(lowerLastName.equals("alonso")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_alonso));
		}
		if(lowerLastName.equals("alguersuari")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_alguersuari));
		}
		if(lowerLastName.equals("chandhok")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_chandhok));
		}
		if(lowerLastName.equals("de la rosa")){
			imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_de_la_rosa));
		}

	}
}
