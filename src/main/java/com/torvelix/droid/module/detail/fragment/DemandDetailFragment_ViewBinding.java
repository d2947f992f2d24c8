/*
 * Binds the views of DemandDetailFragment, as ButterKnife does. The constructor looks up each
 * required view by id in the inflated layout and assigns it to the fragment's package-visible
 * fields. It also routes clicks on the edit button to onViewClicked. unbind clears those fields
 * and the listener, and may run only once for each binding.
 */
package com.torvelix.droid.module.detail.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class DemandDetailFragment_ViewBinding implements Unbinder {
  private DemandDetailFragment target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View editView;

  @UiThread
  public DemandDetailFragment_ViewBinding(final DemandDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted field
    // name appears in that error.
    target.mTvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'mTvDetailType'", TextView.class);
    target.mTvDetailIndustry = Utils.findRequiredViewAsType(source, R.id.tv_detail_industry, "field 'mTvDetailIndustry'", TextView.class);
    target.mTvDetailArea = Utils.findRequiredViewAsType(source, R.id.tv_detail_area, "field 'mTvDetailArea'", TextView.class);
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
    target.mTvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'mTvDetailContent'", TextView.class);
    target.mTvDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_detail_phone, "field 'mTvDetailPhone'", TextView.class);
    target.mTvDetailContactUser = Utils.findRequiredViewAsType(source, R.id.tv_detail_contact_user, "field 'mTvDetailContactUser'", TextView.class);
    target.mTvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'mTvDetailName'", TextView.class);
    target.mTvDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_num, "field 'mTvDetailNum'", TextView.class);
    target.mTvDetailNull = Utils.findRequiredViewAsType(source, R.id.tv_comments_null, "field 'mTvDetailNull'", TextView.class);
    target.mTvDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment, "field 'mTvDetailComment'", TextView.class);
    target.mRvCommentsList = Utils.findRequiredViewAsType(source, R.id.rv_comments_list, "field 'mRvCommentsList'", RecyclerView.class);
    target.mRvDetailImg = Utils.findRequiredViewAsType(source, R.id.rv_detail_img, "field 'mRvDetailImg'", RecyclerView.class);
    target.mLlDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_detail_bottom, "field 'mLlDetailBottom'", LinearLayout.class);
    target.mSvDetailAll = Utils.findRequiredViewAsType(source, R.id.sv_detail_all, "field 'mSvDetailAll'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_detail_edit, "method 'onViewClicked'");
    editView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one burst
    // opens the dialog once.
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
    DemandDetailFragment target = this.target;
    // target is cleared before the fields, so a second call fails here instead of running the
    // cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDetailType = null;
    target.mTvDetailIndustry = null;
    target.mTvDetailArea = null;
    target.mTvDetailTitle = null;
    target.mTvDetailContent = null;
    target.mTvDetailPhone = null;
    target.mTvDetailContactUser = null;
    target.mTvDetailName = null;
    target.mTvDetailNum = null;
    target.mTvDetailNull = null;
    target.mTvDetailComment = null;
    target.mRvCommentsList = null;
    target.mRvDetailImg = null;
    target.mLlDetailBottom = null;
    target.mSvDetailAll = null;

    // Detaching the listener frees the reference its inner class holds to the fragment.
    editView.setOnClickListener(null);
    editView = null;
  }
}
