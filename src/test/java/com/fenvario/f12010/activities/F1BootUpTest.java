/*
 * Robolectric tests of the F1BootUp screen, the first screen the app shows. A normal boot must
 * fill six feeds that the other screens read through F1BootUp's static getters, then start the
 * calendar. Leaving before the countdown ends must start nothing and show no alert. When the feed
 * source has no data, an alert must appear, and its button must finish the screen. These static
 * values and StandIn's settings outlast each test, so the @After hook calls StandIn.start() after
 * every test.
 */
package com.fenvario.f12010.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.fenvario.f12010.StandIn;

import feedserver.FeedServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class F1BootUpTest {

    /**
     * Empty folder that serves as the data root of a FeedServer, so the boot screen reaches a
     * server that has no feed files to give.
     */
    @Rule
    public TemporaryFolder emptyData = new TemporaryFolder();

    @After
    public void backToTheStandIn() throws Exception {
        // Runs after every test, including the one that points the app at the empty server, so the
        // next test begins from the state that StandIn.start() sets.
        StandIn.start();
    }

    @Test
    public void loadsTheSixFeedsThenOpensTheCalendar() throws Exception {
        // boot() returns the Intent that the boot screen started next; the static getters below
        // are read only after it has run.
        Intent next = StandIn.boot();
        assertEquals(F1TrackCountryMain.class.getName(), next.getComponent().getClassName());
        // Each of the six feeds is checked by one known value: three track countries, the
        // countdown at Australia, Alonso and Ferrari first in the standings, and one source credit
        // for each of the two news feeds.
        assertEquals(3, F1BootUp.getF1SportsData_trackCountries().getF1TrackCountries().size());
        assertEquals("Australia", F1BootUp.getF1CountDownInfo().getCountryName());
        assertEquals("Alonso", F1BootUp.getF1SportsData_StandingDriver().getF1StandingDrivers().get(0).getLastName());
        assertEquals("Ferrari", F1BootUp.getF1SportsData_StandingTeam().getF1StandingTeams().get(0).getTeamName());
        assertEquals("Crash.net", F1BootUp.getRssNews1().getRssNewsIndexDatas().get(0).getSourceCredit());
        assertEquals("Planet F1", F1BootUp.getRssNews2().getRssNewsIndexDatas().get(0).getSourceCredit());
    }

    @Test
    public void leavingBeforeTheCountdownEndsOpensNothing() throws Exception {
        StandIn.start();
        // The cached feeds are cleared, so the screen built next has to load them itself.
        StandIn.forgetFeeds();
        ActivityController<F1BootUp> boot = Robolectric.buildActivity(F1BootUp.class).setup();
        // The screen is paused, stopped and destroyed before the looper is advanced, so it is gone
        // before any delayed step could start the next screen.
        boot.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The loads may complete only now, after the screen is destroyed; neither a started
        // activity nor an alert may follow.
        StandIn.finishLoads();
        assertNull(shadowOf(boot.get()).getNextStartedActivity());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutTheFeedsAlertsAndOkClosesTheScreen() throws Exception {
        FeedServer noData = new FeedServer(0, emptyData.getRoot());
        noData.start();
        try {
            // The app is pointed at the empty server for this test only; the finally block stops
            // that server, and the @After hook calls StandIn.start().
            StandIn.useProxyPort(noData.getPort());
            F1BootUp bootUp = StandIn.runBoot();

            assertNull(shadowOf(bootUp).getNextStartedActivity());
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(alert);
            assertEquals("Internet connection is required to run this app", shadowOf(alert).getMessage().toString());
            // The alert's neutral button is clicked, and the looper is idled so its click handler
            // runs before isFinishing() is checked.
            alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(bootUp.isFinishing());
        } finally {
            noData.stop();
        }
    }
}
