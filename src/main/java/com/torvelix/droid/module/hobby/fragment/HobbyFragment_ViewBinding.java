/*
 * Connects a fragment to its views and routes two clicks back to it: the constructor fills the
 * list and "next" fields from a source view and sends clicks on "next" and "skip" to the
 * fragment's onViewClicked. unbind reverses this once, clearing the fields and both click
 * listeners.
 */
package com.torvelix.droid.module.hobby.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class HobbyFragment_ViewBinding implements Unbinder {
  private HobbyFragment target;

  /**
   * The clicked views are kept here only so unbind can detach their listeners.
   */
  private View view7f0909da;

  private View view7f0909dc;

  @UiThread
  public HobbyFragment_ViewBinding(final HobbyFragment target, View source) {
    this.target = target;

    View view;
    target.mRvHobbyList = Utils.findRequiredViewAsType(source, R.id.rv_hobby_list, "field 'mRvHobbyList'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the same view is cast below and
    // then wired.
    view = Utils.findRequiredView(source, R.id.tv_hobby_next, "field 'mTvHobbyNext' and method 'onViewClicked'");
    target.mTvHobbyNext = Utils.castView(view, R.id.tv_hobby_next, "field 'mTvHobbyNext'", TextView.class);
    view7f0909da = view;
    // The debouncing listener lets one click through and drops further clicks until its reset has
    // run on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hobby_skip, "method 'onViewClicked'");
    view7f0909dc = view;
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
    HobbyFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHobbyList = null;
    target.mTvHobbyNext = null;

    view7f0909da.setOnClickListener(null);
    view7f0909da = null;
    view7f0909dc.setOnClickListener(null);
    view7f0909dc = null;
  }
}
