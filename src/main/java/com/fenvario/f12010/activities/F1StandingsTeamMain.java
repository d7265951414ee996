/*
 * Lists the team standings as one row per entry of the standings list held by F1BootUp, which is
 * read directly with no request made here. Tapping a row starts F1StandingsTeamInfo with that
 * team's id in the extras under "TeamId". The bottom buttons open other screens after showing a
 * loading dialog, which onResume and onDestroy dismiss.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvario.android.core.JsonRequestParam;
import com.fenvario.android.messageobjects.F1StandingTeam;

public class F1StandingsTeamMain extends Activity {

	private static final String TAG = "AndroidF12010";
	private static JsonRequestParam param = null;
	private ListView listView;
	private LayoutInflater mInflater;
	ProgressDialog myProgressDialog = null; // for Activity Delay

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_f1_standings_team);

		mInflater = LayoutInflater.from(this);

		listView = (ListView) findViewById(R.id.standingsTeamList);

		// The list binds at once, because the standings are read from F1BootUp's data on every
		// adapter call rather than loaded by this screen.
		listView.setAdapter(new MyListAdapter(this));

		listView.setItemsCanFocus(true);

		buttonClickListener();

	}

	/**
	 * The dialog is indeterminate and stored in the field so that onResume and onDestroy can
	 * dismiss it.
	 */
	public void showDialog() {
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

	public void buttonClickListener() {

		Button calendarButton = (Button) findViewById(R.id.calenderButton);
		calendarButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(),
							F1TrackCountryMain.class);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch calendar Activity "
							+ e.getMessage());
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
					Log.i(TAG,
							"Failed to launch news Activity " + e.getMessage());
				}
			}
		});

		// This button and the driver-standings button below both start F1StandingsDriverMain.
		Button standingsButton = (Button) findViewById(R.id.standingsButton);
		standingsButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1StandingsDriverMain.class);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch standings Activity "
							+ e.getMessage());
				}
			}
		});
		
		Button standingsDriverButton = (Button) findViewById(R.id.standingsDriverButton);
		standingsDriverButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1StandingsDriverMain.class);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch standings Activity "
							+ e.getMessage());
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
					Log.i(TAG, "Failed to launch Standing Activity "
							+ e.getMessage());
				}
			}
		});
	}

	/**
	 * Rows follow the order of F1BootUp's standings list. Position 0 is the first entry, shown
	 * with its pos, name, wins and points.
	 */
	private class MyListAdapter extends BaseAdapter {

		ViewHolder viewHolder;

		public MyListAdapter(Context context) {
		}

		public int getCount() {
			// The size is read again on each call, so the row count follows the list's current
			// contents.
			return F1BootUp.getF1SportsData_StandingTeam().getF1StandingTeams()
					.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			// The row's team is looked up by position on every bind, whether or not the view is
			// recycled.
			F1StandingTeam f1StandingTeam = F1BootUp
					.getF1SportsData_StandingTeam().getF1StandingTeams()
					.get(position);

			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.list_f1_standings_team, null);

				// Creates a ViewHolder and stores references to the child
				// views we want to bind data to.
				viewHolder = new ViewHolder();
				viewHolder.layoutTeam = (RelativeLayout) convertView
						.findViewById(R.id.layoutTeamInfo);
				viewHolder.txtTeamName = (TextView) convertView
						.findViewById(R.id.txtteamName);
				viewHolder.txtTeamWin = (TextView) convertView
						.findViewById(R.id.txtteamWin);
				viewHolder.txtTeamPos = (TextView) convertView
						.findViewById(R.id.txtpos);
				viewHolder.txtTeamPts = (TextView) convertView
						.findViewById(R.id.txtteampts);

				convertView.setTag(viewHolder);
			} else {
				// Get the ViewHolder back to get fast access to the TextViews.
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Bind the data efficiently with the holder.

			viewHolder.txtTeamPos.setText(f1StandingTeam.getPos());
			viewHolder.txtTeamName.setText(f1StandingTeam.getTeamName());
			viewHolder.txtTeamWin.setText(f1StandingTeam.getWins());
			viewHolder.txtTeamPts.setText(f1StandingTeam.getPoints());

			// The team is stored on the row layout so that the click listener reads the team bound
			// last to this view, not one captured when the view was first made.
			viewHolder.layoutTeam.setTag(f1StandingTeam);

			// The listener is replaced on every bind. For example, tapping a row whose team id is
			// "4" puts TeamId "4" in the extras, and the detail screen then requests
			// "F1TeamInfo_4".
			viewHolder.layoutTeam.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					showDialog();
					F1StandingTeam f1StandingTeam = (F1StandingTeam) v
							.getTag();
					Intent inty = new Intent(v.getContext(),
							F1StandingsTeamInfo.class);

					Bundle bundle = new Bundle();
					bundle.putString("TeamId", f1StandingTeam.getTeamId());
					inty.putExtras(bundle);
					startActivity(inty);
				}
			});

			return convertView;
		}

	}

	/**
	 * Caches the row layout and its four text views as the row's tag, so a recycled row skips the
	 * lookups.
	 */
	static class ViewHolder {
		RelativeLayout layoutTeam;
		TextView txtTeamName;
		TextView txtTeamWin;
		TextView txtTeamPos;
		TextView txtTeamPts;

	}

}
