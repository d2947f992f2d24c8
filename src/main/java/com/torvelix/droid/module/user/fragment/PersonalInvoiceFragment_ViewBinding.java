/*
 * Binds the invoice fragment's views by id. The constructor fills six fields and routes clicks on
 * the submit TextView through a debounced listener to the fragment's no-argument onViewClicked.
 * unbind() clears those fields and removes that listener, and it throws if called a second time.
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

public class PersonalInvoiceFragment_ViewBinding implements Unbinder {
  private PersonalInvoiceFragment target;

  /**
   * Kept only so unbind() can remove the submit listener.
   */
  private View mTvInvoiceSubmitView;

  @UiThread
  public PersonalInvoiceFragment_ViewBinding(final PersonalInvoiceFragment target, View source) {
    this.target = target;

    target.mTvInvoiceNo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_no, "field 'mTvInvoiceNo'", TextView.class);
    target.mTvInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'mTvInvoiceMoney'", TextView.class);
    // The submit view is both a field and a click target, so it is found once and then cast, and
    // the same instance is reused for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_invoice_submit, "field 'mTvInvoiceSubmit' and method 'onViewClicked'");
    target.mTvInvoiceSubmit = Utils.castView(view, R.id.tv_invoice_submit, "field 'mTvInvoiceSubmit'", TextView.class);
    mTvInvoiceSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the fragment's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.mEtInvoiceName = Utils.findRequiredViewAsType(source, R.id.et_invoice_name, "field 'mEtInvoiceName'", EditText.class);
    target.mEtInvoiceContact = Utils.findRequiredViewAsType(source, R.id.et_invoice_contact, "field 'mEtInvoiceContact'", EditText.class);
    target.mEtInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.et_invoice_address, "field 'mEtInvoiceAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInvoiceFragment target = this.target;
    // Bindings can be cleared only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInvoiceNo = null;
    target.mTvInvoiceMoney = null;
    target.mTvInvoiceSubmit = null;
    target.mEtInvoiceName = null;
    target.mEtInvoiceContact = null;
    target.mEtInvoiceAddress = null;

    // Removes the listener that captures the fragment, so the view no longer refers to it.
    mTvInvoiceSubmitView.setOnClickListener(null);
    mTvInvoiceSubmitView = null;
  }
}
