package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for QMUI arch's start-up hook. It records page history for swipe-back, which these
 * plain activities do not use, so there is nothing to set up.
 */
public class d_2 {
    public static void d(Application application) {
    }
}
