/*
 * Assigns the refresh layout and the list found in a RecommendFragment's root view to its two
 * fields, failing if either id is missing or has the wrong type. unbind clears both fields and the
 * stored target, so the fragment's fields are null afterwards and a second call throws
 * IllegalStateException.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.srl_firm_reguser = Utils.findRequiredViewAsType(source, R.id.srl_firm_reguser, "field 'srl_firm_reguser'", SmartRefreshLayout.class);
    target.rv_firm_investment = Utils.findRequiredViewAsType(source, R.id.rv_firm_investment, "field 'rv_firm_investment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_firm_reguser = null;
    target.rv_firm_investment = null;
  }
}
