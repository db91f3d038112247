/*
 * Opens the page given by the "url" intent extra in a ProgressWebView under a fixed title, with a
 * back item that closes the screen.
 */
package com.evvilix.hjb.activty;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.evvilix.hjb.R;
import com.evvilix.hjb.base.BaseLoadingActivity;
import com.evvilix.hjb.view.ProgressWebView;

public class WebActivity extends BaseLoadingActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        // A null or empty url closes the activity at once, and the return stops the title, the
        // back item and the load from being set up.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        topBar.q("穿搭攻略");
        topBar.o(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);

        webView.loadUrl(url);
    }

    private void onBackClick(View v) {
        finish();
    }
}
