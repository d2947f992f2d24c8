/*
 * A ButterKnife binder for FirmBrokenpromisesDetailFragment. Its constructor finds six text views
 * by id in the root view, checks that each is a TextView, and assigns them to the fragment's
 * fields. unbind nulls them and detaches the target, so it can run only once.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmBrokenpromisesDetailFragment_ViewBinding implements Unbinder {
  private FirmBrokenpromisesDetailFragment target;

  @UiThread
  public FirmBrokenpromisesDetailFragment_ViewBinding(FirmBrokenpromisesDetailFragment target,
      View source) {
    this.target = target;

    target.caseCode = Utils.findRequiredViewAsType(source, R.id.caseCode, "field 'caseCode'", TextView.class);
    target.gistId = Utils.findRequiredViewAsType(source, R.id.gistId, "field 'gistId'", TextView.class);
    target.courtName = Utils.findRequiredViewAsType(source, R.id.courtName, "field 'courtName'", TextView.class);
    target.performance = Utils.findRequiredViewAsType(source, R.id.performance, "field 'performance'", TextView.class);
    target.disruptTypeName = Utils.findRequiredViewAsType(source, R.id.disruptTypeName, "field 'disruptTypeName'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.duty, "field 'duty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmBrokenpromisesDetailFragment target = this.target;
    // Guards against a second unbind: target is cleared just below, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caseCode = null;
    target.gistId = null;
    target.courtName = null;
    target.performance = null;
    target.disruptTypeName = null;
    target.duty = null;
  }
}
