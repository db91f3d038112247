package com.evvilix.hjb.util;

import android.app.Application;

import com.evvilix.hjb.R;

import k.f.i.r;

public class ThirdPartyInit {
    /**
     * Points the HTTP client at the backend named by the api_base_url setting.
     */
    public static void init(Application application) {
        r.baseUrl = application.getString(R.string.api_base_url);
    }
}
