/*
 * Uses ButterKnife to bind the twelve TextView fields of FirmTaxViolationDetailFragment to views
 * in its layout, and to clear them again in unbind. No click listeners are attached, so unbinding
 * only nulls the fields, and a second unbind throws.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmTaxViolationDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind call; a null value marks the binding as
   * used.
   */
  private FirmTaxViolationDetailFragment target;

  /**
   * Call on the main thread with the inflated layout as source. A missing id, or a view that is
   * not a TextView, makes its lookup throw with the quoted field name in the message.
   */
  @UiThread
  public FirmTaxViolationDetailFragment_ViewBinding(FirmTaxViolationDetailFragment target,
      View source) {
    this.target = target;

    target.mTvTaxpayer = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer, "field 'mTvTaxpayer'", TextView.class);
    target.mTvTaxpayerId = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_id, "field 'mTvTaxpayerId'", TextView.class);
    target.mTvTaxCode = Utils.findRequiredViewAsType(source, R.id.tv_tax_code, "field 'mTvTaxCode'", TextView.class);
    target.mTvTaxAddress = Utils.findRequiredViewAsType(source, R.id.tv_tax_address, "field 'mTvTaxAddress'", TextView.class);
    target.mTvTaxName = Utils.findRequiredViewAsType(source, R.id.tv_tax_name, "field 'mTvTaxName'", TextView.class);
    target.mTvTaxSex = Utils.findRequiredViewAsType(source, R.id.tv_tax_sex, "field 'mTvTaxSex'", TextView.class);
    target.mTvTaxIdType = Utils.findRequiredViewAsType(source, R.id.tv_tax_id_type, "field 'mTvTaxIdType'", TextView.class);
    target.mTvTaxIdNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_id_num, "field 'mTvTaxIdNum'", TextView.class);
    target.mTvIntermediaryInformation = Utils.findRequiredViewAsType(source, R.id.tv_intermediary_information, "field 'mTvIntermediaryInformation'", TextView.class);
    target.mTvTaxTime = Utils.findRequiredViewAsType(source, R.id.tv_tax_time, "field 'mTvTaxTime'", TextView.class);
    target.mTvTaxTheir = Utils.findRequiredViewAsType(source, R.id.tv_tax_their, "field 'mTvTaxTheir'", TextView.class);
    target.mTvTaxTreatment = Utils.findRequiredViewAsType(source, R.id.tv_tax_treatment, "field 'mTvTaxTreatment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local so its fields can still be cleared after this.target is
    // nulled, and the null check makes a repeated unbind throw instead of silently succeeding.
    FirmTaxViolationDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any code that reaches these fields after unbind, such as a network callback, finds them
    // null, so updates must happen only while the fragment is bound.
    target.mTvTaxpayer = null;
    target.mTvTaxpayerId = null;
    target.mTvTaxCode = null;
    target.mTvTaxAddress = null;
    target.mTvTaxName = null;
    target.mTvTaxSex = null;
    target.mTvTaxIdType = null;
    target.mTvTaxIdNum = null;
    target.mTvIntermediaryInformation = null;
    target.mTvTaxTime = null;
    target.mTvTaxTheir = null;
    target.mTvTaxTreatment = null;
  }
}
