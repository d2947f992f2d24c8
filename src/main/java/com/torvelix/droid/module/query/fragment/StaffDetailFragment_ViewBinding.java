/*
 * Attaches the fragment's eleven text views from the inflated layout; Butterknife's required
 * lookups throw IllegalStateException when an id is absent or has the wrong type. The company view
 * also gets a debouncing click listener that calls onViewClicked. unbind nulls every field and
 * detaches that listener, and calling it a second time throws.
 */
package com.torvelix.droid.module.query.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class StaffDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private StaffDetailFragment target;

  /**
   * Kept separately so unbind can still detach the listener after the fragment's field has been
   * nulled.
   */
  private View mTvStaffCompanyView;

  @UiThread
  public StaffDetailFragment_ViewBinding(final StaffDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mTvStaffName = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'mTvStaffName'", TextView.class);
    target.mTvQueryAddress = Utils.findRequiredViewAsType(source, R.id.tv_query_address, "field 'mTvQueryAddress'", TextView.class);
    target.mTvQueryLevel = Utils.findRequiredViewAsType(source, R.id.tv_query_level, "field 'mTvQueryLevel'", TextView.class);
    // Found untyped first so the same view can both be cast for the field and receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_staff_company, "field 'mTvStaffCompany' and method 'onViewClicked'");
    target.mTvStaffCompany = Utils.castView(view, R.id.tv_staff_company, "field 'mTvStaffCompany'", TextView.class);
    mTvStaffCompanyView = view;
    // Repeated taps in quick succession call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvStaffNo = Utils.findRequiredViewAsType(source, R.id.tv_staff_no, "field 'mTvStaffNo'", TextView.class);
    target.mTvStaffCert = Utils.findRequiredViewAsType(source, R.id.tv_staff_cert, "field 'mTvStaffCert'", TextView.class);
    target.mTvStaffQualification = Utils.findRequiredViewAsType(source, R.id.tv_staff_qualification, "field 'mTvStaffQualification'", TextView.class);
    target.mTvStaffRegType = Utils.findRequiredViewAsType(source, R.id.tv_staff_reg_type, "field 'mTvStaffRegType'", TextView.class);
    target.mTvStaffRegMajor = Utils.findRequiredViewAsType(source, R.id.tv_staff_reg_major, "field 'mTvStaffRegMajor'", TextView.class);
    target.mTvStaffPubTime = Utils.findRequiredViewAsType(source, R.id.tv_staff_pub_time, "field 'mTvStaffPubTime'", TextView.class);
    target.mTvStaffValidity = Utils.findRequiredViewAsType(source, R.id.tv_staff_validity, "field 'mTvStaffValidity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.mTvStaffName = null;
    target.mTvQueryAddress = null;
    target.mTvQueryLevel = null;
    target.mTvStaffCompany = null;
    target.mTvStaffNo = null;
    target.mTvStaffCert = null;
    target.mTvStaffQualification = null;
    target.mTvStaffRegType = null;
    target.mTvStaffRegMajor = null;
    target.mTvStaffPubTime = null;
    target.mTvStaffValidity = null;

    // Removing the listener drops the view's hold on the fragment captured by the anonymous
    // listener.
    mTvStaffCompanyView.setOnClickListener(null);
    mTvStaffCompanyView = null;
  }
}
