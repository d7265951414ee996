/*
 * Robolectric tests of the standings screens, each reached from a booted calendar through the
 * standings button. Driver standings lead to a driver profile, which links statistics, results and
 * career; the team button leads to team standings and each team's info page. The tests check the
 * shown text, including its exact leading spaces, the drawable ids, and the Intents that rows and
 * buttons produce. Failure cases first open one driver or team with data, then open another with
 * loading refused, through StandIn.openWithNoData or a FeedServer on an empty folder, and expect
 * an empty list. The tall h2000dp screen lets each list lay out every row.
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

import android.content.Intent;

import com.fenvario.f12010.StandIn;

import feedserver.FeedServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class F1StandingsTest {

    /**
     * Folder with no files, given to a FeedServer so that the data screens opened against it find
     * nothing to load.
     */
    @Rule
    public TemporaryFolder emptyData = new TemporaryFolder();

    /**
     * The same route a user takes: boot, open the calendar, then click the standings button.
     */
    private static F1StandingsDriverMain openDriverStandings() throws Exception {
        return open(F1StandingsDriverMain.class, click(open(F1TrackCountryMain.class, StandIn.boot()), R.id.standingsButton));
    }

    /** The profile of the driver in row i of the standings, opened by a click on that row. */
    private static F1StandingsDriverProfile openProfile(int i) throws Exception {
        // A new standings screen is built on each call, so two profiles opened in one test each
        // come from their own list.
        F1StandingsDriverMain standings = openDriverStandings();
        return open(F1StandingsDriverProfile.class, click(standings, row(standings, R.id.standingsDriverList, i).findViewById(R.id.layoutTeamInfo)));
    }

    @Test
    public void driverStandingsListEachDriverAndOpenTheProfile() throws Exception {
        F1StandingsDriverMain standings = openDriverStandings();

        // Four drivers: row 0 is Alonso of Ferrari with 25 points and Spain's flag, row 1 has
        // Britain's flag, and row 3 is Webber.
        assertEquals(4, rows(standings, R.id.standingsDriverList));
        // The position has two spaces before the 1, while the team list shows its position with no
        // leading space.
        assertEquals("  1", text(standings, R.id.standingsDriverList, 0, R.id.txtpos));
        assertEquals("Fernando Alonso", text(standings, R.id.standingsDriverList, 0, R.id.txtdriver));
        assertEquals("Ferrari", text(standings, R.id.standingsDriverList, 0, R.id.txtteam));
        assertEquals("25", text(standings, R.id.standingsDriverList, 0, R.id.txtpts));
        assertEquals(R.drawable.small_flag_spain, drawableOf(row(standings, R.id.standingsDriverList, 0).findViewById(R.id.imgCountry)));
        assertEquals(R.drawable.small_flag_britain, drawableOf(row(standings, R.id.standingsDriverList, 1).findViewById(R.id.imgCountry)));

        // The profile Intent carries the id, first and last names and country as string extras
        // under these keys.
        Intent profile = click(standings, row(standings, R.id.standingsDriverList, 3).findViewById(R.id.layoutTeamInfo));
        assertEquals(F1StandingsDriverProfile.class.getName(), profile.getComponent().getClassName());
        assertEquals("401", profile.getStringExtra("DriverId"));
        assertEquals("Mark", profile.getStringExtra("DriverFirstName"));
        assertEquals("Webber", profile.getStringExtra("DriverLastName"));
        assertEquals("Australia", profile.getStringExtra("CountryName"));

        assertEquals(F1StandingsTeamMain.class.getName(), opens(standings, R.id.standingsTeamButton));
        assertEquals(F1TrackCountryMain.class.getName(), opens(standings, R.id.calenderButton));
        assertEquals(F1NewsMain.class.getName(), opens(standings, R.id.newsButton));
        assertEquals(F1MoreMain.class.getName(), opens(standings, R.id.moreButton));
        assertFalse(loadingLeftUp(standings, R.id.moreButton));
    }

    @Test
    public void profileShowsTheDriverWithUnitsAndDashesForAnEmptyState() throws Exception {
        F1StandingsDriverProfile profile = openProfile(3);

        // Leading spaces are fixed for each field: three before the header name and two before
        // each profile answer.
        assertEquals("   Mark Webber", text(profile, R.id.txtDriverName));
        assertEquals(R.drawable.big_flag_australia, drawableOf(profile.findViewById(R.id.imgDriverFlag)));
        assertEquals(R.drawable.driver_webber, drawableOf(profile.findViewById(R.id.imgDriver)));
        int list = R.id.standingsDriverProfileList;
        assertEquals("  Mark Webber", text(profile, list, 0, R.id.txtNameAnswer));
        assertEquals("  1976-08-27", text(profile, list, 0, R.id.txtDobAnswer));
        assertEquals("  Queanbeyan", text(profile, list, 0, R.id.txtBirthCityAnswer));
        // Webber's birth state is empty and shows as two dashes, while Alonso's profile, opened
        // below with openProfile(0), shows Asturias as it is.
        assertEquals("  --", text(profile, list, 0, R.id.txtBirthStateAnswer));
        assertEquals("  Australia", text(profile, list, 0, R.id.txtBirthCountryAnswer));
        assertEquals("  2002", text(profile, list, 0, R.id.txtFirstYearAnswer));
        assertEquals("  2010", text(profile, list, 0, R.id.txtLastYearAnswer));
        // Height and weight each pair two figures with a slash: 184 / 72 and 75 / 165.
        assertEquals("  184 / 72", text(profile, list, 0, R.id.txtHeightAnswer));
        assertEquals("  75 / 165", text(profile, list, 0, R.id.txtWeightAnswer));
        assertEquals("  Red Bull", text(profile, list, 0, R.id.txtCarAnswer));
        assertEquals("  Asturias", text(openProfile(0), list, 0, R.id.txtBirthStateAnswer));

        // The statistics Intent carries only the driver id and last name among the extras checked
        // here.
        Intent statistics = click(profile, R.id.stastisticsButton);
        assertEquals(F1StandingsDriverStatistics.class.getName(), statistics.getComponent().getClassName());
        assertEquals("401", statistics.getStringExtra("DriverId"));
        assertEquals("Webber", statistics.getStringExtra("DriverLastName"));
        assertEquals(F1StandingsDriverResult.class.getName(), opens(profile, R.id.resultButton));
        assertEquals(F1StandingsDriverCareer.class.getName(), opens(profile, R.id.careerButton));
        assertEquals(F1StandingsDriverMain.class.getName(), opens(profile, R.id.btnStandingsDriverBack));
        assertEquals(F1StandingsDriverMain.class.getName(), opens(profile, R.id.standingsButton));
        assertEquals(F1MoreMain.class.getName(), opens(profile, R.id.moreButton));
        assertFalse(loadingLeftUp(profile, R.id.moreButton));
    }

    @Test
    public void statisticsResultsAndCareerOfTheDriver() throws Exception {
        F1StandingsDriverProfile profile = openProfile(0);

        // Each later screen opens with the Intent made by a click on the screen before it, so the
        // driver's extras pass along the chain from profile to statistics, results and career.
        F1StandingsDriverStatistics statistics = open(F1StandingsDriverStatistics.class, click(profile, R.id.stastisticsButton));
        assertEquals("   Fernando Alonso", text(statistics, R.id.txtDriverName));
        assertEquals(R.drawable.big_flag_spain, drawableOf(statistics.findViewById(R.id.imgDriverFlag)));
        // Two seasons of statistics, with 2009 in row 0 and 2010 in row 1.
        assertEquals(2, rows(statistics, R.id.standingsDriverStatisticsList));
        assertEquals("  2009", text(statistics, R.id.standingsDriverStatisticsList, 0, R.id.txtYearAnswer));
        assertEquals("  17", text(statistics, R.id.standingsDriverStatisticsList, 0, R.id.txtStartAnswer));
        assertEquals("  2010", text(statistics, R.id.standingsDriverStatisticsList, 1, R.id.txtYearAnswer));
        assertEquals(F1StandingsDriverProfile.class.getName(), opens(statistics, R.id.profileButton));

        F1StandingsDriverResult results = open(F1StandingsDriverResult.class, click(statistics, R.id.resultButton));
        // The statistics screen is checked only after results has been opened from it.
        assertFalse(loadingLeftUp(statistics, R.id.profileButton));
        assertEquals(R.drawable.driver_alonso, drawableOf(results.findViewById(R.id.imgDriver)));
        assertEquals(2, rows(results, R.id.standingsDriverResultList));
        assertEquals("  Bahrain", text(results, R.id.standingsDriverResultList, 0, R.id.txtCountryAnswer));
        // The distance keeps its inner space, shown as 303 188.
        assertEquals("  303 188", text(results, R.id.standingsDriverResultList, 0, R.id.txtDistanceAnswer));
        assertEquals("  1", text(results, R.id.standingsDriverResultList, 0, R.id.txtPlaceAnswer));
        assertEquals("  Abu Dhabi", text(results, R.id.standingsDriverResultList, 1, R.id.txtCountryAnswer));

        F1StandingsDriverCareer career = open(F1StandingsDriverCareer.class, click(results, R.id.careerButton));
        assertFalse(loadingLeftUp(results, R.id.careerButton));
        // The career list is a single summary row: 140 starts, 22 wins and 602 points.
        assertEquals(1, rows(career, R.id.standingsDriverCareerList));
        assertEquals("  140", text(career, R.id.standingsDriverCareerList, 0, R.id.txtStartAnswer));
        assertEquals("  22", text(career, R.id.standingsDriverCareerList, 0, R.id.txtWinAnswer));
        assertEquals("  602", text(career, R.id.standingsDriverCareerList, 0, R.id.txtPointAnswer));
        assertEquals(F1StandingsDriverStatistics.class.getName(), opens(career, R.id.stastisticsButton));
        assertEquals(F1StandingsDriverResult.class.getName(), opens(career, R.id.resultButton));
        assertEquals(F1StandingsDriverMain.class.getName(), opens(career, R.id.btnStandingsDriverBack));
        assertFalse(loadingLeftUp(career, R.id.btnStandingsDriverBack));
    }

    @Test
    public void profileAndTeamInfoShowNoRowWhenTheyCannotBeLoaded() throws Exception {
        F1StandingsDriverMain standings = openDriverStandings();
        // Row 0's profile is opened once with data. Row 1's profile, Hamilton's, is then opened
        // with loading refused and must show no row, not Alonso's.
        open(F1StandingsDriverProfile.class, click(standings, row(standings, R.id.standingsDriverList, 0).findViewById(R.id.layoutTeamInfo)));
        Intent profile = click(standings, row(standings, R.id.standingsDriverList, 1).findViewById(R.id.layoutTeamInfo));
        assertEquals(0, rows(StandIn.openWithNoData(F1StandingsDriverProfile.class, profile), R.id.standingsDriverProfileList));

        // The same pattern for teams: row 0's info is opened with data, then row 1's is opened
        // with none.
        F1StandingsTeamMain teams = open(F1StandingsTeamMain.class, click(standings, R.id.standingsTeamButton));
        open(F1StandingsTeamInfo.class, click(teams, row(teams, R.id.standingsTeamList, 0).findViewById(R.id.layoutTeamInfo)));
        Intent team = click(teams, row(teams, R.id.standingsTeamList, 1).findViewById(R.id.layoutTeamInfo));
        assertEquals(0, rows(StandIn.openWithNoData(F1StandingsTeamInfo.class, team), R.id.standingsTeamInfoList));
    }

    @Test
    public void statisticsResultsAndCareerShowNoRowWhenTheyCannotBeLoaded() throws Exception {
        F1StandingsDriverProfile alonso = openProfile(0);
        // All three of Alonso's detail screens are opened with data before Hamilton's Intents are
        // made.
        open(F1StandingsDriverStatistics.class, click(alonso, R.id.stastisticsButton));
        open(F1StandingsDriverResult.class, click(alonso, R.id.resultButton));
        open(F1StandingsDriverCareer.class, click(alonso, R.id.careerButton));
        F1StandingsDriverProfile profile = openProfile(1);
        Intent statistics = click(profile, R.id.stastisticsButton);
        Intent results = click(profile, R.id.resultButton);
        Intent career = click(profile, R.id.careerButton);

        // A FeedServer on the empty folder; its port goes to StandIn.useProxyPort, so Hamilton's
        // three screens load nothing.
        FeedServer noData = new FeedServer(0, emptyData.getRoot());
        noData.start();
        try {
            StandIn.useProxyPort(noData.getPort());
            assertEquals(0, rows(open(F1StandingsDriverStatistics.class, statistics), R.id.standingsDriverStatisticsList));
            assertEquals(0, rows(open(F1StandingsDriverResult.class, results), R.id.standingsDriverResultList));
            F1StandingsDriverCareer noCareer = open(F1StandingsDriverCareer.class, career);
            assertEquals(0, rows(noCareer, R.id.standingsDriverCareerList));
            // The header still names the driver although the list is empty, so this name does not
            // depend on the failed load.
            assertEquals("   Lewis Hamilton", text(noCareer, R.id.txtDriverName));
        } finally {
            noData.stop();
            // The empty server is stopped and StandIn.start() is called, so later tests are not
            // left on its port.
            StandIn.start();
        }
    }

    @Test
    public void teamStandingsOpenEachTeamsInfo() throws Exception {
        // Team standings are reached through the team button on the driver standings screen.
        F1StandingsTeamMain teams = open(F1StandingsTeamMain.class, click(openDriverStandings(), R.id.standingsTeamButton));

        // Three teams; Ferrari is first with one win and 25 points.
        assertEquals(3, rows(teams, R.id.standingsTeamList));
        assertEquals("1", text(teams, R.id.standingsTeamList, 0, R.id.txtpos));
        assertEquals("Ferrari", text(teams, R.id.standingsTeamList, 0, R.id.txtteamName));
        assertEquals("1", text(teams, R.id.standingsTeamList, 0, R.id.txtteamWin));
        assertEquals("25", text(teams, R.id.standingsTeamList, 0, R.id.txtteampts));
        assertEquals(F1StandingsDriverMain.class.getName(), opens(teams, R.id.standingsDriverButton));
        assertEquals(F1StandingsDriverMain.class.getName(), opens(teams, R.id.standingsButton));
        assertEquals(F1MoreMain.class.getName(), opens(teams, R.id.moreButton));
        // Both info Intents are taken while the team list is on screen, before either info page is
        // opened.
        Intent ferrariInfo = click(teams, row(teams, R.id.standingsTeamList, 0).findViewById(R.id.layoutTeamInfo));
        Intent redBullInfo = click(teams, row(teams, R.id.standingsTeamList, 1).findViewById(R.id.layoutTeamInfo));
        assertFalse(loadingLeftUp(teams, R.id.moreButton));

        F1StandingsTeamInfo ferrari = open(F1StandingsTeamInfo.class, ferrariInfo);
        // Team info has four spaces before the team name and five before each answer.
        assertEquals("    Ferrari", text(ferrari, R.id.txtteamName));
        assertEquals(R.drawable.big_flag_italy, drawableOf(ferrari.findViewById(R.id.imgTeamFlag)));
        assertEquals(R.drawable.team_ferrari, drawableOf(ferrari.findViewById(R.id.imgTeamNameFlag)));
        assertEquals("     F10", text(ferrari, R.id.standingsTeamInfoList, 0, R.id.txtModelAnswer));
        assertEquals("     F10 carbon composite", text(ferrari, R.id.standingsTeamInfoList, 0, R.id.txtChasisAnswer));
        assertEquals("     Ferrari 056", text(ferrari, R.id.standingsTeamInfoList, 0, R.id.txtEngineAnswer));
        assertEquals("     Bridgestone", text(ferrari, R.id.standingsTeamInfoList, 0, R.id.txtTyreAnswer));
        assertEquals("     Santander", text(ferrari, R.id.standingsTeamInfoList, 0, R.id.txtSponsorAnswer));
        assertEquals(F1StandingsTeamMain.class.getName(), opens(ferrari, R.id.btnStandingsTeamBack));
        assertFalse(loadingLeftUp(ferrari, R.id.btnStandingsTeamBack));

        F1StandingsTeamInfo redBull = open(F1StandingsTeamInfo.class, redBullInfo);
        // Red Bull's flag is flag_big_britain, which does not follow the big_flag_ pattern of
        // Ferrari's big_flag_italy.
        assertEquals(R.drawable.flag_big_britain, drawableOf(redBull.findViewById(R.id.imgTeamFlag)));
        assertEquals(R.drawable.team_redbull, drawableOf(redBull.findViewById(R.id.imgTeamNameFlag)));
    }
}
