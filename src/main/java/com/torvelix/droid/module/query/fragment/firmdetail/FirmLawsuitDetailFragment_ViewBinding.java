/*
 * Binds the eleven TextView fields of FirmLawsuitDetailFragment to views in its layout, and clears
 * them in unbind. Each lookup passes the view id, a description used in the failure message, and
 * the expected class. A missing id or a view of the wrong type therefore fails at bind time, not
 * later in the fragment.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmLawsuitDetailFragment_ViewBinding implements Unbinder {
  private FirmLawsuitDetailFragment target;

  @UiThread
  public FirmLawsuitDetailFragment_ViewBinding(FirmLawsuitDetailFragment target, View source) {
    this.target = target;

    // The lookups run in field order, so the first missing view stops binding at that point.
    target.mTvLawsuitName = Utils.findRequiredViewAsType(source, R.id.tv_lawsuit_name, "field 'mTvLawsuitName'", TextView.class);
    target.mTvLawsuitNo = Utils.findRequiredViewAsType(source, R.id.tv_lawsuit_no, "field 'mTvLawsuitNo'", TextView.class);
    target.mTvLawsuitTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_lawsuit_time_one, "field 'mTvLawsuitTimeOne'", TextView.class);
    target.mTvLawsuitRelatedRecord = Utils.findRequiredViewAsType(source, R.id.tv_lawsuit_related_record, "field 'mTvLawsuitRelatedRecord'", TextView.class);
    target.mTvLawsuitContent = Utils.findRequiredViewAsType(source, R.id.tv_lawsuit_content, "field 'mTvLawsuitContent'", TextView.class);
    target.tvFayuan = Utils.findRequiredViewAsType(source, R.id.tv_fayuan, "field 'tvFayuan'", TextView.class);
    target.tvDangshiren = Utils.findRequiredViewAsType(source, R.id.tv_dangshiren, "field 'tvDangshiren'", TextView.class);
    target.tvSusong = Utils.findRequiredViewAsType(source, R.id.tv_susong, "field 'tvSusong'", TextView.class);
    target.tvJiben = Utils.findRequiredViewAsType(source, R.id.tv_jiben, "field 'tvJiben'", TextView.class);
    target.tvJieguo = Utils.findRequiredViewAsType(source, R.id.tv_jieguo, "field 'tvJieguo'", TextView.class);
    target.tvHuiyiting = Utils.findRequiredViewAsType(source, R.id.tv_huiyiting, "field 'tvHuiyiting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmLawsuitDetailFragment target = this.target;
    // A second call to unbind throws IllegalStateException, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are reset.
    this.target = null;

    // Once these are null, a network callback that arrives later and writes to them would throw
    // NullPointerException.
    target.mTvLawsuitName = null;
    target.mTvLawsuitNo = null;
    target.mTvLawsuitTimeOne = null;
    target.mTvLawsuitRelatedRecord = null;
    target.mTvLawsuitContent = null;
    target.tvFayuan = null;
    target.tvDangshiren = null;
    target.tvSusong = null;
    target.tvJiben = null;
    target.tvJieguo = null;
    target.tvHuiyiting = null;
  }
}
