/*
 * Wires a firm-detail fragment to its inflated layout: the constructor looks up every view it
 * needs by resource ID from the given root and stores them in the fragment's fields. It attaches a
 * click listener to thirteen views that all forward to the fragment's single onViewClicked
 * handler. It also loads five string arrays from resources. The binding keeps the target and the
 * clickable views in its own fields so that unbind can later clear the fragment's view fields and
 * detach those listeners; unbind must be called at most once after construction.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.droid.widget.MyScrollView;
import com.mengdie.zhaobiao.R;

/**
 * Holds the link between one fragment instance and one view hierarchy from construction until
 * unbind; a new instance is needed for each new root view.
 */
public class FirmDetailV2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null and uses that null to detect
   * a second call.
   */
  private FirmDetailV2Fragment target;

  /**
   * This field and the twelve below keep each clickable view only so unbind can remove its
   * listener; several of them have no matching field on the fragment.
   */
  private View mTvFirmShowView;

  private View mRlTitleBackView;

  private View mRlFirmZbNumsView;

  private View mRlTitleShareView;

  private View mRlFirmDetailResultsView;

  private View mRlFirmDetailAptitudeView;

  private View mRlFirmDetailCertificateView;

  private View mRlFirmDetailHonorView;

  private View mLlFirmCollectView;

  private View mLlFirmSavePhotoView;

  private View mLlFirmJkView;

  private View mLlFirmFeedbackView;

  private View mLlFirmShareView;

  @UiThread
  public FirmDetailV2Fragment_ViewBinding(final FirmDetailV2Fragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent from source or the view is not of the
    // requested class; the quoted text only names the field or method in that error message.
    target.mTvFirmTitle = Utils.findRequiredViewAsType(source, R.id.tv_firm_title, "field 'mTvFirmTitle'", TextView.class);
    target.mTvFirmLegal = Utils.findRequiredViewAsType(source, R.id.tv_firm_legal, "field 'mTvFirmLegal'", TextView.class);
    target.mTvFirmFound = Utils.findRequiredViewAsType(source, R.id.tv_firm_found, "field 'mTvFirmFound'", TextView.class);
    target.mTvFirmTime = Utils.findRequiredViewAsType(source, R.id.tv_firm_time, "field 'mTvFirmTime'", TextView.class);
    target.mTvFirmPhones = Utils.findRequiredViewAsType(source, R.id.tv_firm_phones, "field 'mTvFirmPhones'", TextView.class);
    target.mTvFirmEmails = Utils.findRequiredViewAsType(source, R.id.tv_firm_emails, "field 'mTvFirmEmails'", TextView.class);
    target.mTvFirmAddresss = Utils.findRequiredViewAsType(source, R.id.tv_firm_addresss, "field 'mTvFirmAddresss'", TextView.class);
    target.mIvFirmFollow = Utils.findRequiredViewAsType(source, R.id.iv_firm_follow, "field 'mIvFirmFollow'", ImageView.class);
    target.mTvFirmFollow = Utils.findRequiredViewAsType(source, R.id.tv_firm_follow, "field 'mTvFirmFollow'", TextView.class);
    target.mTvFirmResultsNum = Utils.findRequiredViewAsType(source, R.id.tv_firm_results_num, "field 'mTvFirmResultsNum'", TextView.class);
    target.mTvFirmResultsMoney = Utils.findRequiredViewAsType(source, R.id.tv_firm_total_money, "field 'mTvFirmResultsMoney'", TextView.class);
    target.mTvFirmResultsQualification = Utils.findRequiredViewAsType(source, R.id.tv_firm_total_qualification, "field 'mTvFirmResultsQualification'", TextView.class);
    target.mTvFirmResultsCerificate = Utils.findRequiredViewAsType(source, R.id.tv_firm_total_certificate, "field 'mTvFirmResultsCerificate'", TextView.class);
    target.mTvFirmHonor = Utils.findRequiredViewAsType(source, R.id.tv_firm_total_honor, "field 'mTvFirmHonor'", TextView.class);
    target.mTvFirmZbNums = Utils.findRequiredViewAsType(source, R.id.tv_firm_zb_nums, "field 'mTvFirmZbNums'", TextView.class);
    // tv_firm_show is the one view that is both stored on the fragment and given a click listener,
    // so it is looked up untyped first and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_firm_show, "field 'mTvFirmShow' and method 'onViewClicked'");
    target.mTvFirmShow = Utils.castView(view, R.id.tv_firm_show, "field 'mTvFirmShow'", TextView.class);
    // Stored for unbind, which clears the listener set on the next line.
    mTvFirmShowView = view;
    // The debouncing base class filters rapid repeated clicks before calling doClick, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same handler and passes the clicked view,
        // so onViewClicked must tell the thirteen sources apart, for example by the view's ID.
        target.onViewClicked(clickedView);
      }
    });
    // Remaining field bindings resume here; the four RecyclerViews and the custom scroll view are
    // only located, and no adapter or scroll behaviour is set up by this class.
    target.mLlFirmEmailAddress = Utils.findRequiredViewAsType(source, R.id.ll_firm_email_address, "field 'mLlFirmEmailAddress'", LinearLayout.class);
    target.mRvFirmJudicial = Utils.findRequiredViewAsType(source, R.id.rv_firm_judicial, "field 'mRvFirmJudicial'", RecyclerView.class);
    target.mRvFirmCompany = Utils.findRequiredViewAsType(source, R.id.rv_firm_company, "field 'mRvFirmCompany'", RecyclerView.class);
    target.mRvFirmBusiness = Utils.findRequiredViewAsType(source, R.id.rv_firm_business, "field 'mRvFirmBusiness'", RecyclerView.class);
    target.mRvFirmKnowledge = Utils.findRequiredViewAsType(source, R.id.rv_firm_knowledge, "field 'mRvFirmKnowledge'", RecyclerView.class);
    target.mMsvFirmDetailAll = Utils.findRequiredViewAsType(source, R.id.msv_firm_detail_all, "field 'mMsvFirmDetailAll'", MyScrollView.class);
    target.mRlFirmDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_firm_detail_title, "field 'mRlFirmDetailTitle'", RelativeLayout.class);
    target.mIvFirmTitleBg = Utils.findRequiredViewAsType(source, R.id.iv_firm_title_bg, "field 'mIvFirmTitleBg'", ImageView.class);
    target.mIvTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'mIvTitleBack'", ImageView.class);
    target.mIvTitleShare = Utils.findRequiredViewAsType(source, R.id.iv_title_share, "field 'mIvTitleShare'", ImageView.class);
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'mTvTitleText'", TextView.class);
    target.mTvFirmJk = Utils.findRequiredViewAsType(source, R.id.tv_firm_jk, "field 'mTvFirmJk'", TextView.class);
    // The back area is wired only for clicks; the fragment gets no field for it, and the binding's
    // own field is its only stored reference.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    mRlTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_firm_zb_nums, "method 'onViewClicked'");
    mRlFirmZbNumsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The share area in the title bar gets its own listener, separate from ll_firm_share further
    // down; both forward to the same handler.
    view = Utils.findRequiredView(source, R.id.rl_title_share, "method 'onViewClicked'");
    mRlTitleShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_firm_detail_results, "method 'onViewClicked'");
    mRlFirmDetailResultsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_firm_detail_aptitude, "method 'onViewClicked'");
    mRlFirmDetailAptitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_firm_detail_certificate, "method 'onViewClicked'");
    mRlFirmDetailCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_firm_detail_honor, "method 'onViewClicked'");
    mRlFirmDetailHonorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, the action views along the bottom use the same pattern: required lookup,
    // reference kept in the binding, and a debounced forward to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_firm_collect, "method 'onViewClicked'");
    mLlFirmCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_firm_save_photo, "method 'onViewClicked'");
    mLlFirmSavePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_firm_jk, "method 'onViewClicked'");
    mLlFirmJkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_firm_feedback, "method 'onViewClicked'");
    mLlFirmFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last listener set; the order of these blocks does not matter, since each one writes a
    // separate field.
    view = Utils.findRequiredView(source, R.id.ll_firm_share, "method 'onViewClicked'");
    mLlFirmShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The context comes from the bound root view, so the arrays are resolved with that view's
    // resources and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These five arrays are read once at bind time and stay on the fragment after unbind, which
    // does not clear them.
    target.mDetailOnes = res.getStringArray(R.array.detail_one_text);
    target.mDetailTwos = res.getStringArray(R.array.detail_two_text);
    target.mDetailThrees = res.getStringArray(R.array.detail_three_text);
    target.mDetailFours = res.getStringArray(R.array.detail_four_text);
    target.mDetailFives = res.getStringArray(R.array.detail_five_text);
  }

  /**
   * Releases the bindings made in the constructor; subclasses that override it must call this
   * implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    FirmDetailV2Fragment target = this.target;
    // A second call fails here instead of trying to clear views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below, so a call that arrives during the rest of this method
    // is also treated as already cleared.
    this.target = null;

    // Setting every bound view field on the fragment to null stops it from holding references to
    // this view hierarchy after unbind; the listener-only views have no fragment field to clear.
    target.mTvFirmTitle = null;
    target.mTvFirmLegal = null;
    target.mTvFirmFound = null;
    target.mTvFirmTime = null;
    target.mTvFirmPhones = null;
    target.mTvFirmEmails = null;
    target.mTvFirmAddresss = null;
    target.mIvFirmFollow = null;
    target.mTvFirmFollow = null;
    target.mTvFirmResultsNum = null;
    target.mTvFirmResultsMoney = null;
    target.mTvFirmResultsQualification = null;
    target.mTvFirmResultsCerificate = null;
    target.mTvFirmHonor = null;
    target.mTvFirmZbNums = null;
    target.mTvFirmShow = null;
    target.mLlFirmEmailAddress = null;
    target.mRvFirmJudicial = null;
    target.mRvFirmCompany = null;
    target.mRvFirmBusiness = null;
    target.mRvFirmKnowledge = null;
    target.mMsvFirmDetailAll = null;
    target.mRlFirmDetailTitle = null;
    target.mIvFirmTitleBg = null;
    target.mIvTitleBack = null;
    target.mIvTitleShare = null;
    target.mTvTitleText = null;
    target.mTvFirmJk = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment through the anonymous listeners that captured target.
    mTvFirmShowView.setOnClickListener(null);
    mTvFirmShowView = null;
    mRlTitleBackView.setOnClickListener(null);
    mRlTitleBackView = null;
    mRlFirmZbNumsView.setOnClickListener(null);
    mRlFirmZbNumsView = null;
    mRlTitleShareView.setOnClickListener(null);
    mRlTitleShareView = null;
    mRlFirmDetailResultsView.setOnClickListener(null);
    mRlFirmDetailResultsView = null;
    mRlFirmDetailAptitudeView.setOnClickListener(null);
    mRlFirmDetailAptitudeView = null;
    mRlFirmDetailCertificateView.setOnClickListener(null);
    mRlFirmDetailCertificateView = null;
    mRlFirmDetailHonorView.setOnClickListener(null);
    mRlFirmDetailHonorView = null;
    mLlFirmCollectView.setOnClickListener(null);
    mLlFirmCollectView = null;
    mLlFirmSavePhotoView.setOnClickListener(null);
    mLlFirmSavePhotoView = null;
    mLlFirmJkView.setOnClickListener(null);
    mLlFirmJkView = null;
    mLlFirmFeedbackView.setOnClickListener(null);
    mLlFirmFeedbackView = null;
    mLlFirmShareView.setOnClickListener(null);
    // After this line the binding holds no views and no target, so this instance cannot be bound
    // again.
    mLlFirmShareView = null;
  }
}
