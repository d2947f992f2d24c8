/*
 * Binds ThreeFragment's views: the constructor finds four required views in the given root, stores
 * them in the fragment's fields, and routes clicks on tv_three_null and rl_three_add to
 * onViewClicked. unbind clears the same fields and detaches both listeners, and it may run only
 * once.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThreeFragment_ViewBinding implements Unbinder {
  private ThreeFragment target;

  /**
   * These two clickable views are kept so that unbind can remove their listeners.
   */
  private View tvThreeNullView;
  private View rlThreeAddView;

  @UiThread
  public ThreeFragment_ViewBinding(final ThreeFragment target, View source) {
    this.target = target;

    View view;
    target.mLlThreeNull = Utils.findRequiredViewAsType(source, R.id.ll_three_null, "field 'mLlThreeNull'", LinearLayout.class);
    target.mRvThreeList = Utils.findRequiredViewAsType(source, R.id.rv_three_list, "field 'mRvThreeList'", RecyclerView.class);
    // tv_three_null is both a bound field and a click target, so it is looked up once and then
    // cast. The description string names both uses in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_three_null, "field 'mTvThreeNull' and method 'onViewClicked'");
    target.mTvThreeNull = Utils.castView(view, R.id.tv_three_null, "field 'mTvThreeNull'", TextView.class);
    tvThreeNullView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just accepted, so
    // a double tap does not open the add page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_three_add, "method 'onViewClicked'");
    rlThreeAddView = view;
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
    ThreeFragment target = this.target;
    // target is cleared before the fields are reset, so a second unbind throws instead of
    // resetting the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlThreeNull = null;
    target.mRvThreeList = null;
    target.mTvThreeNull = null;
    target.mSfRefresh = null;

    tvThreeNullView.setOnClickListener(null);
    tvThreeNullView = null;
    rlThreeAddView.setOnClickListener(null);
    rlThreeAddView = null;
  }
}
