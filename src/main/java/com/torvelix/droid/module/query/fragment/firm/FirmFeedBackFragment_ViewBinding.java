/*
 * Connects FirmFeedBackFragment to its inflated layout through ButterKnife. The constructor looks
 * up each required view by id and assigns it to the fragment's fields. It also attaches debouncing
 * click listeners to the back and confirm views, both routed to onViewClicked, and loads the
 * string array resource into mSummaryList. unbind nulls the fields and detaches both listeners. It
 * may be called only once, because a second call throws.
 */
package com.torvelix.droid.module.query.fragment.firm;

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

public class FirmFeedBackFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and null marks the bindings as already released.
   */
  private FirmFeedBackFragment target;

  /**
   * These two views are kept only so that unbind can remove their click listeners.
   */
  private View rlFirmBackView;
  private View tvFeedbackConfirmView;

  @UiThread
  public FirmFeedBackFragment_ViewBinding(final FirmFeedBackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is missing from the layout
    // or the view has a different type.
    target.mRlFirmTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_title, "field 'mRlFirmTitle'", RelativeLayout.class);
    target.mRlCorrectionType = Utils.findRequiredViewAsType(source, R.id.rl_correction_type, "field 'mRlCorrectionType'", LinearLayout.class);
    target.mRlAdditional = Utils.findRequiredViewAsType(source, R.id.rl_additional, "field 'mRlAdditional'", LinearLayout.class);
    target.mRlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'mRlPhone'", LinearLayout.class);
    target.mRvCorrectionList = Utils.findRequiredViewAsType(source, R.id.rv_correction_list, "field 'mRvCorrectionList'", RecyclerView.class);
    target.mEtAdditional = Utils.findRequiredViewAsType(source, R.id.et_additional, "field 'mEtAdditional'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
    target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_firm_back, "method 'onViewClicked'");
    rlFirmBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap on confirm
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback_confirm, "method 'onViewClicked'");
    tvFeedbackConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The array is read through the source view's context, once at bind time, and is not cleared
    // by unbind.
    target.mSummaryList = source.getContext().getResources().getStringArray(R.array.detail_summary_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmFeedBackFragment target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlFirmTitle = null;
    target.mRlCorrectionType = null;
    target.mRlAdditional = null;
    target.mRlPhone = null;
    target.mRvCorrectionList = null;
    target.mEtAdditional = null;
    target.mEtPhone = null;
    target.mTvToast = null;
    target.mLlToast = null;

    // The listeners are detached so that these views no longer hold a reference to the fragment.
    rlFirmBackView.setOnClickListener(null);
    rlFirmBackView = null;
    tvFeedbackConfirmView.setOnClickListener(null);
    tvFeedbackConfirmView = null;
  }
}
