/*
 * Connects GovbidCensusFragment's five TextView fields to views by resource id, and clears them
 * again on unbind. Each lookup requires the view to exist and to be a TextView. unbind may run
 * only once.
 */
package com.torvelix.droid.module.query.fragment.govbid;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class GovbidCensusFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The check in unbind uses this to detect a repeated call.
   */
  private GovbidCensusFragment target;

  @UiThread
  public GovbidCensusFragment_ViewBinding(GovbidCensusFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type raises an exception whose message uses the quoted field
    // name.
    target.mTvGovbidTotal = Utils.findRequiredViewAsType(source, R.id.tv_govbid_total, "field 'mTvGovbidTotal'", TextView.class);
    target.mTvGovbidMiddle = Utils.findRequiredViewAsType(source, R.id.tv_govbid_middle, "field 'mTvGovbidMiddle'", TextView.class);
    target.mTvGovbidMiddleScale = Utils.findRequiredViewAsType(source, R.id.tv_govbid_middle_scale, "field 'mTvGovbidMiddleScale'", TextView.class);
    target.mTvGovbidTrain = Utils.findRequiredViewAsType(source, R.id.tv_govbid_train, "field 'mTvGovbidTrain'", TextView.class);
    target.mTvGovbidTrainScale = Utils.findRequiredViewAsType(source, R.id.tv_govbid_train_scale, "field 'mTvGovbidTrainScale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovbidCensusFragment target = this.target;
    // A second unbind throws IllegalStateException rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGovbidTotal = null;
    target.mTvGovbidMiddle = null;
    target.mTvGovbidMiddleScale = null;
    target.mTvGovbidTrain = null;
    target.mTvGovbidTrainScale = null;
  }
}
