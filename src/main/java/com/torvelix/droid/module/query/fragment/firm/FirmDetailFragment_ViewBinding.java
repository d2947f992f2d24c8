/*
 * Binds FirmDetailFragment's views, click handlers and string arrays from a layout view. The
 * constructor looks up each view by id and stores it in the matching target field. Six views get a
 * debouncing click listener that forwards the clicked view to target.onViewClicked, so one method
 * serves all of them. Those six views are also kept in private fields so that unbind can detach
 * their listeners. The string arrays are read from the layout's resources. unbind nulls the
 * target's view fields, removes the six listeners and may run only once.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.content.Context;
import android.content.res.Resources;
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

import com.torvelix.droid.widget.MyScrollView;
import com.mengdie.zhaobiao.R;

public class FirmDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings were already released.
   */
  private FirmDetailFragment target;

  /**
   * This field and the five below hold each click-bound view only so unbind can remove its
   * listener later.
   */
  private View tvDetailNumbersView;

  private View tvDetailMoreNumberView;

  private View llFirmCollectView;

  private View llFirmShareView;

  private View llFirmSavePhotoView;

  private View llFirmFeedbackView;

  @UiThread
  public FirmDetailFragment_ViewBinding(final FirmDetailFragment target, View source) {
    this.target = target;

    // Reused as a temporary for every view that needs both a field and a click listener, or a
    // listener alone.
    View view;
    target.mMsvDetailAll = Utils.findRequiredViewAsType(source, R.id.msv_detail_all, "field 'mMsvDetailAll'", MyScrollView.class);
    target.mLlFirmOne = Utils.findRequiredViewAsType(source, R.id.ll_firm_one, "field 'mLlFirmOne'", LinearLayout.class);
    target.mLlFirmTwo = Utils.findRequiredViewAsType(source, R.id.ll_firm_two, "field 'mLlFirmTwo'", LinearLayout.class);
    target.mLlFirmThree = Utils.findRequiredViewAsType(source, R.id.ll_firm_three, "field 'mLlFirmThree'", LinearLayout.class);
    target.mLlFirmFive = Utils.findRequiredViewAsType(source, R.id.ll_firm_five, "field 'mLlFirmFive'", LinearLayout.class);
    target.mRvFirmCompany = Utils.findRequiredViewAsType(source, R.id.rv_firm_company, "field 'mRvFirmCompany'", RecyclerView.class);
    target.mRvFirmBusiness = Utils.findRequiredViewAsType(source, R.id.rv_firm_business, "field 'mRvFirmBusiness'", RecyclerView.class);
    target.mRvFirmJudicial = Utils.findRequiredViewAsType(source, R.id.rv_firm_judicial, "field 'mRvFirmJudicial'", RecyclerView.class);
    target.mRvFirmKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_firm_knowledge, "field 'mRvFirmKnowledge'", RecyclerView.class);
    target.mTvFirmCompany = Utils.findRequiredViewAsType(source, R.id.tv_firm_company, "field 'mTvFirmCompany'", TextView.class);
    // Field names do not always follow the ids: this field and the next one are bound to the
    // tv_detail_ ids.
    target.mTvFirmState = Utils.findRequiredViewAsType(source, R.id.tv_detail_state, "field 'mTvFirmState'", TextView.class);
    target.mTvFirmType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'mTvFirmType'", TextView.class);
    target.mLlDetailCredit = Utils.findRequiredViewAsType(source, R.id.ll_detail_credit, "field 'mLlDetailCredit'", LinearLayout.class);
    target.mIvDetailCredit = Utils.findRequiredViewAsType(source, R.id.iv_detail_credit, "field 'mIvDetailCredit'", ImageView.class);
    target.mTvDetailCredit = Utils.findRequiredViewAsType(source, R.id.tv_detail_credit, "field 'mTvDetailCredit'", TextView.class);
    // The view is fetched untyped first because the same reference serves the listener, the cast
    // field and the saved field. The message names both the field and the method for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_detail_numbers, "field 'tvDetailNumbers' and method 'onViewClicked'");
    target.tvDetailNumbers = Utils.castView(view, R.id.tv_detail_numbers, "field 'tvDetailNumbers'", TextView.class);
    tvDetailNumbersView = view;
    // The debouncing listener drops rapid repeat clicks, and passing v lets onViewClicked tell the
    // six views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_more_number, "field 'tvDetailMoreNumber' and method 'onViewClicked'");
    target.tvDetailMoreNumber = Utils.castView(view, R.id.tv_detail_more_number, "field 'tvDetailMoreNumber'", TextView.class);
    tvDetailMoreNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailEmail = Utils.findRequiredViewAsType(source, R.id.tv_detail_email, "field 'tvDetailEmail'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.llFirmContact = Utils.findRequiredViewAsType(source, R.id.ll_firm_contact, "field 'llFirmContact'", LinearLayout.class);
    target.tvFirmLegal = Utils.findRequiredViewAsType(source, R.id.tv_firm_legal, "field 'tvFirmLegal'", TextView.class);
    target.tvFirmRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.tv_firm_registered_capital, "field 'tvFirmRegisteredCapital'", TextView.class);
    target.tvFirmRegisteredDate = Utils.findRequiredViewAsType(source, R.id.tv_firm_registered_date, "field 'tvFirmRegisteredDate'", TextView.class);
    target.ivFirmFollow = Utils.findRequiredViewAsType(source, R.id.iv_firm_follow, "field 'ivFirmFollow'", ImageView.class);
    target.tvFirmFollow = Utils.findRequiredViewAsType(source, R.id.tv_firm_follow, "field 'tvFirmFollow'", TextView.class);
    // These four layouts are bound only for clicks and have no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_firm_collect, "method 'onViewClicked'");
    llFirmCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_firm_share, "method 'onViewClicked'");
    llFirmShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_firm_save_photo, "method 'onViewClicked'");
    llFirmSavePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_firm_feedback, "method 'onViewClicked'");
    llFirmFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The arrays come from the layout view's context, so they follow that context's resource
    // configuration. unbind does not clear them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDetailOnes = res.getStringArray(R.array.detail_one_text);
    target.mDetailTwos = res.getStringArray(R.array.detail_two_text);
    target.mDetailThrees = res.getStringArray(R.array.detail_three_text);
    target.mDetailFours = res.getStringArray(R.array.detail_four_text);
    target.mDetailFives = res.getStringArray(R.array.detail_five_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmDetailFragment target = this.target;
    // Throwing here prevents a second call from reaching the listener removals below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment drop its references to the old layout's views.
    target.mMsvDetailAll = null;
    target.mLlFirmOne = null;
    target.mLlFirmTwo = null;
    target.mLlFirmThree = null;
    target.mLlFirmFive = null;
    target.mRvFirmCompany = null;
    target.mRvFirmBusiness = null;
    target.mRvFirmJudicial = null;
    target.mRvFirmKnowledge = null;
    target.mTvFirmCompany = null;
    target.mTvFirmState = null;
    target.mTvFirmType = null;
    target.mLlDetailCredit = null;
    target.mIvDetailCredit = null;
    target.mTvDetailCredit = null;
    target.tvDetailNumbers = null;
    target.tvDetailMoreNumber = null;
    target.tvDetailEmail = null;
    target.tvDetailAddress = null;
    target.llFirmContact = null;
    target.tvFirmLegal = null;
    target.tvFirmRegisteredCapital = null;
    target.tvFirmRegisteredDate = null;
    target.ivFirmFollow = null;
    target.tvFirmFollow = null;

    // Removing each listener clears the link from the view back to the target held by the
    // anonymous listener. These fields are set in the constructor, so unbind assumes the
    // constructor finished.
    tvDetailNumbersView.setOnClickListener(null);
    tvDetailNumbersView = null;
    tvDetailMoreNumberView.setOnClickListener(null);
    tvDetailMoreNumberView = null;
    llFirmCollectView.setOnClickListener(null);
    llFirmCollectView = null;
    llFirmShareView.setOnClickListener(null);
    llFirmShareView = null;
    llFirmSavePhotoView.setOnClickListener(null);
    llFirmSavePhotoView = null;
    llFirmFeedbackView.setOnClickListener(null);
    llFirmFeedbackView = null;
  }
}
