/*
 * Binds SetPhoneFragment's phone EditText from the inflated view and clears the field on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

/**
 * target: SetPhoneFragment
 **/
public class SetPhoneFragment_ViewBinding implements Unbinder {
  private SetPhoneFragment target;

  @UiThread
  public SetPhoneFragment_ViewBinding(SetPhoneFragment target, View source) {
    this.target = target;
    // Throws if et_phone_num is missing from the layout or is not an EditText.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
  }
}
