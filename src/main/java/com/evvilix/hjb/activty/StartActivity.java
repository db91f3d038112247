/*
 * Entry screen that either goes straight to LauncherActivity or waits for the user's answer to the
 * agreement prompt. When AgreementHelper.show returns true, navigation happens only in the
 * listener: agreeing opens LauncherActivity, and refusing just closes this screen.
 */
package com.evvilix.hjb.activty;

import android.content.Intent;

import com.evvilix.hjb.R;
import com.evvilix.hjb.base.BaseLoadingActivity;
import com.evvilix.hjb.view.AgreementHelper;

public final class StartActivity extends BaseLoadingActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        boolean needShow = AgreementHelper.show(this, new AgreementHelper.AgreementListener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(context, LauncherActivity.class));
                finish();
            }

            @Override
            public void onRefuse() {
                finish();
            }
        });

        if (!needShow) {
            startActivity(new Intent(context, LauncherActivity.class));
            finish();
        }
    }


}
