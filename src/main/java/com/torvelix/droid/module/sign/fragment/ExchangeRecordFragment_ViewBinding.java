/*
 * Connects ExchangeRecordFragment's annotated fields and click handler to the views inside a given
 * source view. The constructor looks up each required view by id, casts it and installs a
 * debounced listener on the phone view. unbind reverses all of this and may run only once.
 */
package com.torvelix.droid.module.sign.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeRecordFragment_ViewBinding implements Unbinder {
  private ExchangeRecordFragment target;

  /**
   * Kept so that unbind can detach the click listener installed in the constructor.
   */
  private View view2131298603;

  @UiThread
  public ExchangeRecordFragment_ViewBinding(final ExchangeRecordFragment target, View source) {
    this.target = target;

    View view;
    target.mRvRecordList = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'mRvRecordList'", RecyclerView.class);
    target.mLlRecordNull = Utils.findRequiredViewAsType(source, R.id.ll_record_null, "field 'mLlRecordNull'", LinearLayout.class);
    target.sfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'sfRefresh'", SmartRefreshLayout.class);
    // findRequiredView fails when the id is absent, so the layout must contain this view for
    // binding to succeed.
    view = Utils.findRequiredView(source, R.id.tv_exchange_phone, "method 'onViewClicked'");
    view2131298603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordFragment target = this.target;
    // A second call finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRecordList = null;
    target.mLlRecordNull = null;
    target.sfRefresh = null;

    view2131298603.setOnClickListener(null);
    view2131298603 = null;
  }
}
