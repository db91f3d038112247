/*
 * Assigns WebActivity's top bar and ProgressWebView fields from the layout by id. Both lookups are
 * required, so a missing view throws with the quoted description. unbind does nothing.
 */
package com.evvilix.hjb.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.evvilix.hjb.R;
import com.evvilix.hjb.view.ProgressWebView;

public class WebActivity_ViewBinding implements Unbinder {
    public WebActivity_ViewBinding(WebActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {

    }
}
