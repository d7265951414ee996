/*
 * Robolectric tests of the calendar screen F1TrackCountryMain. Each test opens it from the Intent
 * that StandIn.boot() returns, after editing the countdown data held by F1BootUp. The tests check
 * the race rows, the countdown block's text and flag, its ticking and its stop on leaving, and the
 * Intents that a row or the countdown starts. They also check how special event types hide the
 * countdown or show live markers. Two helpers, getEventType and formatTime, are called directly.
 */
package com.fenvario.f12010.activities;

import static com.fenvario.f12010.StandIn.click;
import static com.fenvario.f12010.StandIn.drawableOf;
import static com.fenvario.f12010.StandIn.loadingLeftUp;
import static com.fenvario.f12010.StandIn.open;
import static com.fenvario.f12010.StandIn.opens;
import static com.fenvario.f12010.StandIn.row;
import static com.fenvario.f12010.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenvario.android.messageobjects.F1CountDownInfo;
import com.fenvario.android.messageobjects.F1TrackCountry;
import com.fenvario.f12010.StandIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class F1TrackCountryMainTest {

    /**
     * Screen from the last openCalendar or open call, read by each test.
     */
    private F1TrackCountryMain calendar;

    /**
     * Event type and status are set on the F1CountDownInfo that F1BootUp holds after boot, and
     * before the screen is opened, so the screen shows the edited values.
     */
    private F1TrackCountryMain openCalendar(String eventType, String status) throws Exception {
        Intent intent = StandIn.boot();
        F1CountDownInfo countDown = F1BootUp.getF1CountDownInfo();
        countDown.setEventType(eventType);
        countDown.setStatus(status);
        calendar = open(F1TrackCountryMain.class, intent);
        return calendar;
    }

    @Test
    public void showsEachWeekendAndCountsDownToTheNextSession() throws Exception {
        openCalendar("COUNTDOWN", "Pre-Race");

        assertEquals("March", text(calendar, R.id.trackCountryList, 0, R.id.txtRaceMonth));
        assertEquals("12-14", text(calendar, R.id.trackCountryList, 0, R.id.txtRacePeriod));
        assertEquals("Bahrain", text(calendar, R.id.trackCountryList, 0, R.id.txtRaceCountry));
        // Row 0's bar is darkredbarfull and row 1's is blackbarfull; when row 0's end date cannot
        // be parsed, its bar is black as well, as the unparsable-dates test shows.
        assertEquals(R.drawable.darkredbarfull, drawableOf(row(calendar, R.id.trackCountryList, 0).findViewById(R.id.buttonCountry)));
        assertEquals(R.drawable.blackbarfull, drawableOf(row(calendar, R.id.trackCountryList, 1).findViewById(R.id.buttonCountry)));
        assertEquals("November", text(calendar, R.id.trackCountryList, 2, R.id.txtRaceMonth));
        assertEquals("UAE", text(calendar, R.id.trackCountryList, 2, R.id.txtRaceCountry));

        assertEquals("Australia", text(calendar, R.id.txtCountownCountryName));
        // The countdown block names Australia and its dates, while the list's first row is
        // Bahrain.
        assertEquals("March 23-25", text(calendar, R.id.txtCountownDate));
        // COUNTDOWN with the next session FP1 gives PRACTICE 1 COUNTDOWN.
        assertEquals("PRACTICE 1 COUNTDOWN", text(calendar, R.id.txtCountownDateStatus));
        assertEquals(R.drawable.big_flag_australia, drawableOf(calendar.findViewById(R.id.imgCountownCountry)));
        // Two seconds of looper time let the timer write the remaining time; only its shape is
        // matched, the same day, hour, minute and second layout that formatTime produces.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(calendar, R.id.txtCountownDateDay), text(calendar, R.id.txtCountownDateDay).matches("\\d+D   \\d\\dH   \\d\\dM   \\d\\dS"));

        // The schedule Intent carries the clicked row's country name and three-letter track code.
        Intent schedule = click(calendar, row(calendar, R.id.trackCountryList, 0).findViewById(R.id.buttonCountry));
        assertEquals(F1TrackCountryMainDateRaceTime.class.getName(), schedule.getComponent().getClassName());
        assertEquals("Bahrain", schedule.getStringExtra("parameterCountryName"));
        assertEquals("BHR", schedule.getStringExtra("parameterTrackCode"));

        // A click on the countdown block opens commentary for the next session: track AUS, game
        // code 1002, and FP1 as both race type and title.
        Intent session = click(calendar, R.id.countownLayout);
        assertEquals(F1TrackCountryRaceCommentary.class.getName(), session.getComponent().getClassName());
        assertEquals("AUS", session.getStringExtra("parameterTrackCode"));
        assertEquals("1002", session.getStringExtra("parameterGameCode"));
        assertEquals("FP1", session.getStringExtra("parameterRaceType"));
        assertEquals("FP1", session.getStringExtra("parameterTitle"));

        assertEquals(F1NewsMain.class.getName(), opens(calendar, R.id.newsButton));
        assertEquals(F1StandingsDriverMain.class.getName(), opens(calendar, R.id.standingsButton));
        assertEquals(F1MoreMain.class.getName(), opens(calendar, R.id.moreButton));
        assertFalse(loadingLeftUp(calendar, R.id.moreButton));
    }

    @Test
    public void theCountdownStopsWhenTheUserLeavesTheCalendar() throws Exception {
        openCalendar("COUNTDOWN", "Pre-Race");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // StandIn.leave is called after one second and the text is read; two more seconds must
        // leave it unchanged, so the timer must stop writing once the user leaves.
        StandIn.leave(calendar);
        String left = text(calendar, R.id.txtCountownDateDay);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(left, text(calendar, R.id.txtCountownDateDay));
    }

    @Test
    public void anUnlistedEventAndDatesThatCannotBeParsedStillShowTheCalendar() throws Exception {
        Intent intent = StandIn.boot();
        // The event type is one that getEventType does not list, the next date is not a date, and
        // row 0's end date becomes TBA.
        F1BootUp.getF1CountDownInfo().setEventType("SAFETY.CAR");
        F1BootUp.getF1CountDownInfo().setNextCountDownDate("soon");
        ((F1TrackCountry) F1BootUp.getF1SportsData_trackCountries().getF1TrackCountries().get(0)).setEndDate("TBA");
        calendar = open(F1TrackCountryMain.class, intent);

        assertEquals("Australia", text(calendar, R.id.txtCountownCountryName));
        // For the unlisted event type the status text is empty.
        assertEquals("", text(calendar, R.id.txtCountownDateStatus));
        // With an unparsable end date, the period keeps the start day and the dash: 12-.
        assertEquals("12-", text(calendar, R.id.trackCountryList, 0, R.id.txtRacePeriod));
        assertEquals(R.drawable.blackbarfull, drawableOf(row(calendar, R.id.trackCountryList, 0).findViewById(R.id.buttonCountry)));
    }

    @Test
    public void aSessionInProgressShowsTheLiveMarkerInsteadOfTheTime() throws Exception {
        openCalendar("FP.IN.PROGRESS", "In-Progress");
        // The country is changed after the first screen has opened, so a second calendar is opened
        // from an Intent built on the first. Live markers then appear on row 0, Bahrain's row, and
        // stay hidden on row 1.
        F1BootUp.getF1CountDownInfo().setCountryName("Bahrain");
        calendar = open(F1TrackCountryMain.class, new Intent(calendar, F1TrackCountryMain.class));

        assertEquals("Free Practice In Progress", text(calendar, R.id.txtCountownDateStatus));
        // While a session is in progress, the remaining time is hidden and the live image is
        // shown.
        assertEquals(View.GONE, calendar.findViewById(R.id.txtCountownDateDay).getVisibility());
        assertEquals(R.drawable.live, drawableOf(calendar.findViewById(R.id.imgLive)));
        assertEquals(R.drawable.live, drawableOf(row(calendar, R.id.trackCountryList, 0).findViewById(R.id.imgLive)));
        assertEquals(View.GONE, row(calendar, R.id.trackCountryList, 1).findViewById(R.id.imgLive).getVisibility());
    }

    @Test
    public void eventZeroHidesTheCountdownBlock() throws Exception {
        // Event type 0 hides the whole countdown layout.
        openCalendar("0", "Pre-Race");
        assertEquals(View.GONE, calendar.findViewById(R.id.countownLayout).getVisibility());
    }

    @Test
    public void eventCodesGetTheirLabels() throws Exception {
        openCalendar("COUNTDOWN", "Pre-Race");
        assertEquals("Qualifying In Progress", calendar.getEventType("QUALI.IN.PROGRESS", "QUALI"));
        assertEquals("Live Race In Progress", calendar.getEventType("RACE.IN.PROGRESS", "RACE"));
        assertEquals("Live Race Finished", calendar.getEventType("RACE.FINISHED", "RACE"));
        assertEquals("Live Race Cancelled", calendar.getEventType("RACE.CANCELLED", "RACE"));
        assertEquals("Live Race Postponed", calendar.getEventType("RACE.POSTPONED", "RACE"));
        assertEquals("Live Race Suspended", calendar.getEventType("RACE.SUSPENDED", "RACE"));
        assertEquals("PRACTICE 3 COUNTDOWN", calendar.getEventType("COUNTDOWN", "FP3"));
        assertEquals("QUALIFYING COUNTDOWN", calendar.getEventType("COUNTDOWN", "QUALI"));
        assertEquals("LIVE RACE COUNTDOWN", calendar.getEventType("COUNTDOWN", "RACE"));
        // A COUNTDOWN with session TEST has no label and returns null.
        assertNull(calendar.getEventType("COUNTDOWN", "TEST"));
    }

    @Test
    public void remainingTimeIsZeroPaddedDaysHoursMinutesSeconds() throws Exception {
        openCalendar("COUNTDOWN", "Pre-Race");
        // 93,784,000 ms is 1 day (86,400,000), 2 hours (7,200,000), 3 minutes (180,000) and 4
        // seconds (4,000), and each part is padded to two digits.
        assertEquals("01D   02H   03M   04S", calendar.formatTime(93784000L));
        // Days are not cut to two digits: 100 days and 59 seconds give 100D and 59S.
        assertEquals("100D   00H   00M   59S", calendar.formatTime(100L * 24 * 60 * 60 * 1000 + 59000));
    }
}
