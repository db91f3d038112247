/*
 * Shows the first-run agreement dialog and remembers acceptance in the private "agreement"
 * preferences. show returns false at once when the flag is set. Otherwise it builds a message with
 * two clickable spans that open PrivacyActivity with type 1 or 0, shows a non-cancelable dialog
 * and returns true. Only the agree button stores the flag before calling onAgree, so refusing
 * leaves it unset and the dialog appears again on the next call.
 */
package com.evvilix.hjb.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.evvilix.hjb.R;
import com.evvilix.hjb.activty.PrivacyActivity;

/**
 * The user agreement dialog, shown until the user has agreed once.
 */
public class AgreementHelper {
    private static final String KEY_AGREED = "agreed";

    public interface AgreementListener {
        void onAgree();

        void onRefuse();
    }

    /**
     * Returns whether the dialog was shown; when it was, the listener hears the user's answer.
     */
    public static boolean show(Activity activity, AgreementListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences("agreement", Context.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + activity.getString(R.string.app_name) + "！请您仔细阅读");
        appendLink(text, "《用户协议》", activity, 1);
        text.append("和");
        appendLink(text, "《隐私政策》", activity, 0);
        text.append("，同意后即可开始使用。");
        TextView message = new TextView(activity);
        message.setText(text);
        // Without LinkMovementMethod the spans would be drawn, but taps would not reach their
        // onClick.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        message.setPadding(60, 30, 60, 0);
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // The flag is saved before onAgree runs, so code started from onAgree already
                    // sees the agreement.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    listener.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onRefuse())
                .show();
        return true;
    }

    private static void appendLink(SpannableStringBuilder text, String label, Activity activity, int type) {
        // start is taken before appending, so the span covers exactly the label just added.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
