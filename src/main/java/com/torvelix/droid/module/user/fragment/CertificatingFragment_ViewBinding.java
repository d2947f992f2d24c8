/*
 * Assigns the four views of the verified-certificate layout to CertificatingFragment's fields, and
 * unbind clears them again. Each lookup throws if the id is absent or the view has the wrong type.
 * Calling unbind a second time throws IllegalStateException because the target reference has been
 * nulled.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class CertificatingFragment_ViewBinding implements Unbinder {
  private CertificatingFragment target;

  @UiThread
  public CertificatingFragment_ViewBinding(CertificatingFragment target, View source) {
    this.target = target;

    target.mCertTvName = Utils.findRequiredViewAsType(source, R.id.cert_tv_name, "field 'mCertTvName'", TextView.class);
    target.mCertTvIdcard = Utils.findRequiredViewAsType(source, R.id.cert_tv_idcard, "field 'mCertTvIdcard'", TextView.class);
    target.mCertIvFace = Utils.findRequiredViewAsType(source, R.id.cert_iv_face, "field 'mCertIvFace'", ImageView.class);
    target.mCertIvBack = Utils.findRequiredViewAsType(source, R.id.cert_iv_back, "field 'mCertIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificatingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail at the check instead of
    // touching cleared fields.
    this.target = null;

    target.mCertTvName = null;
    target.mCertTvIdcard = null;
    target.mCertIvFace = null;
    target.mCertIvBack = null;
  }
}
