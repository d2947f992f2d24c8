/*
 * Finds the fragment's views in the inflated layout, assigns them to its fields, and attaches
 * click listeners to the back and share containers that call onViewClicked. The required lookups
 * fail if an id is absent, so the layout must contain every listed view. unbind reverses this
 * once, clearing fields and listeners, and throws if called again.
 */
package com.torvelix.droid.module.web.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.droid.widget.NewWebView;
import com.mengdie.zhaobiao.R;

public class PromotionFragment_ViewBinding implements Unbinder {
  /**
   * Null marks the binding as already released.
   */
  private PromotionFragment target;

  /**
   * Kept so that unbind can detach the click listener after the fragment field is nulled.
   */
  private View viewRlTitleShare;

  private View viewRlTitleBack;

  @UiThread
  public PromotionFragment_ViewBinding(final PromotionFragment target, View source) {
    this.target = target;

    View view;
    target.mWvUrl = Utils.findRequiredViewAsType(source, R.id.wv_url, "field 'mWvUrl'", NewWebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_title_share, "field 'mRlTitleShare' and method 'onViewClicked'");
    target.mRlTitleShare = Utils.castView(view, R.id.rl_title_share, "field 'mRlTitleShare'", RelativeLayout.class);
    viewRlTitleShare = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first is handled,
    // so a double tap triggers one share action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlFirmDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_detail_title, "field 'mRlFirmDetailTitle'", RelativeLayout.class);
    target.mIvFirmTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_firm_title_bg, "field 'mIvFirmTitleBg'", ImageView.class);
    target.mIvTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'mIvTitleBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'mRlTitleBack' and method 'onViewClicked'");
    target.mRlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'mRlTitleBack'", RelativeLayout.class);
    viewRlTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvTitleShare = Utils.findRequiredViewAsType(source, R.id.iv_title_share, "field 'mIvTitleShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvUrl = null;
    target.mTvTitle = null;
    target.mRlTitleShare = null;
    target.mRlFirmDetailTitle = null;
    target.mIvFirmTitleBg = null;
    target.mIvTitleBack = null;
    target.mRlTitleBack = null;
    target.mIvTitleShare = null;

    // Removing the listeners stops these views from calling back into the fragment.
    viewRlTitleShare.setOnClickListener(null);
    viewRlTitleShare = null;
    viewRlTitleBack.setOnClickListener(null);
    viewRlTitleBack = null;
  }
}
