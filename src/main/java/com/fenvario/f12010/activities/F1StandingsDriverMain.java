/*
 * Shows the driver standings as a scrolling list and offers buttons to the calendar, news, team
 * standings and more screens. The list adapter reads its rows from the standings data held by
 * F1BootUp each time it counts or binds a row, so that data must already be loaded when this
 * screen opens. Each row shows position, name, flag, team and points, and tapping the row's team
 * area opens the driver profile with the driver's id, names and country passed as extras. Every
 * navigation first shows the loading dialog, which onResume and onDestroy dismiss.
 */
package com.fenvario.f12010.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvario.android.core.JsonRequestParam;
import com.fenvario.android.messageobjects.F1StandingDriver;

import java.util.Locale;

public class F1StandingsDriverMain extends Activity
{
	/**
	 * Log tag used when a screen fails to launch from one of the buttons.
	 */
	private static final String TAG = "AndroidF12010";
	private static JsonRequestParam param = null;

	/**
	 * Holds the dialog from the most recent showDialog call, so onResume and onDestroy can dismiss
	 * it when it is not null.
	 */
	ProgressDialog myProgressDialog = null;

	private ListView listView;
	private LayoutInflater mInflater;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_f1_standings_driver);

		// The inflater must exist before the adapter is attached, because getView uses it to
		// inflate every new row.
		mInflater = LayoutInflater.from(this);

		listView = (ListView) findViewById(R.id.standingsDriverList);
		listView.setAdapter(new MyListAdapter(this));
		// Lets the clickable team layout inside each row take focus and clicks, rather than the
		// list row as a whole.
		listView.setItemsCanFocus(true);

		// Must run after setContentView, since the button lookups need the inflated layout.
		buttonClickListener();
	}

	/**
	 * The loading dialog is indeterminate and has no title.
	 */
	public void showDialog()
	{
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
	 * Each of the four listeners shows the loading dialog and then starts its screen; if starting
	 * throws, the message is logged at info level and the dialog stays up until onResume or
	 * onDestroy.
	 */
	public void buttonClickListener()
	{
		final Button calendarButton = (Button) findViewById(R.id.calenderButton);
		calendarButton.setOnClickListener(new View.OnClickListener()
		{			
			@Override
			public void onClick(View v)
			{
				try
				{
					// The dialog is shown before the new screen starts so it is visible while that
					// screen loads; it is cleared when the user returns here.
					showDialog();
					Intent i = new Intent(v.getContext(), F1TrackCountryMain.class);
                    startActivity(i);
				}
				catch (Exception e)
				{
					Log.i(TAG, "Failed to launch calendar Activity " + e.getMessage());
				}
			}
		});

		final Button newsButton = (Button) findViewById(R.id.newsButton);
		newsButton.setOnClickListener(new View.OnClickListener()
		{			
			@Override
			public void onClick(View v)
			{
				try
				{
					showDialog();
					Intent i = new Intent(v.getContext(), F1NewsMain.class);
                    startActivity(i);
				}
				catch (Exception e)
				{
					Log.i(TAG, "Failed to launch news Activity " + e.getMessage());
				}
			}
		});

		final Button standingsTeamButton = (Button) findViewById(R.id.standingsTeamButton);
		standingsTeamButton.setOnClickListener(new View.OnClickListener()
		{			
			@Override
			public void onClick(View v)
			{
				try
				{
					showDialog();
					Intent i = new Intent(v.getContext(), F1StandingsTeamMain.class);
					startActivity(i);
				}
				catch (Exception e)
				{
					Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
				}
			}
		});

		final Button moreButton = (Button) findViewById(R.id.moreButton);
		moreButton.setOnClickListener(new View.OnClickListener()
		{			
			@Override
			public void onClick(View v)
			{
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


	private class MyListAdapter extends BaseAdapter
	{
		/**
		 * Reassigned on every getView call, so it is only meaningful for the row currently being
		 * bound.
		 */
		ViewHolder viewHolder;

		public MyListAdapter(Context context)
		{

		}

		public int getCount()
		{
			// The row count is the size of the shared list at the moment of the call, so the list
			// grows or shrinks with that data.
			return F1BootUp.getF1SportsData_StandingDriver().getF1StandingDrivers().size();
		}

		public Object getItem(int position)
		{
			// Returns the position, not the driver; code that needs the driver reads it from the
			// shared list or from the row's team layout tag.
			return position;
		}

		public long getItemId(int position)
		{
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			// Reads the shared list on every bind, so getCount and getView must see the same list.
			final F1StandingDriver f1StandingDriver = F1BootUp.getF1SportsData_StandingDriver().getF1StandingDrivers().get(position);	

			// A new row is inflated and its child views looked up once, then kept in the view tag;
			// a recycled row reuses its holder and skips the lookups.
			if(convertView == null)
			{				
				convertView = mInflater.inflate(R.layout.list_f1_standings_driver, null);

				viewHolder = new ViewHolder();

				viewHolder.layoutTeam = (RelativeLayout) convertView.findViewById(R.id.layoutTeamInfo);
				viewHolder.txtPos = (TextView) convertView.findViewById(R.id.txtpos);				
				viewHolder.txtDriver = (TextView) convertView.findViewById(R.id.txtdriver);
				viewHolder.imageview = (ImageView)convertView.findViewById(R.id.imgCountry);
				viewHolder.txtTeam = (TextView) convertView.findViewById(R.id.txtteam);
				viewHolder.txtPts = (TextView) convertView.findViewById(R.id.txtpts);				

				convertView.setTag(viewHolder);

			}
			else
			{
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			// Only changes the flag when the country is recognised, so the text fields below are
			// set whatever the country is.
			getCountryFlag(f1StandingDriver.getCountry(), viewHolder);

			// The position gets two leading spaces as padding, so a position of 3 shows as "  3".
			viewHolder.txtPos.setText("  " + f1StandingDriver.getPos());			
			viewHolder.txtDriver.setText(f1StandingDriver.getFirstName() + " " + f1StandingDriver.getLastName());
			viewHolder.txtTeam.setText(f1StandingDriver.getTeamName());
			viewHolder.txtPts.setText(f1StandingDriver.getPoints());
			// The driver is stored on the layout itself, so the click handler reads the driver
			// currently bound to this recycled view rather than one captured earlier.
			viewHolder.layoutTeam.setTag(f1StandingDriver);
			viewHolder.layoutTeam.setOnClickListener(new View.OnClickListener() 
			{				
				@Override
				public void onClick(View arg0) 
				{
					showDialog();

					// The tag set during binding holds the driver for this row at click time.
					F1StandingDriver f1StandingDriver = (F1StandingDriver) arg0.getTag();

					Intent inty = new Intent(arg0.getContext(), F1StandingsDriverProfile.class);

					Bundle bundle = new Bundle();
					// The profile screen receives the driver's id, first name, last name and
					// country as strings under these four keys.
					bundle.putString("DriverId", f1StandingDriver.getDriverId());
					bundle.putString("DriverFirstName", f1StandingDriver.getFirstName());
					bundle.putString("DriverLastName", f1StandingDriver.getLastName());
					bundle.putString("CountryName", f1StandingDriver.getCountry());
					inty.putExtras(bundle);
					startActivity(inty);
				}
			});

			return convertView;
		}		
	}

	/**
	 * Matches the country name, ignoring case, against a fixed set of names and sets the matching
	 * flag drawable; for example "Germany" becomes "germany" and selects small_flag_germany. The
	 * name must not be null, since it is lowercased straight away. A name with no match leaves the
	 * image view as it was.
	 */
	public void getCountryFlag(String imageCountry, ViewHolder viewHolder)
	{
		// Lowercasing with the English locale keeps matching the same on every device, whatever
		// the device language.
		String lowerCountryText = imageCountry.toLowerCase(Locale.ENGLISH);

		if(lowerCountryText.equals("england"))		
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_britain));		

		if(lowerCountryText.equals("germany"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_germany));	

		if(lowerCountryText.equals("brazil"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_brazil));	

		if(lowerCountryText.equals("australia"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_australia));	

		if(lowerCountryText.equals("finland"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_finland));	

		if(lowerCountryText.equals("italy"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_italy));	

		if(lowerCountryText.equals("spain"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_spain));	

		if(lowerCountryText.equals("poland"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_poland));	

		if(lowerCountryText.equals("switzerland"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_swiss));	

		if(lowerCountryText.equals("japan"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_japan));	

		if(lowerCountryText.equals("malaysia"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_malaysia));	

		if(lowerCountryText.equals("turkey"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_turkey));	

		if(lowerCountryText.equals("spain"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_spain));	
		
		if(lowerCountryText.equals("singapore"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_singapore));	
		
		if(lowerCountryText.equals("monaco"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_monaco));	
		
		if(lowerCountryText.equals("france"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_france));	
		
		if(lowerCountryText.equals("hungary"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_hungary));	
		
		if(lowerCountryText.equals("china"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_china));	
		
		// Belgium uses a drawable named belgium, without the small_flag_ prefix the other entries
		// share.
		if(lowerCountryText.equals("belgium"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.belgium));	
		
		if(lowerCountryText.equals("bahrain"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_bahrain));	
		
		// The full name "united arab emirates" selects the drawable named small_flag_abudhabi.
		if(lowerCountryText.equals("united arab emirates"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_abudhabi));
		
		if(lowerCountryText.equals("india"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_india));
		
		if(lowerCountryText.equals("russia"))	
			viewHolder.imageview.setImageDrawable(getResources().getDrawable(R.drawable.small_flag_russia));
	}

	// Used to achieve increased scrolling performance
	static class ViewHolder
	{
		/**
		 * The clickable area of the row; it carries the bound driver as its tag for the profile
		 * click handler.
		 */
		RelativeLayout layoutTeam;		
		TextView txtPos;		
		TextView txtDriver;
		ImageView imageview;
		TextView txtTeam;
		TextView txtPts;
	}
}
