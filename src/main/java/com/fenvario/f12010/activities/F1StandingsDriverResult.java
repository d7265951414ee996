/*
 * Shows one driver's race-by-race results. onCreate reads the driver's id, names and country from
 * the intent extras and draws the header: flag, portrait and name. It then starts a background
 * request whose result lands in the activity field f1DriverResult, which MyListAdapter reads
 * directly to fill the list once the request ends. Each navigation button shows a loading dialog
 * before starting another screen, and onResume and onDestroy dismiss it. The profile, statistics
 * and career buttons pass on the same four extras this screen received.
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
import com.fenvario.android.messageobjects.F1DriverResult;
import com.fenvario.android.messageobjects.F1DriverTrackResult;
import com.fenvario.android.messageobjects.ServiceMessage;
import com.fenvario.f12010.manager.PropertyManager;

import java.util.Locale;

/**
 * The starting intent must carry extras, because onCreate reads the bundle without a null check.
 * CountryName and DriverLastName must be non-null, since the header lookups lower-case them.
 * DriverId must be non-null because the flag lookup compares it with equals.
 */
public class F1StandingsDriverResult extends Activity {
    
    /**
     * Log tag used by every Log.i call in this screen, both for the failed request and for failed
     * screen launches.
     */
    private static final String TAG = "AndroidF12010";	
    
    /**
     * Found in onCreate after setContentView; the background task's onPostExecute later gives it
     * its adapter.
     */
    private ListView listView;
    /**
     * Row inflater created in onCreate and used by MyListAdapter.getView. It already exists when
     * the first row is drawn, because the adapter is only set after onCreate has returned.
     */
    private LayoutInflater mInflater;
    /**
     * This screen's request, built on each onCreate.
     */
    private JsonRequestParam param = null;
    /**
     * This screen's driver's results, null until they are loaded or when the request fails. Read
     * directly by MyListAdapter, so the adapter needs no copy of the data.
     */
    private F1DriverResult f1DriverResult = null;
    /**
     * Copied from the intent extras in onCreate and passed on unchanged to the profile, statistics
     * and career screens. driverId also keys the server request and the flag lookup.
     */
    private String driverId, driverFirstName, driverLastName, countryName;
    
   
      /**
       * The task is started before setContentView, yet onPostExecute is delivered on the main
       * thread. It cannot run until this method has returned, so listView has been found by the
       * time the adapter is set.
       */
      @Override
      public void onCreate(Bundle savedInstanceState)
      {
        // Get the extras (arguments) passed into the activity
        Bundle bundle = getIntent().getExtras();
    
        // Extract the datafrom the bundle
        driverId = bundle.getString("DriverId");
        // A missing extra gives null here, and a null name or country later makes the header
        // lookups throw.
        driverFirstName = bundle.getString("DriverFirstName");
        driverLastName = bundle.getString("DriverLastName");
        countryName = bundle.getString("CountryName");
         
        
        ///////////////////////////////////////////////////////////////////////
        // Request the driver results from the server
        ///////////////////////////////////////////////////////////////////////
        param = new JsonRequestParam();
        // The server URL comes from PropertyManager, while the service and method names are fixed
        // strings that select the remote call.
        param.setServerURL(PropertyManager.getF1NewsServerURL());
        param.setServiceName("f1DataContainerService");  
        param.setMethodName("requestF1DriverDataContent"); 
        param.setClientMOPackageName("com.fenvario.android.messageobjects.");
        
        // The parameter message names its own class through setClazz and asks for the
        // F1DriverResult data type for this one driverId.
        F1DataParam f1DataParam = new F1DataParam();
        f1DataParam.setClazz(F1DataParam.class.getSimpleName());
        f1DataParam.setDataType("F1DriverResult");
        f1DataParam.setDriverId(driverId);
        
        param.setParamMessage(f1DataParam);
        
        // The request runs off the main thread, and the list gets its adapter once it has ended.
        new AsyncTask<Void, Void, Void>() {
        	// Runs on a worker thread and writes f1DriverResult. The main thread reads that field
        	// only from onPostExecute onward, and AsyncTask makes the write visible there.
        	protected Void doInBackground(Void... none) {
		        try{
		            ServiceMessage sm = JsonObjectManager.getServiceMessage(param);
		            // Takes the first parameter of the reply as the driver result. An empty
		            // parameter list, a null reply or a result of another type throws into the
		            // catch below, so the field stays null.
		            f1DriverResult = (F1DriverResult)sm.getParameters().get(0);
		        }catch(Exception ex){
		            // On failure f1DriverResult stays null, and getCount shows an empty list.
		            Log.i(TAG, "Failed to request json " + ex.getMessage());
		        }
        		return null;
        	}

        	// Sets the adapter even after a failure, so the list shows zero rows instead of being
        	// left with no adapter at all.
        	protected void onPostExecute(Void none) {
        		listView.setAdapter(new MyListAdapter(F1StandingsDriverResult.this));
        	}
        }.execute();
         
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_f1_standings_driver_result);
        
        // Created once here and reused for every row the adapter inflates.
        mInflater = LayoutInflater.from(this); 
        listView = (ListView) findViewById(R.id.standingsDriverResultList);
        listView.setItemsCanFocus(true);
        
        ImageView imgFlag = (ImageView)findViewById(R.id.imgDriverFlag);
        ImageView imgDriver = (ImageView)findViewById(R.id.imgDriver);
        TextView  txtName = (TextView)findViewById(R.id.txtDriverName);
        
        // Both lookups read the extras, so a null countryName or driverLastName throws at this
        // point, before any button is wired.
        getCountryFlag(imgFlag,countryName);
        getDriverImage(imgDriver,driverLastName);
        // The leading spaces pad the name inside its TextView; with first name X and last name Y
        // the text becomes three spaces, then "X Y".
        txtName.setText("   " + driverFirstName + " " + driverLastName);
                
        // Listeners are wired after setContentView, because every findViewById inside needs the
        // inflated layout.
        buttonClickListener();
  }
      
      /**
       * Holds the latest loading dialog so onResume and onDestroy can dismiss it. It stays null
       * until a navigation button is pressed.
       */
      ProgressDialog myProgressDialog = null; 
      /**
       * Shows an indeterminate "Loading..." dialog with an empty title over this screen and keeps
       * it in myProgressDialog.
       */
      public void showDialog() {
          myProgressDialog = ProgressDialog.show(F1StandingsDriverResult.this, "","Loading...", true);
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
  * Wires each navigation button. Every handler shows the loading dialog first and then starts its
  * target screen. An exception from either step is logged instead of escaping the click.
  */
 public void buttonClickListener() {
        
        // Calendar Button
        Button calendarButton = (Button) findViewById(R.id.calenderButton);
        calendarButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              try{
                  
                  showDialog();
                  // Starts the calendar screen without extras.
                  Intent inty = new Intent(v.getContext(), F1TrackCountryMain.class);
                  startActivity(inty);
                 
              }catch(Exception e){
                  Log.i(TAG, "Failed to launch calendar Activity " + e.getMessage());
              }
            }
          });
        
        // News Button
        Button newsButton = (Button) findViewById(R.id.newsButton);
        newsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              try{
                
                  showDialog();
                  // Starts the news screen without extras.
                  Intent inty = new Intent(v.getContext(), F1NewsMain.class);
                  startActivity(inty);
                 
              }catch(Exception e){
                  Log.i(TAG, "Failed to launch news Activity " + e.getMessage());
              }
            }
          });
        
        // Standings Button
        Button standingsButton = (Button) findViewById(R.id.standingsButton);
        standingsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              try{
            	  
            	  showDialog();
                  // The standings button opens F1StandingsDriverMain, the same screen the back
                  // button opens.
                  Intent inty = new Intent(v.getContext(), F1StandingsDriverMain.class);
                  startActivity(inty);
                 
              }catch(Exception e){
                  Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
              }
            }
          });
        
        // Profile Button
        Button profileButton = (Button) findViewById(R.id.profileButton);
        profileButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              try{
            	  
            	  showDialog();
                  Intent inty = new Intent(v.getContext(), F1StandingsDriverProfile.class);
                  
                  // The bundle uses the same four keys onCreate reads, carrying this screen's
                  // values on to the profile screen.
                  Bundle bundle = new Bundle();
                  bundle.putString("DriverId", driverId);
                  bundle.putString("DriverFirstName", driverFirstName);
                  bundle.putString("DriverLastName", driverLastName);
                  bundle.putString("CountryName", countryName);
                  inty.putExtras(bundle);
                   
                  startActivity(inty);
                 
              }catch(Exception e){
                  Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
              }
            }
          });
        
        // Statistics Button
        Button stastisticsButton = (Button) findViewById(R.id.stastisticsButton);
        stastisticsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              try{
            	  
            	  showDialog();
                  Intent inty = new Intent(v.getContext(), F1StandingsDriverStatistics.class);
                  
                  // Same four extras as the profile button, sent to the statistics screen.
                  Bundle bundle = new Bundle();
                  bundle.putString("DriverId", driverId);
                  bundle.putString("DriverFirstName", driverFirstName);
                  bundle.putString("DriverLastName", driverLastName);
                  bundle.putString("CountryName", countryName);
                  inty.putExtras(bundle);
                  
                  startActivity(inty);
                 
              }catch(Exception e){
                  Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
              }
            }
          });
        
        // Career Button
        Button careerButton = (Button) findViewById(R.id.careerButton);
        careerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              try{
            	  
            	  showDialog();
                  Intent inty = new Intent(v.getContext(), F1StandingsDriverCareer.class);
                  
                  // Same four extras again, sent to the career screen.
                  Bundle bundle = new Bundle();
                  bundle.putString("DriverId", driverId);
                  bundle.putString("DriverFirstName", driverFirstName);
                  bundle.putString("DriverLastName", driverLastName);
                  bundle.putString("CountryName", countryName);
                  inty.putExtras(bundle);
                  
                  startActivity(inty);
                 
              }catch(Exception e){
                  Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
              }
            }
          });
        
        // Back Standings Button
        Button btnStandingsDriverBack = (Button) findViewById(R.id.btnStandingsDriverBack);
        btnStandingsDriverBack.setOnClickListener(new View.OnClickListener(){
        	public void onClick(View v){
        		try{
        			
        			showDialog();
        			// Opens the standings screen with startActivity rather than calling finish(),
        			// the same call the standings button makes.
        			Intent inty = new Intent(v.getContext(), F1StandingsDriverMain.class);
        			startActivity(inty);
        		}catch(Exception e){
        			Log.i(TAG, "Failed to launch standings Activity " +e.getMessage());
        		 }
        		}
        		});
        
        // More Button
        Button moreButton = (Button) findViewById(R.id.moreButton);
        moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
              try{
            	  showDialog();
                  // Starts the more screen without extras.
                  Intent i = new Intent(v.getContext(), F1MoreMain.class);
                  startActivity(i);
                 
              }catch(Exception e){
                  Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
              }
            }
          });
 
    }     
 
    /**
     * Sets the header flag in two passes: first by the lower-cased country name, then by driverId.
     * Every test is a separate if, so the last match wins and a driverId match replaces the
     * country's flag. For example, country "italy" with an id listed in the Spain test ends with
     * Spain's flag. If nothing matches, the layout's own image stays.
     */
    public void getCountryFlag(ImageView imgFlag, String countryName){
    	String lowerCountryText = countryName.toLowerCase(Locale.ENGLISH);
    	
    	if(lowerCountryText.equals("england"))
            imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.flag_big_britain));
    	
    	if(lowerCountryText.equals("germany"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_germany));
    	
    	if(lowerCountryText.equals("brazil"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_brazil));
    	
    	if(lowerCountryText.equals("australia"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_australia));
    	
    	if(lowerCountryText.equals("finland"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_finland));
    	
    	if(lowerCountryText.equals("italy"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_italy));
    	
    	if(lowerCountryText.equals("spain"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_spain));
    	
    	if(lowerCountryText.equals("poland"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_poland));
    	
    	if(lowerCountryText.equals("switzerland"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_swiss));
    	
    	if(lowerCountryText.equals("japan"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_japan));
    	
    	if(lowerCountryText.equals("malaysia"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_malaysia));
    	
    	if(lowerCountryText.equals("turkey"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_turkey));
    	
    	if(lowerCountryText.equals("singapore"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_singapore));
    	
    	if(lowerCountryText.equals("monaco"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_monaco));
    	
    	if(lowerCountryText.equals("france"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_france));
    	
    	if(lowerCountryText.equals("hungary"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_hungary));
    	
    	if(lowerCountryText.equals("china"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_china));
    	
    	if(lowerCountryText.equals("belgium"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_belguim));
    	
    	if(lowerCountryText.equals("bahrain"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_bahrain));
    	
    	// A name with spaces matches only when it is written in full with single spaces; "United
    	// Arab Emirates" matches after lower-casing, "UAE" does not.
    	if(lowerCountryText.equals("united arab emirates"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_abudhabi));
    	
    	if(lowerCountryText.equals("india"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_india));
    	
    	if(lowerCountryText.equals("russia"))
    		imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_russia));
    	
    	
    	// DriverId
        if(driverId.equals("2685"))
        	imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_japan));
        
        // These id checks run after every country check, so a match overrides the flag set above.
        // Ids are compared as exact strings, with no trimming, and one id may appear in only one
        // group to give a single answer.
        if(driverId.equals("299")||driverId.equals("226")||driverId.equals("2594"))
        	imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_spain));
        
        if(driverId.equals("400")||driverId.equals("234")||driverId.equals("2711")||driverId.equals("2712"))
        	imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_brazil));
        
        if(driverId.equals("245")||driverId.equals("1466"))
        	imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.flag_big_britain));
        
        if(driverId.equals("1393")||driverId.equals("1501")||driverId.equals("233")||driverId.equals("1468")||driverId.equals("2710")||driverId.equals("1263"))
        	imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_germany));
        
        if(driverId.equals("1434"))
        	imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_poland));
        
        if(driverId.equals("236")||driverId.equals("1333"))
        	imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_italy));
        
        if(driverId.equals("401"))
        	imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_australia));
        
        if(driverId.equals("1467"))
        	imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_finland));
        
        if(driverId.equals("2730"))
        	imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.india));
        
        if(driverId.equals("1629"))
        	imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_swiss));
        
        if(driverId.equals("2717"))
        	imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.russia));
    }
    
    /**
     * Picks the portrait by the lower-cased last name. Names with several words match only with
     * their inner spaces. If nothing matches, the layout's image stays. driverLastName must be non-null.
     */
    public void getDriverImage(ImageView imgDriver, String driverLastName){
    	// Lower-casing with Locale.ENGLISH makes the match independent of case and of the device
    	// locale.
    	String lowerLastName = driverLastName.toLowerCase(Locale.ENGLISH);
    	
    	if(lowerLastName.equals("webber"))
            imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_webber));
    	
    	if(lowerLastName.equals("vettel"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_vettel));
    	
    	if(lowerLastName.equals("trulli"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_trulli));
    	
    	if(lowerLastName.equals("sutil"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_sutil));
    	
    	if(lowerLastName.equals("senna"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_senna));
    	
    	if(lowerLastName.equals("schumacher"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_schumacher));
    	
    	if(lowerLastName.equals("rosberg"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_rosberg));
    	
    	if(lowerLastName.equals("raikkonen"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_raikkonen));
    	
    	if(lowerLastName.equals("petrov"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_petrov));
    	
    	if(lowerLastName.equals("nakajima"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_nakajima));
    	
    	if(lowerLastName.equals("massa"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_massa));
    	
    	// Two-word names are compared as one string, with their single inner space.
    	if(lowerLastName.equals("maria lopez"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_maria_lopez));
    	
    	if(lowerLastName.equals("liuzzi"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_liuzzi));
    	
    	if(lowerLastName.equals("kubica"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_kubica));
    	
    	if(lowerLastName.equals("kovalainen"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_kovalainen));
    	
    	if(lowerLastName.equals("kobayashi"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_kobayashi));
    	
    	if(lowerLastName.equals("hulkenberg"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_hulkenberg));
    	
    	if(lowerLastName.equals("heidfeld"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_heidfeld));
    	
    	if(lowerLastName.equals("hamilton"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_hamilton));
    	
    	if(lowerLastName.equals("grosjean"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_grosjean));
    	
    	if(lowerLastName.equals("glock"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_glock));
    	
    	if(lowerLastName.equals("fisichella"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_fisichella));
    	
    	if(lowerLastName.equals("di grassi"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_di_grassi));
    	
    	if(lowerLastName.equals("button"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_button));
    	
    	if(lowerLastName.equals("buemi"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_buemi));
    	
    	if(lowerLastName.equals("bourdais"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_bourdais));
    	
    	if(lowerLastName.equals("barrichello"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_barrichello));
    	
    	if(lowerLastName.equals("badoer"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_badoer));
    	
    	if(lowerLastName.equals("alonso"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_alonso));
    	
    	if(lowerLastName.equals("alguersuari"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_alguersuari));
    	
    	if(lowerLastName.equals("chandhok"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_chandhok));
    	
    	// A three-word name: "De La Rosa" matches after lower-casing, but "DeLaRosa" does not.
    	if(lowerLastName.equals("de la rosa"))
    		imgDriver.setImageDrawable(getResources().getDrawable(R.drawable.driver_de_la_rosa));
    	
    }
    
      
// Result List Class //////////////////////////////////////////////////////////////////////////////     
    private class MyListAdapter extends BaseAdapter{
        /**
         * Reassigned on every getView call, either freshly built or taken from the recycled row's
         * tag, so it carries no state from one call to the next.
         */
        ViewHolder viewHolder;
    
        /**
         * Rows are inflated with the activity's mInflater, so nothing from this context is stored.
         */
        public MyListAdapter(Context c)
        {

        }

        /**
         * The row count is the number of track results. Returning zero while f1DriverResult is
         * null also keeps getView from being called before data exists or after a failed request.
         */
        public int getCount()
        {
        	// No results when the request failed
        	if (f1DriverResult == null)
        		return 0;
        	return f1DriverResult.getF1DriverTrackResults().size();     
        }

        /**
         * Returns the position boxed as an Integer, not the track result. Code that needs the data
         * must index getF1DriverTrackResults itself.
         */
        public Object getItem(int position)
        {
            return position; 
        }

        public long getItemId(int position)
        {
        	// The position doubles as the id, so ids stay stable only while the loaded list does
        	// not change.
        	return position;    
        }

        /**
         * Builds one row, recycling convertView when the list supplies it. A new row is inflated
         * once and its TextViews are cached in a ViewHolder tag, so reuse skips the eleven
         * findViewById lookups.
         */
        public View getView(int position, View convertView, ViewGroup parent)
        {
        	// Only called for positions below getCount, so f1DriverResult is non-null here and the
        	// index is in range.
        	F1DriverTrackResult f1DriverTrackResult = f1DriverResult.getF1DriverTrackResults().get(position);
            if (convertView == null) 
            {  
            	// Inflated with a null parent, so the row root's layout_ attributes are not
            	// applied against the ListView.
            	convertView = mInflater.inflate(R.layout.list_f1_standings_driver_result, null);
            	viewHolder = new ViewHolder();
            	viewHolder.txtCountryAnswer = (TextView) convertView.findViewById(R.id.txtCountryAnswer);
            	viewHolder.txtTrackNameAnswer = (TextView) convertView.findViewById(R.id.txtTrackNameAnswer);
            	viewHolder.txtRaceAnswer = (TextView) convertView.findViewById(R.id.txtRaceAnswer);
            	viewHolder.txtSeasonAnswer = (TextView) convertView.findViewById(R.id.txtSeasonAnswer);
            	viewHolder.txtScheduleAnswer = (TextView) convertView.findViewById(R.id.txtScheduleAnswer);
            	viewHolder.txtDistanceAnswer = (TextView) convertView.findViewById(R.id.txtDistanceAnswer);
            	viewHolder.txtStartPostAnswer = (TextView) convertView.findViewById(R.id.txtStartPostAnswer);
            	viewHolder.txtPlaceAnswer = (TextView) convertView.findViewById(R.id.txtPlaceAnswer);
            	viewHolder.txtFinishTimeAnswer = (TextView) convertView.findViewById(R.id.txtFinishTimeAnswer);
            	viewHolder.txtLapCompleteAnswer = (TextView) convertView.findViewById(R.id.txtLapCompleteAnswer);
            	viewHolder.txtTeamAnswer = (TextView) convertView.findViewById(R.id.txtTeamAnswer);
               
            	// The tag lets a recycled row hand back its holder in the else branch.
            	convertView.setTag(viewHolder);
            }else {
            	viewHolder = (ViewHolder) convertView.getTag();
            }
            
            // Every field gets two leading spaces; string concatenation turns a null object value
            // into the text "null" instead of throwing.
            viewHolder.txtCountryAnswer.setText("  " +f1DriverTrackResult.getTrackCountry());
            viewHolder.txtTrackNameAnswer.setText("  " +f1DriverTrackResult.getTrackName());
            viewHolder.txtRaceAnswer.setText("  " +f1DriverTrackResult.getRaceName());
            viewHolder.txtSeasonAnswer.setText("  " +f1DriverTrackResult.getSeason());
            // The schedule column shows the lap count.
            viewHolder.txtScheduleAnswer.setText("  " +f1DriverTrackResult.getLaps());
            // Distance shows kilometres, then miles, separated by one space; values printing as
            // 305 and 190 give "  305 190".
            viewHolder.txtDistanceAnswer.setText("  " +f1DriverTrackResult.getDistanceKM() + " " +  f1DriverTrackResult.getDistanceMiles());
            viewHolder.txtStartPostAnswer.setText("  " +f1DriverTrackResult.getStartingPosition());
            viewHolder.txtPlaceAnswer.setText("  " +f1DriverTrackResult.getRacePlace());
            viewHolder.txtFinishTimeAnswer.setText("  " +f1DriverTrackResult.getFinishingTime());
            viewHolder.txtLapCompleteAnswer.setText("  " +f1DriverTrackResult.getLapCompleted());
            // The team column shows the car make.
            viewHolder.txtTeamAnswer.setText("  " +f1DriverTrackResult.getCarMake());
    
            return convertView;
        }
    }
    
    /**
     * Caches one row's eleven TextViews, filled once per inflated row; it is static, so it holds
     * no reference to the activity.
     */
    static class ViewHolder {
    	TextView txtCountryAnswer;
    	TextView txtTrackNameAnswer;
    	TextView txtRaceAnswer;
    	TextView txtSeasonAnswer;
    	TextView txtScheduleAnswer;
    	TextView txtDistanceAnswer;
    	TextView txtStartPostAnswer;
    	TextView txtPlaceAnswer;
    	TextView txtFinishTimeAnswer;
    	TextView txtLapCompleteAnswer;
    	TextView txtTeamAnswer;
    }
 
// List View End /////////////////////////////////////////////////////////////////////////////////    
}
