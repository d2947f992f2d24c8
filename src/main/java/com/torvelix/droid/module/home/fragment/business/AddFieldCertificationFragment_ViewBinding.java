/*
 * Connects the fragment's views and clicks: the constructor looks up each bound id in source,
 * assigns the view to the matching field, and attaches debouncing click listeners to wxpay, alipay
 * and submit that all forward to onViewClicked. unbind undoes this by nulling the fragment's
 * fields and removing the listeners; it must follow construction and throws if called a second
 * time.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lwkandroid.widget.ninegridview.NineGridView;
import com.mengdie.zhaobiao.R;

public class AddFieldCertificationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddFieldCertificationFragment target;

  /**
   * Kept so unbind can remove the click listener from exactly the views that received one.
   */
  private View view7f090c70;

  private View view7f090805;

  private View view7f090086;

  @UiThread
  public AddFieldCertificationFragment_ViewBinding(final AddFieldCertificationFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids fails here, with the quoted
    // description in the error, instead of leaving a null field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wxpay, "field 'wxpay' and method 'onViewClicked'");
    target.wxpay = Utils.castView(view, R.id.wxpay, "field 'wxpay'", TextView.class);
    view7f090c70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay, "field 'alipay' and method 'onViewClicked'");
    target.alipay = Utils.castView(view, R.id.alipay, "field 'alipay'", TextView.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'mNineGridView'", NineGridView.class);
    target.ninegridview2 = Utils.findRequiredViewAsType(source, R.id.ninegridview2, "field 'ninegridview2'", NineGridView.class);
    target.ninegridview3 = Utils.findRequiredViewAsType(source, R.id.ninegridview3, "field 'ninegridview3'", NineGridView.class);
    // Submit is bound only for its click, so no fragment field is set and unbind clears only its
    // listener.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f090805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFieldCertificationFragment target = this.target;
    // Clearing target before the fields guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.money = null;
    target.wxpay = null;
    target.alipay = null;
    target.price = null;
    target.mNineGridView = null;
    target.ninegridview2 = null;
    target.ninegridview3 = null;

    // Removing the listeners means a late click can no longer reach a fragment whose views have
    // been released.
    view7f090c70.setOnClickListener(null);
    view7f090c70 = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090805.setOnClickListener(null);
    view7f090805 = null;
  }
}
