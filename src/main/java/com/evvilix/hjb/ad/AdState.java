package com.evvilix.hjb.ad;

/**
 * The app's ad settings.
 */
public class AdState {
    public static String umengAppKey = "";
    public static boolean adDisabled = false;
    public static int adMode = 0;
}
