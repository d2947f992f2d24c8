/*
 * Connects PushDemandFragment's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each view by id, casts it into the matching fragment field, and attaches a
 * debouncing click listener to each of the six clickable views, all of which call onViewClicked.
 * It also loads the demand_text string array. unbind reverses this by clearing the fields and
 * detaching the listeners, and it may be called only once.
 */
package com.torvelix.droid.module.demand.fragment;

import android.view.View;
import android.widget.EditText;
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

public class PushDemandFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and a second call to unbind then throws.
   */
  private PushDemandFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. Three of them have no
   * matching fragment field.
   */
  private View rlPushCloseView;
  private View tvPushSubmitView;
  private View llPushPicView;
  private View rlPushTypeView;
  private View rlPushAreaView;
  private View rlPushIndustryView;

  /**
   * findRequiredView fails if an id is missing from the layout. Its description string names the
   * field or method for that error.
   */
  @UiThread
  public PushDemandFragment_ViewBinding(final PushDemandFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_push_close, "field 'mRlPushClose' and method 'onViewClicked'");
    target.mRlPushClose = Utils.castView(view, R.id.rl_push_close, "field 'mRlPushClose'", RelativeLayout.class);
    rlPushCloseView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach doClick, which
    // sends every click to onViewClicked. The view id tells the handler which control was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push_submit, "field 'mTvPushSubmit' and method 'onViewClicked'");
    target.mTvPushSubmit = Utils.castView(view, R.id.tv_push_submit, "field 'mTvPushSubmit'", TextView.class);
    tvPushSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEtPushContent = Utils.findRequiredViewAsType(source, R.id.et_push_content, "field 'mEtPushContent'", EditText.class);
    target.mEtPushPhone = Utils.findRequiredViewAsType(source, R.id.et_push_phone, "field 'mEtPushPhone'", EditText.class);
    target.mEtPushUser = Utils.findRequiredViewAsType(source, R.id.et_push_user, "field 'mEtPushUser'", EditText.class);
    target.mRvPushPic = Utils.findRequiredViewAsType(source, R.id.rv_push_pic, "field 'mRvPushPic'", RecyclerView.class);
    target.mTvPushImgNum = Utils.findRequiredViewAsType(source, R.id.tv_push_img_num, "field 'mTvPushImgNum'", TextView.class);
    target.mTvPushType = Utils.findRequiredViewAsType(source, R.id.tv_push_type, "field 'mTvPushType'", TextView.class);
    target.mTvPushIndustry = Utils.findRequiredViewAsType(source, R.id.tv_push_industry, "field 'mTvPushIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_push_pic, "field 'mLlPushPic' and method 'onViewClicked'");
    target.mLlPushPic = Utils.castView(view, R.id.ll_push_pic, "field 'mLlPushPic'", LinearLayout.class);
    llPushPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRlDemandTitle = Utils.findRequiredViewAsType(source, R.id.rl_demand_title, "field 'mRlDemandTitle'", RelativeLayout.class);
    target.mTvPushArea = Utils.findRequiredViewAsType(source, R.id.tv_push_area, "field 'mTvPushArea'", TextView.class);
    target.mEtPushTypeContent = Utils.findRequiredViewAsType(source, R.id.et_push_type_title, "field 'mEtPushTypeContent'", TextView.class);
    // The type, area and industry rows are bound only for clicks, so they fill no fragment field.
    view = Utils.findRequiredView(source, R.id.rl_push_type, "method 'onViewClicked'");
    rlPushTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_area, "method 'onViewClicked'");
    rlPushAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_industry, "method 'onViewClicked'");
    rlPushIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    // The array is read from the layout's own context resources.
    target.mDemands = source.getContext().getResources().getStringArray(R.array.demand_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushDemandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the fragment holds no views after unbind.
    target.mRlPushClose = null;
    target.mTvPushSubmit = null;
    target.mEtPushContent = null;
    target.mEtPushPhone = null;
    target.mEtPushUser = null;
    target.mRvPushPic = null;
    target.mTvPushImgNum = null;
    target.mTvPushType = null;
    target.mTvPushIndustry = null;
    target.mLlPushPic = null;
    target.mRlDemandTitle = null;
    target.mTvPushArea = null;
    target.mEtPushTypeContent = null;

    // Each listener is removed before its view reference is dropped, so no click can reach the
    // fragment afterwards.
    rlPushCloseView.setOnClickListener(null);
    rlPushCloseView = null;
    tvPushSubmitView.setOnClickListener(null);
    tvPushSubmitView = null;
    llPushPicView.setOnClickListener(null);
    llPushPicView = null;
    rlPushTypeView.setOnClickListener(null);
    rlPushTypeView = null;
    rlPushAreaView.setOnClickListener(null);
    rlPushAreaView = null;
    rlPushIndustryView.setOnClickListener(null);
    rlPushIndustryView = null;
  }
}
