/*
 * Connects SearchCustomDialogFragment to its inflated view. The constructor looks up the three
 * bound views and the two buttons in source, assigns the views to the fragment's fields and routes
 * both buttons' clicks to onViewClicked. unbind undoes this exactly once, clearing the fields and
 * the listeners.
 */
package com.torvelix.droid.module.search.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class SearchCustomDialogFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private SearchCustomDialogFragment target;

  /**
   * Kept only so that unbind can remove the cancel button's listener; view2131296956 does the same
   * for the confirm button.
   */
  private View view2131296959;

  private View view2131296956;

  @UiThread
  public SearchCustomDialogFragment_ViewBinding(final SearchCustomDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.mTvCustomContent = Utils.findRequiredViewAsType(source, R.id.tv_custom_content, "field 'mTvCustomContent'", TextView.class);
    target.mLlDialogContent = Utils.findRequiredViewAsType(source, R.id.ll_dialog_content, "field 'mLlDialogContent'", LinearLayout.class);
    target.mCbDialogSelect = Utils.findRequiredViewAsType(source, R.id.cb_dialog_select, "field 'mCbDialogSelect'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvdialog_cancel, "method 'onViewClicked'");
    view2131296959 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on confirm posts the event only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvdialog_cofinrm, "method 'onViewClicked'");
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCustomDialogFragment target = this.target;
    // A second unbind throws here instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCustomContent = null;
    target.mLlDialogContent = null;
    target.mCbDialogSelect = null;

    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
  }
}
