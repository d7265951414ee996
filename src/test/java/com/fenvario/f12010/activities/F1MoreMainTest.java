/*
 * Tests the F1MoreMain menu screen. Each of its three buttons must start the matching main screen:
 * calendar, news or driver standings. The loading state must not remain once the user comes back
 * after a button has started another screen.
 */
package com.fenvario.f12010.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenvario.f12010.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class F1MoreMainTest {

    /**
     * A fresh F1MoreMain is built for each click, so the Intent started by one button can never
     * hide or stand in for another's.
     */
    private Intent clickOnMore(int buttonId) {
        Activity more = Robolectric.buildActivity(F1MoreMain.class).setup().get();
        more.findViewById(buttonId).performClick();
        return shadowOf(more).getNextStartedActivity();
    }

    @Test
    public void theThreeButtonsOpenCalendarNewsAndStandings() {
        assertEquals(F1TrackCountryMain.class.getName(), clickOnMore(R.id.calenderButton).getComponent().getClassName());
        assertEquals(F1NewsMain.class.getName(), clickOnMore(R.id.newsButton).getComponent().getClassName());
        assertEquals(F1StandingsDriverMain.class.getName(), clickOnMore(R.id.standingsButton).getComponent().getClassName());
    }

    @Test
    public void theLoadingDialogIsGoneWhenTheUserComesBack() {
        // StandIn.open takes the screen class and the Intent that starts it, here a plain Intent
        // with no extras.
        F1MoreMain more = StandIn.open(F1MoreMain.class, new Intent(RuntimeEnvironment.getApplication(), F1MoreMain.class));
        // The check must return false, which shows the loading dialog is gone after the user
        // returns from the news button.
        assertFalse(StandIn.loadingLeftUp(more, R.id.newsButton));
    }
}
