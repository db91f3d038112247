package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK's pre-initialisation; no analytics service is rebuilt, so
 * nothing is collected or sent.
 */
public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }
}
