/*
 * Shows a titled list of name/value rows. start packs the title and a serializable ArrayList of
 * DeviceInfo into the Intent, and initView reads both back, inflating one item_device_info row per
 * entry into llInfo in list order.
 */
package com.evvilix.hjb.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvilix.hjb.R;
import com.evvilix.hjb.ad.BaseActivity;
import com.evvilix.hjb.entity.DeviceInfo;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

/**
 * Lists device facts under a title, one row a fact.
 */
public class DeviceDetailActivity extends BaseActivity {

    public static void start(Context context, String title, ArrayList<DeviceInfo> infos) {
        Intent intent = new Intent(context, DeviceDetailActivity.class);
        intent.putExtra("title", title);
        // ArrayList and DeviceInfo are both Serializable, so the whole list travels as one extra.
        intent.putExtra("infos", infos);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_detail;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.q(getIntent().getStringExtra("title"));
        topBar.m().setOnClickListener(v -> finish());
        LinearLayout list = findViewById(R.id.llInfo);
        for (DeviceInfo info : (ArrayList<DeviceInfo>) getIntent().getSerializableExtra("infos")) {
            // Inflating with the list as parent but attachToRoot false gives the row the list's
            // layout params; addView below then attaches it once.
            View row = getLayoutInflater().inflate(R.layout.item_device_info, list, false);
            ((TextView) row.findViewById(R.id.tvName)).setText(info.getName());
            ((TextView) row.findViewById(R.id.tvValue)).setText(info.getValue());
            list.addView(row);
        }
    }
}
