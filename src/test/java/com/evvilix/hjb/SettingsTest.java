/*
 * Covers the settings screen, the policy page, feedback and the web page. A BackendServer serves
 * stub responses, and setting r.baseUrl to its url sends the app's requests there. Stopping the
 * server checks the bundled fallback. Backend results arrive later, so the tests wait with
 * ToolsTest.await until the expected state appears before asserting.
 */
package com.evvilix.hjb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.evvilix.hjb.activty.FeedbackActivity;
import com.evvilix.hjb.activty.PrivacyActivity;
import com.evvilix.hjb.activty.SettingActivity;
import com.evvilix.hjb.activty.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.file.Path;

import backend.BackendServer;
import k.f.i.r;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static int icon(Activity settings) {
        // getCreatedFromResId tells which mipmap the drawable was made from, so the icon
        // identifies the switch state.
        return shadowOf(((ImageView) settings.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    private static String tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A missing type extra reads as -1, so ".activty.FeedbackActivity-1" means feedback opens
        // with no type.
        return next.getComponent().getShortClassName() + next.getIntExtra("type", -1);
    }

    @Test
    public void settingsSwitchAndRows() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(R.mipmap.icon_set_notice_open, icon(settings));
        settings.findViewById(R.id.qib_user_notice).performClick();
        assertEquals(R.mipmap.icon_set_notice_close, icon(settings));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // A freshly created settings screen still shows the closed icon, so the switch is
        // persisted and not just held in the view.
        assertEquals(R.mipmap.icon_set_notice_close, icon(Robolectric.buildActivity(SettingActivity.class).setup().get()));

        ShadowLooper.idleMainLooper();
        assertEquals(".activty.FeedbackActivity-1", tap(settings, R.id.feedback));
        assertEquals(".activty.PrivacyActivity1", tap(settings, R.id.policy));
        assertEquals(".activty.PrivacyActivity0", tap(settings, R.id.layoutPrivacy));
    }

    private static ShadowWebView privacy(int type) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        Activity activity = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        // Waits for either load path: loadDataWithBaseURL for backend text, or loadUrl for the
        // bundled asset.
        ToolsTest.await(() -> web.getLastLoadedUrl() != null || web.getLastLoadDataWithBaseURL() != null);
        return web;
    }

    @Test
    public void privacyPolicyComesFromTheBackendOrTheBundledPage() throws Exception {
        BackendServer server = new BackendServer(0, Path.of("stubs/server/policies"));
        r.baseUrl = server.url();
        String policy = privacy(0).getLastLoadDataWithBaseURL().data;
        assertTrue(policy, policy.startsWith("<h3>隐私政策</h3> <p>本隐私政策由服务端提供"));
        // The loading dialog was created and then dismissed once the backend answered.
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
        server.stop();
        // With the server stopped, type 0 falls back to the bundled privacy page and type 1 loads
        // the bundled user agreement.
        assertEquals("file:///android_asset/privacy_policy.html", privacy(0).getLastLoadedUrl());
        assertEquals("file:///android_asset/user_agreement.html", privacy(1).getLastLoadedUrl());
    }

    @Test
    public void feedbackReachesTheBackend() throws Exception {
        BackendServer server = new BackendServer(0, Path.of("stubs/server/policies"));
        r.baseUrl = server.url();
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etContent)).setText(" 测速 & 分贝都好用 ");
        feedback.findViewById(R.id.btnSubmit).performClick();
        // The screen finishes only after a code-200 answer, so waiting on isFinishing waits for
        // the full round trip.
        ToolsTest.await(feedback::isFinishing);
        server.stop();
        assertEquals("[测速 & 分贝都好用]", server.feedback.toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void webPageOpensItsUrlOrCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "https://example.com/a");
        Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("https://example.com/a", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("穿搭攻略", MainActivityTest.title(web));
        // Without a url extra, WebActivity finishes during setup.
        assertTrue(Robolectric.buildActivity(WebActivity.class).setup().get().isFinishing());
    }
}
