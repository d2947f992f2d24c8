/*
 * Butter Knife binding for FirmPermitDetailFragment. The constructor looks up fourteen TextViews
 * by id under the given root view and assigns each one to the fragment field of the same name, and
 * unbind sets those same fields back to null. Utils.findRequiredViewAsType fails when an id is
 * absent or the view is not a TextView, and its description string names the affected field in
 * that error. The binding holds the fragment until unbind, which may run only once.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmPermitDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  private FirmPermitDetailFragment target;

  @UiThread
  public FirmPermitDetailFragment_ViewBinding(FirmPermitDetailFragment target, View source) {
    this.target = target;

    // Lookups run in declaration order. If one id is missing, the constructor stops there and
    // every field after it stays unassigned.
    target.administrative = Utils.findRequiredViewAsType(source, R.id.administrative, "field 'administrative'", TextView.class);
    target.decision = Utils.findRequiredViewAsType(source, R.id.decision, "field 'decision'", TextView.class);
    target.licensename = Utils.findRequiredViewAsType(source, R.id.licensename, "field 'licensename'", TextView.class);
    target.lcategory = Utils.findRequiredViewAsType(source, R.id.lcategory, "field 'lcategory'", TextView.class);
    target.lnumber = Utils.findRequiredViewAsType(source, R.id.lnumber, "field 'lnumber'", TextView.class);
    target.business = Utils.findRequiredViewAsType(source, R.id.business, "field 'business'", TextView.class);
    target.validfrom = Utils.findRequiredViewAsType(source, R.id.validfrom, "field 'validfrom'", TextView.class);
    target.validuntil = Utils.findRequiredViewAsType(source, R.id.validuntil, "field 'validuntil'", TextView.class);
    target.lcontent = Utils.findRequiredViewAsType(source, R.id.lcontent, "field 'lcontent'", TextView.class);
    target.lauthority = Utils.findRequiredViewAsType(source, R.id.lauthority, "field 'lauthority'", TextView.class);
    target.lauthorities = Utils.findRequiredViewAsType(source, R.id.lauthorities, "field 'lauthorities'", TextView.class);
    target.sourceunit = Utils.findRequiredViewAsType(source, R.id.sourceunit, "field 'sourceunit'", TextView.class);
    target.sourcenumber = Utils.findRequiredViewAsType(source, R.id.sourcenumber, "field 'sourcenumber'", TextView.class);
    target.audittype = Utils.findRequiredViewAsType(source, R.id.audittype, "field 'audittype'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmPermitDetailFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above instead of
    // nulling the fields again.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree. After this, a late
    // setText from the network callback would hit a null field.
    target.administrative = null;
    target.decision = null;
    target.licensename = null;
    target.lcategory = null;
    target.lnumber = null;
    target.business = null;
    target.validfrom = null;
    target.validuntil = null;
    target.lcontent = null;
    target.lauthority = null;
    target.lauthorities = null;
    target.sourceunit = null;
    target.sourcenumber = null;
    target.audittype = null;
  }
}
