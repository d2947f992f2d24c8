/*
 * Binds GovbidDetailFragment's annotated views and click handler. The constructor looks up six
 * TextViews and five clickable rows in the inflated source view, and unbind reverses every
 * assignment. All five rows call the same GovbidDetailFragment.onViewClicked, which tells them
 * apart by the clicked view's id. unbind may be called only once; a second call throws.
 */
package com.torvelix.droid.module.query.fragment.govbid;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class GovbidDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and checked there as the sign that the bindings are already gone.
   */
  private GovbidDetailFragment target;

  /**
   * The five row views are kept in fields only so that unbind can remove their click listeners.
   * They are assigned in the same order as their ids are looked up.
   */
  private View view2131297863;

  private View view2131297862;

  private View view2131297861;

  private View view2131297860;

  private View view2131297859;

  @UiThread
  public GovbidDetailFragment_ViewBinding(final GovbidDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, and the error names the field given in the description string.
    target.mTvGovbidName = Utils.findRequiredViewAsType(source, R.id.tv_govbid_name, "field 'mTvGovbidName'", TextView.class);
    target.mTvGovbidWin = Utils.findRequiredViewAsType(source, R.id.tv_govbid_win, "field 'mTvGovbidWin'", TextView.class);
    target.mTvGovbidUsers = Utils.findRequiredViewAsType(source, R.id.tv_govbid_users, "field 'mTvGovbidUsers'", TextView.class);
    target.mTvGovbidLoca = Utils.findRequiredViewAsType(source, R.id.tv_govbid_loca, "field 'mTvGovbidLoca'", TextView.class);
    target.mTvGovbidTime = Utils.findRequiredViewAsType(source, R.id.tv_govbid_time, "field 'mTvGovbidTime'", TextView.class);
    target.mTvGovbidChange = Utils.findRequiredViewAsType(source, R.id.tv_govbid_change, "field 'mTvGovbidChange'", TextView.class);
    // The single local view is reused for each row. It is copied into its field before the
    // listener is attached, so the next lookup can overwrite it.
    view = Utils.findRequiredView(source, R.id.rl_govbid_winning, "method 'onViewClicked'");
    view2131297863 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been released on the main thread, so a double tap does not open a child screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_govbid_users, "method 'onViewClicked'");
    view2131297862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_govbid_loca, "method 'onViewClicked'");
    view2131297861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_govbid_icbc, "method 'onViewClicked'");
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_govbid_change, "method 'onViewClicked'");
    view2131297859 = view;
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
    GovbidDetailFragment target = this.target;
    // Because target is nulled first, a second call fails here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGovbidName = null;
    target.mTvGovbidWin = null;
    target.mTvGovbidUsers = null;
    target.mTvGovbidLoca = null;
    target.mTvGovbidTime = null;
    target.mTvGovbidChange = null;

    // Removing the listeners drops the anonymous listener objects, which hold the fragment, from
    // the row views.
    view2131297863.setOnClickListener(null);
    view2131297863 = null;
    view2131297862.setOnClickListener(null);
    view2131297862 = null;
    view2131297861.setOnClickListener(null);
    view2131297861 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
    view2131297859.setOnClickListener(null);
    view2131297859 = null;
  }
}
