package com.evvilix.hjb.util;

import android.provider.Settings;

import com.evvilix.hjb.App;

public class DeviceUtils {
    /**
     * The screen brightness setting, 0 to 255; 0 when it is not set.
     */
    public static int getBrightness() {
        return Settings.System.getInt(App.getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
    }
}
