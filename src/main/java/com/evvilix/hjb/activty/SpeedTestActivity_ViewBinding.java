/*
 * Fills SpeedTestActivity's view fields from the layout by id, using required lookups that throw
 * with the quoted field description when an id is missing. ivSpeedAnim is stored as a plain View,
 * which is enough for the animation calls made on it, while the others are cast to the types their
 * fields declare. The second banner container is not bound here, because initView looks it up
 * itself. unbind does nothing.
 */
package com.evvilix.hjb.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.evvilix.hjb.R;

public class SpeedTestActivity_ViewBinding implements Unbinder {
    public SpeedTestActivity_ViewBinding(SpeedTestActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.btnSpeed = Utils.findRequiredViewAsType(source, R.id.btnTest, "field 'btnSpeed'", QMUIButton.class);
        target.tv_now_speed = Utils.findRequiredViewAsType(source, R.id.tvCurrSpeed, "field 'tv_now_speed'", TextView.class);
        target.tvSpeed1 = Utils.findRequiredViewAsType(source, R.id.speed1, "field 'tvSpeed1'", TextView.class);
        target.tv_ave_speed = Utils.findRequiredViewAsType(source, R.id.speed2, "field 'tv_ave_speed'", TextView.class);
        target.ivSpeedAnim = Utils.findRequiredView(source, R.id.ivSpeedAnim, "field 'ivSpeedAnim'");
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {

    }
}
