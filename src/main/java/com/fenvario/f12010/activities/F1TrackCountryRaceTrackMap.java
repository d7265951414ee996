/*
 * Shows the track map screen for one session of a race weekend, built from the same five intent
 * extras as the other session screens. onCreate sets a heading from the session code, position and
 * result labels for that session, and a track picture chosen by country. The buttons open the
 * commentary, position, result or track info screen with all five extras, or return to the
 * schedule with only country and track code. Each launch first shows a loading dialog held in a
 * field, so onResume and onDestroy can dismiss it.
 */
package com.fenvario.f12010.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvario.android.core.JsonRequestParam;
import com.fenvario.android.messageobjects.F1TimingData;

import java.util.Locale;

public class F1TrackCountryRaceTrackMap extends Activity {
	private static final String TAG = "AndroidF12010";
	private String parameterCountryName;
	private String parameterTrackCode;
	private String parameterTitle;
	private String parameterGameCode;
	/**
	 * Filled from the intent extras in onCreate and forwarded as they are by the navigation
	 * buttons; parameterTitle also chooses the heading and labels.
	 */
	private String parameterRaceType;
	private static JsonRequestParam param = null;
	private static F1TimingData f1TimingData = null;
	private ListView viewRaceList;
	private LayoutInflater mInflater;
	/**
	 * The latest loading dialog, or null before any button press; the null checks in the lifecycle
	 * methods rely on this.
	 */
	ProgressDialog myProgressDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Extras are read before super.onCreate. If the intent has none, getExtras returns null
		// and the next line throws, so every launcher must supply them.
		Bundle bundle1 = this.getIntent().getExtras();
		parameterCountryName = bundle1.getString("parameterCountryName");
		parameterTrackCode = bundle1.getString("parameterTrackCode");
		parameterTitle = bundle1.getString("parameterTitle");
		parameterGameCode = bundle1.getString("parameterGameCode");
		parameterRaceType = bundle1.getString("parameterRaceType");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_f1_track_country_race_track_map);
		// getRaceType returns null for a title outside its five codes, and the equals calls below
		// then throw, so parameterTitle must be FP1, FP2, FP3, QUALI or RACE.
		String realRaceType = getRaceType(parameterTitle);
		TextView tv1 = (TextView) findViewById(R.id.txtSchduleTitle);
		tv1.setText("        " + realRaceType);
		TextView tv2 = (TextView) findViewById(R.id.timeTableText); // position
		TextView tv3 = (TextView) findViewById(R.id.raceResultText); // result

		// Only RACE gets race labels, and all other sessions start with practice labels. For
		// QUALI, the heading is QUALIFYING, so practice labels are set here and the next check
		// then overwrites them with grid labels.
		if (realRaceType.equals("RACE")) {
			tv2.setText("       Race Position ");
			tv3.setText("         Race Result  ");
		} else {
			tv2.setText("       Prac Position ");
			tv3.setText("         Prac Result  ");
		}

		// This has to follow the if/else above; moved before it, the else branch would replace the
		// grid labels with practice labels.
		if (realRaceType.equals("QUALIFYING")) {
			tv2.setText("       Grid Position ");
			tv3.setText("         Grid Result  ");
		}

		ImageView img1 = (ImageView) findViewById(R.id.imgRaceInfo);
		// If the country matches no picture, the image keeps the background from the layout.
		this.setCountryTrackInfo(img1, parameterCountryName);
		buttonListener();

	}

	/**
	 * ProgressDialog.show both builds and displays the indeterminate dialog. It is stored so that
	 * onResume can close it when the user returns from the screen being opened.
	 */
	public void showDialog() {
		myProgressDialog = ProgressDialog.show(F1TrackCountryRaceTrackMap.this, "", "Loading...", true);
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
	 * Turns a session code into its heading using exact, case-sensitive matches: FP1, FP2 and FP3
	 * give PRACTICE 1 to 3, QUALI gives QUALIFYING and RACE gives RACE. Any other code returns
	 * null, and a null code throws on the first comparison.
	 */
	public String getRaceType(String type) {
		String newEvent = null;
		if (type.equals("FP1"))
			newEvent = "PRACTICE 1";
		if (type.equals("FP2"))
			newEvent = "PRACTICE 2";
		if (type.equals("FP3"))
			newEvent = "PRACTICE 3";
		if (type.equals("QUALI"))
			newEvent = "QUALIFYING";
		if (type.equals("RACE"))
			newEvent = "RACE";
		return newEvent;
	}

	/**
	 * Sets up the navigation buttons. Each one shows the loading dialog, starts its target screen
	 * with an intent, and logs any exception at info level rather than letting it close this
	 * screen.
	 */
	public void buttonListener() {
		Button commentaryButton = (Button) findViewById(R.id.commentaryButton);
		commentaryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					showDialog();
					// The extras use the same keys onCreate read, so the target screen receives
					// the session exactly as this one did.
					Intent inty = new Intent(v.getContext(), F1TrackCountryRaceCommentary.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName", parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);
					bundle.putString("parameterTitle", parameterTitle);
					bundle.putString("parameterGameCode", parameterGameCode);
					bundle.putString("parameterRaceType", parameterRaceType);
					inty.putExtras(bundle);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
			}
		});

		Button timeTableButton = (Button) findViewById(R.id.timeTableButton);
		timeTableButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1TrackCountryRacePosition.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName", parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);
					bundle.putString("parameterTitle", parameterTitle);
					bundle.putString("parameterGameCode", parameterGameCode);
					bundle.putString("parameterRaceType", parameterRaceType);
					inty.putExtras(bundle);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
			}
		});

		Button liveResultButton = (Button) findViewById(R.id.liveResultButton);
		liveResultButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1TrackCountryRaceResult.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName", parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);
					bundle.putString("parameterTitle", parameterTitle);
					bundle.putString("parameterGameCode", parameterGameCode);
					bundle.putString("parameterRaceType", parameterRaceType);
					inty.putExtras(bundle);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
			}
		});

		// Where the info screen has a map button, this screen has an info button. Each opens the
		// other with the same five extras, so the user can move between the two for one session.
		Button infoRaceButton = (Button) findViewById(R.id.infoRaceButton);
		infoRaceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1TrackCountryRaceTrackInfo.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName", parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);
					bundle.putString("parameterTitle", parameterTitle);
					bundle.putString("parameterGameCode", parameterGameCode);
					bundle.putString("parameterRaceType", parameterRaceType);
					inty.putExtras(bundle);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
			}
		});

		Button btnBackSchedule = (Button) findViewById(R.id.btnBackSchedule);
		btnBackSchedule.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					showDialog();
					// Only country and track code go to the schedule screen, not the session
					// extras the other buttons forward.
					Intent inty = new Intent(v.getContext(), F1TrackCountryMainDateRaceTime.class);
					Bundle bundle = new Bundle();
					bundle.putString("parameterCountryName", parameterCountryName);
					bundle.putString("parameterTrackCode", parameterTrackCode);
					inty.putExtras(bundle);
					startActivity(inty);
				} catch (Exception e) {
					Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
				}
			}
		});

	}

	/**
	 * Picks the track picture for a country. Lowercasing with Locale.ENGLISH keeps matching
	 * independent of the device language; a Turkish locale, for example, would turn ITALY into a
	 * dotless form that misses italy.
	 */
	public void setCountryTrackInfo(ImageView img1, String countryName) {

		String lowerCountryText = countryName.toLowerCase(Locale.ENGLISH);
		// Logs the lowercased name, which shows which country string arrived when no picture
		// appears.
		Log.i(TAG, lowerCountryText);
		// Each name is compared on its own. england shows the Britain track, south korea the
		// Korean one and united arab emirates the UAE one. A null countryName has already thrown
		// on toLowerCase.
		if (lowerCountryText.equals("england")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_britain));
		}
		if (lowerCountryText.equals("germany")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_germany));
		}
		if (lowerCountryText.equals("brazil")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_brazil));
		}
		if (lowerCountryText.equals("australia")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_australia));
		}
		if (lowerCountryText.equals("south korea")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_korean));
		}
		if (lowerCountryText.equals("italy")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_italy));
		}
		if (lowerCountryText.equals("spain")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_spain));
		}
		if (lowerCountryText.equals("japan")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_japan));
		}
		if (lowerCountryText.equals("malaysia")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_malaysia));
		}
		if (lowerCountryText.equals("turkey")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_turkey));
		}
		if (lowerCountryText.equals("spain")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_spain));
		}
		if (lowerCountryText.equals("singapore")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_singapore));
		}
		if (lowerCountryText.equals("monaco")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_monaco));
		}
		if (lowerCountryText.equals("hungary")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_hungary));
		}
		if (lowerCountryText.equals("china")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_china));
		}
		if (lowerCountryText.equals("belgium")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_belgium));
		}
		if (lowerCountryText.equals("bahrain")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_bahrain));
		}
		if (lowerCountryText.equals("united arab emirates")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_uae));
		}
		if (lowerCountryText.equals("canada")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.track_canada));
		}
	}
}
