/*
 * Connects CertificateDetailFragment to its layout. The constructor looks up the seven text views
 * in source, stores them in the fragment's fields, and gives the company view a debounced click
 * listener that calls onViewClicked. unbind clears those fields and the listener, and it can
 * succeed only once per instance.
 */
package com.torvelix.droid.module.database.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class CertificateDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value means the bindings have already been cleared.
   */
  private CertificateDetailFragment target;

  /**
   * Kept here so unbind can remove the click listener after the fragment's own field has been set
   * to null.
   */
  private View mCompanyView;

  @UiThread
  public CertificateDetailFragment_ViewBinding(final CertificateDetailFragment target,
      View source) {
    this.target = target;

    target.mTvCertificateName = Utils.findRequiredViewAsType(source, R.id.tv_certificate_name, "field 'mTvCertificateName'", TextView.class);
    View view;
    // The company view is looked up once as a plain View so it can both fill the field and take
    // the listener. The description string names both uses in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_certificate_company, "field 'mTvCertificateCompany' and method 'onViewClicked'");
    target.mTvCertificateCompany = Utils.castView(view, R.id.tv_certificate_company, "field 'mTvCertificateCompany'", TextView.class);
    mCompanyView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvCertificateInstitutional = Utils.findRequiredViewAsType(source, R.id.tv_certificate_institutional, "field 'mTvCertificateInstitutional'", TextView.class);
    target.mTvCertificateNum = Utils.findRequiredViewAsType(source, R.id.tv_certificate_num, "field 'mTvCertificateNum'", TextView.class);
    target.mTvCertificatePubTime = Utils.findRequiredViewAsType(source, R.id.tv_certificate_pub_time, "field 'mTvCertificatePubTime'", TextView.class);
    target.mTvCertificateInvalidateTime = Utils.findRequiredViewAsType(source, R.id.tv_certificate_invalidate_time, "field 'mTvCertificateInvalidateTime'", TextView.class);
    target.mTvCertificateQualifications = Utils.findRequiredViewAsType(source, R.id.tv_certificate_qualifications, "field 'mTvCertificateQualifications'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateDetailFragment target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCertificateName = null;
    target.mTvCertificateCompany = null;
    target.mTvCertificateInstitutional = null;
    target.mTvCertificateNum = null;
    target.mTvCertificatePubTime = null;
    target.mTvCertificateInvalidateTime = null;
    target.mTvCertificateQualifications = null;

    // Removing the listener drops its reference to the fragment before the view reference is
    // released.
    mCompanyView.setOnClickListener(null);
    mCompanyView = null;
  }
}
