/*
 * Connects the fragment's eight view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor fills every field at once, and unbind can run only
 * once, because it drops its target and then nulls each field.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmBankruptcyDetailFragment_ViewBinding implements Unbinder {
  private FirmBankruptcyDetailFragment target;

  @UiThread
  public FirmBankruptcyDetailFragment_ViewBinding(FirmBankruptcyDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has a different type, and
    // names the field in the message.
    target.mWvDetailUrl = Utils.findRequiredViewAsType(source, R.id.wv_detail_url, "field 'mWvDetailUrl'", WebView.class);
    target.rlDetailNull = Utils.findRequiredViewAsType(source, R.id.rl_detail_null, "field 'rlDetailNull'", RelativeLayout.class);
    target.mRlDetailDown = Utils.findRequiredViewAsType(source, R.id.rl_detail_down, "field 'mRlDetailDown'", RelativeLayout.class);
    target.mTvBankruptcyTitle = Utils.findRequiredViewAsType(source, R.id.tv_bankruptcy_title, "field 'mTvBankruptcyTitle'", TextView.class);
    target.mTvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'mTvPublishTime'", TextView.class);
    target.mTvPublishCompany = Utils.findRequiredViewAsType(source, R.id.tv_publish_company, "field 'mTvPublishCompany'", TextView.class);
    target.mTvFirmContact = Utils.findRequiredViewAsType(source, R.id.tv_firm_contact, "field 'mTvFirmContact'", TextView.class);
    target.mTvFirmContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_firm_contact_number, "field 'mTvFirmContactNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmBankruptcyDetailFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's mWvDetailUrl is null, so its onDestroy skips WebView teardown if
    // unbind ran first.
    target.mWvDetailUrl = null;
    target.rlDetailNull = null;
    target.mRlDetailDown = null;
    target.mTvBankruptcyTitle = null;
    target.mTvPublishTime = null;
    target.mTvPublishCompany = null;
    target.mTvFirmContact = null;
    target.mTvFirmContactNumber = null;
  }
}
