/*
 * Drives the splash screen against a local MockWebServer. A good run asks for the ad config and
 * then the posts, stores the ids and the posts file, and opens MainTabActivity. A refused
 * connection, an HTTP 500 or an unwritable posts file shows retry instead, and retry starts again
 * from the ad request.
 */
package com.valvatec.newfor.picsart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.valvatec.newfor.picsart.ui.display.MainTabActivity;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    // The first row has no NATIVE id; the last row's ids are the ones kept.
    static final String ADS = "[{\"id_user\":\"7\",\"APP_ID\":\"app-a\",\"BANNER\":\"ban-a\","
            + "\"INTERSTITIAL\":\"int-a\",\"VID\":\"vid-a\"},"
            + "{\"id_user\":\"7\",\"APP_ID\":\"app-b\",\"BANNER\":\"ban-b\","
            + "\"INTERSTITIAL\":\"int-b\",\"VID\":\"vid-b\",\"NATIVE\":\"nat-b\"}]";
    /**
     * The posts file must end up holding exactly this text, with nothing parsed or reformatted.
     */
    static final String POSTS = "[{\"judul_content_apk\":\"First\",\"content_apk\":\"<b>Hi</b>\","
            + "\"img_apk\":\"http://localhost:18765/img/1.png\",\"sysdate\":\"2026-01-02\",\"app_name\":\"A\"}]";

    /**
     * JUnit makes a new instance for each test, so each test has its own server and its own answer
     * queue.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        // Frees port 18765 for the next test; every test starts the server before it ends.
        server.shutdown();
    }

    private void serveAdsAndPosts() {
        // MockWebServer answers in queue order, whatever the path, so the ad config is queued
        // first because the app asks for it first.
        server.enqueue(new MockResponse().setBody(ADS));
        server.enqueue(new MockResponse().setBody(POSTS));
    }

    /** Follows the chain from the ad-config request to MainTabActivity. */
    private void assertChainOpensTabs(SplashScreenActivity splash) throws Exception {
        File posts = new File(splash.getFilesDir(), "post_item_json.json");
        // Waiting for the posts file covers both network round trips.
        assertTrue(Screens.runUntil(posts::exists));
        // The interstitial is asked for only when antirotate, then rotate, have ended.
        assertTrue(Screens.runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null));

        // takeRequest gives requests in arrival order, so these two paths also fix the order of
        // the calls.
        assertEquals("/gandos?action=admob&keyword_id_user=7", server.takeRequest().getPath());
        assertEquals("/gandos?action=content&keyword_id_user=1&keyword_id_apk=7",
                server.takeRequest().getPath());
        SharedPreferences ids = splash.getSharedPreferences("file_admob", Context.MODE_PRIVATE);
        assertEquals("app-b int-b ban-b vid-b nat-b", ids.getString("APP_ID", "") + " "
                + ids.getString("INTERSTITIAL", "") + " " + ids.getString("BANNER", "") + " "
                + ids.getString("VID", "") + " " + ids.getString("NATIVE", ""));
        assertEquals(POSTS, new String(Files.readAllBytes(posts.toPath())));
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar1).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.btnRetry).getVisibility());
        assertEquals(MainTabActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunStoresAdIdsAndPostsThenOpensTabs() throws Exception {
        serveAdsAndPosts();
        server.start(18765);
        assertChainOpensTabs((SplashScreenActivity) Screens.launch());
    }

    @Test
    public void failureShowsRetryAndRetryStartsAgain() throws Exception {
        // Nothing listens on the port yet, so the first ad request fails to connect.
        SplashScreenActivity splash = (SplashScreenActivity) Screens.launch();
        View retry = splash.findViewById(R.id.btnRetry);
        View progress = splash.findViewById(R.id.progressBar1);
        assertTrue(Screens.runUntil(() -> retry.getVisibility() == View.VISIBLE));
        assertEquals("Connection failed ... !!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress.getVisibility());

        serveAdsAndPosts();
        server.start(18765);
        retry.performClick();
        // Checked right after the click, before any looper run: the progress bar shows and retry
        // hides at once.
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, retry.getVisibility());
        // Requests made before the server started never reached it, so takeRequest sees the new
        // chain from its ad request on.
        assertChainOpensTabs(splash);
    }

    @Test
    public void errorAnswersAndUnwritableCacheShowRetry() throws Exception {
        // Answers in the order they are used: first try, the ad config gets 500; second try, the
        // ad config succeeds and the posts get 500; third try, both succeed.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody(ADS));
        server.enqueue(new MockResponse().setResponseCode(500));
        serveAdsAndPosts();
        server.start(18765);
        SplashScreenActivity splash = (SplashScreenActivity) Screens.launch();
        View retry = splash.findViewById(R.id.btnRetry);
        assertTrue(Screens.runUntil(() -> retry.getVisibility() == View.VISIBLE));
        assertEquals("Connection failed ... !!!!", ShadowToast.getTextOfLatestToast());

        retry.performClick();
        assertTrue(Screens.runUntil(() -> retry.getVisibility() == View.VISIBLE));

        // A directory where the posts file goes makes writing it fail.
        assertTrue(new File(splash.getFilesDir(), "post_item_json.json").mkdirs());
        // Both answers arrive, but the write fails, which also shows retry and leaves
        // MainTabActivity unopened.
        retry.performClick();
        assertTrue(Screens.runUntil(() -> retry.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar1).getVisibility());
        // One request on the first try plus two on each of the next two tries: 1 + 2 + 2 = 5.
        assertEquals(5, server.getRequestCount());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
