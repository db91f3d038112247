package com.rxjava.rxlife;

import android.app.Activity;

/**
 * Stand-in for RxLife's scope: the activity whose life bounds a request.
 */
public class h_2 {
    final Activity activity;

    private h_2(Activity activity) {
        this.activity = activity;
    }

    public static h_2 c(Activity activity) {
        return new h_2(activity);
    }
}
