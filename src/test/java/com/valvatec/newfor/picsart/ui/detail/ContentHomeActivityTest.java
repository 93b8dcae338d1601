/*
 * Starts the detail screen with the four extras a list row sends and checks where each one lands;
 * a local MockWebServer records the request that shows the poster URL was fetched.
 */
package com.valvatec.newfor.picsart.ui.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.valvatec.newfor.picsart.R;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentHomeActivityTest {

    @Test
    public void showsThePostItIsHanded() throws Exception {
        MockWebServer server = new MockWebServer();
        // Not image data, so Picasso's decode fails; only the request path matters here.
        server.enqueue(new MockResponse().setBody("not an image"));
        server.start();
        // The body comes with the date after it, as the list sends it, and the whole string is
        // shown without the date split off.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentHomeActivity.class)
                .putExtra("poster_path", server.url("/img/detail.png").toString())
                .putExtra("sinopsis", "<i>Body</i> 2026-03-01")
                .putExtra("title", "Title")
                .putExtra("year", "2026-03-01");
        ContentHomeActivity detail = Robolectric.buildActivity(ContentHomeActivity.class, intent).setup().get();

        assertEquals("Title", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("2026-03-01", ((TextView) detail.findViewById(R.id.date)).getText().toString());
        // Compared as plain text: fromHtml drops the italic tags and leaves the word Body followed
        // by the date.
        assertEquals(Html.fromHtml("<i>Body</i> 2026-03-01").toString(),
                ((TextView) detail.findViewById(R.id.content)).getText().toString());
        // Picasso fetches on its own thread, hence the ten-second wait; on a timeout takeRequest
        // gives null and the test fails.
        assertEquals("/img/detail.png", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        server.shutdown();
    }
}
