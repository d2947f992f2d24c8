/*
 * Butter Knife binding for FirmPunishDetailFragment. The constructor finds nine TextViews by id
 * under the root view and assigns them to the fragment's fields, and unbind sets them to null.
 * findRequiredViewAsType fails with the field's name when an id is absent or its view is not a
 * TextView.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmPunishDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is cleared by unbind and serves as the "already unbound" marker.
   */
  private FirmPunishDetailFragment target;

  @UiThread
  public FirmPunishDetailFragment_ViewBinding(FirmPunishDetailFragment target, View source) {
    this.target = target;

    // Assignments run in order, and a missing id ends the constructor with the later fields still
    // unset.
    target.mTvPunishTitle = Utils.findRequiredViewAsType(source, R.id.tv_punish_title, "field 'mTvPunishTitle'", TextView.class);
    target.mTvPunishNo = Utils.findRequiredViewAsType(source, R.id.tv_punish_no, "field 'mTvPunishNo'", TextView.class);
    target.mTvPunishCourt = Utils.findRequiredViewAsType(source, R.id.tv_punish_court, "field 'mTvPunishCourt'", TextView.class);
    target.mTvPunishDecision = Utils.findRequiredViewAsType(source, R.id.tv_punish_decision, "field 'mTvPunishDecision'", TextView.class);
    target.mTvPunishType = Utils.findRequiredViewAsType(source, R.id.tv_punish_type, "field 'mTvPunishType'", TextView.class);
    target.mTvPunishCause = Utils.findRequiredViewAsType(source, R.id.tv_punish_cause, "field 'mTvPunishCause'", TextView.class);
    target.mTvPunishGist = Utils.findRequiredViewAsType(source, R.id.tv_punish_gist, "field 'mTvPunishGist'", TextView.class);
    target.mTvPunishContent = Utils.findRequiredViewAsType(source, R.id.tv_punish_content, "field 'mTvPunishContent'", TextView.class);
    target.mTvPunishTribunal = Utils.findRequiredViewAsType(source, R.id.tv_punish_tribunal, "field 'mTvPunishTribunal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmPunishDetailFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, a request callback arriving afterwards would fail when it calls
    // setText.
    target.mTvPunishTitle = null;
    target.mTvPunishNo = null;
    target.mTvPunishCourt = null;
    target.mTvPunishDecision = null;
    target.mTvPunishType = null;
    target.mTvPunishCause = null;
    target.mTvPunishGist = null;
    target.mTvPunishContent = null;
    target.mTvPunishTribunal = null;
  }
}
