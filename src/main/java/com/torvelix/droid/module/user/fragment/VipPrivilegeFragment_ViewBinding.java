/*
 * Connects a VipPrivilegeFragment to the views under a given root: each TextView field is looked
 * up by id, and the VIP button also gets a click listener that calls onViewClicked. unbind
 * reverses this by nulling the fields, detaching the listener and dropping the target, so each
 * binding can be unbound once.
 */
package com.torvelix.droid.module.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class VipPrivilegeFragment_ViewBinding<T extends VipPrivilegeFragment> implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View privilegeVipView;

  @UiThread
  public VipPrivilegeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvPrivilegeOne = Utils.findRequiredViewAsType(source, R.id.tv_privilege_one, "field 'mTvPrivilegeOne'", TextView.class);
    target.mTvPrivilegeTwo = Utils.findRequiredViewAsType(source, R.id.tv_privilege_two, "field 'mTvPrivilegeTwo'", TextView.class);
    target.mTvPrivilegeThree = Utils.findRequiredViewAsType(source, R.id.tv_privilege_three, "field 'mTvPrivilegeThree'", TextView.class);
    target.mTvPrivilegeFour = Utils.findRequiredViewAsType(source, R.id.tv_privilege_four, "field 'mTvPrivilegeFour'", TextView.class);
    View view;
    // Looked up as a plain View first so that one instance serves both as the cast field and as
    // the listener holder; a missing id fails here with this description.
    view = Utils.findRequiredView(source, R.id.tv_privilege_vip, "field 'mTvPrivilegeVip' and method 'onViewClicked'");
    target.mTvPrivilegeVip = Utils.castView(view, R.id.tv_privilege_vip, "field 'mTvPrivilegeVip'", TextView.class);
    privilegeVipView = view;
    // The debouncing listener filters clicks that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPrivilegeOne = null;
    target.mTvPrivilegeTwo = null;
    target.mTvPrivilegeThree = null;
    target.mTvPrivilegeFour = null;
    target.mTvPrivilegeVip = null;

    privilegeVipView.setOnClickListener(null);
    privilegeVipView = null;

    this.target = null;
  }
}
