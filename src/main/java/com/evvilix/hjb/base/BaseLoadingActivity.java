/*
 * Gives subclasses one lazily created ProgressDialog. showLoading reuses it with a new message
 * each time, and hideLoading dismisses it.
 */
package com.evvilix.hjb.base;

import android.app.ProgressDialog;

import com.evvilix.hjb.ad.BaseActivity;

/**
 * A base activity with a loading dialog.
 */
public abstract class BaseLoadingActivity extends BaseActivity {
    private ProgressDialog loadingDialog;

    protected void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // The dialog is not cancelable, so only hideLoading closes it.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    protected void hideLoading() {
        // Before the first showLoading there is no dialog, and this does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
