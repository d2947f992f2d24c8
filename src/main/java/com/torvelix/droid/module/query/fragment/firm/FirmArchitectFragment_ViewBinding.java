/*
 * Connects FirmArchitectFragment's annotated view fields and click handler to views in the
 * inflated layout, and later disconnects them. The constructor looks up each required view by id
 * and fails if it is missing or of the wrong type. It attaches debouncing click listeners to five
 * views, and all of them call onViewClicked with the clicked view, so the fragment's switch on the
 * view id picks the action. unbind clears the fields and listeners and may run only once.
 */
package com.torvelix.droid.module.query.fragment.firm;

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

public class FirmArchitectFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private FirmArchitectFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View rlTitleBackView;

  private View llDatabaseProvinceView;

  private View llDatabaseMajorView;

  private View llDatabaseTypeView;

  private View llDatabaseTimeView;

  @UiThread
  public FirmArchitectFragment_ViewBinding(final FirmArchitectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into the error message.
    target.mRlFirmDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_detail_title, "field 'mRlFirmDetailTitle'", RelativeLayout.class);
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mRvFirmArchitect = Utils.findRequiredViewAsType(source, R.id.rv_firm_architect, "field 'mRvFirmArchitect'", RecyclerView.class);
    target.sfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sfRefresh'", SmartRefreshLayout.class);
    target.mLlSearchBottom = Utils.findRequiredViewAsType(source, R.id.rl_search_bottom, "field 'mLlSearchBottom'", LinearLayout.class);
    target.mLlDatabaseNull = Utils.findRequiredViewAsType(source, R.id.ll_database_null, "field 'mLlDatabaseNull'", LinearLayout.class);
    target.llDatabaseConditions = Utils.findRequiredViewAsType(source, R.id.ll_database_conditions, "field 'llDatabaseConditions'", LinearLayout.class);
    target.tvDatabaseProvince = Utils.findRequiredViewAsType(source, R.id.tv_database_province, "field 'tvDatabaseProvince'", TextView.class);
    target.tvDatabaseMajor = Utils.findRequiredViewAsType(source, R.id.tv_database_major, "field 'tvDatabaseMajor'", TextView.class);
    target.tvDatabaseType = Utils.findRequiredViewAsType(source, R.id.tv_database_type, "field 'tvDatabaseType'", TextView.class);
    target.tvDatabaseTime = Utils.findRequiredViewAsType(source, R.id.tv_database_time, "field 'tvDatabaseTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    rlTitleBackView = view;
    // The debouncing listener filters rapid repeat taps, so one burst of clicks opens one chooser
    // or one back navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because the fragment uses one method for all five views
        // and branches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_database_province, "method 'onViewClicked'");
    llDatabaseProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_database_major, "method 'onViewClicked'");
    llDatabaseMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_database_type, "method 'onViewClicked'");
    llDatabaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_database_time, "method 'onViewClicked'");
    llDatabaseTimeView = view;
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
    FirmArchitectFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlFirmDetailTitle = null;
    target.mTvTitleText = null;
    target.mTvTitleRight = null;
    target.mRvFirmArchitect = null;
    target.sfRefresh = null;
    target.mLlSearchBottom = null;
    target.mLlDatabaseNull = null;
    target.llDatabaseConditions = null;
    target.tvDatabaseProvince = null;
    target.tvDatabaseMajor = null;
    target.tvDatabaseType = null;
    target.tvDatabaseTime = null;

    // Listeners are removed so the views no longer hold a reference to the fragment through the
    // anonymous listener.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    llDatabaseProvinceView.setOnClickListener(null);
    llDatabaseProvinceView = null;
    llDatabaseMajorView.setOnClickListener(null);
    llDatabaseMajorView = null;
    llDatabaseTypeView.setOnClickListener(null);
    llDatabaseTypeView = null;
    llDatabaseTimeView.setOnClickListener(null);
    llDatabaseTimeView = null;
  }
}
