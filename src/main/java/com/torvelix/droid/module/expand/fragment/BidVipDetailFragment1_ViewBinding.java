/*
 * Binds the views of a BidVipDetailFragment1 layout to the target's fields and sends clicks on
 * four views to the target's onViewClicked, and unbind undoes both. The constructor looks up each
 * view in source by id and fails with an exception if a required view is missing or has the wrong
 * type. It keeps each clickable view in a private field so unbind can detach its listener later.
 * The target and those four views are the state shared by the constructor and unbind. unbind is
 * meant to run once after construction, and a second call throws.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class BidVipDetailFragment1_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private BidVipDetailFragment1 target;

  /**
   * Kept only so unbind can remove the listener attached to this view in the constructor.
   */
  private View view7f0903c9;

  private View view7f090450;

  private View view7f090c0d;

  private View view7f090260;

  @UiThread
  public BidVipDetailFragment1_ViewBinding(final BidVipDetailFragment1 target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
    // id is absent from source or the view is not of the given class. A layout change therefore
    // fails at bind time rather than showing up later as a null field.
    target.notice_list = Utils.findRequiredViewAsType(source, R.id.notice_list, "field 'notice_list'", RecyclerView.class);
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.project_update_time = Utils.findRequiredViewAsType(source, R.id.project_update_time, "field 'project_update_time'", TextView.class);
    target.project_number = Utils.findRequiredViewAsType(source, R.id.project_number, "field 'project_number'", TextView.class);
    target.construction_nnit = Utils.findRequiredViewAsType(source, R.id.construction_nnit, "field 'construction_nnit'", TextView.class);
    target.contact_list = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contact_list'", RecyclerView.class);
    target.ll_constructionNnit = Utils.findRequiredViewAsType(source, R.id.ll_constructionNnit, "field 'll_constructionNnit'", LinearLayout.class);
    target.im_lianxiren_select = Utils.findRequiredViewAsType(source, R.id.im_lianxiren_select, "field 'im_lianxiren_select'", ImageView.class);
    target.im_jindu_select = Utils.findRequiredViewAsType(source, R.id.im_jindu_select, "field 'im_jindu_select'", ImageView.class);
    target.ll_shencha_content = Utils.findRequiredViewAsType(source, R.id.ll_shencha_content, "field 'll_shencha_content'", LinearLayout.class);
    target.viptender = Utils.findRequiredViewAsType(source, R.id.viptender, "field 'viptender'", RecyclerView.class);
    target.tender = Utils.findRequiredViewAsType(source, R.id.tender, "field 'tender'", LinearLayout.class);
    target.viphetong = Utils.findRequiredViewAsType(source, R.id.viphetong, "field 'viphetong'", RecyclerView.class);
    target.hetong = Utils.findRequiredViewAsType(source, R.id.hetong, "field 'hetong'", LinearLayout.class);
    target.vipshencha = Utils.findRequiredViewAsType(source, R.id.vipshencha, "field 'vipshencha'", RecyclerView.class);
    target.shencha = Utils.findRequiredViewAsType(source, R.id.shencha, "field 'shencha'", LinearLayout.class);
    target.vipxuke = Utils.findRequiredViewAsType(source, R.id.vipxuke, "field 'vipxuke'", RecyclerView.class);
    target.xuke = Utils.findRequiredViewAsType(source, R.id.xuke, "field 'xuke'", LinearLayout.class);
    target.vipyanshou = Utils.findRequiredViewAsType(source, R.id.vipyanshou, "field 'vipyanshou'", RecyclerView.class);
    target.yanshou = Utils.findRequiredViewAsType(source, R.id.yanshou, "field 'yanshou'", LinearLayout.class);
    // The four click targets are looked up without a cast because only setOnClickListener is
    // needed. Each listener passes the clicked view on, so onViewClicked can tell them apart by
    // id.
    view7f0903c9 = Utils.findRequiredView(source, R.id.lianxiren, "method 'onViewClicked'");
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view7f0903c9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090450 = Utils.findRequiredView(source, R.id.ll_jindu, "method 'onViewClicked'");
    view7f090450.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090c0d = Utils.findRequiredView(source, R.id.v_xuqiu, "method 'onViewClicked'");
    view7f090c0d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090260 = Utils.findRequiredView(source, R.id.go_gongying, "method 'onViewClicked'");
    view7f090260.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local before nulling the field lets the rest of the method clear
    // fields through the old reference, while any later call sees null and throws.
    BidVipDetailFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields drops its references to the view hierarchy. Code in the
    // target that reads these fields after unbind gets null.
    target.notice_list = null;
    target.project_name = null;
    target.area = null;
    target.type = null;
    target.project_update_time = null;
    target.project_number = null;
    target.construction_nnit = null;
    target.contact_list = null;
    target.ll_constructionNnit = null;
    target.im_lianxiren_select = null;
    target.im_jindu_select = null;
    target.ll_shencha_content = null;
    target.viptender = null;
    target.tender = null;
    target.viphetong = null;
    target.hetong = null;
    target.vipshencha = null;
    target.shencha = null;
    target.vipxuke = null;
    target.xuke = null;
    target.vipyanshou = null;
    target.yanshou = null;

    // The listener is removed before the field is nulled. Each anonymous listener captures target,
    // so leaving it attached would keep the target reachable from the view.
    view7f0903c9.setOnClickListener(null);
    view7f0903c9 = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
    view7f090c0d.setOnClickListener(null);
    view7f090c0d = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
  }
}
