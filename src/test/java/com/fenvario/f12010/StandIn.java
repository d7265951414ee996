package com.fenvario.f12010;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvario.f12010.activities.F1BootUp;

import feedserver.FeedServer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * Runs the app against the feed server stand-in of stubs/, as a user runs it.
 */
public final class StandIn {

    private static FeedServer server;

    private StandIn() {
    }

    /** Starts the stand-in on stubs/data once, and points the JVM's proxy at it. */
    public static void start() throws IOException {
        if (server == null) {
            server = new FeedServer(0, new File("stubs/data"));
            server.start();
        }
        useProxyPort(server.getPort());
    }

    public static void useProxyPort(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Forgets what an earlier boot loaded. */
    public static void forgetFeeds() {
        F1BootUp.setF1SportsData_trackCountries(null);
        F1BootUp.setF1CountDownInfo(null);
        F1BootUp.setF1SportsData_StandingDriver(null);
        F1BootUp.setF1SportsData_StandingTeam(null);
        F1BootUp.setRssNews1(null);
        F1BootUp.setRssNews2(null);
    }

    /** Opens the boot screen and lets its 3 s countdown run out; returns the boot screen. */
    public static F1BootUp runBoot() {
        forgetFeeds();
        F1BootUp bootUp = Robolectric.buildActivity(F1BootUp.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return bootUp;
    }

    /** Boots the app against the stand-in; returns the intent of the screen the boot opens. */
    public static Intent boot() throws IOException {
        start();
        return shadowOf(runBoot()).getNextStartedActivity();
    }

    /** Opens the screen that the intent names, as the app starts it. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and returns the intent of the screen that the click starts. */
    public static Intent click(Activity screen, View view) {
        view.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    public static Intent click(Activity screen, int viewId) {
        return click(screen, screen.findViewById(viewId));
    }

    /** The class name of the screen that a click on the view starts. */
    public static String opens(Activity screen, int viewId) {
        return click(screen, viewId).getComponent().getClassName();
    }

    /** Row i of the list with the given id, as the list lays it out. */
    public static View row(Activity screen, int listId, int i) {
        return ((ListView) screen.findViewById(listId)).getChildAt(i);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the view with the given id in row i of the list. */
    public static String text(Activity screen, int listId, int i, int id) {
        return ((TextView) row(screen, listId, i).findViewById(id)).getText().toString();
    }

    /** How many rows the list's adapter gives. */
    public static int rows(Activity screen, int listId) {
        return ((ListView) screen.findViewById(listId)).getAdapter().getCount();
    }

    /** The resource id of the image that the view shows, or else of its background. */
    public static int drawableOf(View view) {
        return shadowOf(view instanceof ImageView && ((ImageView) view).getDrawable() != null
                ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }
}
