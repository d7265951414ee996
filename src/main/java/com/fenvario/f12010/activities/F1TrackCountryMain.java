/*
 * Shows a banner for the next race weekend event, a list of track countries and three navigation
 * buttons. All of it is read from the shared state held by F1BootUp. onCreate fills the banner and
 * turns the countdown date into the milliseconds left in difMil. It then wires the buttons and
 * starts a one-second MyCount timer whose ticks write the formatted remaining time into
 * txtCountownRemain. Every click that opens another screen first cancels that timer and shows a
 * loading dialog. onResume closes the dialog when the user returns, and onDestroy cancels the
 * timer. The list adapter reads the shared track-country list on every call and marks rows whose
 * end time has passed with a different bar.
 */
package com.fenvario.f12010.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import com.fenvario.android.core.util.DateUtil;
import com.fenvario.android.messageobjects.F1TrackCountry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * F1 Track Countries Activity
 *
 */
public class F1TrackCountryMain extends Activity {

    /** Local TAG definition */
    private static final String TAG = "AndroidF12010";

    private ListView listViewCountryList;
    private LayoutInflater mInflater;

    /**
     * Written by each MyCount tick and hidden by insertCountDownData when the event type is not a
     * countdown.
     */
    TextView txtCountownRemain;
    /**
     * Created once in onCreate from difMil; it is cancelled before each navigation and in
     * onDestroy, and nothing here starts it again.
     */
    MyCount counter;

    /**
     * Holds the last string formatTime produced for a tick.
     */
    private String realStrCountDown;
    /**
     * Milliseconds from now until the countdown date, set by getCountDownDate; it stays 0 when the
     * date cannot be parsed and is negative when the date has passed.
     */
    private long difMil;
    /**
     * True only when the raw event code is "COUNTDOWN".
     */
    private boolean isCountDown;
    /**
     * Display label from getEventType; "0" hides the banner, and an unlisted code leaves it null.
     */
    private String realEventType;
    /**
     * Null until the first navigation click; showDialog replaces it with a new dialog each time.
     */
    ProgressDialog  myProgressDialog  = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.layout_f1_track_country);

        // Kept for the adapter, whose getView inflates each new row with it.
        this.mInflater = LayoutInflater.from(this);
        this.listViewCountryList = (ListView) this.findViewById(R.id.trackCountryList);
        this.listViewCountryList.setAdapter(new MyCountryListAdapter(this));
        // Lets the Button inside each row take focus, so the row buttons get their own clicks.
        this.listViewCountryList.setItemsCanFocus(true);

        // text view showing the remaining countdown time...
        txtCountownRemain = (TextView) this.findViewById(R.id.txtCountownDateDay);

        // set countdown text view date...
        this.insertCountDownData();
        // Must run before the timer is built below, because MyCount takes difMil at construction
        // and never reads it again.
        this.getCountDownDate(F1BootUp.getF1CountDownInfo().getNextCountDownDate());

        this.buttonClickListener();

        // Ticks every 1000 ms for difMil milliseconds; with difMil at 0 or below the timer
        // finishes at once and no tick ever writes the label.
        counter = new MyCount(difMil, 1000);
        counter.start();
    }

    /**
     * Shows an indeterminate "Loading..." dialog with an empty title and keeps only the newest one
     * in myProgressDialog.
     */
    public void showDialog() {
        myProgressDialog = ProgressDialog.show(this, "",
        		 "Loading...", true);
    }

    /** The loading dialog shown before another screen opened is gone when the user comes back. */
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first start, when no dialog exists yet, hence the null check.
        if (myProgressDialog != null) myProgressDialog.dismiss();
    }

    /** The countdown stops and the loading dialog closes when this screen is destroyed. */
    @Override
    protected void onDestroy() {
        // Stops further onTick calls from writing into the views of a screen that is going away.
        counter.cancel();
        if (myProgressDialog != null) myProgressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Fills the banner from F1BootUp.getF1CountDownInfo(), read again on each access, and decides
     * which parts are visible. When the code is a countdown, the remaining-time label and live
     * marker keep the visibility they already have.
     */
    public void insertCountDownData() {

        TextView txtCountownCountryName = (TextView) this.findViewById(R.id.txtCountownCountryName);

        TextView txtCountownDate = (TextView) this.findViewById(R.id.txtCountownDate);
        TextView txtCountownDateStatus = (TextView) this.findViewById(R.id.txtCountownDateStatus);
        RelativeLayout countownLayout = (RelativeLayout) this.findViewById(R.id.countownLayout);
        ImageView imgCountownCountry = (ImageView) this.findViewById(R.id.imgCountownCountry);
        ImageView imgLive = (ImageView) this.findViewById(R.id.imgLive);

        // insert countdown country flag...
        this.getCountryFlagForCountDown(F1BootUp.getF1CountDownInfo().getCountryName(), imgCountownCountry);

        // gets the event type...
        realEventType = this.getEventType(F1BootUp.getF1CountDownInfo().getEventType(),
                                          F1BootUp.getF1CountDownInfo().getRaceType());

        Log.i(F1TrackCountryMain.TAG, "start");

        // event type "0" hides the countdown block; an unlisted one shows it with no label...
        if ( "0".equals(realEventType) ) {
            countownLayout.setVisibility(View.GONE);
        }
        else {
            // when not counting down, hide the remaining time and show the live marker if in progress...
            isCountDown = this.checkCountDown(F1BootUp.getF1CountDownInfo().getEventType());
            if ( isCountDown == false ) {

                txtCountownRemain.setVisibility(View.GONE);

                    // Only the exact status "In-Progress" shows the live marker.
                    if ( F1BootUp.getF1CountDownInfo().getStatus().equals("In-Progress") ) {
                        imgLive.setVisibility(View.VISIBLE);
                        imgLive.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.live));
                    }
                    else
                        imgLive.setVisibility(View.GONE);
            }

            // set the countdownt data as string...
            txtCountownCountryName.setText(F1BootUp.getF1CountDownInfo().getCountryName());
            txtCountownDate.setText(F1BootUp.getF1CountDownInfo().getRaceMonth() + " " + F1BootUp.getF1CountDownInfo().getRaceDayPeriod());
            txtCountownDateStatus.setText(realEventType);

            // sets the onclick listeners etc...
            countownLayout.setTag(F1BootUp.getF1CountDownInfo());
            // Opens the commentary screen with five string extras; parameterTitle and
            // parameterRaceType both carry the race type.
            countownLayout.setOnClickListener(new View.OnClickListener() {

                public void onClick(final View view) {
                	counter.cancel();
                	showDialog();

                    Intent inty = new Intent(view.getContext(), F1TrackCountryRaceCommentary.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("parameterCountryName", F1BootUp.getF1CountDownInfo().getCountryName());
                    bundle.putString("parameterTrackCode", F1BootUp.getF1CountDownInfo().getTrackCode());
                    bundle.putString("parameterTitle", F1BootUp.getF1CountDownInfo().getRaceType());
                    bundle.putString("parameterGameCode", F1BootUp.getF1CountDownInfo().getGameCode());
                    bundle.putString("parameterRaceType", F1BootUp.getF1CountDownInfo().getRaceType());
                    inty.putExtras(bundle);
                    startActivity(inty);
                }
            });
        }
    }

    /**
     * Adds click listeners to all buttons
     */
    public void buttonClickListener() {

        // Each of the three buttons follows the same pattern: cancel the timer, show the loading
        // dialog, start the target screen. An exception from that sequence is only logged, after
        // whatever steps already ran.
        final Button standingsButton = (Button)findViewById(R.id.standingsButton);
        standingsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	 try {
            		 counter.cancel();
            		 showDialog();
                     Intent i = new Intent(v.getContext(), F1StandingsDriverMain.class);
                     startActivity(i);
                 } catch (Exception e) {
                     Log.i(F1TrackCountryMain.TAG, "Failed to launch Standing Activity " + e.getMessage());
                 }
            }
        });

        final Button newsButton = (Button)findViewById(R.id.newsButton);
        newsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {

    				 counter.cancel();
    				 showDialog();
                    Intent i = new Intent(v.getContext(), F1NewsMain.class);
                    startActivity(i);
                } catch (Exception e) {
                    Log.i(F1TrackCountryMain.TAG, "Failed to launch Standing Activity " + e.getMessage());
                }
            }
        });

        final Button moreButton = (Button)findViewById(R.id.moreButton);
        moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {

    				 counter.cancel();
    				 showDialog();
                    Intent i = new Intent(v.getContext(), F1MoreMain.class);
                    startActivity(i);
                } catch (Exception e) {
                    Log.i(F1TrackCountryMain.TAG, "Failed to launch Standing Activity " + e.getMessage());
                }
            }
        });

    }

    /**
     * Lower-cases the name with Locale.ENGLISH so matching does not depend on the device locale.
     * Each name is a separate test and the names differ, so at most one flag is set, for example
     * "Brazil" becomes "brazil" and gets big_flag_brazil. A name that matches none, such as "Abu
     * Dhabi" with its space, leaves the ImageView as it was.
     */
    public void getCountryFlagForCountDown(String imageCountry, ImageView Image) {

        String lowerCountryText = imageCountry.toLowerCase(Locale.ENGLISH);

       if (lowerCountryText.equals("england"))
          Image.setImageDrawable(this.getResources().getDrawable(R.drawable.flag_big_britain));

        if (lowerCountryText.equals("germany"))
           Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_germany));

        if (lowerCountryText.equals("brazil"))
           Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_brazil));

        if (lowerCountryText.equals("australia"))
           Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_australia));

        if (lowerCountryText.equals("finland"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_finland));

        if (lowerCountryText.equals("italy"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_italy));

        if (lowerCountryText.equals("spain"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_spain));

        if (lowerCountryText.equals("poland"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_poland));

       if (lowerCountryText.equals("switzerland"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_swiss));

        if (lowerCountryText.equals("japan"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_japan));

        if (lowerCountryText.equals("malaysia"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_malaysia));


        if (lowerCountryText.equals("turkey"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_turkey));


        if (lowerCountryText.equals("singapore"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_singapore));


        if (lowerCountryText.equals("monaco"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_monaco));


        if (lowerCountryText.equals("france"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_france));


        if (lowerCountryText.equals("hungary"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_hungary));


        if (lowerCountryText.equals("china"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_china));


        if (lowerCountryText.equals("belgium"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_belguim));


        if (lowerCountryText.equals("bahrain"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_bahrain));


        if (lowerCountryText.equals("abudhabi"))
            Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_abudhabi));

       if (lowerCountryText.equals("india"))
           Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_india));


       if (lowerCountryText.equals("russia"))
           Image.setImageDrawable(this.getResources().getDrawable(R.drawable.big_flag_russia));
    }

    /**
     * Maps the server event code to a display label with exact, case-sensitive comparisons.
     * raceType is only read for "COUNTDOWN", for example ("COUNTDOWN", "QUALI") gives "QUALIFYING
     * COUNTDOWN", while ("COUNTDOWN", "FP4") or any unlisted event gives null.
     */
    public String getEventType(String event, String raceType) {

        String newEvent = null;

        if ( event.equals("FP.IN.PROGRESS") ) {
            newEvent = "Free Practice In Progress";
        }
        if ( event.equals("QUALI.IN.PROGRESS") ) {
            newEvent = "Qualifying In Progress";
        }
        if ( event.equals("RACE.IN.PROGRESS") ) {
            newEvent = "Live Race In Progress";
        }
        if ( event.equals("RACE.FINISHED") ) {
            newEvent = "Live Race Finished";
        }
        if ( event.equals("RACE.CANCELLED") ) {
            newEvent = "Live Race Cancelled";
        }
        if ( event.equals("RACE.POSTPONED") ) {
            newEvent = "Live Race Postponed";
        }
        if ( event.equals("RACE.SUSPENDED") ) {
            newEvent = "Live Race Suspended";
        }

        if ( event.equals("COUNTDOWN") ) {

            if ( raceType.equals("FP1") )
                newEvent = "PRACTICE 1 COUNTDOWN";
            if ( raceType.equals("FP2") )
                newEvent = "PRACTICE 2 COUNTDOWN";
            if ( raceType.equals("FP3") )
                newEvent = "PRACTICE 3 COUNTDOWN";
            if ( raceType.equals("QUALI") )
                newEvent = "QUALIFYING COUNTDOWN";
            if ( raceType.equals("RACE") )
                newEvent = "LIVE RACE COUNTDOWN";
        }

         // "0" passes through unchanged because insertCountDownData uses it to hide the banner.
         if ( event.equals("0") ) {
             newEvent = "0";
        }

        return newEvent;
    }

    public boolean checkCountDown(String event) {

        // Exact, case-sensitive match, so "countdown" is not a countdown.
        return event.equals("COUNTDOWN");
    }

    /**
     * Parses the countdown date, which must match "yyyy-MM-dd HH:mm:ss zzz" with a trailing zone,
     * and stores the milliseconds from now in difMil, or leaves it at 0 when it cannot. A date already passed gives a negative
     * difMil, so the timer built from it finishes at once without ticking.
     */
    public void getCountDownDate(String countDownDate) {

        Date convertedDate = null;
        // A new formatter per call, using the device's default locale for the zone text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz");

        try {
            convertedDate = dateFormat.parse(countDownDate);
        }
        catch (ParseException e) {
            Log.i(F1TrackCountryMain.TAG, "Failed to convert " + e.getMessage());
        }

        // getting current date...
        Date currentDate = new Date();

        // calculating different between current date and countdown date; a date that cannot be
        // parsed leaves difMil at 0, so the timer finishes at once...
        if (convertedDate != null)
            difMil = convertedDate.getTime() - currentDate.getTime();
    }

    /**
     * Returns true only when the given "yyyy-MM-dd HH:mm:ss" time is strictly earlier than now,
     * false when it cannot be parsed.
     * Both sides are read in the device's default zone, and parse(String) ignores trailing text,
     * so a zone suffix on the input is dropped.
     */
    public boolean checkCountDownDateButton(String buttonDateCountry) {

        Date convertedDate = null;
        Date todayDay = null;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting now and parsing it back with the same pattern drops the milliseconds, so both
        // sides are compared in whole seconds. An end time equal to the current second is
        // therefore not yet passed.
        String tmpDate = sdf.format(cal.getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            convertedDate = dateFormat.parse(buttonDateCountry);
            todayDay = dateFormat.parse(tmpDate);

        }
        catch (ParseException e) {
            Log.i(F1TrackCountryMain.TAG, "Failed to convert " + e.getMessage());
            // an end date that cannot be parsed counts as not passed
            return false;
        }

        return todayDay.getTime() > convertedDate.getTime();
    }

    /**
     * Splits the milliseconds with integer division into days, hours of the day, minutes and
     * seconds, each padded to at least two digits. For example 90061000 gives "01D   01H   01M
     * 01S". Days are not capped, so 100 days show three digits.
     */
    public String formatTime(long millis) {

        long countdownSeconds = (millis / 1000) % 60;
        long countdownMinutes = (millis / (60 * 1000)) % 60;
        long countdownHours = (millis / (60 * 60 * 1000)) % 24;
        // 24 * 60 * 60 * 1000 = 86400000 still fits in an int before widening to long.
        long countdownDays = millis / (24 * 60 * 60 * 1000);

        String secondsD = String.valueOf(countdownSeconds);
        String minutesD = String.valueOf(countdownMinutes);
        String hoursD = String.valueOf(countdownHours);
        String daysD = String.valueOf(countdownDays);

        if ( countdownSeconds < 10 )
            secondsD = "0" + countdownSeconds;
        if ( countdownMinutes < 10 )
            minutesD = "0" + countdownMinutes;
        if ( countdownHours < 10 )
            hoursD = "0" + countdownHours;
        if ( countdownDays < 10 )
            daysD = "0" + countdownDays;

        return daysD + "D" + "   " + hoursD + "H" + "   "
                 + minutesD + "M" + "   " + secondsD + "S";
    }

    /**
     * Inner class so its callbacks reach formatTime and the activity's label. Since it is created
     * and started in onCreate, its callbacks arrive on the main thread, where views may be
     * changed.
     */
    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Does nothing, so the label keeps whatever the last tick wrote.
         */
        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // millisUntilFinished is the time left, which formatTime turns into the
            // day/hour/minute/second text.
            realStrCountDown = formatTime(millisUntilFinished);
            txtCountownRemain.setText(realStrCountDown);
        }
    }

    /**
     * Holds no data of its own and ignores the context it is given. Count and rows come from
     * F1BootUp's track-country list on every call, so the list follows that shared list.
     */
    private class MyCountryListAdapter extends BaseAdapter {

        public MyCountryListAdapter(Context context) {
        }

        public int getCount() {
            return F1BootUp.getF1SportsData_trackCountries().getF1TrackCountries().size();
        }

        public Object getItem(int position) {
            // Returns the position, not the F1TrackCountry; getView fetches the item itself.
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Recycles rows: a new row is inflated and its views cached in a ViewHolder only when
         * convertView is null, otherwise the holder comes back from the view's tag. Every call
         * then sets the row's texts, bar and click target again, because a recycled view still
         * shows its previous item.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            F1TrackCountry f1TrackCountry = F1BootUp.getF1SportsData_trackCountries().getF1TrackCountries().get(position);
            ViewHolder viewHolder;
            boolean checkCountryButton;

            if (convertView == null) {
                convertView = F1TrackCountryMain.this.mInflater.inflate(R.layout.list_f1_track_country, null);
                viewHolder = new ViewHolder();

                viewHolder.txtRaceMonth = (TextView) convertView.findViewById(R.id.txtRaceMonth);
                viewHolder.btnLayoutCountry = (Button) convertView.findViewById(R.id.buttonCountry);
                viewHolder.txtRacePeriod =  (TextView) convertView.findViewById(R.id.txtRacePeriod);
                viewHolder.txtRaceCountry =  (TextView) convertView.findViewById(R.id.txtRaceCountry);
                viewHolder.imgLive = (ImageView) convertView.findViewById(R.id.imgLive);
                convertView.setTag(viewHolder);
            }
            else
                viewHolder = (ViewHolder)convertView.getTag();

            // Row dates carry a numeric zone after the time, unlike the countdown date parsed with
            // "zzz".
            Date startDate = DateUtil.parseDate(f1TrackCountry.getStartDate(), "yyyy-MM-dd hh:mm:ss Z");
            Date endtDate = DateUtil.parseDate(f1TrackCountry.getEndDate(), "yyyy-MM-dd hh:mm:ss Z");
            StringBuffer dateBuf = new StringBuffer();
            // The period is the start day, a dash and the end day, each formatted with "dd"; the
            // month label comes from the start date only.
            dateBuf.append(DateUtil.formatDate(startDate, "dd"));
            dateBuf.append("-");
            // An end date that cannot be parsed gives no end day.
            dateBuf.append(endtDate == null ? "" : DateUtil.formatDate(endtDate, "dd"));

            viewHolder.txtRaceMonth.setText(DateUtil.formatDate(startDate, "MMMM"));
            viewHolder.txtRacePeriod.setText(dateBuf.toString());

            // The live marker goes only on the row whose country equals the countdown info's
            // country name. It shows when the event is not a countdown and the status is
            // "In-Progress". During a countdown, or on any other country's row, it is hidden.
            boolean isCountDown = checkCountDown(F1BootUp.getF1CountDownInfo().getEventType());
            if ( isCountDown == false && F1BootUp.getF1CountDownInfo().getCountryName().equals(f1TrackCountry.getCountry() ) ) {
                if ( F1BootUp.getF1CountDownInfo().getStatus().equals("In-Progress") ) {
                    viewHolder.imgLive.setVisibility(View.VISIBLE);
                    viewHolder.imgLive.setBackgroundDrawable(getResources().getDrawable(R.drawable.live));
                }
            }
            else
                viewHolder.imgLive.setVisibility(View.GONE);

            // The full name "United Arab Emirates" is shortened to "UAE"; every other country is
            // shown as received.
            if ( f1TrackCountry.getCountry().equals("United Arab Emirates") )
                viewHolder.txtRaceCountry.setText("UAE");
            else
                viewHolder.txtRaceCountry.setText(f1TrackCountry.getCountry());
            
            // Rows whose end time has passed get the dark red bar, the rest the black bar; parsing
            // ignores the zone suffix, as noted on checkCountDownDateButton.
            checkCountryButton = checkCountDownDateButton(f1TrackCountry.getEndDate());
             if ( checkCountryButton == true )
                viewHolder.btnLayoutCountry.setBackgroundDrawable(getResources().getDrawable(R.drawable.darkredbarfull));
            else
                viewHolder.btnLayoutCountry.setBackgroundDrawable(getResources().getDrawable(R.drawable.blackbarfull));

            // The tag is reset on every bind, so the listener reads the current row's item at
            // click time even after the view is recycled.
            viewHolder.btnLayoutCountry.setTag(f1TrackCountry);
            viewHolder.btnLayoutCountry.setOnClickListener(new View.OnClickListener() {

                // Cancels the timer and shows the loading dialog before opening the race time
                // screen with the row's country and track code.
                public void onClick(final View view) {
                	counter.cancel();
                	showDialog();
                    F1TrackCountry f1TrackCountry = (F1TrackCountry) view.getTag();

                    Intent inty = new Intent(view.getContext(), F1TrackCountryMainDateRaceTime.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("parameterCountryName", f1TrackCountry.getCountry());
                    bundle.putString("parameterTrackCode", f1TrackCountry.getTrackCode());
                    inty.putExtras(bundle);
                    startActivity(inty);
                }
            });
            return convertView;
        }
    }

    /**
     * Static, so it holds no reference to the activity. getView looks up a row's views once, keeps
     * them here and stores the holder as the row's tag, so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView txtRaceMonth;
        TextView txtRacePeriod;
        TextView txtRaceCountry;
        Button button;
        Button btnLayoutCountry;
        RelativeLayout countownLayout;
        ImageView imageview;
        ListView listview;
        ImageView imgLive;

        TextView txtCoundownCountryName;
        TextView txtCountownDateHour;
        TextView txtCountownDateMinute;
        TextView txtCountownDateDay;
        TextView txtCountownDateSaat;

        TextView txtCountdownDate;
        TextView txtCountdownDateStatus;
    }
}
