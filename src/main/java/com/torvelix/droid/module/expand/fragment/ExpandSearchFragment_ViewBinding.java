/*
 * Binds ExpandSearchFragment's views from a root view and sends clicks on the delete icon, back
 * area and search button to its onViewClicked. The constructor looks up each view by id and fails
 * if one is missing, using the description string in the error. unbind clears the fragment's
 * fields and the three listeners, and it may run only once.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class ExpandSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ExpandSearchFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View viewSearchDelete;

  private View viewSearchBack;

  private View viewSearch;

  @UiThread
  public ExpandSearchFragment_ViewBinding(final ExpandSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mEtSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'mEtSearchName'", EditText.class);
    // The delete icon is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onViewClicked'");
    target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
    viewSearchDelete = view;
    // The debounced listener suppresses rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up with an id from the com.luck.picture.lib R class rather than the app's own R.
    target.mRlTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_search_back, "method 'onViewClicked'");
    viewSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewSearch = view;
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
    ExpandSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchName = null;
    target.mIvSearchDelete = null;
    target.mRlTitle = null;

    // Detaching the listeners stops these views from calling back into the fragment after unbind.
    viewSearchDelete.setOnClickListener(null);
    viewSearchDelete = null;
    viewSearchBack.setOnClickListener(null);
    viewSearchBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
