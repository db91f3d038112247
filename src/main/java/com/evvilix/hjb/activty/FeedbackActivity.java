/*
 * Collects feedback text and posts it as the content field of api/feedback, with a loading dialog
 * up while the request runs. The callback's e checks the returned PolicyModel: code 200 thanks the
 * user and finishes, while any other code leaves the screen open with a failure toast. onError
 * hides the dialog and shows the same failure toast.
 */
package com.evvilix.hjb.activty;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.evvilix.hjb.R;
import com.evvilix.hjb.base.BaseLoadingActivity;
import com.evvilix.hjb.entity.PolicyModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;

import k.f.i.p;

/**
 * Sends the user's feedback to the backend and closes once it is taken.
 */
public class FeedbackActivity extends BaseLoadingActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.q("意见反馈");
        topBar.m().setOnClickListener(v -> finish());
        EditText etContent = findViewById(R.id.etContent);
        // Trimming means input of only spaces counts as empty, and the text sent has no
        // surrounding spaces.
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit(etContent.getText().toString().trim()));
    }

    private void submit(String content) {
        // For empty content nothing is sent and no loading dialog appears.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading("提交中...");
        p.n("api/feedback").d("content", content).b(PolicyModel.class).g(h_2.c(this)).a(new g.a.a.g.a<PolicyModel>() {
            @Override
            public void a() {
                hideLoading();
            }

            @Override
            public void e(PolicyModel value) {
                if (value.code == 200) {
                    Toast.makeText(context, "提交成功，感谢您的反馈", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(context, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                Toast.makeText(context, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
