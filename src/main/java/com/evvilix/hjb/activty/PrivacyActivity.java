/*
 * Shows either a privacy policy or a user agreement in a WebView, chosen by the integer "type"
 * extra that start() puts on the intent. Type 0 fetches the policy text from a server and falls
 * back to a bundled asset page if the request fails or returns nothing usable. Any other type
 * loads a bundled agreement page directly. The page-finished hook set up in initView runs after
 * every load on either path and calls page-side script functions to fill in the company and app
 * names.
 */
package com.evvilix.hjb.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;
import com.evvilix.hjb.R;
import com.evvilix.hjb.base.BaseLoadingActivity;
import com.evvilix.hjb.entity.PolicyModel;

import k.f.i.p;

public class PrivacyActivity extends BaseLoadingActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Callers pass 0 for the privacy policy and any other value for the agreement; SettingActivity
     * uses 0 and 1.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0, so the activity opens on the policy path by default.
        int type = getIntent().getIntExtra("type", 0);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // The client is installed before any load starts, so onPageFinished also fires for the
        // first page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each string resource is placed between single quotes inside a call to a function
                // the loaded page is expected to define, and the values the calls return are
                // ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                // The extra notice is injected only when the channel string resource equals this
                // fixed value.
                if ("vivo".equals(getString(R.string.channel))) {
                    webView.evaluateJavascript("setNotice('穿山甲有可能会启用定向推送向用户推送广告，用户可以在我的-个性化推荐-关闭个性化推荐。')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        });
        if (type == 0) {
            topBar.q("隐私政策");
            loadPolicy();
        } else {
            topBar.q("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }
        topBar.m().setOnClickListener(this::onBackClick);
    }

    private void loadPolicy() {
        // The loading state shown here is cleared in each callback below, whether data arrives,
        // the stream completes or an error occurs.
        showLoading("加载中...");
        p request = p.n("api/getPolicy");
        request.d("umengid", "com.evvilix.hjb");
        request.b(PolicyModel.class).g(h_2.c(this)).a(new g.a.a.g.a<PolicyModel>() {
            @Override
            public void a() {
                hideLoading();
            }

            @Override
            public void e(PolicyModel value) {
                hideLoading();
                if (value.code == 200) {
                    if (value.obj != null) {
                        String privContent = value.obj.privContent;
                        if (!TextUtils.isEmpty(privContent)) {
                            // fromHtml decodes entities and drops tags, and the resulting text is
                            // then rendered as HTML. For example, "&lt;p&gt;" becomes a real <p>,
                            // while a literal <p> is stripped.
                            Spanned spanned = Html.fromHtml(privContent);
                            String s = spanned.toString();
                            webView.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
                            return;
                        }
                    }
                }
                // Reached when the response code is not 200, obj is null or privContent is empty,
                // so these outcomes still end with the bundled policy page.
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }
}
