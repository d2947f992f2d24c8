/*
 * Binds the views of PayVipFragmentV6's layout to its fields with ButterKnife and wires five
 * clickable views to the fragment's single onViewClicked handler. The constructor looks each view
 * up by id in the source view, casts it to the field's declared type and assigns it to the
 * fragment. It also keeps each click view in a field of its own. unbind reverses this: it nulls
 * every bound field on the fragment and removes each stored click listener, and it may be called
 * only once per binding.
 */
package com.torvelix.droid.module.vip.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class PayVipFragmentV6_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks this binding as already released.
   */
  private PayVipFragmentV6 target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the four view fields below
   * follow the same pattern.
   */
  private View view7f090477;

  private View view7f09043b;

  private View view7f0904bf;

  private View view7f0903d8;

  private View view7f090587;

  /**
   * Must run on the main thread. Each findRequired lookup throws IllegalStateException, naming the
   * field or method, when the id is absent from source. The cast variants also throw when the view
   * has another type, so a layout missing any of these ids fails here rather than later with a
   * null field.
   */
  @UiThread
  public PayVipFragmentV6_ViewBinding(final PayVipFragmentV6 target, View source) {
    this.target = target;

    // Reused temporary for the views that get a click listener, so each can be cast into a field
    // where needed and also stored for unbinding.
    View view;
    target.ll_geren_qiye = Utils.findRequiredViewAsType(source, R.id.ll_geren_qiye, "field 'll_geren_qiye'", LinearLayout.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.ll_pickList = Utils.findRequiredViewAsType(source, R.id.ll_pickList, "field 'll_pickList'", LinearLayout.class);
    target.tv_geren = Utils.findRequiredViewAsType(source, R.id.tv_geren, "field 'tv_geren'", TextView.class);
    target.view_geren = Utils.findRequiredView(source, R.id.view_geren, "field 'view_geren'");
    // ll_qiye is the one view that is both a bound field and a click source; the raw View is cast
    // into the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_qiye, "field 'll_qiye' and method 'onViewClicked'");
    target.ll_qiye = Utils.castView(view, R.id.ll_qiye, "field 'll_qiye'", RelativeLayout.class);
    view7f090477 = view;
    // Every listener passes on the clicked view itself, so onViewClicked must tell the five
    // sources apart by the view's id. The debouncing base class filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, not this.target, so the listener keeps
        // the fragment reachable until unbind removes it.
        target.onViewClicked(v);
      }
    });
    target.tv_qiye = Utils.findRequiredViewAsType(source, R.id.tv_qiye, "field 'tv_qiye'", TextView.class);
    target.view_qiye = Utils.findRequiredView(source, R.id.view_qiye, "field 'view_qiye'");
    target.ll_reduce = Utils.findRequiredViewAsType(source, R.id.ll_reduce, "field 'll_reduce'", LinearLayout.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
    // The field name differs from its layout id: areaList is the RecyclerView with id select_area.
    target.areaList = Utils.findRequiredViewAsType(source, R.id.select_area, "field 'areaList'", RecyclerView.class);
    target.ll_tv_selectarea = Utils.findRequiredViewAsType(source, R.id.ll_tv_selectarea, "field 'll_tv_selectarea'", RelativeLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'", TextView.class);
    target.ll_showprice = Utils.findRequiredViewAsType(source, R.id.ll_showprice, "field 'll_showprice'", LinearLayout.class);
    target.showprice = Utils.findRequiredViewAsType(source, R.id.showprice, "field 'showprice'", TextView.class);
    target.im_wechat = Utils.findRequiredViewAsType(source, R.id.im_wechat, "field 'im_wechat'", ImageView.class);
    target.im_alipay = Utils.findRequiredViewAsType(source, R.id.im_alipay, "field 'im_alipay'", ImageView.class);
    // ll_geren, ll_wechat, ll_alipay and pay_openvip only get click listeners and have no field on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.ll_geren, "method 'onViewClicked'");
    view7f09043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    view7f0903d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_openvip, "method 'onViewClicked'");
    view7f090587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super. A second call throws IllegalStateException,
   * because the first call sets target to null before anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayVipFragmentV6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment holds no references to the bound views.
    target.ll_geren_qiye = null;
    target.city = null;
    target.ll_pickList = null;
    target.tv_geren = null;
    target.view_geren = null;
    target.ll_qiye = null;
    target.tv_qiye = null;
    target.view_qiye = null;
    target.ll_reduce = null;
    target.reduce = null;
    target.areaList = null;
    target.ll_tv_selectarea = null;
    target.view1 = null;
    target.view2 = null;
    target.rvList = null;
    target.pay_price = null;
    target.ll_showprice = null;
    target.showprice = null;
    target.im_wechat = null;
    target.im_alipay = null;

    // Listeners are removed because they hold the fragment through the captured constructor
    // argument; clearing this.target alone would not release it.
    view7f090477.setOnClickListener(null);
    view7f090477 = null;
    view7f09043b.setOnClickListener(null);
    view7f09043b = null;
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
    view7f0903d8.setOnClickListener(null);
    view7f0903d8 = null;
    view7f090587.setOnClickListener(null);
    view7f090587 = null;
  }
}
