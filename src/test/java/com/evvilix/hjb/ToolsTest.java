/*
 * Tests the ping and decibel screens under Robolectric and provides await, which the speed test
 * also uses. await alternates a short sleep with draining the main looper, so results posted from
 * background threads reach the views before they are read. ping starts NetUtilActivity with a type
 * and a host in its intent. level feeds every AudioRecord read one constant sample, waits for the
 * decibel text to leave 0.0 dB, destroys the activity and returns the last text shown.
 */
package com.evvilix.hjb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.evvilix.hjb.activty.DecibelsActivity;
import com.evvilix.hjb.activty.NetUtilActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /** Runs the main looper until done, for at most 15 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so one that is already true returns at once;
        // on timeout the loop ends without any error.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    private static Activity ping(String host) {
        // With type 0 the activity produces ping output, as the test below checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetUtilActivity.class).putExtra("type", 0).putExtra("host", host);
        return Robolectric.buildActivity(NetUtilActivity.class, intent).setup().get();
    }

    @Test
    public void pingShowsLoopbackRepliesAndRefusesAnEmptyHost() throws Exception {
        for (String host : new String[]{"127.0.0.1", "localhost"}) {
            TextView result = ping(host).findViewById(R.id.tvResult);
            // Waits for the summary line, which comes after all the replies.
            await(() -> result.getText().toString().contains("packets transmitted"));
            String out = result.getText().toString();
            // Four replies are expected from loopback, under both the address and the name.
            assertTrue(out, out.contains("PING " + host) && out.contains("bytes from") && out.contains("4 received"));
        }
        // An empty host shows the prompt straight after setup, with no wait.
        assertEquals("请输入要测试的主机地址", ((TextView) ping("").findViewById(R.id.tvResult)).getText().toString());
    }

    private static String level(short sample) throws InterruptedException {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // Fills the whole requested range and reports all of it read, so every buffer
                // holds only this sample.
                Arrays.fill(buffer, offset, offset + size, sample);
                return size;
            }
        });
        ActivityController<DecibelsActivity> meter = Robolectric.buildActivity(DecibelsActivity.class).setup();
        TextView shown = meter.get().findViewById(R.id.tvDecibel);
        // 0.0 dB is the text before the first reading, so any change means a level was shown.
        await(() -> !shown.getText().toString().equals("0.0 dB"));
        meter.destroy();
        return shown.getText().toString();
    }

    @Test
    public void decibelMeterShowsTheLevelOfTheSamples() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The expected texts match 20·log10 of the sample's magnitude: 20·log10(100) = 40.0 and
        // 20·log10(1995) ≈ 66.0, so the sign of the sample makes no difference.
        assertEquals("40.0 dB", level((short) 100));
        assertEquals("66.0 dB", level((short) -1995));
    }

    @Test
    public void decibelMeterWithoutPermissionSaysSo() {
        Activity meter = Robolectric.buildActivity(DecibelsActivity.class).setup().get();
        // Without the grant, setup requests RECORD_AUDIO; the test then answers with a denial
        // under request code 1.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(meter).getLastRequestedPermission().requestedPermissions[0]);
        meter.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有录音权限，无法测量分贝", ((TextView) meter.findViewById(R.id.tvDecibel)).getText().toString());
    }
}
