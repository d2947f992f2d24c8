/*
 * Connects the fragment's fields and click handler to its inflated layout. Each view is looked up
 * by id and assigned to the matching fragment field, and a missing view fails with an exception
 * that names the field. The four clickable views send clicks through DebouncingOnClickListener to
 * onViewClicked. They are kept in fields so that unbind can detach those listeners. unbind clears
 * every binding and may run only once.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class AccountInfoFragment_ViewBinding implements Unbinder {
  private AccountInfoFragment target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View viewSubmit;
  private View viewSex;
  private View viewAge;
  private View viewBusiness;

  @UiThread
  public AccountInfoFragment_ViewBinding(final AccountInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mEtInfoName = Utils.findRequiredViewAsType(source, R.id.et_info_name, "field 'mEtInfoName'", EditText.class);
    target.mEtInfoEmail = Utils.findRequiredViewAsType(source, R.id.et_info_email, "field 'mEtInfoEmail'", EditText.class);
    target.mEtInfoCompany = Utils.findRequiredViewAsType(source, R.id.et_info_company, "field 'mEtInfoCompany'", EditText.class);
    target.mEtInfoJob = Utils.findRequiredViewAsType(source, R.id.et_info_job, "field 'mEtInfoJob'", EditText.class);
    target.mTvInfoTip = Utils.findRequiredViewAsType(source, R.id.tv_info_tip, "field 'mTvInfoTip'", TextView.class);
    // Found as a plain View first because this view is both a field and a click target; castView
    // then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_info_submit, "field 'mTvInfoSubmit' and method 'onViewClicked'");
    target.mTvInfoSubmit = Utils.castView(view, R.id.tv_info_submit, "field 'mTvInfoSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvInfoAge = Utils.findRequiredViewAsType(source, R.id.tv_info_age, "field 'mTvInfoAge'", TextView.class);
    target.mEtInfoIndustry = Utils.findRequiredViewAsType(source, R.id.et_info_industry, "field 'mEtInfoIndustry'", EditText.class);
    target.mTvInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_info_sex, "field 'mTvInfoSex'", TextView.class);
    target.mTvInfoBusiness = Utils.findRequiredViewAsType(source, R.id.tv_info_business, "field 'mTvInfoBusiness'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info_sex, "method 'onViewClicked'");
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info_age, "method 'onViewClicked'");
    viewAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info_business, "method 'onViewClicked'");
    viewBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sex array is read from resources through the source view's context when the binding is
    // made.
    target.mSexs = source.getContext().getResources().getStringArray(R.array.sex_txt);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInfoFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view field on the fragment, so fragment code that reads them after unbind
    // gets null.
    target.mEtInfoName = null;
    target.mEtInfoEmail = null;
    target.mEtInfoCompany = null;
    target.mEtInfoJob = null;
    target.mTvInfoTip = null;
    target.mTvInfoSubmit = null;
    target.mTvInfoAge = null;
    target.mEtInfoIndustry = null;
    target.mTvInfoSex = null;
    target.mTvInfoBusiness = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewAge.setOnClickListener(null);
    viewAge = null;
    viewBusiness.setOnClickListener(null);
    viewBusiness = null;
  }
}
