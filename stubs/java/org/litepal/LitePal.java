package org.litepal;

import android.content.Context;

/**
 * Stand-in for LitePal's start-up call. No screen of the app stores anything in its database.
 */
public class LitePal {
    public static void initialize(Context context) {
    }
}
