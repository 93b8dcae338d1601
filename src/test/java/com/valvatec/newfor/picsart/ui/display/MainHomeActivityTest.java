/*
 * Checks the home list built from the cached posts file. Each JSON row becomes a list row with its
 * title, its HTML body followed by the date, the date and an image from Picasso, and an AdView
 * sits in the banner container. A missing or malformed file gives an empty list, and a tap opens
 * ContentHomeActivity at once for position 1 but only after a main-looper run for position 0.
 */
package com.valvatec.newfor.picsart.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.valvatec.newfor.picsart.R;
import com.valvatec.newfor.picsart.ui.detail.ContentHomeActivity;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest {

    /**
     * Builds one post row; the month part is 0 followed by n, so n must be 1 to 9, and n = 2 gives
     * Title 2, Body 2 and month 02.
     */
    static String post(int n, String img) {
        return "{\"judul_content_apk\":\"Title " + n + "\",\"content_apk\":\"<b>Body " + n + "</b>\","
                + "\"img_apk\":\"" + img + "\",\"sysdate\":\"2026-0" + n + "-01\",\"app_name\":\"A\"}";
    }

    /**
     * The file is written before the activity is built because the list is filled from it during
     * setup; null leaves any file already there in place.
     */
    private static MainHomeActivity homeWith(String postsFile) throws Exception {
        if (postsFile != null) {
            try (FileOutputStream out = RuntimeEnvironment.getApplication()
                    .openFileOutput("post_item_json.json", Context.MODE_PRIVATE)) {
                out.write(postsFile.getBytes("UTF-8"));
            }
        }
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // Runs the tasks that creation and resume posted to the main looper before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static RecyclerView list(MainHomeActivity home) {
        return home.findViewById(R.id.recyclerViewPost);
    }

    @Test
    public void listsEachPostWithItsImageAndABanner() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("not an image"));
        server.start();
        MainHomeActivity home = homeWith("[" + post(1, server.url("/img/list.png").toString()) + ","
                + post(2, "http://localhost:1/2.png") + "," + post(3, "http://localhost:1/3.png") + "]");

        RecyclerView list = list(home);
        assertEquals(3, list.getAdapter().getItemCount());
        // All three rows are bound as children, so each can be inspected or clicked by its index.
        assertEquals(3, list.getChildCount());
        TextView title = list.getChildAt(0).findViewById(R.id.title);
        TextView content = list.getChildAt(0).findViewById(R.id.short_content);
        TextView date = list.getChildAt(0).findViewById(R.id.date);
        assertEquals("Title 1", title.getText().toString());
        assertEquals(Html.fromHtml("<b>Body 1</b> 2026-01-01").toString(), content.getText().toString());
        assertEquals("2026-01-01", date.getText().toString());
        // Only post 1's image is on this server; posts 2 and 3 point at port 1, where the loads
        // fail, so the one recorded request is the list image.
        RecordedRequest image = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/img/list.png", image.getPath());
        server.shutdown();

        LinearLayout banner = home.findViewById(R.id.adslyout_banner_fragmaent);
        // Only the banner's presence is checked, not its size or its content.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void aMissingOrBrokenPostsFileGivesAnEmptyList() throws Exception {
        // The missing case must run first: homeWith(null) writes nothing, so a file left by the
        // broken case would be read instead.
        assertEquals(0, list(homeWith(null)).getAdapter().getItemCount());
        assertEquals(0, list(homeWith("[{\"judul_content_apk\": broken")).getAdapter().getItemCount());
    }

    @Test
    public void oddRowsOpenAtOnceEvenRowsAfterTheInterstitial() throws Exception {
        MainHomeActivity home = homeWith("[" + post(1, "http://localhost:1/1.png") + "," + post(2, "http://localhost:1/2.png") + "]");
        RecyclerView list = list(home);

        list.getChildAt(1).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ContentHomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Title 2", open.getStringExtra("title"));
        assertEquals("<b>Body 2</b> 2026-02-01", open.getStringExtra("sinopsis"));
        assertEquals("2026-02-01", open.getStringExtra("year"));
        assertEquals("http://localhost:1/2.png", open.getStringExtra("poster_path"));
        // release and id are checked only for presence.
        assertTrue(open.hasExtra("release") && open.hasExtra("id"));

        list.getChildAt(0).performClick();
        // Position 0 starts nothing during the click; the start comes from a task posted to the
        // main looper and runs only once the looper is idled.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Title 1", shadowOf(home).getNextStartedActivity().getStringExtra("title"));
    }
}
