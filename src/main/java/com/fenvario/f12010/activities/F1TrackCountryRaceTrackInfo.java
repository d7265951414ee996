/*
 * Shows the information screen for one session of a race weekend. onCreate reads the country,
 * track code, session title, game code and race type from the launching intent. It turns the
 * session code into a heading, picks matching position and result labels, and sets a picture
 * chosen by country. The buttons open the commentary, position, result or track map screen with
 * the same five extras, or go back to the schedule with only country and track code. Before each
 * launch a loading dialog is shown and kept in a field so onResume and onDestroy can close it.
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

public class F1TrackCountryRaceTrackInfo extends Activity {
	private static final String TAG = "AndroidF12010";
	/**
	 * These values are copied from the intent extras in onCreate and passed on unchanged to the
	 * next screen; parameterTitle also decides the heading and labels.
	 */
	private String parameterCountryName;
	private String parameterTrackCode;
	private String parameterTitle;
	private String parameterGameCode;
	private String parameterRaceType;
	private static JsonRequestParam param = null;
	private static F1TimingData f1TimingData = null;
	private ListView viewRaceList;
	private LayoutInflater mInflater;
	/**
	 * Holds the most recent loading dialog; it stays null until a button is pressed, which is why
	 * the lifecycle methods check it before dismissing.
	 */
	ProgressDialog myProgressDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The extras are read before super.onCreate. getExtras returns null when the intent
		// carries none, so this screen must be started with them or the next line throws.
		Bundle bundle1 = this.getIntent().getExtras();
		parameterCountryName = bundle1.getString("parameterCountryName");
		parameterTrackCode = bundle1.getString("parameterTrackCode");
		parameterTitle = bundle1.getString("parameterTitle");
		parameterGameCode = bundle1.getString("parameterGameCode");
		parameterRaceType = bundle1.getString("parameterRaceType");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_f1_track_country_race_track_info);
		// realRaceType is null unless parameterTitle is one of the five codes getRaceType knows,
		// and the equals calls below would then throw, so the caller must pass one of those codes.
		String realRaceType = getRaceType(parameterTitle);
		TextView tv1 = (TextView) findViewById(R.id.txtSchduleTitle);
		tv1.setText("        " + realRaceType);
		TextView tv2 = (TextView) findViewById(R.id.timeTableText); // position
		TextView tv3 = (TextView) findViewById(R.id.raceResultText); // result
		// RACE gets race labels and every other session gets practice labels first. For the code
		// QUALI the heading is QUALIFYING, so the else branch sets practice labels and the next
		// check replaces them with grid labels.
		if (realRaceType.equals("RACE")) {
			tv2.setText("       Race Position ");
			tv3.setText("         Race Result  ");
		} else {
			tv2.setText("       Prac Position ");
			tv3.setText("         Prac Result  ");
		}

		// This check must stay after the if/else; placed before it, its grid labels would be
		// overwritten by the practice labels.
		if (realRaceType.equals("QUALIFYING")) {
			tv2.setText("       Grid Position ");
			tv3.setText("         Grid Result  ");
		}

		ImageView img1 = (ImageView) findViewById(R.id.imgRaceInfo);
		// A country with no matching picture leaves the image's background as the layout defines
		// it.
		this.setCountryTrackInfo(img1, parameterCountryName);
		buttonListener();

	}

	/**
	 * ProgressDialog.show creates and displays an indeterminate dialog. Keeping it in
	 * myProgressDialog lets onResume close it when the user comes back from the screen that is
	 * about to open.
	 */
	public void showDialog() {
		myProgressDialog = ProgressDialog.show(F1TrackCountryRaceTrackInfo.this, "", "Loading...", true);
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
	 * Maps a session code to its heading by exact, case-sensitive comparison: FP1, FP2 and FP3
	 * become PRACTICE 1 to 3, QUALI becomes QUALIFYING and RACE stays RACE. Any other code, such
	 * as fp1, returns null, and a null code throws on the first equals.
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
	 * Wires each navigation button. Each handler shows the loading dialog first, then builds an
	 * intent for its target screen, and logs any exception at info level instead of letting it end
	 * this screen.
	 */
	public void buttonListener() {
		Button commentaryButton = (Button) findViewById(R.id.commentaryButton);
		commentaryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					showDialog();
					// The five extras are forwarded under the same keys onCreate read them from,
					// so the next screen can read them the same way.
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

		Button mapRaceButton = (Button) findViewById(R.id.mapRaceButton);
		mapRaceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					showDialog();
					Intent inty = new Intent(v.getContext(), F1TrackCountryRaceTrackMap.class);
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
					// Unlike the other buttons, only country and track code are passed to the
					// schedule screen.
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
	 * Lowercasing with Locale.ENGLISH keeps the match independent of the device language; under a
	 * Turkish locale, for example, ITALY would become a dotless form and miss italy.
	 */
	public void setCountryTrackInfo(ImageView img1, String countryName) {
		String lowerCountryText = countryName.toLowerCase(Locale.ENGLISH);
		// Each name is compared separately against the lowercased country. england uses the
		// Britain picture, belgium the Belgian one and united arab emirates the Abu Dhabi one. A
		// null countryName throws on toLowerCase.
		if (lowerCountryText.equals("england")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_britain));
		}
		if (lowerCountryText.equals("germany")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_germany));
		}
		if (lowerCountryText.equals("brazil")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_brazil));
		}
		if (lowerCountryText.equals("australia")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_australia));
		}
		if (lowerCountryText.equals("south korea")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_korea));
		}
		if (lowerCountryText.equals("italy")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_italy));
		}
		if (lowerCountryText.equals("spain")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_spain));
		}
		if (lowerCountryText.equals("japan")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_japan));
		}
		if (lowerCountryText.equals("malaysia")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_malaysia));
		}
		if (lowerCountryText.equals("turkey")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_turkey));
		}
		if (lowerCountryText.equals("singapore")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_singapore));
		}
		if (lowerCountryText.equals("monaco")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_monaco));
		}
		if (lowerCountryText.equals("hungary")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_hungary));
		}
		if (lowerCountryText.equals("china")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_china));
		}
		if (lowerCountryText.equals("belgium")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_belgian));
		}
		if (lowerCountryText.equals("bahrain")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_bahrain));
		}
		if (lowerCountryText.equals("united arab emirates")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_abudhabi));
		}
		if (lowerCountryText.equals("canada")) {
			img1.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_canada));
		}
	}
}
