package com.fenvario.f12010.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class F1MoreMainTest {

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
}
