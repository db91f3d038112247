/*
 * Runs the speed test screen under Robolectric against a loopback HTTP server whose catch-all path
 * streams an 8 MiB body. A URL handler factory sends https requests to that server and keeps only
 * their path, while other protocols get null and so fall back to the default handlers. A text
 * watcher logs each text of the current-speed view. The test clicks, waits with ToolsTest.await
 * until the button is enabled again, stops the server and checks the log and the final texts, then
 * clicks once more with the server gone.
 */
package com.evvilix.hjb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.widget.Button;
import android.widget.TextView;

import com.evvilix.hjb.activty.SpeedTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {

    @Test
    public void downloadShowsSpeedsThenResets() throws Exception {
        // Port 0 lets the system pick a free port, and url() then reads back the bound one.
        BackendServer server = new BackendServer(0, Path.of("stubs/server/policies"));
        String backend = server.url();
        // The download URL stays as written; https is answered by the stand-in backend here.
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws java.io.IOException {
                // getPath() starts with a slash and the server URL ends with one, so substring(1)
                // keeps a single slash between them; the original host and query are dropped.
                return new URL(backend + url.getPath().substring(1)).openConnection();
            }
        });
        SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
        TextView current = activity.findViewById(R.id.tvCurrSpeed);
        List<String> shown = new ArrayList<>();
        current.addTextChangedListener(new android.telephony.PhoneNumberFormattingTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        Button button = activity.findViewById(R.id.btnTest);
        button.performClick();
        // The button stays disabled while a test runs, so this checks that the click started one.
        assertTrue(!button.isEnabled());
        ToolsTest.await(button::isEnabled);
        server.stop();

        // There must be at least two updates, and the first must be a bare number above zero with
        // no unit, or parseDouble fails.
        assertTrue(shown.toString(), shown.size() >= 2 && Double.parseDouble(shown.get(0)) > 0);
        assertNotEquals("0.00MB/s", ((TextView) activity.findViewById(R.id.speed2)).getText().toString());
        // Once the download ends, the live views return to 0KB/S while speed2 keeps its non-zero
        // result.
        assertEquals("0KB/S", current.getText().toString());
        assertEquals("0KB/S", ((TextView) activity.findViewById(R.id.speed1)).getText().toString());
        assertEquals("开始测试", button.getText().toString());

        // With the backend down the failed download ends the test too.
        button.performClick();
        ToolsTest.await(button::isEnabled);
        // await gives up silently after its time limit, so this assertion is what fails if the
        // button stays disabled.
        assertTrue(button.isEnabled());
    }
}
