/*
 * Connects FirmTermDetailFragment's ten TextView fields to views in an inflated layout, and later
 * disconnects them. The constructor resolves each field by resource id, and unbind clears them
 * all. The two calls must come in that order, once each.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmTermDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind. A null value marks the binding as already
   * cleared.
   */
  private FirmTermDetailFragment target;

  @UiThread
  public FirmTermDetailFragment_ViewBinding(FirmTermDetailFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception thrown when the id is missing or the
    // view is not a TextView. A layout lacking any of these ids therefore fails here, during
    // binding.
    target.mTvTermType = Utils.findRequiredViewAsType(source, R.id.tv_term_type, "field 'mTvTermType'", TextView.class);
    target.mTvTermNo = Utils.findRequiredViewAsType(source, R.id.tv_term_no, "field 'mTvTermNo'", TextView.class);
    target.mTvTermAccuser = Utils.findRequiredViewAsType(source, R.id.tv_term_accuser, "field 'mTvTermAccuser'", TextView.class);
    target.mTvTermDefendant = Utils.findRequiredViewAsType(source, R.id.tv_term_defendant, "field 'mTvTermDefendant'", TextView.class);
    target.mTvTermLawfulDay = Utils.findRequiredViewAsType(source, R.id.tv_term_lawful_day, "field 'mTvTermLawfulDay'", TextView.class);
    target.mTvTermReleaseTime = Utils.findRequiredViewAsType(source, R.id.tv_term_release_time, "field 'mTvTermReleaseTime'", TextView.class);
    target.mTvTermCourt = Utils.findRequiredViewAsType(source, R.id.tv_term_court, "field 'mTvTermCourt'", TextView.class);
    target.mTvTermCourtPopedom = Utils.findRequiredViewAsType(source, R.id.tv_term_court_popedom, "field 'mTvTermCourtPopedom'", TextView.class);
    target.mTvTermTribunal = Utils.findRequiredViewAsType(source, R.id.tv_term_tribunal, "field 'mTvTermTribunal'", TextView.class);
    target.mTvTermContent = Utils.findRequiredViewAsType(source, R.id.tv_term_content, "field 'mTvTermContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmTermDetailFragment target = this.target;
    // Because target is cleared just below, a second unbind call throws instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment holding no references to the old view hierarchy.
    target.mTvTermType = null;
    target.mTvTermNo = null;
    target.mTvTermAccuser = null;
    target.mTvTermDefendant = null;
    target.mTvTermLawfulDay = null;
    target.mTvTermReleaseTime = null;
    target.mTvTermCourt = null;
    target.mTvTermCourtPopedom = null;
    target.mTvTermTribunal = null;
    target.mTvTermContent = null;
  }
}
