/*
 * Runs a splash screen that loads six data sets from remote JSON services before opening the
 * track-country screen. A three-second CountDownTimer drives it: each tick starts a background
 * round that retries only the fetches whose static field is still null. The finish waits for any
 * running round, then opens the next screen if all six arrived, or else shows an alert whose
 * button closes this screen. Results live in public static fields with static accessors, so other
 * screens can read them after this one ends. onDestroy stops the timer, the pending round and the
 * dialog together.
 */
package com.fenvario.f12010.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.fenvario.android.core.JsonRequestParam;
import com.fenvario.android.core.manager.JsonObjectManager;
import com.fenvario.android.messageobjects.F1CountDownInfo;
import com.fenvario.android.messageobjects.F1DataParam;
import com.fenvario.android.messageobjects.F1SportsData;
import com.fenvario.android.messageobjects.RssDataParam;
import com.fenvario.android.messageobjects.RssNews;
import com.fenvario.android.messageobjects.ServiceMessage;
import com.fenvario.f12010.R;
import com.fenvario.f12010.manager.PropertyManager;

public class F1BootUp extends Activity {
    
	public static final String TAG = "AndroidF12010";
	/**
	 * Built in onCreate and used by onPostExecute after the countdown ends.
	 */
	private static Intent nextIntent=null;
	/**
	 * Each of these six fields stays null until its fetch succeeds; a null is what makes the next
	 * round retry it, and all six being non-null is the condition for moving on.
	 */
	public static F1SportsData f1SportsData_trackCountries = null;
	public static F1SportsData f1SportsData_StandingDriver = null;
	public static F1SportsData f1SportsData_StandingTeam = null;
	public static F1CountDownInfo f1CountDownInfo = null;
	public static RssNews rssNews1 = null;
	public static RssNews rssNews2 = null;
	/**
	 * Shared by all six retrieve methods, each of which overwrites it; this works because a round
	 * calls them one after another on a single thread.
	 */
	public static JsonRequestParam param = null;
	ProgressDialog myProgressDialog =null;
	MyCount counter = null;
	/** The round of fetches that runs off the main thread, or after the countdown the wait for it. */
	private AsyncTask<Void, Void, Void> loader = null;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bootup);
        //Create an Intent that will start the F1TrackCountry-Activity.        
        nextIntent = new Intent(this, F1TrackCountryMain.class);
        //countdown 3 seconds
        counter =new MyCount(3000,1000);
	    counter.start();

    }

    /** The countdown and the wait for the fetches end with the screen, and so does the dialog. */
    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks and the onFinish that would open the next
        // screen after this one is gone.
        counter.cancel();
        // cancel(false) lets a running fetch end but keeps onPostExecute from running, so a
        // destroyed screen never starts the next one or shows the alert.
        if (loader != null) loader.cancel(false);
        if (myProgressDialog != null) myProgressDialog.dismiss();
        super.onDestroy();
    }
    
    public void showDialog(){         
	    myProgressDialog = ProgressDialog.show(this,"", "Loading...",true); 
	    myProgressDialog.show();
    }
    
    /**
     * Reached when at least one field is still null after the wait; pressing OK ends this
     * activity.
     */
    public void goTerminate() {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Alert");
		alertDialog.setMessage("Internet connection is required to run this app");
		alertDialog.setNeutralButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
		alertDialog.show();
	}

    /**
     * Requests the track-country feed from the news server; any failure, including an empty
     * parameter list or a reply of another type, is caught and logged, which leaves the field null
     * for the next round.
     */
    public void retrieveF1TrackCountries() {
	    param = new JsonRequestParam();
		param.setServerURL(PropertyManager.getF1NewsServerURL());
		param.setServiceName("f1DataContainerService");
		param.setMethodName("requestF1FeedContent");
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");

		F1DataParam f1DataParam = new F1DataParam();
		f1DataParam.setClazz(F1DataParam.class.getSimpleName());
		f1DataParam.setRefKey("F1TrackCountry");
		param.setParamMessage(f1DataParam);	
		
		try {
			ServiceMessage sm = JsonObjectManager
					.getServiceMessage(param);	
		    f1SportsData_trackCountries = (F1SportsData)sm.getParameters().get(0); 
		} catch (Exception e) {
			Log.i(TAG, "fail json ");
		} 
	}
    
    public void retrieveF1CountDown() {
    	param = new JsonRequestParam();
		// Unlike the other five fetches, this one goes to the live server.
		param.setServerURL(PropertyManager.getF1LiveServerURL());
		param.setServiceName("f1DataContainerService");
		param.setMethodName("requestF1FeedContent");
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");

		F1DataParam f1DataParam = new F1DataParam();
		f1DataParam.setClazz(F1DataParam.class.getSimpleName());
		f1DataParam.setRefKey("F1CountDownInfo");
		param.setParamMessage(f1DataParam);	
		
		try {
			ServiceMessage sm = JsonObjectManager
					.getServiceMessage(param);	
			
			// A reply whose first parameter is not an F1CountDownInfo throws ClassCastException,
			// which the catch below turns into a retry on a later round.
			f1CountDownInfo = (F1CountDownInfo)sm.getParameters().get(0); 

		} catch (Exception e) {
			Log.i(TAG, "fail json ");
		}
    
	}
    
    public void retrieveF1StandingDriver() {
    	param = new JsonRequestParam();
		param.setServerURL(PropertyManager.getF1NewsServerURL());
		param.setServiceName("f1DataContainerService");
		param.setMethodName("requestF1FeedContent");
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");

		F1DataParam f1DataParam = new F1DataParam();
		f1DataParam.setClazz(F1DataParam.class.getSimpleName());
		f1DataParam.setRefKey("F1StandingDriver");
		param.setParamMessage(f1DataParam);	
		
		try {
			ServiceMessage sm = JsonObjectManager
					.getServiceMessage(param);			
		    f1SportsData_StandingDriver = (F1SportsData)sm.getParameters().get(0); 
		} catch (Exception e) {
			Log.i(TAG, "fail json ");
		} 
    }
    
    public void retrieveF1StandingTeam() {
    	param = new JsonRequestParam();
		param.setServerURL(PropertyManager.getF1NewsServerURL());
		param.setServiceName("f1DataContainerService");
		param.setMethodName("requestF1FeedContent");
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");

		F1DataParam f1DataParam = new F1DataParam();
		f1DataParam.setClazz(F1DataParam.class.getSimpleName());
		f1DataParam.setRefKey("F1StandingTeam");
		param.setParamMessage(f1DataParam);	
		
		try {
			ServiceMessage sm = JsonObjectManager
					.getServiceMessage(param);			
		    f1SportsData_StandingTeam = (F1SportsData)sm.getParameters().get(0); 
		} catch (Exception e) {
			Log.i(TAG, "fail json ");
		} 
    }
    
    /**
     * Both news fetches call the same RSS service and differ only in newsType; this one fills
     * rssNews1 and the other fills rssNews2.
     */
    public void retrieveF1NewsCrash() {
    	param = new JsonRequestParam();
		param.setServerURL(PropertyManager.getF1NewsServerURL());
		param.setServiceName("rssDataContainerService");
		param.setMethodName("requestRssNewsIndex");
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");

		RssDataParam rssDataParam = new RssDataParam();
		rssDataParam.setClazz("RssDataParam");
		rssDataParam.setDataType("RssNews");
		rssDataParam.setNewsType("RSS_CRASH_NET");
		param.setParamMessage(rssDataParam);
		
		try {
			ServiceMessage sm = JsonObjectManager
					.getServiceMessage(param);	
			rssNews1 = (RssNews)sm.getParameters().get(0); 
		} catch (Exception e) {
			Log.i(TAG, "fail json ");
		} 
	}
    
    public void retrieveF1NewsPlant() {
    	param = new JsonRequestParam();
		param.setServerURL(PropertyManager.getF1NewsServerURL());
		param.setServiceName("rssDataContainerService");
		param.setMethodName("requestRssNewsIndex");
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");

		RssDataParam rssDataParam = new RssDataParam();
		rssDataParam.setClazz("RssDataParam");
		rssDataParam.setDataType("RssNews");
		rssDataParam.setNewsType("RSS_PLANETF1_NET");
		param.setParamMessage(rssDataParam);
		
		try {
			ServiceMessage sm = JsonObjectManager
					.getServiceMessage(param);	
			rssNews2 = (RssNews)sm.getParameters().get(0); 
		} catch (Exception e) {
			Log.i(TAG, "fail json ");
		} 
	}
    
    public static F1SportsData getF1SportsData_trackCountries() {
		return f1SportsData_trackCountries;
	}

	public static void setF1SportsData_trackCountries(
			F1SportsData sportsData_trackCountries) {
		f1SportsData_trackCountries = sportsData_trackCountries;
	}

	public static F1SportsData getF1SportsData_StandingDriver() {
		return f1SportsData_StandingDriver;
	}

	public static void setF1SportsData_StandingDriver(
			F1SportsData sportsData_StandingDriver) {
		f1SportsData_StandingDriver = sportsData_StandingDriver;
	}

	public static F1SportsData getF1SportsData_StandingTeam() {
		return f1SportsData_StandingTeam;
	}

	public static void setF1SportsData_StandingTeam(
			F1SportsData sportsData_StandingTeam) {
		f1SportsData_StandingTeam = sportsData_StandingTeam;
	}

	public static F1CountDownInfo getF1CountDownInfo() {
		return f1CountDownInfo;
	}

	public static void setF1CountDownInfo(F1CountDownInfo countDownInfo) {
		f1CountDownInfo = countDownInfo;
	}

	public static RssNews getRssNews1() {
		return rssNews1;
	}

	public static void setRssNews1(RssNews rssNews1) {
		F1BootUp.rssNews1 = rssNews1;
	}

	public static RssNews getRssNews2() {
		return rssNews2;
	}

	public static void setRssNews2(RssNews rssNews2) {
		F1BootUp.rssNews2 = rssNews2;
	}

	/**
	 * An inner class, so its callbacks reach the activity's fields and methods; CountDownTimer
	 * calls onTick and onFinish on the thread that created it, here the main thread.
	 */
	public class MyCount extends CountDownTimer
	 {
	      public MyCount(long millisInFuture, long countDownInterval)
	      {
	           super(millisInFuture, countDownInterval);
	      }
	
	    @Override
	     public void onFinish()
	     {
	         // The dialog covers the wait, which can last as long as the slowest remaining fetch.
	         showDialog();
	         // The outcome waits for a round of fetches still running.
	         final AsyncTask<Void, Void, Void> round = loader;
	         loader = new AsyncTask<Void, Void, Void>() {
	             protected Void doInBackground(Void... none) {
	                 try {
	                     // get() blocks this background thread rather than the main thread until
	                     // the round ends; a cancelled or failed round throws, and that is only
	                     // logged.
	                     if (round != null) round.get();
	                 } catch (Exception e) {
	                     Log.i(TAG, "Failed to wait for the fetches " + e.getMessage());
	                 }
	                 return null;
	             }

	             protected void onPostExecute(Void none) {
	                 // Runs on the main thread once the wait is over and checks the shared static
	                 // fields directly.
	                 if(f1SportsData_trackCountries != null && 
	                		 f1CountDownInfo != null &&
	                		 f1SportsData_StandingDriver != null &&
	                		 f1SportsData_StandingTeam != null &&
	                		 rssNews1 != null &&
	                		 rssNews2 != null    ){
	                 
	                     startActivity(nextIntent);
	                     // Back from the calendar leaves the app instead of returning here.
	                     finish();
	                 } else {
	                	 goTerminate();
	                 }
	             }
	         }.execute();
	     }
	
	    @Override
	     public void onTick(long millisUntilFinished)
	     {
	    	
	   		// The fetches run off the main thread, one round at a time. A tick while a round is
	   		// still running starts none, so a slow round leaves fewer retries before onFinish.
	   		if (loader != null && loader.getStatus() != AsyncTask.Status.FINISHED) return;
	   		// Only one round exists at a time, and the null check before each step means values
	   		// already loaded are never fetched again.
	   		loader = new AsyncTask<Void, Void, Void>() {
	   			protected Void doInBackground(Void... none) {
	   				// A failed fetch leaves its field null while the later ones are still tried,
	   				// since each retrieve method catches its own exceptions.
	   				if(f1SportsData_trackCountries == null) retrieveF1TrackCountries();
	   				if(f1CountDownInfo == null) retrieveF1CountDown();
	   				if(f1SportsData_StandingDriver == null) retrieveF1StandingDriver();
	   				if(f1SportsData_StandingTeam == null) retrieveF1StandingTeam();
	   				if(rssNews1 == null) retrieveF1NewsCrash();
	   				if(rssNews2 == null) retrieveF1NewsPlant();
	   				return null;
	   			}
	   		}.execute();
	     }
 }
}
