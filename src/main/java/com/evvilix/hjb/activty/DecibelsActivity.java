/*
 * Measures microphone loudness. Once RECORD_AUDIO is held, either at start or after the permission
 * answer, startRecord opens a 16-bit mono capture at 8 kHz. A worker thread then reads buffers,
 * turns each into a level with decibels and posts the text to tvDecibel on the UI thread. The
 * volatile recording flag is what the screen and that thread share: onDestroy clears it, and the
 * thread stops and releases the recorder after its current read and sleep.
 */
package com.evvilix.hjb.activty;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.widget.TextView;

import com.evvilix.hjb.R;
import com.evvilix.hjb.ad.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows the microphone's sound level in dB while the screen is open.
 */
public class DecibelsActivity extends BaseActivity {
    /**
     * The same 8000 Hz mono 16-bit format goes to both getMinBufferSize and the AudioRecord, so
     * the buffer size matches the recorder.
     */
    private static final int SAMPLE_RATE = 8000;
    private TextView tvDecibel;
    private volatile boolean recording;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decibels;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.q("分贝测试");
        topBar.m().setOnClickListener(v -> finish());
        tvDecibel = findViewById(R.id.tvDecibel);
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startRecord();
        } else {
            // Request code 1 is not checked in onRequestPermissionsResult; any answer whose first
            // entry is a grant starts recording.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array counts as a refusal and shows the no-permission message.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecord();
        } else {
            tvDecibel.setText("没有录音权限，无法测量分贝");
        }
    }

    private void startRecord() {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        recording = true;
        new Thread(() -> {
            short[] buffer = new short[bufferSize];
            audioRecord.startRecording();
            try {
                while (recording) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    // A zero or negative read posts nothing, which also keeps decibels from
                    // dividing by a count of zero.
                    if (read > 0) {
                        String level = String.format("%.1f dB", decibels(buffer, read));
                        runOnUiThread(() -> tvDecibel.setText(level));
                    }
                    // Adds a pause of about 100 ms to the read time before the next update.
                    Thread.sleep(100);
                }
            } catch (InterruptedException ignored) {
                // Stops recording.
            }
            audioRecord.stop();
            audioRecord.release();
        }).start();
    }

    /**
     * 10·log10 of the mean square of the samples.
     */
    private static double decibels(short[] buffer, int count) {
        double sum = 0;
        for (int i = 0; i < count; i++) {
            // Each product fits in an int, since the largest is 32768 squared, 1,073,741,824.
            // Example: 100 samples all at 1000 give a mean square of 1,000,000, and 10·log10 of
            // that is 60.0 dB.
            sum += buffer[i] * buffer[i];
        }
        return 10 * Math.log10(sum / count);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recording = false;
    }
}
