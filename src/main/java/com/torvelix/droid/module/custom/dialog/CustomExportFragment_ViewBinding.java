/*
 * Connects a CustomExportFragment to the views under a given root. It fills the four @BindView
 * fields and routes clicks on the close and confirm views to the fragment's onViewClicked. The
 * findRequired calls throw when an id is not present in the layout, so the layout has to contain
 * all four views. The two clickable views are kept in fields so that unbind can detach their
 * listeners. unbind then nulls the fragment's fields, and the binding cannot be used again after
 * that.
 */
package com.torvelix.droid.module.custom.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class CustomExportFragment_ViewBinding implements Unbinder {
  private CustomExportFragment target;

  private View ivCustomCloseView;

  private View tvConfirmView;

  @UiThread
  public CustomExportFragment_ViewBinding(final CustomExportFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_custom_close, "field 'ivCustomClose' and method 'onViewClicked'");
    target.ivCustomClose = Utils.castView(view, R.id.iv_custom_close, "field 'ivCustomClose'", ImageView.class);
    ivCustomCloseView = view;
    // The debouncing listener suppresses a second click that follows the first too quickly, so
    // confirm or dismiss does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCustomEmail = Utils.findRequiredViewAsType(source, R.id.et_custom_email, "field 'etCustomEmail'", EditText.class);
    target.tvCustomTip = Utils.findRequiredViewAsType(source, R.id.tv_custom_tip, "field 'tvCustomTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    CustomExportFragment target = this.target;
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCustomClose = null;
    target.etCustomEmail = null;
    target.tvCustomTip = null;
    target.tvConfirm = null;

    // Clearing the listeners drops the anonymous listeners' reference to the fragment.
    ivCustomCloseView.setOnClickListener(null);
    ivCustomCloseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
