/*
 * Drives gridview under Robolectric, either against a local FeedServer or against ports that
 * refuse connections or never answer. The server is reached through the JVM's HTTP proxy
 * properties, so the app's URLs stay unchanged. Each test sets the proxy itself before launching,
 * because System properties outlive a test. awaitFeed and awaitImages then idle the main looper
 * and poll until the background fetch and Picasso's loads have posted their results.
 */
package com.example.jigs.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import feed.FeedServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GridviewTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    /**
     * JUnit makes a fresh instance per test, so server is null for the tests that only use a bare
     * socket. Stopping with no delay frees the port at once.
     */
    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves root and points the JVM's proxy at it, as the README's start does. */
    private void serve(File root) throws Exception {
        // Port 0 lets the system choose a free port, which is read back from the server's address.
        server = FeedServer.start(root, 0);
        proxy(server.getAddress().getPort());
    }

    private static void proxy(int port) {
        // Plain HTTP requests from URL.openConnection then go to this host and port, with the full
        // URL in the request line.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    private static ActivityController<gridview> start(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), gridview.class).putExtra("type", type);
        return Robolectric.buildActivity(gridview.class, intent).setup();
    }

    private static gridview open(String type) throws InterruptedException {
        return awaitFeed(start(type).get());
    }

    /** Idles the main looper until the feed task has ended. */
    static gridview awaitFeed(gridview activity) throws InterruptedException {
        // Up to 200 rounds of a looper idle and a 50 ms sleep, about ten seconds. A non-null
        // adapter is the sign that the task ended, and the failure tests rely on it too.
        for (int i = 0; i < 200 && activity.grid.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("the feed task did not end", activity.grid.getAdapter());
        return activity;
    }

    /** Lets Picasso's batched results reach the main looper until every cell has its image. */
    static void awaitImages(GridView grid) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // idleFor moves the looper clock on by 200 ms so delayed batch posts run. The sleep
            // gives Picasso's threads real time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            boolean all = true;
            for (int c = 0; c < grid.getChildCount(); c++) {
                // One cell without a drawable makes all false. With no children the loop never
                // runs, and the wait ends at once.
                all &= ((ImageView) grid.getChildAt(c).findViewById(R.id.img)).getDrawable() != null;
            }
            if (all) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Picasso's images did not arrive");
    }

    @Test
    public void gifSectionShowsItsEntriesWithTheirImages() throws Exception {
        serve(new File("stubs/feed"));
        GridView grid = open("gif").grid;
        assertEquals(2, grid.getChildCount());
        assertEquals("Flame", ((TextView) grid.getChildAt(0).findViewById(R.id.txt)).getText().toString());
        assertEquals("Wave", ((TextView) grid.getChildAt(1).findViewById(R.id.txt)).getText().toString());
        awaitImages(grid);
        // Tapping item 1 of the gif section is expected to toast its index, "1".
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        assertEquals("1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAnImageOpensItsStorePage() throws Exception {
        serve(new File("stubs/feed"));
        gridview activity = open("top");
        activity.grid.getChildAt(1).findViewById(R.id.img).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.river", view.getDataString());
    }

    @Test
    public void noAnswerToastsThatTheFeedCouldNotBeHad() throws Exception {
        // Binding a socket and then closing it leaves a port that nothing listens on, so the
        // connection is refused and the fetch fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            proxy(closed.getLocalPort());
        }
        open("photo");
        assertEquals("Couldn't get json from server. Check LogCat for possible errors!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedWithoutASectionToastsTheParsingError() throws Exception {
        File api = folder.newFolder("api");
        // A feed with no photo array, so looking up the requested section fails during parsing.
        Files.write(new File(api, "trinity.php").toPath(), "{\"top\": [], \"gif\": []}".getBytes());
        serve(folder.getRoot());
        assertEquals(0, open("photo").grid.getChildCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error: "));
    }

    @Test
    public void rotationWhileLoadingDismissesTheDialog() throws Exception {
        ActivityController<gridview> controller;
        // The socket accepts the connection but never answers, so the request stays pending while
        // the dialog is checked. awaitFeed, after the try, waits for the task to end once the
        // socket is closed.
        try (ServerSocket silent = new ServerSocket(0)) {
            proxy(silent.getLocalPort());
            controller = start("gif");
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // recreate destroys the activity mid-load, and the dialog it showed is expected to go
            // with it.
            controller.recreate();
            assertFalse(loading.isShowing());
        }
        awaitFeed(controller.get());
    }
}
