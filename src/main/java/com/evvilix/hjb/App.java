/*
 * Application subclass that saves itself in a static field during onCreate, so getContext hands
 * other code an application Context. onCreate sets the instance first, then runs the library
 * initializers, and ends with UMConfigure pre-initialization using the ad key and channel string.
 */
package com.evvilix.hjb;

import android.app.Application;
import android.content.Context;

import com.qmuiteam.qmui.arch.d_2;
import com.evvilix.hjb.ad.AdState;
import com.evvilix.hjb.util.ThirdPartyInit;
import com.umeng.commonsdk.UMConfigure;

import e.q.a;

import org.litepal.LitePal;

public class App extends Application {
    private static App instance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getContext() {
        return instance;
    }

    public String getImageDir(){
        // Ends the path with a slash so callers can append a file name directly.
        return getExternalFilesDir("img").getPath() + "/";
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        a.l(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        d_2.d(this);
        ThirdPartyInit.init(this);
        LitePal.initialize(this);
        UMConfigure.preInit(this, AdState.umengAppKey,getString(R.string.channel));
    }
}
