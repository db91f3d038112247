package com.evvilix.hjb.activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evvilix.hjb.MainActivity;

/**
 * Follows the agreement: opens the home screen and closes.
 */
public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
