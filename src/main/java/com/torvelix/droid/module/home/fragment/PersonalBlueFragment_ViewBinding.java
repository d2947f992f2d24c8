/*
 * Connects PersonalBlueFragment to its inflated layout. The constructor assigns eleven required
 * views to the fragment's fields and attaches one shared click listener to seventeen clickable
 * views. Each of those views forwards to the fragment's onViewClicked, which tells the rows apart
 * by view id. unbind clears the fields and listeners and may run only once, so it must come after
 * the last use of those views.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

/**
 * Binds the views declared by annotations on PersonalBlueFragment and routes its clicks.
 */
public class PersonalBlueFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private PersonalBlueFragment target;

  /**
   * Clickable views are kept here because most of them have no field on the fragment, and unbind
   * still needs them to detach their listeners.
   */
  private View view_ll_personal_sign;
  private View view_iv_personal_vip;
  private View view_rl_personal_basic_info;
  private View view_tv_personal_trace;
  private View view_rl_personal_fabu;
  private View view_tv_personal_custom;
  private View view_rl_personal_record;
  private View view_rl_personal_wallet;
  private View view_rl_personal_gongying;
  private View view_rl_personal_kehu;
  private View view_rl_personal_message;
  private View view_rl_personal_info;
  private View view_rl_personal_service;
  /**
   * Same view as the fragment's mRlPersonalRed field: it is both assigned to the fragment and made
   * clickable.
   */
  private View view_rl_personal_red;
  private View view_rl_personal_xuqiu;
  private View view_rl_personal_setting;
  private View view_rl_personal_feedback;

  @UiThread
  public PersonalBlueFragment_ViewBinding(final PersonalBlueFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time when the id is missing from the layout or the view is not
    // the requested class; the quoted string names the field in that error.
    target.mIvPersonalHead = Utils.findRequiredViewAsType(source, R.id.iv_personal_head, "field 'mIvPersonalHead'", ImageView.class);
    target.mIvPersonalMessageDian = Utils.findRequiredViewAsType(source, R.id.iv_personal_message_dian, "field 'mIvPersonalMessageDian'", ImageView.class);
    target.mTvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'mTvPersonalName'", TextView.class);
    target.mTvPersonalVipTime = Utils.findRequiredViewAsType(source, R.id.tv_personal_vip_time, "field 'mTvPersonalVipTime'", TextView.class);
    target.mTvPersonalCenterVip = Utils.findRequiredViewAsType(source, R.id.tv_personal_center_vip, "field 'mTvPersonalCenterVip'", TextView.class);
    target.mIvPersonalSign = Utils.findRequiredViewAsType(source, R.id.iv_personal_sign, "field 'mIvPersonalSign'", ImageView.class);
    target.mTvPersonalSign = Utils.findRequiredViewAsType(source, R.id.tv_personal_sign, "field 'mTvPersonalSign'", TextView.class);
    target.mIvPersonalVipMark = Utils.findRequiredViewAsType(source, R.id.iv_personal_vip_mark, "field 'mIvPersonalVipMark'", ImageView.class);
    target.mRlPersonalTitle = Utils.findRequiredViewAsType(source, R.id.rl_personal_title, "field 'mRlPersonalTitle'", RelativeLayout.class);
    target.customer_service = Utils.findRequiredViewAsType(source, R.id.customer_service, "field 'customer_service'", TextView.class);
    target.mRlPersonalRed = Utils.findRequiredViewAsType(source, R.id.rl_personal_red, "field 'mRlPersonalRed'", RelativeLayout.class);
    // The debouncing listener is shared, so a click on any of these views that arrives before the
    // current click has been handled is ignored, across rows as well as within one.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // findRequiredView checks only that the id exists, not the view's class, since any view can
    // take a click listener.
    view_ll_personal_sign = Utils.findRequiredView(source, R.id.ll_personal_sign, "method 'onViewClicked'");
    view_ll_personal_sign.setOnClickListener(click);
    view_iv_personal_vip = Utils.findRequiredView(source, R.id.iv_personal_vip, "method 'onViewClicked'");
    view_iv_personal_vip.setOnClickListener(click);
    view_rl_personal_basic_info = Utils.findRequiredView(source, R.id.rl_personal_basic_info, "method 'onViewClicked'");
    view_rl_personal_basic_info.setOnClickListener(click);
    view_tv_personal_trace = Utils.findRequiredView(source, R.id.tv_personal_trace, "method 'onViewClicked'");
    view_tv_personal_trace.setOnClickListener(click);
    view_rl_personal_fabu = Utils.findRequiredView(source, R.id.rl_personal_fabu, "method 'onViewClicked'");
    view_rl_personal_fabu.setOnClickListener(click);
    view_tv_personal_custom = Utils.findRequiredView(source, R.id.tv_personal_custom, "method 'onViewClicked'");
    view_tv_personal_custom.setOnClickListener(click);
    view_rl_personal_record = Utils.findRequiredView(source, R.id.rl_personal_record, "method 'onViewClicked'");
    view_rl_personal_record.setOnClickListener(click);
    view_rl_personal_wallet = Utils.findRequiredView(source, R.id.rl_personal_wallet, "method 'onViewClicked'");
    view_rl_personal_wallet.setOnClickListener(click);
    view_rl_personal_gongying = Utils.findRequiredView(source, R.id.rl_personal_gongying, "method 'onViewClicked'");
    view_rl_personal_gongying.setOnClickListener(click);
    view_rl_personal_kehu = Utils.findRequiredView(source, R.id.rl_personal_kehu, "method 'onViewClicked'");
    view_rl_personal_kehu.setOnClickListener(click);
    view_rl_personal_message = Utils.findRequiredView(source, R.id.rl_personal_message, "method 'onViewClicked'");
    view_rl_personal_message.setOnClickListener(click);
    view_rl_personal_info = Utils.findRequiredView(source, R.id.rl_personal_info, "method 'onViewClicked'");
    view_rl_personal_info.setOnClickListener(click);
    view_rl_personal_service = Utils.findRequiredView(source, R.id.rl_personal_service, "method 'onViewClicked'");
    view_rl_personal_service.setOnClickListener(click);
    view_rl_personal_red = Utils.findRequiredView(source, R.id.rl_personal_red, "method 'onViewClicked'");
    view_rl_personal_red.setOnClickListener(click);
    view_rl_personal_xuqiu = Utils.findRequiredView(source, R.id.rl_personal_xuqiu, "method 'onViewClicked'");
    view_rl_personal_xuqiu.setOnClickListener(click);
    view_rl_personal_setting = Utils.findRequiredView(source, R.id.rl_personal_setting, "method 'onViewClicked'");
    view_rl_personal_setting.setOnClickListener(click);
    // Every clickable view gets this one listener and no other, so the order of attachment has no
    // effect on which handler runs.
    view_rl_personal_feedback = Utils.findRequiredView(source, R.id.rl_personal_feedback, "method 'onViewClicked'");
    view_rl_personal_feedback.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalBlueFragment target = this.target;
    // A second call throws here instead of reaching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views of a destroyed layout.
    target.mIvPersonalHead = null;
    target.mIvPersonalMessageDian = null;
    target.mTvPersonalName = null;
    target.mTvPersonalVipTime = null;
    target.mTvPersonalCenterVip = null;
    target.mIvPersonalSign = null;
    target.mTvPersonalSign = null;
    target.mIvPersonalVipMark = null;
    target.mRlPersonalTitle = null;
    target.customer_service = null;
    target.mRlPersonalRed = null;
    // Each listener is removed before its view reference is dropped, because the listener captures
    // target and would otherwise keep the fragment reachable from the view.
    view_ll_personal_sign.setOnClickListener(null);
    view_ll_personal_sign = null;
    view_iv_personal_vip.setOnClickListener(null);
    view_iv_personal_vip = null;
    view_rl_personal_basic_info.setOnClickListener(null);
    view_rl_personal_basic_info = null;
    view_tv_personal_trace.setOnClickListener(null);
    view_tv_personal_trace = null;
    view_rl_personal_fabu.setOnClickListener(null);
    view_rl_personal_fabu = null;
    view_tv_personal_custom.setOnClickListener(null);
    view_tv_personal_custom = null;
    view_rl_personal_record.setOnClickListener(null);
    view_rl_personal_record = null;
    view_rl_personal_wallet.setOnClickListener(null);
    view_rl_personal_wallet = null;
    view_rl_personal_gongying.setOnClickListener(null);
    view_rl_personal_gongying = null;
    view_rl_personal_kehu.setOnClickListener(null);
    view_rl_personal_kehu = null;
    view_rl_personal_message.setOnClickListener(null);
    view_rl_personal_message = null;
    view_rl_personal_info.setOnClickListener(null);
    view_rl_personal_info = null;
    view_rl_personal_service.setOnClickListener(null);
    view_rl_personal_service = null;
    view_rl_personal_red.setOnClickListener(null);
    view_rl_personal_red = null;
    view_rl_personal_xuqiu.setOnClickListener(null);
    view_rl_personal_xuqiu = null;
    view_rl_personal_setting.setOnClickListener(null);
    view_rl_personal_setting = null;
    // Last of the pairs: a view added to the click set needs a matching field, lookup, listener
    // and clearing step here.
    view_rl_personal_feedback.setOnClickListener(null);
    view_rl_personal_feedback = null;
  }
}
