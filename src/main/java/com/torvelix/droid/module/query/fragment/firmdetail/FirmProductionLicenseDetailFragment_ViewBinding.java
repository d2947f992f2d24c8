/*
 * Butter Knife binding for FirmProductionLicenseDetailFragment. The constructor finds eight
 * TextViews by id under the root view and assigns them to the fragment's fields, and unbind clears
 * them again. findRequiredViewAsType raises an error naming the field when an id is missing or its
 * view is not a TextView.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmProductionLicenseDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is set to null once unbind has run.
   */
  private FirmProductionLicenseDetailFragment target;

  @UiThread
  public FirmProductionLicenseDetailFragment_ViewBinding(FirmProductionLicenseDetailFragment target,
      View source) {
    this.target = target;

    // Fields are assigned in order, so a failure part way leaves the remaining fields null.
    target.mTvPermitNumber = Utils.findRequiredViewAsType(source, R.id.tv_permit_number, "field 'mTvPermitNumber'", TextView.class);
    target.mTvProductSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_product_specifications, "field 'mTvProductSpecifications'", TextView.class);
    target.mTvIssueDate = Utils.findRequiredViewAsType(source, R.id.tv_issue_date, "field 'mTvIssueDate'", TextView.class);
    target.mTvValidityPeriod = Utils.findRequiredViewAsType(source, R.id.tv_validity_period, "field 'mTvValidityPeriod'", TextView.class);
    target.mTvReviewDepartment = Utils.findRequiredViewAsType(source, R.id.tv_review_department, "field 'mTvReviewDepartment'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mTvProductionAddress = Utils.findRequiredViewAsType(source, R.id.tv_production_address, "field 'mTvProductionAddress'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmProductionLicenseDetailFragment target = this.target;
    // unbind is valid only once, and a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, a call to updateData would dereference null views.
    target.mTvPermitNumber = null;
    target.mTvProductSpecifications = null;
    target.mTvIssueDate = null;
    target.mTvValidityPeriod = null;
    target.mTvReviewDepartment = null;
    target.mTvDescription = null;
    target.mTvProductionAddress = null;
    target.mTvDetail = null;
  }
}
