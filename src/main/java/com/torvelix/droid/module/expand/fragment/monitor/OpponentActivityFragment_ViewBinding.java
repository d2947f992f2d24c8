/*
 * Connects OpponentActivityFragment to its layout through ButterKnife. The constructor looks up
 * each required view in source by id, casts it and stores it in the matching fragment field. It
 * also routes clicks on tv_all_read to the fragment's onViewClicked through a debouncing listener.
 * unbind undoes all of this once, clearing the fragment's view fields and the click listener.
 */
package com.torvelix.droid.module.expand.fragment.monitor;

import android.view.View;
import android.widget.ImageView;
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

public class OpponentActivityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private OpponentActivityFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View tvAllReadView;

  @UiThread
  public OpponentActivityFragment_ViewBinding(final OpponentActivityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_activity_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
    target.mRvOpponentList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvOpponentList'", RecyclerView.class);
    target.mLlOpponentNull = Utils.findRequiredViewAsType(source, R.id.ll_opponent_null, "field 'mLlOpponentNull'", LinearLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    View view;
    // Found as a plain View and cast separately, because this one view is both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_all_read, "field 'mTvAllRead' and method 'onViewClicked'");
    target.mTvAllRead = Utils.castView(view, R.id.tv_all_read, "field 'mTvAllRead'", TextView.class);
    tvAllReadView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvListAd = Utils.findRequiredViewAsType(source, R.id.iv_list_ad, "field 'mIvListAd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpponentActivityFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSfRefresh = null;
    target.mRvOpponentList = null;
    target.mLlOpponentNull = null;
    target.mTvMessage = null;
    target.mTvAllRead = null;
    target.mIvListAd = null;

    tvAllReadView.setOnClickListener(null);
    tvAllReadView = null;
  }
}
