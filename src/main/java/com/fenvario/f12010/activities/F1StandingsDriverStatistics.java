/*
 * Shows one driver's statistics per year in a list, under a header with the driver's flag, photo
 * and name and a row of navigation buttons. onCreate reads the driver id, names and country from
 * the launching intent's extras and builds a JSON service request for that driver's data. It runs
 * the request on a background task while it lays out the header. When the task ends, the list gets
 * a MyListAdapter, which reads the shared f1DriverENC field to produce one row per yearly entry.
 * Every navigation button first shows a loading dialog, which onResume and onDestroy dismiss, and
 * three of them pass the same four extras on to the next screen.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvario.android.core.JsonRequestParam;
import com.fenvario.android.core.manager.JsonObjectManager;
import com.fenvario.android.messageobjects.F1DataParam;
import com.fenvario.android.messageobjects.F1DriverENC;
import com.fenvario.android.messageobjects.F1DriverENCYear;
import com.fenvario.android.messageobjects.ServiceMessage;
import com.fenvario.f12010.manager.PropertyManager;

import java.util.Locale;

public class F1StandingsDriverStatistics extends Activity {

	/**
	 * Log tag shared by every Log.i call here; each caught failure is logged at info level with
	 * only the exception message.
	 */
	private static final String TAG = "AndroidF12010";
	
	/**
	 * Created in onCreate from this activity and used by the adapter to inflate each new row.
	 */
	private LayoutInflater mInflater;
	private ListView listView;
	/**
	 * Holds the dialog from the most recent showDialog call so the lifecycle methods can dismiss
	 * it; null until a button is pressed.
	 */
	ProgressDialog myProgressDialog = null;
	
	/**
	 * Built once in onCreate and then read by the background task.
	 */
	private JsonRequestParam param = null;
    /**
     * This screen's driver's statistics, null until they are loaded or when the request fails.
     * The adapter reads this field on each getCount and getView call.
     */
    private F1DriverENC f1DriverENC = null;
    
    /**
     * Copied from the launching intent; the profile, result and career buttons forward these four
     * values under the same keys.
     */
    private String driverId;
    private String driverFirstName;
    private String driverLastName;
    private String countryName;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// getExtras returns null when the intent carries no extras, so this screen must be started
		// with all four keys below set; the header methods call methods on the country name, last
		// name and id.
		Bundle bundle = this.getIntent().getExtras();
		driverId = bundle.getString("DriverId");
		driverFirstName = bundle.getString("DriverFirstName");
		driverLastName = bundle.getString("DriverLastName");
		countryName = bundle.getString("CountryName");
		
		// setup parameter
		param = new JsonRequestParam();
		
		// The service and method names, together with the F1DataParam below, select the driver
		// data on the server. The reply is read back as a ServiceMessage whose first parameter is
		// cast to F1DriverENC.
		param.setServerURL(PropertyManager.getF1NewsServerURL());
		param.setServiceName("f1DataContainerService");
		param.setMethodName("requestF1DriverDataContent");
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");
		
		// The data type string names the class that doInBackground casts the reply to, and
		// driverId limits the request to this one driver.
		F1DataParam f1DataParam = new F1DataParam();
		f1DataParam.setClazz(F1DataParam.class.getSimpleName());
		f1DataParam.setDataType("F1DriverENC");
		f1DataParam.setDriverId(driverId);
		param.setParamMessage(f1DataParam);
		
		// The request runs off the main thread, and the list gets its adapter once it has ended. Any
		// failure, including an empty parameter list or a reply of another type, is caught and only
		// logged; f1DriverENC is then null, and no row shows.
		new AsyncTask<Void, Void, Void>() {
			// Runs on a worker thread and only writes f1DriverENC; it touches no views, because
			// views may only be changed on the main thread.
			protected Void doInBackground(Void... none) {
				try {
					// get service message object
					ServiceMessage sm = JsonObjectManager.getServiceMessage(param);
					// get driver statistics from service message object
					f1DriverENC = (F1DriverENC) sm.getParameters().get(0);
				}
				catch (Exception ex) {
					Log.i(TAG, "Failed to request json " + ex.getMessage());
				}
				return null;
			}

			protected void onPostExecute(Void none) {
				// This comes after mInflater is assigned. The adapter ignores its Context and inflates
				// rows through mInflater.
				listView.setAdapter(new MyListAdapter(F1StandingsDriverStatistics.this));
			}
		}.execute();
		
		// super.onCreate comes after the task has started. onPostExecute still cannot run before
		// this method returns, because it is delivered on the same main thread that is running
		// onCreate.
		super.onCreate(savedInstanceState);
		
		// set content view to main layout
		setContentView(R.layout.layout_f1_standings_driver_statistics);
		// The inflater is tied to this activity, so rows inflate with its theme.
		mInflater = LayoutInflater.from(F1StandingsDriverStatistics.this);
		
		// draw yearly driver statistics in list in main layout
		listView = (ListView) findViewById(R.id.standingsDriverStatisticsList);
		// Lets focusable views inside a row take focus instead of the row itself.
		listView.setItemsCanFocus(true);
		
		ImageView imgFlag = (ImageView) findViewById(R.id.imgDriverFlag);
		ImageView imgDriver = (ImageView) findViewById(R.id.imgDriver);
		TextView txtName = (TextView) findViewById(R.id.txtDriverName);
		
		// The flag is matched on the country name first and may be replaced by an id-based match
		// inside getCountryFlag; the photo is matched on the last name only.
		getCountryFlag (imgFlag, countryName);
		getDriverImage (imgDriver, driverLastName);
		// If either name extra is missing, string concatenation shows the word null in its place.
		txtName.setText("   " + driverFirstName + " " + driverLastName);
				
		// Listeners are attached after setContentView, because they look the buttons up in the
		// inflated layout.
		buttonClickListener();
		
	}
	
	
	/**
	 * The last argument makes the dialog indeterminate and the title is empty. The dialog is kept
	 * in myProgressDialog so it can be dismissed when the user returns or the screen is destroyed.
	 */
	public void showDialog() {
		myProgressDialog = ProgressDialog.show(F1StandingsDriverStatistics.this, "",
				"Loading...", true);
		
		myProgressDialog.show();
		
	}

	/** The loading dialog shown before another screen opened is gone when the user comes back. */
	@Override
	protected void onResume() {
		super.onResume();
		// The dialog is null on the first resume, before any button has been pressed.
		if (myProgressDialog != null) myProgressDialog.dismiss();
	}

	/** The loading dialog closes when this screen is destroyed, so its window does not leak. */
	@Override
	protected void onDestroy() {
		// Dismissed before super.onDestroy, while the activity's window is still attached.
		if (myProgressDialog != null) myProgressDialog.dismiss();
		super.onDestroy();
	}
	
/**
 * Wires each navigation button to its screen. Every listener follows the same order: it shows the
 * loading dialog, builds the intent and starts it, and any exception is caught and logged. None of
 * the listeners finishes this activity, so onResume runs again and closes the dialog if the user
 * comes back here.
 */
public void buttonClickListener() {
		
		//go to calendar
		Button calendarButton = (Button) findViewById(R.id.calenderButton);
		calendarButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// The dialog is shown before startActivity so it stays up until the next
					// screen appears.
					showDialog();
					Intent inty = new Intent(v.getContext(), F1TrackCountryMain.class);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch calendar Activity " + e.getMessage());
				}
				
			}
		});
		
		// go to news page
		Button newsButton = (Button) findViewById(R.id.newsButton);
		newsButton.setOnClickListener(new OnClickListener() {
			
			@Override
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
		
		//go to standings page
		Button standingsButton = (Button) findViewById(R.id.standingsButton);
		// Opens the same screen as the back button further down, with no extras.
		standingsButton.setOnClickListener(new OnClickListener() {
			
			@Override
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
		
		//go to profile
		Button profileButton = (Button) findViewById(R.id.profileButton);
		profileButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					showDialog();
					// The four extras use the same keys this screen reads in onCreate, so the
					// driver's id, names and country carry over unchanged.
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
		
		//go to results
		Button resultButton = (Button) findViewById(R.id.resultButton);
		resultButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					showDialog();
					// Sends the same four extras as the profile button, to the results screen.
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
		
		//go to career
		Button careerButton = (Button) findViewById(R.id.careerButton);
		careerButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					showDialog();
					// Sends the same four extras as the profile button, to the career screen.
					Intent inty = new Intent(v.getContext(), F1StandingsDriverCareer.class);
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
		
		//Go to standings
		Button btnStandingsDriverBack = (Button) findViewById(R.id.btnStandingsDriverBack);
		// Opens the standings screen, as the standings button does; it starts a new activity
		// instead of finishing this one.
		btnStandingsDriverBack.setOnClickListener(new OnClickListener() {
			
			@Override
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
		
		//go to more page
		Button moreButton = (Button) findViewById(R.id.moreButton);
		// Follows the same dialog-then-start order as the other buttons and passes no extras.
		moreButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					
					showDialog();
					
					// create the intent to the new activity
					Intent i = new Intent(v.getContext(), F1MoreMain.class);
					startActivity(i);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
				
			}
		});
		
	}
	
	/**
	 * List rows are driven by f1DriverENC, one row per yearly entry, in list order.
	 */
	private class MyListAdapter extends BaseAdapter {
		/**
		 * Holder for the row currently being bound; getView reassigns it on every call, so it
		 * carries no state from one row to the next.
		 */
		ViewHolder viewHolder;
		
		public MyListAdapter(Context c) {
			
		}

		@Override
		public int getCount() {
			// no data when the request failed
			if (f1DriverENC == null) {
				return 0;
			}
			// One row per yearly entry; for example, a list of three years gives a count of 3, and
			// getView is then asked for positions 0 to 2.
			return f1DriverENC.getF1DriverENCYears().size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed position rather than the year entry; getView looks the entry up by
			// position itself.
			return position;
		}

		@Override
		public long getItemId(int position) {
			// Ids equal positions; hasStableIds is not overridden, so BaseAdapter reports them as
			// not stable.
			return position;
		}

		/**
		 * The list calls this only for positions below getCount, which is nonzero only when
		 * f1DriverENC is set, so the entry lookup needs no null check. A recycled convertView
		 * already carries its holder in its tag. A new row is inflated and its fifteen text views
		 * are looked up once.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// get the statistics of one year
			F1DriverENCYear f1DriverENCYear = f1DriverENC.getF1DriverENCYears().get(position);
			
			// A ViewHolder keeps references to children views to avoid
			// unnecessary calls to findViewById() on each row.
			if (convertView == null) {
				// Inflated without a parent, so the row root's layout parameters from the XML are
				// not applied and the list supplies its own.
				convertView = mInflater.inflate(R.layout.list_f1_standings_driver_statistics, null);
				
				// Creates a ViewHolder and store references to the
				// TextView.
				viewHolder = new ViewHolder();
				viewHolder.txtYearAnswer = (TextView) convertView.findViewById(R.id.txtYearAnswer);
				viewHolder.txtStartAnswer = (TextView) convertView.findViewById(R.id.txtStartAnswer);
				viewHolder.txtPoleAnswer = (TextView) convertView.findViewById(R.id.txtPoleAnswer);
				viewHolder.txtWinAnswer = (TextView) convertView.findViewById(R.id.txtWinAnswer);
				viewHolder.txtLapCompAnswer = (TextView) convertView.findViewById(R.id.txtLapCompAnswer);
				viewHolder.txtLapLedAnswer = (TextView) convertView.findViewById(R.id.txtLapLedAnswer);
				viewHolder.txtStartPostAnswer = (TextView) convertView.findViewById(R.id.txtStartPostAnswer);
				viewHolder.txtFinishPostAnswer = (TextView) convertView.findViewById(R.id.txtFinishPostAnswer);
				viewHolder.txtTop1Answer = (TextView) convertView.findViewById(R.id.txtTop1Answer);
				viewHolder.txtTop2Answer = (TextView) convertView.findViewById(R.id.txtTop2Answer);
				viewHolder.txtTop3Answer = (TextView) convertView.findViewById(R.id.txtTop3Answer);
				viewHolder.txtTop5Answer = (TextView) convertView.findViewById(R.id.txtTop5Answer);
				viewHolder.txtTop10Answer = (TextView) convertView.findViewById(R.id.txtTop10Answer);
				viewHolder.txtTop15Answer = (TextView) convertView.findViewById(R.id.txtTop15Answer);
				viewHolder.txtTop20Answer = (TextView) convertView.findViewById(R.id.txtTop20Answer);
				
				// The tag links this view to its holder; the else branch below depends on it when
				// the list hands the view back for reuse.
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			// set value into widget
			viewHolder.txtYearAnswer.setText("  " + f1DriverENCYear.getYear());
			viewHolder.txtStartAnswer.setText("  " + f1DriverENCYear.getStarts());
			viewHolder.txtPoleAnswer.setText("  " + f1DriverENCYear.getPolePositions());
			viewHolder.txtWinAnswer.setText("  " + f1DriverENCYear.getWins());
			viewHolder.txtLapCompAnswer.setText("  " + f1DriverENCYear.getLapCompleted());
			viewHolder.txtLapLedAnswer.setText("  " + f1DriverENCYear.getLapLed());
			// Average positions are shown exactly as the getters return them; nothing is rounded
			// here.
			viewHolder.txtStartPostAnswer.setText("  " + f1DriverENCYear.getAvgStartPos());
			viewHolder.txtFinishPostAnswer.setText("  " + f1DriverENCYear.getAvgFinishPos());
			// The top-finish columns run 1, 2, 3, 5, 10, 15 and 20, each bound to the getter of
			// the same rank.
			viewHolder.txtTop1Answer.setText("  " + f1DriverENCYear.getTopFinishWin());
			viewHolder.txtTop2Answer.setText("  " + f1DriverENCYear.getTopFinishSecond());
			viewHolder.txtTop3Answer.setText("  " + f1DriverENCYear.getTopFinishThird());
			viewHolder.txtTop5Answer.setText("  " + f1DriverENCYear.getTopFinishTop5());
			viewHolder.txtTop10Answer.setText("  " + f1DriverENCYear.getTopFinsihTop10());
			viewHolder.txtTop15Answer.setText("  " + f1DriverENCYear.getTopFinsihTop15());
			viewHolder.txtTop20Answer.setText("  " + f1DriverENCYear.getTopFinsihTop20());
			
			// The returned view is either the new row or the recycled one, now filled in for this
			// position.
			return convertView;
		}

	}

	/**
	 * Static, so it holds no reference to the activity. One instance lives in the tag of each
	 * inflated row, and getView sets and reads its package-private fields directly.
	 */
	static class ViewHolder {
		TextView txtEmptySpace;
		TextView txtYearAnswer;
		TextView txtStartAnswer;
		TextView txtPoleAnswer;
		TextView txtWinAnswer;
		TextView txtLapCompAnswer;
		TextView txtLapLedAnswer;
		TextView txtStartPostAnswer;
		TextView txtFinishPostAnswer;
		TextView txtTop1Answer;
		TextView txtTop2Answer;
		TextView txtTop3Answer;
		TextView txtTop5Answer;
		TextView txtTop10Answer;
		TextView txtTop15Answer;
		TextView txtTop20Answer;
	}
	
	/**
	 * Picks the header flag drawable. The country name is matched first and the driver id after
	 * it, and every check is a separate if, so a later match replaces an earlier one. If nothing
	 * matches, the image set in the layout stays. countryName must be non-null.
	 */
	public void getCountryFlag (ImageView imgFlag, String countryName) {
		
		// Locale.ENGLISH keeps lowercasing independent of the device language; under a Turkish
		// locale, for instance, ITALY would lowercase with a dotless i and miss the italy check.
		String lowerCountryText = countryName.toLowerCase(Locale.ENGLISH);
		
		// Each country string here is distinct, so at most one of these lines sets an image.
		if (lowerCountryText.equals("england")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.flag_big_britain));
		if (lowerCountryText.equals("germany")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_germany));
		if (lowerCountryText.equals("brazil")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_brazil));
		if (lowerCountryText.equals("australia")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_australia));
		if (lowerCountryText.equals("finland")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_finland));
		if (lowerCountryText.equals("italy")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_italy));
		if (lowerCountryText.equals("spain")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_spain));
		if (lowerCountryText.equals("poland")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_poland));
		if (lowerCountryText.equals("switzerland")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_swiss));
		if (lowerCountryText.equals("japan")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_japan));
		if (lowerCountryText.equals("malaysia")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_malaysia));
		if (lowerCountryText.equals("turkey")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_turkey));
		if (lowerCountryText.equals("singapore")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_singapore));
		if (lowerCountryText.equals("monaco")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_monaco));
		if (lowerCountryText.equals("france")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_france));
		if (lowerCountryText.equals("hungary")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_hungary));
		if (lowerCountryText.equals("china")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_china));
		if (lowerCountryText.equals("belgium")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_belguim));
		if (lowerCountryText.equals("bahrain")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_bahrain));
		// Matched as the full lowercased name, spaces included.
		if (lowerCountryText.equals("united arab emirates")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_abudhabi));
		if (lowerCountryText.equals("india")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.india));
		if (lowerCountryText.equals("russia")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.russia));
		
		// The id checks use the driverId field, not a parameter, and run after the country checks,
		// so a listed id sets the flag whatever country name came in. No id appears in more than
		// one group, so at most one of these applies.
		if (driverId.equals("2685")) imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_japan));
		
		//Spain
		if (driverId.equals("299") || driverId.equals("226") || driverId.equals("2594"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_spain));
		
		//Brazil
		if (driverId.equals("400") || driverId.equals("234") || driverId.equals("2711") || driverId.equals("2712"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_brazil));
		
		//UK
		if (driverId.equals("245") || driverId.equals("1466"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.flag_big_britain));
		
		//Germany
		if (driverId.equals("1393") || driverId.equals("1501") || driverId.equals("233") || 
			driverId.equals("1468") || driverId.equals("2710") || driverId.equals("1263"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_germany));
		
		//Poland
		if (driverId.equals("1434"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_poland));
		
		//Italy
		if (driverId.equals("236") || driverId.equals("1333"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_italy));
		
		//Australia
		if (driverId.equals("401"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_australia));
		
		//Finland
		if (driverId.equals("1467"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_finland));
		
		//India
		if (driverId.equals("2730"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_india));
		
		//Swiss
		if (driverId.equals("1629"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_swiss));
		
		//Russia
		if (driverId.equals("2717"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_russia));
		
}
	
	/**
	 * Picks the header photo from the last name alone; the first name and id are not consulted,
	 * and a name not listed leaves the layout's image in place.
	 */
	public void getDriverImage (ImageView imgDriver, String driverLastName) {
		
		// Uses the same locale-independent lowercasing as getCountryFlag, so the match ignores
		// case.
		String lowerLastName = driverLastName.toLowerCase(Locale.ENGLISH);
		
		if (lowerLastName.equals("webber")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_webber));
		if (lowerLastName.equals("vettel")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_vettel));
		if (lowerLastName.equals("trulli")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_trulli));
		if (lowerLastName.equals("sutil")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_sutil));
		if (lowerLastName.equals("senna")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_senna));
		if (lowerLastName.equals("schumacher")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_schumacher));
		if (lowerLastName.equals("rosberg")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_rosberg));
		if (lowerLastName.equals("raikkonen")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_raikkonen));
		if (lowerLastName.equals("petrov")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_petrov));
		if (lowerLastName.equals("nakajima")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_nakajima));
		if (lowerLastName.equals("massa")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_massa));
		// A multi-word key matches only the whole lowercased last name, spaces included.
		if (lowerLastName.equals("maria lopez")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_maria_lopez));
		if (lowerLastName.equals("liuzzi")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_liuzzi));
		if (lowerLastName.equals("kubica")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_kubica));
		if (lowerLastName.equals("kovalainen")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_kovalainen));
		if (lowerLastName.equals("kobayashi")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_kobayashi));
		if (lowerLastName.equals("hulkenberg")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_hulkenberg));
		if (lowerLastName.equals("heidfeld")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_heidfeld));
		if (lowerLastName.equals("hamilton")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_hamilton));
		if (lowerLastName.equals("grosjean")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_grosjean));
		if (lowerLastName.equals("glock")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_glock));
		if (lowerLastName.equals("fisichella")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_fisichella));
		if (lowerLastName.equals("di grassi")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_di_grassi));
		if (lowerLastName.equals("button")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_button));
		if (lowerLastName.equals("buemi")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_buemi));
		if (lowerLastName.equals("bourdais")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_bourdais));
		if (lowerLastName.equals("barrichello")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_barrichello));
		if (lowerLastName.equals("badoer")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_badoer));
		if (lowerLastName.equals("alonso")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_alonso));
		if (lowerLastName.equals("alguersuari")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_alguersuari));
		if (lowerLastName.equals("chandhok")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_chandhok));
		if (lowerLastName.equals("de la rosa")) imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_de_la_rosa));
		
}
}
