/*
 * Binds the views of TwoFragment's inflated layout into the fragment's fields and routes clicks on
 * two of them to the fragment's onViewClicked. The constructor looks up each required view in
 * source, assigns it to the target, and keeps a private reference to every clickable view. unbind
 * uses those references to detach the listeners, then clears the fields and finally target, so a
 * second unbind call throws.
 */
package com.torvelix.droid.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class TwoFragment_ViewBinding<T extends TwoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the matching field on target is
   * cleared separately.
   */
  private View viewTvTwoNull;

  private View viewIvHomeProfile;

  @UiThread
  public TwoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLlTwoNull = Utils.findRequiredViewAsType(source, R.id.ll_two_null, "field 'mLlTwoNull'", LinearLayout.class);
    target.mRvTwoList = Utils.findRequiredViewAsType(source, R.id.rv_two_list, "field 'mRvTwoList'", RecyclerView.class);
    target.mTvTwoContent = Utils.findRequiredViewAsType(source, R.id.tv_two_content, "field 'mTvTwoContent'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_two_null, "field 'mTvTwoNull' and method 'onViewClicked'");
    target.mTvTwoNull = Utils.castView(view, R.id.tv_two_null, "field 'mTvTwoNull'", TextView.class);
    viewTvTwoNull = view;
    // Both clickable views forward to the same onViewClicked, which must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field on the target, only a click handler, so it is never cast.
    view = Utils.findRequiredView(source, R.id.iv_home_profile, "method 'onViewClicked'");
    viewIvHomeProfile = view;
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
    T target = this.target;
    // target is null only after an earlier unbind has finished, so a repeated call fails here
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlTwoNull = null;
    target.mRvTwoList = null;
    target.mTvTwoContent = null;
    target.mTvTwoNull = null;

    // Each anonymous listener captures target, so it is removed before the stored view reference
    // is dropped.
    viewTvTwoNull.setOnClickListener(null);
    viewTvTwoNull = null;
    viewIvHomeProfile.setOnClickListener(null);
    viewIvHomeProfile = null;

    this.target = null;
  }
}
