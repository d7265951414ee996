/*
 * Shows the details of one team whose id arrives in the launching Intent under "TeamId". onCreate
 * builds a JSON request for that team and runs it on an AsyncTask. When the task ends, the header
 * (name, country flag, team logo) and a one-row list of the car's details are filled from the
 * shared f1TeamInfo field. The bottom buttons open other screens and show a loading dialog first;
 * onResume and onDestroy dismiss that dialog.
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
import com.fenvario.android.messageobjects.F1TeamInfo;
import com.fenvario.android.messageobjects.ServiceMessage;
import com.fenvario.f12010.manager.PropertyManager;

import java.util.Locale;

public class F1StandingsTeamInfo extends Activity{

    private static final String TAG = "AndroidF12010";
    private JsonRequestParam param = null;
	private ListView listView;
	private LayoutInflater mInflater;
	/**
	 * This screen's team, null until it is loaded or when the request fails; the adapter reads it
	 * directly instead of keeping its own copy.
	 */
	private F1TeamInfo f1TeamInfo = null;
	ProgressDialog myProgressDialog = null; // for Activity Delay
	private String teamId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        
		// F1StandingsTeamMain puts this id in the extras when one of its rows is tapped; here it
		// is only used to build the request key.
		teamId = this.getIntent().getExtras().getString("TeamId");
		
		// The request names the server (from PropertyManager), the remote service and method, and
		// the package prefix used to resolve the classes of the returned message objects.
		param = new JsonRequestParam();
		param.setServerURL(PropertyManager.getF1NewsServerURL());
		param.setServiceName("f1DataContainerService");
		param.setMethodName("requestF1FeedContent");
		param.setClientMOPackageName("com.fenvario.android.messageobjects.");
		
		F1DataParam f1DataParam = new F1DataParam();
		f1DataParam.setClazz(F1DataParam.class.getSimpleName());
		// The key is the prefix plus the id, e.g. teamId "4" gives refKey "F1TeamInfo_4".
		f1DataParam.setRefKey("F1TeamInfo_".concat(teamId));
		param.setParamMessage(f1DataParam);
		
		// The request runs off the main thread; the header and the list bind to its result once it
		// has ended.
		new AsyncTask<Void, Void, Void>() {
			protected Void doInBackground(Void... none) {
				try {
						ServiceMessage sm = JsonObjectManager.getServiceMessage(param);
						// Only the first returned parameter is used. An empty list or an object of
						// another type throws and falls into the catch below.
						f1TeamInfo = (F1TeamInfo) sm.getParameters().get(0);		
				} catch (Exception ex) {
					// Failures are only logged. f1TeamInfo then stays null: no name, logo or row shows.
					Log.i(TAG, "Failed to request json " + ex.getMessage());
				}
				return null;
			}

			// onPostExecute runs on the main thread, so it cannot run before onCreate has
			// returned, and listView and the layout are already set by then. The adapter is set
			// even when loading failed; its getCount then reports 0 rows.
			protected void onPostExecute(Void none) {
				listView.setAdapter(new MyListAdapter(F1StandingsTeamInfo.this));
				ImageView imgFlag = (ImageView) findViewById(R.id.imgTeamFlag);
				ImageView imgTeamLogo = (ImageView) findViewById(R.id.imgTeamNameFlag);
				TextView txtName = (TextView) findViewById(R.id.txtteamName);
				// Without team data the header views keep whatever the layout gives them.
				if (f1TeamInfo != null)
					getCountryFlag(imgFlag, imgTeamLogo, txtName, f1TeamInfo.getTeamId(),f1TeamInfo.getTeamName());
			}
		}.execute();

		
		// setContentView must come before the findViewById calls below and in buttonClickListener,
		// or they would find no views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_f1_standings_team_info);

		mInflater = LayoutInflater.from(this);

		listView = (ListView) findViewById(R.id.standingsTeamInfoList);

		listView.setItemsCanFocus(true);


		buttonClickListener();

	}
	
	/**
	 * The dialog is indeterminate and kept in the field so that onResume and onDestroy can dismiss
	 * it.
	 */
	public void showDialog(){
		myProgressDialog = ProgressDialog.show(this, "", "Loading...",true);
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
	 * Each button shows the loading dialog and then starts its screen. A failure to start is only
	 * logged.
	 */
	public void buttonClickListener(){
		
		Button calendarButton = (Button) findViewById(R.id.calenderButton);
		calendarButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(),
							F1TrackCountryMain.class);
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
		
		// The back button starts F1StandingsTeamMain as a new screen; this one is not finished.
		Button btnStandingsTeamBack = (Button) findViewById(R.id.btnStandingsTeamBack);
		btnStandingsTeamBack.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					showDialog();				
					Intent inty = new Intent(v.getContext(), F1StandingsTeamMain.class);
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
					Intent i = new Intent(v.getContext(),
							F1MoreMain.class);
					startActivity(i);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
			}
		});
	}

	/**
	 * Sets the team name text, picks the country flag from the team id and picks the logo from the
	 * team name. For example, id "14" with name "Ferrari" shows the Italian flag and the Ferrari
	 * logo.
	 */
	public void getCountryFlag(ImageView imgFlag, ImageView imgTeamLogo, TextView team, String teamId,
			String teamName) {
		// Lower-casing with Locale.ENGLISH gives the same result on any device locale, so the name
		// checks below ignore case.
		String lowerId = teamId.toLowerCase(Locale.ENGLISH);
		String lowerName = teamName.toLowerCase(Locale.ENGLISH);
		// The name is shown with four leading spaces.
		team.setText("    " + teamName);
		// The checks are independent ifs, but no id appears in two lists, so at most one flag is
		// set. An id not listed leaves the flag image unchanged.
		if (lowerId.equals("4") || lowerId.equals("14"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_italy));
		if (lowerId.equals("25"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_spain));
		if (lowerId.equals("7") || lowerId.equals("22") || lowerId.equals("15") || 
			lowerId.equals("20") || 	lowerId.equals("11") || lowerId.equals("17") || 
				lowerId.equals("23") || lowerId.equals("24"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.flag_big_britain));
		if (lowerId.equals("10"))
			imgFlag.setImageDrawable(getResources().getDrawable(R.drawable.big_flag_swiss));

		// The match is exact after lower-casing: "Red Bull" becomes "red bull" and gets
		// team_redbull. Any other spelling, including extra spaces, leaves the logo unchanged.
		if (lowerName.equals("ferrari"))
			imgTeamLogo.setImageDrawable(getResources()
					.getDrawable(R.drawable.team_ferrari));
		if (lowerName.equals("mclaren"))
			imgTeamLogo.setImageDrawable(getResources().getDrawable(R.drawable.team_mclaren));
		if (lowerName.equals("mercedes"))
			imgTeamLogo.setImageDrawable(getResources()
					.getDrawable(R.drawable.team_mercedes));
		if (lowerName.equals("red bull"))
			imgTeamLogo.setImageDrawable(getResources()
					.getDrawable(R.drawable.team_redbull));
		if (lowerName.equals("force india"))
			imgTeamLogo.setImageDrawable(getResources().getDrawable(
					R.drawable.team_forceindia));
		if (lowerName.equals("williams"))
			imgTeamLogo.setImageDrawable(getResources()
					.getDrawable(R.drawable.team_williams));
		if (lowerName.equals("renault"))
			imgTeamLogo.setImageDrawable(getResources()
					.getDrawable(R.drawable.team_renault));
		if (lowerName.equals("toro rosso"))
			imgTeamLogo.setImageDrawable(getResources().getDrawable(
					R.drawable.team_tororosso));
		if (lowerName.equals("lotus"))
			imgTeamLogo.setImageDrawable(getResources().getDrawable(R.drawable.team_lotus));
		if (lowerName.equals("bmw sauber"))
			imgTeamLogo.setImageDrawable(getResources().getDrawable(
					R.drawable.team_bmwsauber));
		if (lowerName.equals("hrt"))
			imgTeamLogo.setImageDrawable(getResources().getDrawable(R.drawable.team_hrt));
		if (lowerName.equals("virgin"))
			imgTeamLogo.setImageDrawable(getResources().getDrawable(R.drawable.team_virgin));

	}
	
	/**
	 * There is exactly one row, which holds every detail field of the team, or none when the team
	 * could not be loaded.
	 */
	private class MyListAdapter extends BaseAdapter {

		ViewHolder viewHolder;

		public MyListAdapter(Context context) {
		}

		public int getCount() {
			return f1TeamInfo == null ? 0 : 1;
		}

		/**
		 * Returns the position, not team data. Nothing here reads items through the adapter.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * f1TeamInfo needs no null check here because getCount is 0 when it is null, so this
		 * method is not called then. Each of the five values is shown with five leading spaces.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.list_f1_standings_team_info, null);

				// Creates a ViewHolder and stores references to the child
				// views we want to bind data to.
				viewHolder = new ViewHolder();
				viewHolder.txtModelAnswer = (TextView) convertView
						.findViewById(R.id.txtModelAnswer);
				viewHolder.txtChasisAnswer = (TextView) convertView
						.findViewById(R.id.txtChasisAnswer);
				viewHolder.txtEngineAnswer = (TextView) convertView
						.findViewById(R.id.txtEngineAnswer);
				viewHolder.txtTyreAnswer = (TextView) convertView
						.findViewById(R.id.txtTyreAnswer);
				viewHolder.txtSponsorAnswer = (TextView) convertView
						.findViewById(R.id.txtSponsorAnswer);

				convertView.setTag(viewHolder);
			} else {
				// Get the ViewHolder back to get fast access to the TextViews.
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Bind the data efficiently with the holder.

			viewHolder.txtModelAnswer.setText("     " + f1TeamInfo.getCarModel());
			viewHolder.txtChasisAnswer.setText("     " + f1TeamInfo.getChassis());
			viewHolder.txtEngineAnswer.setText("     " + f1TeamInfo.getEngine());
			viewHolder.txtTyreAnswer.setText("     " + f1TeamInfo.getTire());
			viewHolder.txtSponsorAnswer.setText("     " + f1TeamInfo.getSponsor());

			return convertView;
		}

		
	}

	/**
	 * Holds the five answer fields of the single row. It is stored as the row view's tag so a
	 * recycled row skips the lookups.
	 */
	static class ViewHolder {
		TextView txtModelAnswer;
		TextView txtChasisAnswer;
		TextView txtEngineAnswer;
		TextView txtTyreAnswer;
		TextView txtSponsorAnswer;

	}


}
