/*
 * Stores the personalised recommendation switch as a boolean in the private "settings" preferences
 * file; the getter gives true when the key has never been written.
 */
package com.evvilix.hjb.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvilix.hjb.App;

/**
 * The personalised recommendation switch, on until the user turns it off.
 */
public class NoticeSettings {
    private static final String KEY_NOTICE = "notice_enabled";

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isNoticeEnabled() {
        return prefs().getBoolean(KEY_NOTICE, true);
    }

    public static void setNoticeEnabled(boolean enabled) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // following isNoticeEnabled already sees it.
        prefs().edit().putBoolean(KEY_NOTICE, enabled).apply();
    }
}
