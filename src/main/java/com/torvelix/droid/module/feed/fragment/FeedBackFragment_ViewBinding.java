/*
 * Connects a FeedBackFragment to its inflated layout: the constructor looks up each view by id and
 * stores it in the fragment's fields, routes clicks on the add-image and submit views to
 * onViewClicked, and fills the two issue string arrays from resources. unbind reverses this and
 * may run only once per binding.
 */
package com.torvelix.droid.module.feed.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; unbind sets it to null, which is how a second
   * call is detected.
   */
  private FeedBackFragment target;

  /**
   * Views that received click listeners, kept so unbind can detach those listeners.
   */
  private View ivAddPicView;
  private View tvFeedbackSubmitView;

  @UiThread
  public FeedBackFragment_ViewBinding(final FeedBackFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has a different type,
    // naming the field in the message.
    target.mEtFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'mEtFeedbackContent'", EditText.class);
    target.mTvFeedbackNum = Utils.findRequiredViewAsType(source, R.id.tv_feedback_num, "field 'mTvFeedbackNum'", TextView.class);
    target.mTvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'mTvPicNum'", TextView.class);
    target.mRvFeedbackIssue = Utils.findRequiredViewAsType(source, R.id.rv_feedback_issue, "field 'mRvFeedbackIssue'", RecyclerView.class);
    target.mRvFeedbackPic = Utils.findRequiredViewAsType(source, R.id.rv_feedback_pic, "field 'mRvFeedbackPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'mIvAddPic' and method 'onViewClicked'");
    target.mIvAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'mIvAddPic'", ImageView.class);
    ivAddPicView = view;
    // Both clickable views forward to the same onViewClicked, which tells them apart by view id;
    // the debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtFeedbackContact = Utils.findRequiredViewAsType(source, R.id.et_feedback_contact, "field 'mEtFeedbackContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback_submit, "field 'mTvFeedbackSubmit' and method 'onViewClicked'");
    target.mTvFeedbackSubmit = Utils.castView(view, R.id.tv_feedback_submit, "field 'mTvFeedbackSubmit'", TextView.class);
    tvFeedbackSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Loads the parallel arrays that initView combines into issue entries.
    Resources res = source.getContext().getResources();
    target.mIssueStatus = res.getStringArray(R.array.issue_satus_txt);
    target.mIssueContent = res.getStringArray(R.array.issue_content_txt);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFeedbackContent = null;
    target.mTvFeedbackNum = null;
    target.mTvPicNum = null;
    target.mRvFeedbackIssue = null;
    target.mRvFeedbackPic = null;
    target.mIvAddPic = null;
    target.mEtFeedbackContact = null;
    target.mTvFeedbackSubmit = null;

    ivAddPicView.setOnClickListener(null);
    ivAddPicView = null;
    tvFeedbackSubmitView.setOnClickListener(null);
    tvFeedbackSubmitView = null;
  }
}
