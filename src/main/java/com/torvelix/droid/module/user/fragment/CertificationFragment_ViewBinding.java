/*
 * Wires CertificationFragment to its layout. The name and ID fields are assigned. The four card
 * views are assigned and given debouncing click listeners, while the submit view only gets a
 * listener. Every click goes to onViewClicked, which switches on the view id. unbind nulls the six
 * fragment fields and detaches all five listeners, and throws IllegalStateException if called
 * again.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class CertificationFragment_ViewBinding implements Unbinder {
  private CertificationFragment target;

  /**
   * These five references exist only so unbind can remove the click listeners. submitView has no
   * matching fragment field.
   */
  private View ivIdcardFView;

  private View ivDeleteFView;

  private View ivIdcardBView;

  private View ivDeleteBView;

  private View submitView;

  /**
   * Each required lookup throws if its id is missing or the view has the wrong type, so all seven
   * ids must be in the layout.
   */
  @UiThread
  public CertificationFragment_ViewBinding(final CertificationFragment target, View source) {
    this.target = target;

    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
    target.mEtIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'mEtIdCard'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_idcard_f, "field 'mIvIdcardF' and method 'onViewClicked'");
    target.mIvIdcardF = Utils.castView(view, R.id.iv_idcard_f, "field 'mIvIdcardF'", ImageView.class);
    ivIdcardFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_f, "field 'mIvDeleteF' and method 'onViewClicked'");
    target.mIvDeleteF = Utils.castView(view, R.id.iv_delete_f, "field 'mIvDeleteF'", ImageView.class);
    ivDeleteFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_b, "field 'mIvIdcardB' and method 'onViewClicked'");
    target.mIvIdcardB = Utils.castView(view, R.id.iv_idcard_b, "field 'mIvIdcardB'", ImageView.class);
    ivIdcardBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_b, "field 'mIvDeleteB' and method 'onViewClicked'");
    target.mIvDeleteB = Utils.castView(view, R.id.iv_delete_b, "field 'mIvDeleteB'", ImageView.class);
    ivDeleteBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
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
    // Copying target and nulling the field first makes a second unbind throw before any field is
    // touched.
    CertificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtRealName = null;
    target.mEtIdCard = null;
    target.mIvIdcardF = null;
    target.mIvDeleteF = null;
    target.mIvIdcardB = null;
    target.mIvDeleteB = null;

    ivIdcardFView.setOnClickListener(null);
    ivIdcardFView = null;
    ivDeleteFView.setOnClickListener(null);
    ivDeleteFView = null;
    ivIdcardBView.setOnClickListener(null);
    ivIdcardBView = null;
    ivDeleteBView.setOnClickListener(null);
    ivDeleteBView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
