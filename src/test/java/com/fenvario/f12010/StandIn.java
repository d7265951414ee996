package com.fenvario.f12010;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvario.f12010.activities.F1BootUp;

import feedserver.FeedServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app against the feed server stand-in of stubs/, as a user runs it.
 */
public final class StandIn {

    private static FeedServer server;

    /** The screens' background loads run here, one at a time, as AsyncTask's serial executor runs them. */
    private static final ExecutorService background = Executors.newSingleThreadExecutor();
    private static final AtomicInteger loading = new AtomicInteger();

    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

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

    /**
     * Points the JVM's proxy at the port. As Android does, a request made on the main thread fails
     * with NetworkOnMainThreadException. The screens' AsyncTasks are counted, so that
     * {@link #finishLoads()} can wait for them.
     */
    public static void useProxyPort(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (Looper.getMainLooper().isCurrentThread()) {
                    throw new NetworkOnMainThreadException();
                }
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
                        System.getProperty("http.proxyHost"), Integer.getInteger("http.proxyPort"))));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            loading.incrementAndGet();
            background.execute(() -> {
                try {
                    task.run();
                } finally {
                    loading.decrementAndGet();
                }
            });
        });
    }

    /** Waits until the background loads have ended and their results have reached the screens. */
    public static void finishLoads() {
        long end = System.currentTimeMillis() + 20000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (loading.get() == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                if (loading.get() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("the background loads did not end");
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
        finishLoads();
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
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.put(controller.get(), controller);
        finishLoads();
        return controller.get();
    }

    /** Opens the screen while the feed server answers every request with no data. */
    public static <T extends Activity> T openWithNoData(Class<T> screen, Intent intent) throws IOException {
        FeedServer noData = new FeedServer(0, Files.createTempDirectory("no-data").toFile());
        noData.start();
        try {
            useProxyPort(noData.getPort());
            return open(screen, intent);
        } finally {
            noData.stop();
            start();
        }
    }

    /** The user leaves the screen with back: it is paused, stopped and destroyed. */
    public static void leave(Activity screen) {
        controllers.remove(screen).pause().stop().destroy();
    }

    /**
     * Clicks the button, which shows the loading dialog and opens another screen; then the user
     * comes back, and the screen is destroyed after a second click. Returns whether the dialog
     * was still up on coming back, or after the destroy.
     */
    public static boolean loadingLeftUp(Activity screen, int buttonId) {
        click(screen, buttonId);
        controllers.get(screen).pause().stop().restart().start().resume();
        boolean leftUp = ShadowDialog.getLatestDialog().isShowing();
        click(screen, buttonId);
        leave(screen);
        return leftUp || ShadowDialog.getLatestDialog().isShowing();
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
