/*
 * Tests the screens of one session, reached from a weekend's schedule: commentary, positions,
 * results, circuit info and track map. openCommentary goes from calendar to schedule to commentary
 * through F1TrackCountryScheduleTest.openSchedule. Each further screen is opened from the Intent
 * that a button of the previous screen returns, so extras such as the game code and race type
 * travel along that chain. The weekend constants index the calendar list and the session index
 * indexes the schedule list. background reads a row's colour, and the no-data test uses
 * StandIn.openWithNoData to check that each list stays empty or has no adapter.
 */
package com.fenvario.f12010.activities;

import static com.fenvario.f12010.StandIn.click;
import static com.fenvario.f12010.StandIn.drawableOf;
import static com.fenvario.f12010.StandIn.loadingLeftUp;
import static com.fenvario.f12010.StandIn.open;
import static com.fenvario.f12010.StandIn.opens;
import static com.fenvario.f12010.StandIn.row;
import static com.fenvario.f12010.StandIn.text;
import static com.fenvario.f12010.StandIn.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.fenvario.f12010.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The screens of one session: commentary, positions, results, circuit info and track map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class F1TrackCountrySessionTest {

    /**
     * Positions in the calendar list, passed on to openSchedule as the weekend.
     */
    private static final int BAHRAIN = 0;
    private static final int AUSTRALIA = 1;
    private static final int ABU_DHABI = 2;

    /** The commentary of session j of the calendar's weekend i, opened from its schedule. */
    private static F1TrackCountryRaceCommentary openCommentary(int weekend, int session) throws Exception {
        // Every call goes through a new calendar and schedule, so tests that call it several times
        // start each screen chain afresh.
        F1TrackCountryMainDateRaceTime schedule = F1TrackCountryScheduleTest.openSchedule(weekend);
        return open(F1TrackCountryRaceCommentary.class,
                click(schedule, row(schedule, R.id.trackCountrySchduleList, session).findViewById(R.id.buttonRaceSchedule)));
    }

    /**
     * The cast needs the view's background to be a ColorDrawable; any other drawable throws
     * ClassCastException and fails the test.
     */
    private static int background(Activity screen, int listId, int i, int id) {
        return ((ColorDrawable) row(screen, listId, i).findViewById(id).getBackground()).getColor();
    }

    @Test
    public void raceCommentaryShowsTheSummaryAndEachLap() throws Exception {
        F1TrackCountryRaceCommentary commentary = openCommentary(BAHRAIN, 4);

        // For the race session, schedule row 4, the title, the "Race" labels and the summary row
        // are compared with their exact padding.
        assertEquals("               RACE", text(commentary, R.id.txtSchduleTitle));
        assertEquals("       Race Position ", text(commentary, R.id.timeTableText));
        assertEquals("         Race Result  ", text(commentary, R.id.raceResultText));
        int summary = R.id.trackCountryResultList;
        // Row 0 of the summary list holds laps done over total, the fastest lap's driver, team,
        // time and lap, then weather, temperature, humidity, track state and session status.
        assertEquals("     49 / 49", text(commentary, summary, 0, R.id.txtLapResult));
        assertEquals("    Fernando Alonso", text(commentary, summary, 0, R.id.txtBestLapResult1));
        assertEquals("    Ferrari", text(commentary, summary, 0, R.id.txtBestLapResult2));
        assertEquals("    1:58.287", text(commentary, summary, 0, R.id.txtBestTime1));
        assertEquals("    On Lap 45", text(commentary, summary, 0, R.id.txtBestTimeResult));
        assertEquals("   Sunny", text(commentary, summary, 0, R.id.txtWeatherResult));
        assertEquals("   Temp : 33c", text(commentary, summary, 0, R.id.txtTempTitle));
        assertEquals("        Humidity : 20%", text(commentary, summary, 0, R.id.txtHumidTitle));
        assertEquals("             Track : Dry", text(commentary, summary, 0, R.id.txtTrackTitle));
        assertEquals("   Finished", text(commentary, summary, 0, R.id.txtRaceTypeSubTitle));

        int lines = R.id.trackCountryCommantaryList;
        // Race commentary lines are labelled "Lap n", and the last line is "Race Finished".
        assertEquals("Lap 1", text(commentary, lines, 0, R.id.txtLapMinute));
        assertEquals("Lights out and away they go.", text(commentary, lines, 0, R.id.txtComment));
        assertEquals("Lap 34", text(commentary, lines, 1, R.id.txtLapMinute));
        assertEquals("Race Finished", text(commentary, lines, 2, R.id.txtLapMinute));
        // Rows 0 and 2 have a yellow background and row 1 a white one.
        assertEquals(Color.YELLOW, background(commentary, lines, 0, R.id.layoutCommentaryInfo));
        assertEquals(Color.WHITE, background(commentary, lines, 1, R.id.layoutCommentaryInfo));
        assertEquals(Color.YELLOW, background(commentary, lines, 2, R.id.layoutCommentaryInfo));

        // The positions intent carries the game code and the race type RACE, while the qualifying
        // row in the schedule test sends QUALI.
        Intent positions = click(commentary, R.id.timeTableButton);
        assertEquals(F1TrackCountryRacePosition.class.getName(), positions.getComponent().getClassName());
        assertEquals("1001", positions.getStringExtra("parameterGameCode"));
        assertEquals("RACE", positions.getStringExtra("parameterRaceType"));
        assertEquals(F1TrackCountryRaceResult.class.getName(), opens(commentary, R.id.liveResultButton));
        assertEquals(F1TrackCountryRaceTrackInfo.class.getName(), opens(commentary, R.id.circuitButton));
        // Back goes to the race-time schedule, not the calendar, and carries the track code BHR
        // that the schedule screens receive.
        Intent back = click(commentary, R.id.btnBackSchedule);
        assertEquals(F1TrackCountryMainDateRaceTime.class.getName(), back.getComponent().getClassName());
        assertEquals("BHR", back.getStringExtra("parameterTrackCode"));
        assertFalse(loadingLeftUp(commentary, R.id.circuitButton));
    }

    @Test
    public void sessionScreensThatCannotBeLoadedShowNoRow() throws Exception {
        // The positions and results intents are taken with data first, and results is opened once;
        // the commentary intent is then taken from the positions screen's commentary button.
        F1TrackCountryRaceCommentary commentary = openCommentary(BAHRAIN, 4);
        Intent positions = click(commentary, R.id.timeTableButton);
        Intent results = click(commentary, R.id.liveResultButton);
        open(F1TrackCountryRaceResult.class, results);
        Intent again = click(open(F1TrackCountryRacePosition.class, positions), R.id.commentaryButton);

        // With no data, the commentary's summary and line lists both have zero rows.
        F1TrackCountryRaceCommentary noCommentary = StandIn.openWithNoData(F1TrackCountryRaceCommentary.class, again);
        assertEquals(0, rows(noCommentary, R.id.trackCountryResultList));
        assertEquals(0, rows(noCommentary, R.id.trackCountryCommantaryList));
        // The positions list gets no adapter at all, so getAdapter is null rather than an empty
        // adapter, and a rows check would not cover it.
        assertNull(((ListView) StandIn.openWithNoData(F1TrackCountryRacePosition.class, positions)
                .findViewById(R.id.trackCountryPositionList)).getAdapter());
        F1TrackCountryRaceResult noResults = StandIn.openWithNoData(F1TrackCountryRaceResult.class, results);
        assertEquals(0, rows(noResults, R.id.trackCountryResultList));
        assertEquals(0, rows(noResults, R.id.trackCountryDriverResultList));
    }

    @Test
    public void commentaryLabelsAndTitlesFollowTheSession() throws Exception {
        // In qualifying, schedule row 3, the labels read "Grid", the lines read "Minute n", and
        // the last line is still "Race Finished".
        F1TrackCountryRaceCommentary qualifying = openCommentary(BAHRAIN, 3);
        assertEquals("       Grid Position ", text(qualifying, R.id.timeTableText));
        assertEquals("         Grid Result  ", text(qualifying, R.id.raceResultText));
        assertEquals("Minute 5", text(qualifying, R.id.trackCountryCommantaryList, 0, R.id.txtLapMinute));
        assertEquals("Race Finished", text(qualifying, R.id.trackCountryCommantaryList, 2, R.id.txtLapMinute));

        // In practice the labels read "Prac", the lap-minute cell is empty while the comment text
        // still shows, and the status is "Live".
        F1TrackCountryRaceCommentary practice = openCommentary(ABU_DHABI, 0);
        assertEquals("               PRACTICE 1", text(practice, R.id.txtSchduleTitle));
        assertEquals("       Prac Position ", text(practice, R.id.timeTableText));
        assertEquals("         Prac Result  ", text(practice, R.id.raceResultText));
        assertEquals("", text(practice, R.id.trackCountryCommantaryList, 0, R.id.txtLapMinute));
        assertEquals("Green light, the session is under way.", text(practice, R.id.trackCountryCommantaryList, 0, R.id.txtComment));
        assertEquals("   Live", text(practice, R.id.trackCountryResultList, 0, R.id.txtRaceTypeSubTitle));

        // Australia's first session reads "Not Started" and Abu Dhabi's second "Session Stoped",
        // spelt as the screen shows it.
        assertEquals("   Not Started", text(openCommentary(AUSTRALIA, 0), R.id.trackCountryResultList, 0, R.id.txtRaceTypeSubTitle));
        assertEquals("   Session Stoped", text(openCommentary(ABU_DHABI, 1), R.id.trackCountryResultList, 0, R.id.txtRaceTypeSubTitle));
    }

    @Test
    public void positionsShowEachDriverWithTheCarOfTheTeam() throws Exception {
        F1TrackCountryRaceCommentary commentary = openCommentary(BAHRAIN, 4);
        F1TrackCountryRacePosition positions = open(F1TrackCountryRacePosition.class, click(commentary, R.id.timeTableButton));

        int list = R.id.trackCountryPositionList;
        // Four drivers; the position cell holds the plain number, unlike the padded "  1" of the
        // results list.
        assertEquals(4, rows(positions, list));
        assertEquals("1", text(positions, list, 0, R.id.txtpos));
        assertEquals("Fernando Alonso", text(positions, list, 0, R.id.txtdriver));
        assertEquals("Ferrari", text(positions, list, 0, R.id.txtteam));
        // The car image follows the team: row 0, Ferrari, gives carferrari, and rows 1 and 2 give
        // carmclaren and carredbull, compared as R.drawable ids.
        assertEquals(R.drawable.carferrari, drawableOf(row(positions, R.id.trackCountryPositionList, 0).findViewById(R.id.imgCar)));
        assertEquals(R.drawable.carmclaren, drawableOf(row(positions, R.id.trackCountryPositionList, 1).findViewById(R.id.imgCar)));
        assertEquals(R.drawable.carredbull, drawableOf(row(positions, R.id.trackCountryPositionList, 2).findViewById(R.id.imgCar)));
        assertEquals("               RACE", text(positions, R.id.txtSchduleTitle));

        // Each session screen offers the other three screens plus back to the race-time schedule,
        // and the results and circuit tests repeat these checks.
        assertEquals(F1TrackCountryRaceCommentary.class.getName(), opens(positions, R.id.commentaryButton));
        assertEquals(F1TrackCountryRaceResult.class.getName(), opens(positions, R.id.liveResultButton));
        assertEquals(F1TrackCountryRaceTrackInfo.class.getName(), opens(positions, R.id.circuitButton));
        assertEquals(F1TrackCountryMainDateRaceTime.class.getName(), opens(positions, R.id.btnBackSchedule));
        assertFalse(loadingLeftUp(positions, R.id.circuitButton));
    }

    @Test
    public void finalResultsListEachDriverAndOpenTheirProfile() throws Exception {
        // These are results of qualifying, row 3, so the header includes the QS column and the
        // label reads "Grid".
        F1TrackCountryRaceResult result = open(F1TrackCountryRaceResult.class, click(openCommentary(BAHRAIN, 3), R.id.liveResultButton));

        assertEquals(" Pos   Driver                           Lap     Time       QS    Status", text(result, R.id.titleResult));
        assertEquals("         Grid Result  ", text(result, R.id.raceResultText));
        assertEquals("   Finished", text(result, R.id.trackCountryResultList, 0, R.id.txtRaceTypeSubTitle));
        int list = R.id.trackCountryDriverResultList;
        assertEquals(4, rows(result, list));
        // Row 0 shows a padded position and name, laps, time, stage Q3 and status Running; row 3
        // has "-" in both its QS and status cells.
        assertEquals("  1", text(result, list, 0, R.id.txtpos));
        assertEquals("  Fernando Alonso", text(result, list, 0, R.id.txtdriver));
        assertEquals("20", text(result, list, 0, R.id.txtlap));
        assertEquals("1:55.029", text(result, list, 0, R.id.txttime));
        assertEquals("Q3", text(result, list, 0, R.id.txtqs));
        assertEquals("Running", text(result, list, 0, R.id.txtstatus));
        assertEquals("-", text(result, list, 3, R.id.txtqs));
        assertEquals("-", text(result, list, 3, R.id.txtstatus));

        // A click on row 1 opens that driver's profile with id 1466, first and last name, and the
        // weekend's country name.
        Intent profile = click(result, row(result, list, 1).findViewById(R.id.layoutRaceResult));
        assertEquals(F1StandingsDriverProfile.class.getName(), profile.getComponent().getClassName());
        assertEquals("1466", profile.getStringExtra("DriverId"));
        assertEquals("Lewis", profile.getStringExtra("DriverFirstName"));
        assertEquals("Hamilton", profile.getStringExtra("DriverLastName"));
        assertEquals("Bahrain", profile.getStringExtra("CountryName"));

        assertEquals(F1TrackCountryRaceCommentary.class.getName(), opens(result, R.id.commentaryButton));
        assertEquals(F1TrackCountryRacePosition.class.getName(), opens(result, R.id.timeTableButton));
        assertEquals(F1TrackCountryRaceTrackInfo.class.getName(), opens(result, R.id.circuitButton));
        assertEquals(F1TrackCountryMainDateRaceTime.class.getName(), opens(result, R.id.btnBackSchedule));
        assertFalse(loadingLeftUp(result, R.id.circuitButton));
    }

    @Test
    public void resultsOfASessionNotFinalShowOneMessage() throws Exception {
        // Sessions 0 to 4 of Abu Dhabi each give one message row instead of drivers, in this
        // order; for example, session 1 shows "  Suspended" with two leading spaces.
        String[] messages = {"Now in progress", "Suspended", "Cancelled", "Postponed", "Data not yet available"};
        for (int session = 0; session < messages.length; session++) {
            F1TrackCountryRaceResult result = open(F1TrackCountryRaceResult.class,
                    click(openCommentary(ABU_DHABI, session), R.id.liveResultButton));
            assertEquals(1, rows(result, R.id.trackCountryDriverResultList));
            assertEquals("  " + messages[session], text(result, R.id.trackCountryDriverResultList, 0, R.id.txtdriver));
        }
        // For a race, the header leaves out the QS column that the qualifying header in the
        // previous test has.
        F1TrackCountryRaceResult race = open(F1TrackCountryRaceResult.class, click(openCommentary(BAHRAIN, 4), R.id.liveResultButton));
        assertEquals(" Pos   Driver                           Lap     Time             Status", text(race, R.id.titleResult));
    }

    @Test
    public void aSessionWithNoDriverYetShowsItsMessageAndNoPositions() throws Exception {
        // Australia's race gives one "Data not yet available" row, as Abu Dhabi's session 4 does,
        // and its positions list has no adapter, as in the no-data case.
        F1TrackCountryRaceCommentary commentary = openCommentary(AUSTRALIA, 4);
        F1TrackCountryRaceResult result = open(F1TrackCountryRaceResult.class, click(commentary, R.id.liveResultButton));
        assertEquals(1, rows(result, R.id.trackCountryDriverResultList));
        assertEquals("  Data not yet available", text(result, R.id.trackCountryDriverResultList, 0, R.id.txtdriver));
        F1TrackCountryRacePosition positions = open(F1TrackCountryRacePosition.class, click(commentary, R.id.timeTableButton));
        assertNull(((ListView) positions.findViewById(R.id.trackCountryPositionList)).getAdapter());
    }

    @Test
    public void circuitInfoAndTrackMapOfTheCountry() throws Exception {
        // Circuit info from Bahrain's practice 1 shows info_bahrain, and its title has less
        // padding than the commentary's.
        F1TrackCountryRaceTrackInfo info = open(F1TrackCountryRaceTrackInfo.class, click(openCommentary(BAHRAIN, 0), R.id.circuitButton));
        assertEquals(R.drawable.info_bahrain, drawableOf(info.findViewById(R.id.imgRaceInfo)));
        assertEquals("        PRACTICE 1", text(info, R.id.txtSchduleTitle));
        assertEquals(F1TrackCountryRaceCommentary.class.getName(), opens(info, R.id.commentaryButton));
        assertEquals(F1TrackCountryRacePosition.class.getName(), opens(info, R.id.timeTableButton));
        assertEquals(F1TrackCountryRaceResult.class.getName(), opens(info, R.id.liveResultButton));
        assertEquals(F1TrackCountryMainDateRaceTime.class.getName(), opens(info, R.id.btnBackSchedule));

        // The map opens from the info screen's map button, and both screens must report
        // loadingLeftUp false after their buttons.
        F1TrackCountryRaceTrackMap map = open(F1TrackCountryRaceTrackMap.class, click(info, R.id.mapRaceButton));
        assertFalse(loadingLeftUp(info, R.id.mapRaceButton));
        // The map shows track_bahrain in the same imgRaceInfo id the info screen uses, and its
        // labels still follow the practice session.
        assertEquals(R.drawable.track_bahrain, drawableOf(map.findViewById(R.id.imgRaceInfo)));
        assertEquals("       Prac Position ", text(map, R.id.timeTableText));
        assertEquals(F1TrackCountryRaceTrackInfo.class.getName(), opens(map, R.id.infoRaceButton));
        assertEquals(F1TrackCountryMainDateRaceTime.class.getName(), opens(map, R.id.btnBackSchedule));
        assertFalse(loadingLeftUp(map, R.id.btnBackSchedule));

        // Abu Dhabi's map shows track_uae, so the image is chosen per weekend.
        F1TrackCountryRaceTrackMap uaeMap = open(F1TrackCountryRaceTrackMap.class,
                click(open(F1TrackCountryRaceTrackInfo.class, click(openCommentary(ABU_DHABI, 4), R.id.circuitButton)), R.id.mapRaceButton));
        assertEquals(R.drawable.track_uae, drawableOf(uaeMap.findViewById(R.id.imgRaceInfo)));
    }
}
