/*
 * Binds MainActivity's views, tab-title array and click handlers from a root view, and clears them
 * again. The constructor looks up each required view by id and casts it, then hooks the cancel and
 * tv_set views to onViewClicked through debouncing listeners and loads the titles. unbind nulls
 * the activity's view fields and detaches those listeners.
 */
package com.torvelix.droid.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.torvelix.droid.widget.CustomViewPager;
import com.mengdie.zhaobiao.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MainActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners.
   */
  private View view7f0900ea;

  private View view7f090afd;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has a
    // different type.
    target.mCtlMainTab = Utils.findRequiredViewAsType(source, R.id.ctl_main_tab, "field 'mCtlMainTab'", CommonTabLayout.class);
    target.mCvpMainTop = Utils.findRequiredViewAsType(source, R.id.cvp_main_top, "field 'mCvpMainTop'", CustomViewPager.class);
    target.mIvPromotion = Utils.findRequiredViewAsType(source, R.id.iv_promotion, "field 'mIvPromotion'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_update_count, "field 'mTvCount'", TextView.class);
    target.dialogGps = Utils.findRequiredViewAsType(source, R.id.dialog_gps, "field 'dialogGps'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view7f0900ea = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    view7f090afd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title array is read from resources, not from the view tree.
    target.mTextviewArray = source.getContext().getResources().getStringArray(R.array.main_tab_txt);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtlMainTab = null;
    target.mCvpMainTop = null;
    target.mIvPromotion = null;
    target.mTvCount = null;
    target.dialogGps = null;

    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f090afd.setOnClickListener(null);
    view7f090afd = null;
  }
}
