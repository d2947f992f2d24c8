/*
 * Fills BuiltDetailFragment's fields from its layout. These cover a header with a title, a follow
 * row and a VIP strip; tender time, place and code lines; fifteen labelled detail rows, from
 * project code through contact name, each with a value TextView and a LinearLayout row; fourteen
 * plain views, view1 to view14; and a title bar. Five views send clicks to onViewClicked: the
 * follow row, back, share, v_xuqiu and go_gongying. The follow row is both a field and a click
 * target, so it is found once and then cast. unbind nulls every field, then detaches the five
 * listeners, and throws on a second call.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

/**
 * Binds the views and click handlers declared by annotations on BuiltDetailFragment.
 */
public class BuiltDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to reject a second call.
   */
  private BuiltDetailFragment target;

  /**
   * Refers to the same view as the fragment's mLlDetailFollow. It is kept separately because
   * unbind nulls the fragment's field before removing the listener and needs this reference to do
   * so.
   */
  private View viewLlDetailFollow;

  /**
   * viewRlBack, viewRlShare, viewVXuqiu and viewGoGongying are click-only: the fragment has no
   * field for them, so these are the only references unbind can use to detach their listeners.
   */
  private View viewRlBack;

  private View viewRlShare;

  private View viewVXuqiu;

  private View viewGoGongying;

  @UiThread
  public BuiltDetailFragment_ViewBinding(final BuiltDetailFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener.
    View view;
    // Every lookup is required: if an id is missing from the inflated layout, or the view has a
    // different class, binding throws at this point with the field named in the message, instead
    // of the fragment failing later on a null field.
    target.llphone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llphone'", LinearLayout.class);
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", TextView.class);
    target.mRlVipTop = Utils.findRequiredViewAsType(source, R.id.rl_vip_top, "field 'mRlVipTop'", RelativeLayout.class);
    target.mTvDetailFollow = Utils.findRequiredViewAsType(source, R.id.tv_detail_follow, "field 'mTvDetailFollow'", TextView.class);
    // One lookup serves both uses, so the message names both the field and the method. castView
    // then checks the view against LinearLayout before it is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_detail_follow, "field 'mLlDetailFollow' and method 'onViewClicked'");
    target.mLlDetailFollow = Utils.castView(view, R.id.ll_detail_follow, "field 'mLlDetailFollow'", LinearLayout.class);
    // unbind uses this uncast reference; it is the same object as mLlDetailFollow.
    viewLlDetailFollow = view;
    // Taps on this row reach the same onViewClicked as back, share, v_xuqiu and go_gongying.
    // onViewClicked must therefore tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field names and ids here must match the fragment's fields and the layout's ids exactly,
    // spelling included (mTvTenderLoacl, tv_tender_loacl). Renaming either side alone breaks this
    // class.
    target.mTvTenderTime = Utils.findRequiredViewAsType(source, R.id.tv_tender_time, "field 'mTvTenderTime'", TextView.class);
    target.mTvTenderLoacl = Utils.findRequiredViewAsType(source, R.id.tv_tender_loacl, "field 'mTvTenderLoacl'", TextView.class);
    target.mTvTenderCode = Utils.findRequiredViewAsType(source, R.id.tv_tender_code, "field 'mTvTenderCode'", TextView.class);
    // From here the bindings follow a pattern: a plain view (view1 to view14), then a value
    // TextView, then its LinearLayout row.
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.projectCode = Utils.findRequiredViewAsType(source, R.id.project_code, "field 'projectCode'", TextView.class);
    target.llprojectCode = Utils.findRequiredViewAsType(source, R.id.ll_project_code, "field 'llprojectCode'", LinearLayout.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.areaCode = Utils.findRequiredViewAsType(source, R.id.area_code, "field 'areaCode'", TextView.class);
    target.llareaCode = Utils.findRequiredViewAsType(source, R.id.ll_area_code, "field 'llareaCode'", LinearLayout.class);
    target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", View.class);
    target.constructionType = Utils.findRequiredViewAsType(source, R.id.construction_type, "field 'constructionType'", TextView.class);
    target.llconstructionType = Utils.findRequiredViewAsType(source, R.id.ll_construction_type, "field 'llconstructionType'", LinearLayout.class);
    target.view4 = Utils.findRequiredViewAsType(source, R.id.view4, "field 'view4'", View.class);
    target.investment = Utils.findRequiredViewAsType(source, R.id.investment, "field 'investment'", TextView.class);
    target.llinvestment = Utils.findRequiredViewAsType(source, R.id.ll_investment, "field 'llinvestment'", LinearLayout.class);
    target.view5 = Utils.findRequiredViewAsType(source, R.id.view5, "field 'view5'", View.class);
    target.mainConstruction = Utils.findRequiredViewAsType(source, R.id.main_construction, "field 'mainConstruction'", TextView.class);
    target.llmainConstruction = Utils.findRequiredViewAsType(source, R.id.ll_main_construction, "field 'llmainConstruction'", LinearLayout.class);
    target.view6 = Utils.findRequiredViewAsType(source, R.id.view6, "field 'view6'", View.class);
    target.information = Utils.findRequiredViewAsType(source, R.id.information, "field 'information'", TextView.class);
    target.llinformation = Utils.findRequiredViewAsType(source, R.id.ll_information, "field 'llinformation'", LinearLayout.class);
    target.view7 = Utils.findRequiredViewAsType(source, R.id.view7, "field 'view7'", View.class);
    target.approvalDepartment = Utils.findRequiredViewAsType(source, R.id.approval_department, "field 'approvalDepartment'", TextView.class);
    target.llapprovalDepartment = Utils.findRequiredViewAsType(source, R.id.ll_approval_department, "field 'llapprovalDepartment'", LinearLayout.class);
    target.view8 = Utils.findRequiredViewAsType(source, R.id.view8, "field 'view8'", View.class);
    target.approvalNum = Utils.findRequiredViewAsType(source, R.id.approval_num, "field 'approvalNum'", TextView.class);
    target.llapprovalNum = Utils.findRequiredViewAsType(source, R.id.ll_approval_num, "field 'llapprovalNum'", LinearLayout.class);
    target.view9 = Utils.findRequiredViewAsType(source, R.id.view9, "field 'view9'", View.class);
    target.unitProperty = Utils.findRequiredViewAsType(source, R.id.unit_property, "field 'unitProperty'", TextView.class);
    target.llunitProperty = Utils.findRequiredViewAsType(source, R.id.ll_unit_property, "field 'llunitProperty'", LinearLayout.class);
    target.view10 = Utils.findRequiredViewAsType(source, R.id.view10, "field 'view10'", View.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
    target.llprogress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llprogress'", LinearLayout.class);
    target.view11 = Utils.findRequiredViewAsType(source, R.id.view11, "field 'view11'", View.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.llstartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'llstartTime'", LinearLayout.class);
    target.view12 = Utils.findRequiredViewAsType(source, R.id.view12, "field 'view12'", View.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.llendTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'llendTime'", LinearLayout.class);
    // sub_time is the only value-and-row pair with no viewN bound between it and the previous row.
    target.subTime = Utils.findRequiredViewAsType(source, R.id.sub_time, "field 'subTime'", TextView.class);
    target.llsubTime = Utils.findRequiredViewAsType(source, R.id.ll_sub_time, "field 'llsubTime'", LinearLayout.class);
    target.view13 = Utils.findRequiredViewAsType(source, R.id.view13, "field 'view13'", View.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.llcompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llcompany'", LinearLayout.class);
    target.view14 = Utils.findRequiredViewAsType(source, R.id.view14, "field 'view14'", View.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.llname = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llname'", LinearLayout.class);
    // phone has no LinearLayout bound next to it; the ll_phone row was bound as llphone at the
    // top.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // rllt, mTvTitle and mRlTitle are bound like the rest but take no clicks.
    target.rllt = Utils.findRequiredViewAsType(source, R.id.rllt, "field 'rllt'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    // rl_back and rl_share are click-only; no fragment field refers to them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    viewRlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // v_xuqiu and go_gongying are also click-only here. In DetailFragment3's binding, by contrast,
    // go_gongying is also a field.
    view = Utils.findRequiredView(source, R.id.v_xuqiu, "method 'onViewClicked'");
    viewVXuqiu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_gongying, "method 'onViewClicked'");
    viewGoGongying = view;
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
    BuiltDetailFragment target = this.target;
    // A second unbind throws here, before the listener fields below, which are already null, are
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every one of these fields on the fragment is null, so the fragment must not
    // read them once unbind has run.
    target.llphone = null;
    target.mTvDetailTitle = null;
    target.mRlVipTop = null;
    target.mTvDetailFollow = null;
    target.mLlDetailFollow = null;
    target.mTvTenderTime = null;
    target.mTvTenderLoacl = null;
    target.mTvTenderCode = null;
    target.view1 = null;
    target.projectCode = null;
    target.llprojectCode = null;
    target.view2 = null;
    target.areaCode = null;
    target.llareaCode = null;
    target.view3 = null;
    target.constructionType = null;
    target.llconstructionType = null;
    target.view4 = null;
    target.investment = null;
    target.llinvestment = null;
    target.view5 = null;
    target.mainConstruction = null;
    target.llmainConstruction = null;
    target.view6 = null;
    target.information = null;
    target.llinformation = null;
    target.view7 = null;
    target.approvalDepartment = null;
    target.llapprovalDepartment = null;
    target.view8 = null;
    target.approvalNum = null;
    target.llapprovalNum = null;
    target.view9 = null;
    target.unitProperty = null;
    target.llunitProperty = null;
    target.view10 = null;
    target.progress = null;
    target.llprogress = null;
    target.view11 = null;
    target.startTime = null;
    target.llstartTime = null;
    target.view12 = null;
    target.endTime = null;
    target.llendTime = null;
    target.subTime = null;
    target.llsubTime = null;
    target.view13 = null;
    target.company = null;
    target.llcompany = null;
    target.view14 = null;
    target.name = null;
    target.llname = null;
    target.phone = null;
    target.rllt = null;
    target.mTvTitle = null;
    target.mRlTitle = null;

    // Each listener captured the fragment itself, not this.target. Only removing the listener
    // stops later clicks from reaching the fragment and lets the views drop their reference to it.
    viewLlDetailFollow.setOnClickListener(null);
    viewLlDetailFollow = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
    viewVXuqiu.setOnClickListener(null);
    viewVXuqiu = null;
    viewGoGongying.setOnClickListener(null);
    viewGoGongying = null;
  }
}
