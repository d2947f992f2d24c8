/*
 * Wires a DatabaseSearchFragment to its layout. The constructor looks up the search field, delete
 * icon and title container by id and stores them in the fragment's fields. Clicks on the delete
 * icon, the back area and the search button all go to the fragment's single onViewClicked handler.
 * unbind nulls those fields and detaches the listeners, and it can run only once per binding.
 */
package com.torvelix.droid.module.database.fragment;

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

public class DatabaseSearchFragment_ViewBinding implements Unbinder {
  private DatabaseSearchFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners; the back area and
   * search button have no field on the fragment.
   */
  private View ivSearchDeleteView;

  private View rlSearchBackView;

  private View tvSearchView;

  @UiThread
  public DatabaseSearchFragment_ViewBinding(final DatabaseSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mEtSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'mEtSearchName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onViewClicked'");
    target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
    ivSearchDeleteView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a burst of
    // taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from the com.luck.picture.lib R class, not the app's own.
    target.mRlTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_search_back, "method 'onViewClicked'");
    rlSearchBackView = view;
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
    DatabaseSearchFragment target = this.target;
    // The first call clears target, so a second call throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchName = null;
    target.mIvSearchDelete = null;
    target.mRlTitle = null;

    ivSearchDeleteView.setOnClickListener(null);
    ivSearchDeleteView = null;
    rlSearchBackView.setOnClickListener(null);
    rlSearchBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
