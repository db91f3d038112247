/*
 * Settings screen whose notice button toggles the personalized recommendation flag held by
 * NoticeSettings, and whose other rows open the feedback screen or PrivacyActivity. initView sets
 * the button icon from the stored flag. viewClick then keeps the icon, the flag and a toast
 * message in step on each tap.
 */
package com.evvilix.hjb.activty;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.evvilix.hjb.R;
import com.evvilix.hjb.ad.NoticeSettings;
import com.evvilix.hjb.base.BaseLoadingActivity;

public class SettingActivity extends BaseLoadingActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.q("我的");
        topBar.m().setOnClickListener(this::onBackClick);
        qib_user_notice.setImageResource(NoticeSettings.isNoticeEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
    }

    /**
     * One handler serves all four ids and is bound by SettingActivity_ViewBinding; an id not
     * listed in the switch is ignored.
     */
    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.qib_user_notice:
                if (NoticeSettings.isNoticeEnabled()) {
                    // 状态 关
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    NoticeSettings.setNoticeEnabled(false);
                    Toast.makeText(context, "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    // 状态 开
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    NoticeSettings.setNoticeEnabled(true);
                    Toast.makeText(context, "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.feedback:
                startActivity(new Intent(context, FeedbackActivity.class));
                break;
            // The policy row opens type 1, the agreement page, while layoutPrivacy opens type 0,
            // the server-loaded privacy policy.
            case R.id.policy:
                PrivacyActivity.start(context, 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(context, 0);
                break;
        }
    }

    private void onBackClick(View v) {
        finish();
    }
}
