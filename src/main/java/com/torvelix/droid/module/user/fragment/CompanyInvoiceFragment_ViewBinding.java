/*
 * Connects CompanyInvoiceFragment's annotated fields and its submit click to views. The
 * constructor looks up each id in the source view and assigns it to the target, and unbind clears
 * them all. The constructor runs once per inflated view, and unbind is meant to run once after it.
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

/**
 * ButterKnife binding for CompanyInvoiceFragment: its views, clicks and arrays, looked up in the inflated view.
 */
public class CompanyInvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, where a null value marks that the bindings are already gone.
   */
  private CompanyInvoiceFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view_tv_invoice_submit;

  @UiThread
  public CompanyInvoiceFragment_ViewBinding(final CompanyInvoiceFragment target, View source) {
    this.target = target;

    View view;

    // findRequiredViewAsType throws with the field's name when the id is missing or the view has a
    // different type, so the layout must contain every id looked up here.
    target.mTvInvoiceNo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_no, "field 'mTvInvoiceNo'", TextView.class);
    target.mTvInoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_inoice_money, "field 'mTvInoiceMoney'", TextView.class);
    target.mEtInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.et_invoice_company, "field 'mEtInvoiceCompany'", EditText.class);
    target.mEtInvoiceTax = Utils.findRequiredViewAsType(source, R.id.et_invoice_tax, "field 'mEtInvoiceTax'", EditText.class);
    target.mEtInvoiceName = Utils.findRequiredViewAsType(source, R.id.et_invoice_name, "field 'mEtInvoiceName'", EditText.class);
    target.mEtInvoiceContact = Utils.findRequiredViewAsType(source, R.id.et_invoice_contact, "field 'mEtInvoiceContact'", EditText.class);
    target.mEtInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.et_invoice_address, "field 'mEtInvoiceAddress'", EditText.class);
    // Looked up as a plain View first because it serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_invoice_submit, "field 'mTvInoiceSubmit' and method 'onViewClicked'");
    target.mTvInoiceSubmit = Utils.castView(view, R.id.tv_invoice_submit, "field 'mTvInoiceSubmit'", TextView.class);
    view_tv_invoice_submit = view;
    // DebouncingOnClickListener drops clicks that follow one it has just handled, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInvoiceFragment target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInvoiceNo = null;
    target.mTvInoiceMoney = null;
    target.mEtInvoiceCompany = null;
    target.mEtInvoiceTax = null;
    target.mEtInvoiceName = null;
    target.mEtInvoiceContact = null;
    target.mEtInvoiceAddress = null;
    target.mTvInoiceSubmit = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener holds.
    view_tv_invoice_submit.setOnClickListener(null);
    view_tv_invoice_submit = null;
  }
}
