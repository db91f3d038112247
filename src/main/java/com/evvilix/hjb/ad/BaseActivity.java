package com.evvilix.hjb.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.ButterKnife;

/**
 * Sets the layout, binds its views, then runs initView and initData; onLayoutReady follows the
 * first layout pass. No ad network is built in, so the ad calls show nothing.
 */
public abstract class BaseActivity extends Activity {
    protected Context context;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void onLayoutReady() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
        View root = getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onLayoutReady();
            }
        });
    }

    /**
     * Without an interstitial to wait for, the ad is over at once and onLayoutReady runs again.
     */
    protected void showInterstitialAd() {
        onLayoutReady();
    }

    protected void showBannerAd(ViewGroup bannerView, ViewGroup bannerView2) {
    }
}
