package com.evvilix.hjb.ad;

import android.app.Activity;

/**
 * Stand-in for the banner ad manager: no ad network is built in, so it only holds the activity
 * until destroy.
 */
public class BannerAdManager {
    private static final BannerAdManager instance = new BannerAdManager();
    private Activity activity;
    private boolean showing;

    public static BannerAdManager getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public void destroy() {
        activity = null;
        showing = false;
    }
}
