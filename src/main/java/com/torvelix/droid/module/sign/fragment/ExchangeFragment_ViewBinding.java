/*
 * Assigns ExchangeFragment's six view fields from the inflated layout using required lookups. Each
 * lookup throws if its id is missing or the view has the wrong type. No click listeners are set
 * here, because list taps go through the RecyclerView touch listener added in the fragment. unbind
 * nulls every field and throws IllegalStateException if called again.
 */
package com.torvelix.droid.module.sign.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class ExchangeFragment_ViewBinding implements Unbinder {
  private ExchangeFragment target;

  @UiThread
  public ExchangeFragment_ViewBinding(ExchangeFragment target, View source) {
    // The target is stored so unbind can clear the same fragment's fields later.
    this.target = target;

    target.mIvExHead = Utils.findRequiredViewAsType(source, R.id.iv_ex_head, "field 'mIvExHead'", ImageView.class);
    target.mTvExNum = Utils.findRequiredViewAsType(source, R.id.tv_ex_num, "field 'mTvExNum'", TextView.class);
    target.mLlExIntegral = Utils.findRequiredViewAsType(source, R.id.ll_ex_integral, "field 'mLlExIntegral'", LinearLayout.class);
    target.mTvExName = Utils.findRequiredViewAsType(source, R.id.tv_ex_name, "field 'mTvExName'", TextView.class);
    target.mTvExTime = Utils.findRequiredViewAsType(source, R.id.tv_ex_time, "field 'mTvExTime'", TextView.class);
    // The list must resolve to a RecyclerView, because initView sets its layout manager and
    // adapter straight after binding.
    target.mRvExList = Utils.findRequiredViewAsType(source, R.id.rv_ex_list, "field 'mRvExList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind fail at the null check above.
    this.target = null;

    target.mIvExHead = null;
    target.mTvExNum = null;
    target.mLlExIntegral = null;
    target.mTvExName = null;
    target.mTvExTime = null;
    target.mRvExList = null;
  }
}
