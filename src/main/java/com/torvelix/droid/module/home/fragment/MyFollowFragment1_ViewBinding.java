/*
 * Binds MyFollowFragment1's views. The constructor looks up each view by id and assigns it to the
 * matching fragment field, and Utils reports by field name a view that is missing or of the wrong
 * type. It also routes clicks on the empty-view text to onViewClicked. unbind clears those fields
 * and the click listener, and a second call throws.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFollowFragment1_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; being null marks the binding as already released.
   */
  private MyFollowFragment1 target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View mTvTwoNullView;

  @UiThread
  public MyFollowFragment1_ViewBinding(MyFollowFragment1 target, View source) {
    this.target = target;

    View view;
    target.mSrlFollowRefresh = Utils.findRequiredViewAsType(source, R.id.srl_follow_refresh, "field 'mSrlFollowRefresh'", SmartRefreshLayout.class);
    target.mLlTwoNull = Utils.findRequiredViewAsType(source, R.id.ll_two_null, "field 'mLlTwoNull'", LinearLayout.class);
    target.mRvTwoList = Utils.findRequiredViewAsType(source, R.id.rv_two_list, "field 'mRvTwoList'", RecyclerView.class);
    target.mRvFollowType = Utils.findRequiredViewAsType(source, R.id.rv_follow_type, "field 'mRvFollowType'", RecyclerView.class);
    target.mRlFollowType = Utils.findRequiredViewAsType(source, R.id.rl_follow_type, "field 'mRlFollowType'", RelativeLayout.class);
    target.mTvTwoContent = Utils.findRequiredViewAsType(source, R.id.tv_two_content, "field 'mTvTwoContent'", TextView.class);
    // The same view backs both the field and the click handler, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_two_null, "field 'mTvTwoNull' and method 'onViewClicked'");
    target.mTvTwoNull = Utils.castView(view, R.id.tv_two_null, "field 'mTvTwoNull'", TextView.class);
    mTvTwoNullView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.mSrlFollowRefresh = null;
    target.mLlTwoNull = null;
    target.mRvTwoList = null;
    target.mRvFollowType = null;
    target.mRlFollowType = null;
    target.mTvTwoContent = null;
    target.mTvTwoNull = null;

    mTvTwoNullView.setOnClickListener(null);
    mTvTwoNullView = null;
  }
}
