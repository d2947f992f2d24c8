/*
 * Binds BaseSearchFragment's views and click handlers from an inflated layout and releases them
 * again. The constructor looks up each required view, fails if one is missing, and stores the
 * three bound fields on the fragment. It routes clicks on the clear icon, the back icon and the
 * search button to onViewClicked through debouncing listeners. It keeps its own references to
 * those clickable views so that unbind can detach their listeners.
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

public class BaseSearchFragment_ViewBinding implements Unbinder {
  private BaseSearchFragment target;

  private View ivSearchDeleteView;
  private View icBackView;
  private View tvSearchView;

  @UiThread
  public BaseSearchFragment_ViewBinding(final BaseSearchFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the id is absent or the view has a different type.
    target.mEtSearchName = Utils.findRequiredViewAsType(source, R.id.etSearchName, "field 'mEtSearchName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onViewClicked'");
    target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // fast double taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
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
    BaseSearchFragment target = this.target;
    // A second unbind throws. Nulling target first is what marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchName = null;
    target.mIvSearchDelete = null;
    target.mRlTitle = null;

    // Removing the listeners drops their references to the fragment, so it can be collected after
    // unbinding.
    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
