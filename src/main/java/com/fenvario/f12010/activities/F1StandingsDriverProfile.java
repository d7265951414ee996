/*
 * Shows one driver's profile screen. onCreate reads the driver's id, names and country from the
 * launching intent's extras, builds a JSON service request keyed by the id, and runs that request
 * on an AsyncTask so the network call stays off the UI thread. While the request runs, the header
 * is filled with a flag picked from the country name and driver id, and a portrait picked from the
 * last name. When the request ends, the list gets an adapter that reads the fetched profile from
 * the shared f1SportsData field; it shows one row, or none if the fetch failed. The bottom buttons
 * open other screens, each first showing a loading dialog that onResume and onDestroy dismiss.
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
import com.fenvario.android.messageobjects.F1SportsData;
import com.fenvario.android.messageobjects.ServiceMessage;
import com.fenvario.f12010.manager.PropertyManager;

import java.util.Locale;

/**
 * This activity displays details about the user selected driver.
 */
public class F1StandingsDriverProfile extends  Activity{
	
	/**
	 * Log tag used for every failure message in this screen, so all of them can be filtered
	 * together in logcat.
	 */
	private static final String TAG = "AndroidF12010";
	/**
	 * Request description built in onCreate and read by the background task. It is fully set
	 * before the task starts, so doInBackground always sees it complete.
	 */
	private JsonRequestParam param = null;
	/**
	 * This screen's driver's profile, null until it is loaded or when the request fails; getView
	 * is only called once it is in.
	 */
	private F1SportsData f1SportsData = null; 
	/**
	 * Driver id from the "DriverId" extra. It forms the profile's reference key, drives the
	 * per-driver flag overrides in getCountryFlag, and is forwarded to the statistics, result and
	 * career screens.
	 */
	private String driverId;
	private String driverFirstName;
	private String driverLastName;
	/**
	 * Country name from the extras. getCountryFlag lowercases it, so it must be non-null when
	 * onCreate runs.
	 */
	private String countryName;
	/**
	 * Created in onCreate and used by the adapter to inflate its row. It is set before the task's
	 * onPostExecute can attach the adapter.
	 */
	private LayoutInflater mInflater;
	/**
	 * Loading dialog from the latest showDialog call; it is null until a button is pressed.
	 */
	ProgressDialog myProgressDialog = null;
	private ListView listView ;
	/** Called when the activity is first created. */
	/*
	 * This service fetches data based on Reference key "F1DriverProfile_" + DriverId. 
	 * Pass this information along with service parameters to request for Driver Profile data.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The launching intent must carry extras, because getExtras returns null when none were
		// put and the next line would then throw. The same four keys are forwarded by the
		// statistics, result and career buttons below.
		Bundle extras = getIntent().getExtras(); 
    		driverId = extras.getString("DriverId");
    		driverFirstName = extras.getString("DriverFirstName");
    		driverLastName = extras.getString("DriverLastName");
    		countryName = extras.getString("CountryName");
		
        // The server address comes from PropertyManager; the service and method names select the
        // remote call made through JsonObjectManager.
        param = new JsonRequestParam();
        param.setServerURL(PropertyManager.getF1NewsServerURL());
	    param.setServiceName("f1DataContainerService");
	    param.setMethodName("requestF1FeedContent");
	    param.setClientMOPackageName("com.fenvario.android.messageobjects.");

	    F1DataParam f1DataParam = new F1DataParam();
	    
	    f1DataParam.setClazz(F1DataParam.class.getSimpleName());
	    // The reference key is the fixed prefix plus the id, so an id of "299" gives
	    // "F1DriverProfile_299". A null id makes concat throw here, before any request is sent.
	    f1DataParam.setRefKey("F1DriverProfile_".concat(driverId));

	    // The request carries this single parameter message and is complete before the task below
	    // starts.
	    param.setParamMessage(f1DataParam);
	
	    // The request runs off the main thread. The adapter reads f1SportsData in getView, so the
	    // list gets its adapter once the request has ended.
	    new AsyncTask<Void, Void, Void>() {
	    	// Runs on a worker thread and writes only f1SportsData. The UI thread reads that field
	    	// after onPostExecute, so the hand-off follows AsyncTask's ordering.
	    	protected Void doInBackground(Void... none) {
			    try {
			    	// The profile is taken as the first parameter of the reply. Any exception,
			    	// whether a network failure, an empty parameter list or a reply of another
			    	// type, lands in the catch and leaves f1SportsData null.
			    	ServiceMessage sm = JsonObjectManager.getServiceMessage(param);
				  	f1SportsData = (F1SportsData)sm.getParameters().get(0);	 
			    } catch (Exception ex) {
			        // The failure is only logged; the screen still gets its adapter, which then
			        // reports zero rows.
			        Log.i(TAG, "Failed to request json " + ex.getMessage());
			    }
	    		return null;
	    	}

	    	// onPostExecute runs on the UI thread, which is busy with onCreate until it returns,
	    	// so listView and mInflater are set by the time this runs.
	    	protected void onPostExecute(Void none) {
	    		listView.setAdapter(new MyListAdapter(F1StandingsDriverProfile.this));
	    	}
	    }.execute();

      // super.onCreate runs after the task has started. The task touches no views before
      // onPostExecute, so starting it first does not reach the layout too early.
      super.onCreate(savedInstanceState);



        setContentView(R.layout.layout_f1_standings_driver_profile);
        
        mInflater= LayoutInflater.from(this);
        listView = (ListView)findViewById(R.id.standingsDriverProfileList);
        // Lets focusable views inside the list row take focus instead of the row itself.
        listView.setItemsCanFocus(true);

                
        ImageView imgFlag = (ImageView)findViewById(R.id.imgDriverFlag);
        ImageView imgDriver = (ImageView)findViewById(R.id.imgDriver);
        TextView txtName = (TextView)findViewById(R.id.txtDriverName);
        
        // The header is filled right away from the extras, without waiting for the request.
        // getCountryFlag also reads the driverId field, which is set above.
        getCountryFlag(imgFlag,countryName);
        getDriverImage(imgDriver,driverLastName);
        // Leading spaces indent the name in the header; a null first name prints as "null" through
        // string concatenation.
        txtName.setText("   " + driverFirstName + " " + driverLastName);
        
	    buttonClickListener();
        
    }
    
	  
	    /*
	     *This method show an popup progress dialog while next Activity loading. 
	     */
	    public void showDialog ()
	    {
	    	// ProgressDialog.show builds and displays an indeterminate dialog with an empty title.
	    	// The returned dialog is kept so onResume and onDestroy can dismiss it; each call
	    	// replaces the reference, so only the latest dialog is tracked.
	    	myProgressDialog = ProgressDialog.show(this, "", "Loading...",true);
	    	myProgressDialog.show();
 	    }

	    /** The loading dialog shown before another screen opened is gone when the user comes back. */
	    @Override
	    protected void onResume() {
	    	super.onResume();
	    	// The null check covers a resume that happens before any button has been pressed.
	    	if (myProgressDialog != null) myProgressDialog.dismiss();
	    }

	    /** The loading dialog closes when this screen is destroyed, so its window does not leak. */
	    @Override
	    protected void onDestroy() {
	    	// Dismissing before super.onDestroy closes the dialog's window while the activity is
	    	// still valid.
	    	if (myProgressDialog != null) myProgressDialog.dismiss();
	    	super.onDestroy();
	    }    	
	    
	    /*
	     *This method navigates to different in above icons.
	     */    	    
	    public void buttonClickListener() {
	        // Each button shows the loading dialog and then starts its screen, and any exception
	        // while starting is logged. The calendar, news, standings and more buttons start their
	        // screens with no extras. The statistics, result and career buttons forward the four
	        // driver values this screen received.
	        Button calendarButton =(Button) findViewById(R.id.calenderButton);
	        calendarButton.setOnClickListener(new View.OnClickListener() {
	          	@Override
	          	public void onClick(View v) {
	          		try{
	          			showDialog();
					Intent inty = new Intent(v.getContext(), F1TrackCountryMain.class);
					startActivity(inty);
	          		}catch(Exception e){
	          			Log.i(TAG, "Failed to launch calendar Activity " + e.getMessage());
	          		}
	         }
	      });
	        

	        Button newsButton =(Button) findViewById(R.id.newsButton);
	        newsButton.setOnClickListener(new View.OnClickListener() {
	          	@Override
	          	public void onClick(View v) {
	          		try{
	          			showDialog();
					Intent inty = new Intent(v.getContext(), F1NewsMain.class);
					startActivity(inty);
	          		}catch(Exception e){
	          			Log.i(TAG, "Failed to launch news Activity " + e.getMessage());
	          		}
	         }
	      });
	        
	        Button standingsButton =(Button) findViewById(R.id.standingsButton);
	        standingsButton.setOnClickListener(new View.OnClickListener() {
	          	@Override
	          	public void onClick(View v) {
	          		try{
	          			showDialog();
					Intent inty = new Intent(v.getContext(), F1StandingsDriverMain.class);
					startActivity(inty);
	          		}catch(Exception e){
	          			Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
	          		}
	         }
	      });
	        
	        Button stastisticsButton =(Button) findViewById(R.id.stastisticsButton);
	        stastisticsButton.setOnClickListener(new View.OnClickListener() {
	          	@Override
	          	public void onClick(View v) {
	          		try{
	          			showDialog();
					Intent inty = new Intent(v.getContext(), F1StandingsDriverStatistics.class);
					// Forwards the four values under the same keys onCreate read, so the next
					// screen gets the same driver context.
					Bundle extras = new Bundle();
					extras.putString("DriverId", driverId);
					extras.putString("DriverFirstName", driverFirstName);
					extras.putString("DriverLastName", driverLastName);
					extras.putString("CountryName", countryName);
					inty.putExtras(extras);
					startActivity(inty);
	          		}catch(Exception e){
	          			Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
	          		}
	         }
	      });
	        
	        Button resultButton =(Button) findViewById(R.id.resultButton);
	        resultButton.setOnClickListener(new View.OnClickListener() {
	          	@Override
	          	public void onClick(View v) {
	          		try{
	          			showDialog();
					Intent inty = new Intent(v.getContext(), F1StandingsDriverResult.class);
					Bundle extras = new Bundle();
					extras.putString("DriverId", driverId);
					extras.putString("DriverFirstName", driverFirstName);
					extras.putString("DriverLastName", driverLastName);
					extras.putString("CountryName", countryName);
					inty.putExtras(extras);
					startActivity(inty);
	          		}catch(Exception e){
	          			Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
	          		}
	         }
	      });
	        
	        Button careerButton =(Button) findViewById(R.id.careerButton);
	        careerButton.setOnClickListener(new View.OnClickListener() {
	          	@Override
	          	public void onClick(View v) {
	          		try{
	          			showDialog();
					Intent inty = new Intent(v.getContext(), F1StandingsDriverCareer.class);
					Bundle extras = new Bundle();
					extras.putString("DriverId", driverId);
					extras.putString("DriverFirstName", driverFirstName);
					extras.putString("DriverLastName", driverLastName);
					extras.putString("CountryName", countryName);
					inty.putExtras(extras);
					startActivity(inty);
	          		}catch(Exception e){
	          			Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
	          		}
	         }
	      });
	        
	        // Back does not finish this screen. It starts the driver standings list as a new
	        // activity on top, the same target as the standings button.
	        Button btnStandingsDriverBack = (Button) findViewById(R.id.btnStandingsDriverBack);
	        btnStandingsDriverBack
	            .setOnClickListener(new View.OnClickListener() {
	          	@Override
	          	public void onClick(View v) {
	         		try{
	         			showDialog();
	         			Intent inty = new Intent(
	         					v.getContext(), F1StandingsDriverMain.class);
	         			startActivity(inty);
	         		}catch(Exception e){
	         			Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
	         		}
	        	}
	         });
	        
	        Button moreButton =(Button) findViewById(R.id.moreButton);
	        moreButton.setOnClickListener(new View.OnClickListener() {
	          	@Override
	          	public void onClick(View v) {
	          		try{
	          			showDialog();
					Intent i= new Intent(v.getContext(), F1MoreMain.class);
					startActivity(i);
	          		}catch(Exception e){
	          			Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
	          		}
	         }
	      });
	    
	    }
	    
		    /**
		     * Sets the header flag from the country name, then lets a fixed set of driver ids
		     * override it. The checks are independent ifs, not else-if, so a later match
		     * overwrites an earlier one, and every id check comes after every country check. For
		     * example, country "Spain" with driverId "2685" first sets the Spain flag, then the id
		     * check replaces it with the Japan flag. A name and id that match nothing leave the
		     * layout's default image. Both countryName and the driverId field must be non-null.
		     */
		    public void getCountryFlag(ImageView imgFlag, String countryName) {
	
			  // Locale.ENGLISH makes the lowercasing independent of the device locale, so "ITALY"
			  // becomes "italy" even under a Turkish default locale with its dotless i.
			  String lowerCountryText = countryName.toLowerCase(Locale.ENGLISH);
			  
		        // Only the exact name "england" maps to the Britain flag; no other spelling of
		        // that country is matched.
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
		        
		        if (lowerCountryText.equals("china")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_china));
		  	  }
		        
		        if (lowerCountryText.equals("belgium")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_belguim));
		  	  }
		        
		        if (lowerCountryText.equals("bahrain")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_bahrain));
		  	  }
		        
		        // The match is on the full lowercased name including spaces, so "United Arab
		        // Emirates" matches but a shortened form does not.
		        if (lowerCountryText.equals("united arab emirates")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_abudhabi));
		  	  }
		  		         
		        /*
                 * Images for the countries India and Russia
                 */
                if (lowerCountryText.equals("india")) {
                    // India and Russia use drawables without the big_flag prefix, while the id
                    // overrides use big_flag_india and big_flag_russia. Which image appears
                    // therefore depends on whether an id check also matches.
                    imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.india));
              }
                
                if (lowerCountryText.equals("russia")) {
                    imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.russia));
              }

                // Per-driver overrides of the flag chosen from the country name
                if (driverId.equals("2685")) {
		            // Ids are compared as exact strings, so "0299" or " 299" would not match
		            // "299".
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_japan));
		  	    }
		        
		        if (driverId.equals("299") || driverId.equals("226") || driverId.equals("2594")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_spain));
		  	    }
		        
		        // A driver listed in more than one id group would end on the last group's flag,
		        // since each group is checked in turn.
		        if (driverId.equals("400") || driverId.equals("234") || driverId.equals("2711") || driverId.equals("2712")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_brazil));
		  	    }
		        
		        if (driverId.equals("245") || driverId.equals("1466")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.flag_big_britain));
		  	  }
		        
		        if (driverId.equals("1393") || driverId.equals("1501") || driverId.equals("233") || driverId.equals("1468") || driverId.equals("2710") || driverId.equals("1263")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_germany));
		  	  }
		        
		        if (driverId.equals("1434")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_poland));
		  	  }
		        
		        if (driverId.equals("236") || driverId.equals("1333")){
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_italy));
		  	  }
		        
		        if (driverId.equals("401")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_australia));
		  	  }
		        
		        if (driverId.equals("1467")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_finland));
		  	  }
		        
		        if (driverId.equals("2730")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_india));
		  	  }
		       
		        if (driverId.equals("1629")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_swiss));
		  	  }
		       
		        if (driverId.equals("2717")) {
		            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_russia));
		  	  }
		  
		    }	    
		
		    /**
		     * Sets the portrait from the last name alone, lowercased with Locale.ENGLISH. Every if
		     * is checked, but since all the names differ, at most one matches. A null
		     * driverLastName throws before any check.
		     */
		    public void getDriverImage(ImageView imgDriver, String driverLastName) {

		        
		        // Multi-word names such as "di grassi" and "de la rosa" must match exactly,
		        // including the spaces. An unmatched name leaves the layout's default image.
		        String lowerLastName = driverLastName.toLowerCase(Locale.ENGLISH);
		        
		        if (lowerLastName.equals("webber")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_webber));
		  	  }
		        
		        if (lowerLastName.equals("vettel")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_vettel));
		  	  }

		        if (lowerLastName.equals("trulli")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_trulli));
		  	  }

		        if (lowerLastName.equals("sutil")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_sutil));
		  	  }

		        if (lowerLastName.equals("senna")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_senna));
		  	  }

		        if (lowerLastName.equals("schumacher")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_schumacher));
		  	  }

		        if (lowerLastName.equals("rosberg")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_rosberg));
		  	  }

		        if (lowerLastName.equals("raikkonen")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_raikkonen));
		  	  }

		        if (lowerLastName.equals("petrov")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_petrov));
		  	  }

		        if (lowerLastName.equals("nakajima")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_nakajima));
		  	  }

		        if (lowerLastName.equals("massa")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_massa));
		  	  }

		        if (lowerLastName.equals("maria lopez")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_maria_lopez));
		  	  }

		        if (lowerLastName.equals("liuzzi")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_liuzzi));
		  	  }

		        if (lowerLastName.equals("kubica")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_kubica));
		  	  }

		        if (lowerLastName.equals("kovalainen")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_kovalainen));
		  	  }

		        if (lowerLastName.equals("kobayashi")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_kobayashi));
		  	  }

		        if (lowerLastName.equals("hulkenberg")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_hulkenberg));
		  	  }

		        if (lowerLastName.equals("heidfeld")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_heidfeld));
		  	  }

		        if (lowerLastName.equals("hamilton")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_hamilton));
		  	  }

		        if (lowerLastName.equals("grosjean")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_grosjean));
		  	  }

		        if (lowerLastName.equals("glock")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_glock));
		  	  }

		        if (lowerLastName.equals("fisichella")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_fisichella));
		  	  }

		        if (lowerLastName.equals("di grassi")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_di_grassi));
		  	  }

		        if (lowerLastName.equals("button")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_button));
		  	  }

		        if (lowerLastName.equals("buemi")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_buemi));
		  	  }

		        if (lowerLastName.equals("bourdais")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_bourdais));
		  	  }

		        if (lowerLastName.equals("barrichello")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_barrichello));
		  	  }

		        if (lowerLastName.equals("badoer")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_badoer));
		  	  }

		        if (lowerLastName.equals("alonso")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_alonso));
		  	  }

		        if (lowerLastName.equals("alguersuari")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_alguersuari));
		  	  }

		        if (lowerLastName.equals("chandhok")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_chandhok));
		  	  }

		        if (lowerLastName.equals("de la rosa")) {
		            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_de_la_rosa));
		  	  }
		  
		    }	
		    
		    /**
		     * Adapter for the profile list. It holds no data of its own and reads the activity's
		     * f1SportsData and mInflater directly, so it must only be attached after the request
		     * has ended, as onPostExecute does.
		     */
		    private class MyListAdapter  extends BaseAdapter{
			     
		        /**
		         * The context argument is not used; rows are inflated with the activity's
		         * mInflater.
		         */
		        public MyListAdapter(Context context){
		        }
		
/*
 * This method returns number of items to be populated in list view.
 */
        @Override
        public int getCount() {
           // Exactly one row is shown, and that row carries the whole profile, or none when it
           // could not be loaded. getView is therefore only ever called with position 0.
           return f1SportsData == null ? 0 : 1;
        }
	
	        /*
	         * This method returns Object of list view at position.
	         */
        @Override
        public Object getItem(int position) {
        	// Returns the boxed position rather than a data object, since the single row has no
        	// separate item; the only row gives Integer 0.
        	return position;
        }
	
	        /*
	         * This method returns ID of list view at position.
	         */
        @Override
        public long getItemId(int position) {
           // The position doubles as the id, and with at most one row it is 0.
           return position;
        }
	
        /**
         * Holds the row bound by the latest getView call and is overwritten on each call, so it is
         * only meaningful during that call.
         */
        ViewHolder viewHolder;
	        
	        /*
	         * This method populate list view items.
	         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

           // A ViewHolder keeps references to children views to avoid unnecessary calls
           // to findViewById() on each row.
           if (convertView == null) {
              // Passing null as the parent inflates the row without attaching it, because the list
              // adds the returned view itself. The row is created once and later comes back
              // through convertView.
              convertView = mInflater.inflate(R.layout.list_f1_standings_driver_profile, null);

              // Creates a ViewHolder and store references to the children views
              // we want to bind data to.
              viewHolder = new ViewHolder();
              viewHolder.txtNameAnswer 				= (TextView) convertView.findViewById(R.id.txtNameAnswer);
              viewHolder.txtDobAnswer 				= (TextView) convertView.findViewById(R.id.txtDobAnswer);
              viewHolder.txtBirthCityAnswer 	= (TextView) convertView.findViewById(R.id.txtBirthCityAnswer);
              viewHolder.txtBirthStateAnswer 	= (TextView) convertView.findViewById(R.id.txtBirthStateAnswer);
              viewHolder.txtBirthCountryAnswer      = (TextView) convertView.findViewById(R.id.txtBirthCountryAnswer);
              viewHolder.txtFirstYearAnswer          = (TextView) convertView.findViewById(R.id.txtFirstYearAnswer);
              viewHolder.txtLastYearAnswer          = (TextView) convertView.findViewById(R.id.txtLastYearAnswer);
              viewHolder.txtHeightAnswer      = (TextView) convertView.findViewById(R.id.txtHeightAnswer);
              viewHolder.txtWeightAnswer          = (TextView) convertView.findViewById(R.id.txtWeightAnswer);
              viewHolder.txtCarAnswer          = (TextView) convertView.findViewById(R.id.txtCarAnswer);

              // Storing the holder as the view's tag lets a recycled convertView get its text
              // views back through getTag instead of findViewById.
              convertView.setTag(viewHolder);
           } else {
              // Get the ViewHolder back to get fast access to the TextViews.
              viewHolder = (ViewHolder) convertView.getTag();
           }

            // f1SportsData is non-null here because getCount returns 0 otherwise, so getView is
            // not called. getF1DriverProfile must return a profile, since each line dereferences
            // it. Each value is prefixed with two spaces for indentation.
            viewHolder.txtNameAnswer.setText("  " + f1SportsData.getF1DriverProfile().getFirstName() + " " + f1SportsData.getF1DriverProfile().getLastName());
            viewHolder.txtDobAnswer.setText("  " + f1SportsData.getF1DriverProfile().getBirthDate());
        	viewHolder.txtBirthCityAnswer.setText("  " + f1SportsData.getF1DriverProfile().getBirthCity());
        	// An empty birth state shows "--" instead of a blank. Calling equals on the value
        	// needs it non-null, so a missing state must arrive as "" rather than null.
        	if(f1SportsData.getF1DriverProfile().getBirthState().equals("")){
        		viewHolder.txtBirthStateAnswer.setText("  " + "--");
        	}
        	else{
        		viewHolder.txtBirthStateAnswer.setText("  " + f1SportsData.getF1DriverProfile().getBirthState());
        	}
        	viewHolder.txtBirthCountryAnswer.setText("  " + f1SportsData.getF1DriverProfile().getBirthCountry());
        	viewHolder.txtFirstYearAnswer.setText("  " + f1SportsData.getF1DriverProfile().getYear1());
        	viewHolder.txtLastYearAnswer.setText("  " + f1SportsData.getF1DriverProfile().getYearLast());
        	// Metric and imperial values are joined with " / ", so heightCM 180 and heightInches
        	// 71 give "  180 / 71". The weight line below uses the same form with kilograms first.
        	viewHolder.txtHeightAnswer.setText("  " + f1SportsData.getF1DriverProfile().getHeightCM() + " / " + f1SportsData.getF1DriverProfile().getHeightInches());
        	viewHolder.txtWeightAnswer.setText("  " + f1SportsData.getF1DriverProfile().getWeightKG() + " / " + f1SportsData.getF1DriverProfile().getWeightPounds());
        	viewHolder.txtCarAnswer.setText("  " + f1SportsData.getF1DriverProfile().getCar());
           
        // The same view is returned whether it is new or recycled. Its texts are rebound on each
        // call, so a recycled row never shows a previous profile.
        return convertView;

        
        }
        
     }
     
	      /**
	       * Holds the text views of one list row.
	       */
     static class ViewHolder {
    	/**
    	 * Being static, a holder keeps no reference to the activity. Each field points at one
    	 * answer TextView in the row layout and is looked up once, when the row is inflated.
    	 */
    	TextView txtNameAnswer;
    	TextView txtDobAnswer;
    	TextView txtBirthCityAnswer;
    	TextView txtBirthStateAnswer;
    	TextView txtBirthCountryAnswer;
    	TextView txtFirstYearAnswer;
    	TextView txtLastYearAnswer;
    	TextView txtHeightAnswer;
    	TextView txtWeightAnswer;
    	TextView txtCarAnswer;
     }		    

	    
}
