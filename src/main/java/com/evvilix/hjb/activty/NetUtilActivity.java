/*
 * Runs the system ping for the host from the Intent and streams its output into tvResult. start
 * packs type and host. initView shows a prompt for an empty host; only type 0 starts a background
 * thread that runs ping -c 4 and posts each output line to the UI thread. The Process is kept in a
 * field so onDestroy can destroy it when the screen closes.
 */
package com.evvilix.hjb.activty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.evvilix.hjb.R;
import com.evvilix.hjb.ad.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Network tools; type 0 pings the host and shows each line of the output as it comes.
 */
public class NetUtilActivity extends BaseActivity {
    private TextView tvResult;
    private Process process;

    public static void start(Context context, int type, String host) {
        Intent intent = new Intent(context, NetUtilActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("host", host);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_util;
    }

    @Override
    protected void initView() {
        String host = getIntent().getStringExtra("host");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        // A null host turns into an empty string, so the text never reads "Ping null".
        topBar.q("Ping " + (host == null ? "" : host));
        topBar.m().setOnClickListener(v -> finish());
        tvResult = findViewById(R.id.tvResult);
        if (TextUtils.isEmpty(host)) {
            tvResult.setText("请输入要测试的主机地址");
        } else if (getIntent().getIntExtra("type", 0) == 0) {
            new Thread(() -> ping(host)).start();
        }
    }

    private void ping(String host) {
        try {
            // -c 4 makes ping stop after four echo requests, so the read loop ends by itself.
            // redirectErrorStream merges error output into the same stream, so failures show up as
            // lines too.
            process = new ProcessBuilder("ping", "-c", "4", host).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                String text = line;
                runOnUiThread(() -> tvResult.append(text + "\n"));
            }
        } catch (IOException e) {
            // If ping cannot be started or a read fails, the exception message is shown in place
            // of output.
            runOnUiThread(() -> tvResult.append(e.getMessage() + "\n"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (process != null) {
            process.destroy();
        }
    }
}
