/*
 * Butter Knife binding for MainActivity. The constructor looks up the five display views in the
 * source view and stores them in the activity's package-visible fields. It then wires the avatar
 * to goSetting and the six tool buttons to onViewClick through debouncing click listeners. unbind
 * does nothing, so the fields and listeners stay in place after it is called.
 */
package com.evvilix.hjb;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Each required lookup throws if the id is missing or has the wrong type, and the quoted
   * description names the field or method in the error.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.tvLiangdu = Utils.findRequiredViewAsType(source, R.id.tvLiangdu, "field 'tvLiangdu'", TextView.class);
    target.tvXinghao = Utils.findRequiredViewAsType(source, R.id.tvXinghao, "field 'tvXinghao'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tvShengyu, "field 'tvShengyu'", TextView.class);
    target.tvZhanyong = Utils.findRequiredViewAsType(source, R.id.tvZhanyong, "field 'tvZhanyong'", TextView.class);
    // One local variable is reused for each click target in turn.
    View view;
    view = Utils.findRequiredView(source, R.id.ivHead, "method 'goSetting'");
    // The debouncing listener ignores a click that arrives before the previous click's main-thread
    // reset, so a quick double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSetting(v);
      }
    });
    // Every tool button calls the same method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btnPing, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSpeed, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFenbei, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDc, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNc, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCpu, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Does not clear the bound fields or remove the click listeners.
   */
  @Override
  public void unbind() {
    
  }
}
