/*
 * Tests the two schedule screens of a race weekend, race time and local time, each reached by
 * clicking a country row of a calendar screen opened from StandIn.boot(). openSchedule chains
 * calendar and schedule and is also used by F1TrackCountrySessionTest, so the calendar's row order
 * decides which weekend each index gives. cell and rebind read a row's date view, rebind by
 * calling the list adapter directly. The tests check that a date shows only on a day's first
 * session, the session labels and times, the extras passed to the next screen, each navigation
 * button, the empty-data case and rows reused by the adapter.
 */
package com.fenvario.f12010.activities;

import static com.fenvario.f12010.StandIn.click;
import static com.fenvario.f12010.StandIn.loadingLeftUp;
import static com.fenvario.f12010.StandIn.open;
import static com.fenvario.f12010.StandIn.opens;
import static com.fenvario.f12010.StandIn.row;
import static com.fenvario.f12010.StandIn.rows;
import static com.fenvario.f12010.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fenvario.f12010.StandIn;

import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The h2000dp qualifier makes Robolectric's screen 2000dp tall, which gives the schedule lists
 * more room for laid-out rows than the default.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class F1TrackCountryScheduleTest {

    /** The race-time schedule of the calendar's row i, opened by a click on that row. */
    static F1TrackCountryMainDateRaceTime openSchedule(int i) throws Exception {
        F1TrackCountryMain calendar = open(F1TrackCountryMain.class, StandIn.boot());
        // The click on the row's buttonCountry yields the Intent the calendar fires, and open
        // turns it into the schedule activity; index 0 leads to Bahrain, as the title check below
        // shows.
        return open(F1TrackCountryMainDateRaceTime.class,
                click(calendar, row(calendar, R.id.trackCountryList, i).findViewById(R.id.buttonCountry)));
    }

    private static View cell(Activity schedule, int i, int id) {
        return row(schedule, R.id.trackCountrySchduleList, i).findViewById(id);
    }

    @Test
    public void raceTimeScheduleShowsEachDayOnceAndResultsOfPastSessions() throws Exception {
        F1TrackCountryMainDateRaceTime schedule = openSchedule(0);

        // Assertions compare exact text, so the leading spaces in titles and labels are part of
        // what is checked.
        assertEquals("                 Bahrain", text(schedule, R.id.txtCountryTitle));
        assertEquals("Fri 12 Mar 2010", text(schedule, R.id.trackCountrySchduleList, 0, R.id.txtRacedate));
        // Row 1 is a second Friday session, so its date is hidden, while row 2 starts Saturday and
        // shows its date.
        assertEquals(View.GONE, cell(schedule, 1, R.id.txtRacedate).getVisibility());
        assertEquals("Sat 13 Mar 2010", text(schedule, R.id.trackCountrySchduleList, 2, R.id.txtRacedate));
        // Row 4, the race, shows its date again, so it falls on another day than row 3, the
        // qualifying.
        assertEquals(View.VISIBLE, cell(schedule, 4, R.id.txtRacedate).getVisibility());
        assertEquals("    PRACTICE 1", text(schedule, R.id.trackCountrySchduleList, 0, R.id.txtRacetype));
        assertEquals("    QUALIFYING", text(schedule, R.id.trackCountrySchduleList, 3, R.id.txtRacetype));
        assertEquals("    RACE", text(schedule, R.id.trackCountrySchduleList, 4, R.id.txtRacetype));
        // A past session shows "Result" in the time column instead of a start time; the 2040
        // session in the last test shows a time.
        assertEquals("Result", text(schedule, R.id.trackCountrySchduleList, 4, R.id.txtRacetime));

        // The intent of row 3 carries all five extras checked here, with QUALI as both the title
        // and the race type.
        Intent session = click(schedule, row(schedule, R.id.trackCountrySchduleList, 3).findViewById(R.id.buttonRaceSchedule));
        assertEquals(F1TrackCountryRaceCommentary.class.getName(), session.getComponent().getClassName());
        assertEquals("Bahrain", session.getStringExtra("parameterCountryName"));
        assertEquals("BHR", session.getStringExtra("parameterTrackCode"));
        assertEquals("QUALI", session.getStringExtra("parameterTitle"));
        assertEquals("1001", session.getStringExtra("parameterGameCode"));
        assertEquals("QUALI", session.getStringExtra("parameterRaceType"));

        // opens gives the class name of the activity a button starts; back returns to the
        // calendar, as the calendar button does.
        assertEquals(F1TrackCountryMain.class.getName(), opens(schedule, R.id.calenderButton));
        assertEquals(F1NewsMain.class.getName(), opens(schedule, R.id.newsButton));
        assertEquals(F1StandingsDriverMain.class.getName(), opens(schedule, R.id.standingsButton));
        assertEquals(F1MoreMain.class.getName(), opens(schedule, R.id.moreButton));
        assertEquals(F1TrackCountryMain.class.getName(), opens(schedule, R.id.btnBack));

        Intent local = click(schedule, R.id.btnLocal);
        assertEquals("BHR", local.getStringExtra("parameterTrackCode"));
        F1TrackCountryMainDateLocalTime localSchedule = open(F1TrackCountryMainDateLocalTime.class, local);
        assertEquals("Fri 12 Mar 2010", text(localSchedule, R.id.trackCountrySchduleList, 0, R.id.txtRacedate));
        assertEquals(View.GONE, cell(localSchedule, 1, R.id.txtRacedate).getVisibility());
        assertEquals("    PRACTICE 2", text(localSchedule, R.id.trackCountrySchduleList, 1, R.id.txtRacetype));
        assertEquals("Result", text(localSchedule, R.id.trackCountrySchduleList, 1, R.id.txtRacetime));
        // Row 4 of the local list hands on the same game code, 1001, as the race-time list.
        assertEquals("1001", click(localSchedule, row(localSchedule, R.id.trackCountrySchduleList, 4)
                .findViewById(R.id.buttonLocalSchedule)).getStringExtra("parameterGameCode"));
        assertEquals(F1TrackCountryMain.class.getName(), opens(localSchedule, R.id.btnBack));
        assertEquals(F1MoreMain.class.getName(), opens(localSchedule, R.id.moreButton));
        // btnRace reopens the race-time screen with the same track code, so the two screens can
        // switch back and forth.
        assertEquals("BHR", open(F1TrackCountryMainDateRaceTime.class, click(localSchedule, R.id.btnRace))
                .getIntent().getStringExtra("parameterTrackCode"));
        assertFalse(loadingLeftUp(localSchedule, R.id.moreButton));
        assertFalse(loadingLeftUp(schedule, R.id.moreButton));
    }

    /** Row i bound into the view of row j, as the list does when it recycles rows while scrolling. */
    private static View rebind(Activity schedule, int j, int i) {
        // Calls the adapter directly rather than scrolling: the first getView builds a fresh view
        // for row j, and the second receives it as convertView for row i.
        ListView list = schedule.findViewById(R.id.trackCountrySchduleList);
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(i, adapter.getView(j, null, list), list).findViewById(R.id.txtRacedate);
    }

    @Test
    public void aRecycledRowShowsItsDateWhenItIsTheFirstOfItsDay() throws Exception {
        F1TrackCountryMainDateRaceTime schedule = openSchedule(0);
        // Row 1's view has its date hidden; when bound to row 2, the first Saturday session, the
        // date must show again, so the adapter has to set visibility on every bind and not only
        // hide it.
        assertEquals(View.VISIBLE, rebind(schedule, 1, 2).getVisibility());
        // The reverse case: row 4's view shows its date, and once rebound as row 1 it must hide
        // it.
        assertEquals(View.GONE, rebind(schedule, 4, 1).getVisibility());
        F1TrackCountryMainDateLocalTime local = open(F1TrackCountryMainDateLocalTime.class, click(schedule, R.id.btnLocal));
        assertEquals(View.VISIBLE, rebind(local, 1, 2).getVisibility());
        assertEquals(View.GONE, rebind(local, 4, 1).getVisibility());
    }

    @Test
    public void aScheduleThatCannotBeLoadedShowsNoRow() throws Exception {
        F1TrackCountryMainDateRaceTime schedule = openSchedule(0);
        Intent local = click(schedule, R.id.btnLocal);
        // The local screen is first opened once with data, and calendar row 1 then yields a second
        // weekend's intent.
        open(F1TrackCountryMainDateLocalTime.class, local);
        F1TrackCountryMain calendar = open(F1TrackCountryMain.class, StandIn.boot());
        Intent other = click(calendar, row(calendar, R.id.trackCountryList, 1).findViewById(R.id.buttonCountry));
        // Opened through openWithNoData, the schedule shows zero rows.
        assertEquals(0, rows(StandIn.openWithNoData(F1TrackCountryMainDateRaceTime.class, other), R.id.trackCountrySchduleList));
        // The local intent is given the track code "AUS" before the same no-data check.
        local.putExtra("parameterTrackCode", "AUS");
        assertEquals(0, rows(StandIn.openWithNoData(F1TrackCountryMainDateLocalTime.class, local), R.id.trackCountrySchduleList));
    }

    @Test
    public void comingSessionsShowTheirStartTimeAndASessionWithNoDateNone() throws Exception {
        F1TrackCountryMainDateRaceTime schedule = openSchedule(1);
        // The expected value parses the GMT start and formats it in the JVM's default zone, e.g.
        // "03:30:00" at GMT+2, so the check holds in any zone; the 2040 date keeps the session in
        // the future.
        String start = new SimpleDateFormat("HH:mm:ss").format(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz").parse("2040-03-23 01:30:00 GMT"));
        assertEquals(start, text(schedule, R.id.trackCountrySchduleList, 0, R.id.txtRacetime));
        assertEquals("    PRACTICE 3", text(schedule, R.id.trackCountrySchduleList, 2, R.id.txtRacetype));
        // Row 2, practice 3, has no date, and both its date and time cells are empty strings.
        assertEquals("", text(schedule, R.id.trackCountrySchduleList, 2, R.id.txtRacedate));
        assertEquals("", text(schedule, R.id.trackCountrySchduleList, 2, R.id.txtRacetime));

        F1TrackCountryMainDateLocalTime localSchedule = open(F1TrackCountryMainDateLocalTime.class, click(schedule, R.id.btnLocal));
        // For the same session the local-time screen shows a fixed "12:30:00", whatever the JVM's
        // zone.
        assertEquals("12:30:00", text(localSchedule, R.id.trackCountrySchduleList, 0, R.id.txtRacetime));
        assertEquals("", text(localSchedule, R.id.trackCountrySchduleList, 2, R.id.txtRacetime));
    }
}
