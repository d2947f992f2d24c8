/*
 * Connects GeneralDialogFragment to its inflated layout. The constructor looks up four required
 * text views and assigns them to the fragment's fields. It then attaches one shared click listener
 * to the cancel and OK views, which forwards to the fragment's onViewClicked. unbind reverses all
 * of this and may be called only once per binding.
 */
package com.torvelix.droid.module.home.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

/**
 * Binds the views declared by annotations on GeneralDialogFragment and routes its clicks.
 */
public class GeneralDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields; null after unbind marks the binding as
   * cleared.
   */
  private GeneralDialogFragment target;

  /**
   * Kept here so that unbind can detach the listeners even after the fragment's fields have been
   * nulled.
   */
  private View view_tv_general_cancel;
  private View view_tv_general_ok;

  @UiThread
  public GeneralDialogFragment_ViewBinding(final GeneralDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different class, and
    // the quoted field name appears in that message.
    target.mTvGeneralTitle = Utils.findRequiredViewAsType(source, R.id.tv_general_title, "field 'mTvGeneralTitle'", TextView.class);
    target.mTvGeneralContent = Utils.findRequiredViewAsType(source, R.id.tv_general_content, "field 'mTvGeneralContent'", TextView.class);
    target.mTvGeneralCancel = Utils.findRequiredViewAsType(source, R.id.tv_general_cancel, "field 'mTvGeneralCancel'", TextView.class);
    target.mTvGeneralOk = Utils.findRequiredViewAsType(source, R.id.tv_general_ok, "field 'mTvGeneralOk'", TextView.class);
    // One listener serves both views, and onViewClicked tells them apart by view id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    view_tv_general_cancel = Utils.findRequiredView(source, R.id.tv_general_cancel, "method 'onViewClicked'");
    view_tv_general_cancel.setOnClickListener(click);
    view_tv_general_ok = Utils.findRequiredView(source, R.id.tv_general_ok, "method 'onViewClicked'");
    view_tv_general_ok.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralDialogFragment target = this.target;
    // A second unbind fails here rather than dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGeneralTitle = null;
    target.mTvGeneralContent = null;
    target.mTvGeneralCancel = null;
    target.mTvGeneralOk = null;
    // Removing the listeners drops their captured reference to the fragment.
    view_tv_general_cancel.setOnClickListener(null);
    view_tv_general_cancel = null;
    view_tv_general_ok.setOnClickListener(null);
    view_tv_general_ok = null;
  }
}
