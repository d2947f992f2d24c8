/*
 * Binds AgeDialogFragment's views for ButterKnife. The constructor looks up the content
 * RecyclerView, attaches a debounced click on the close view that calls onViewClicked, and loads
 * the age_txt string array into mAges. unbind releases the view field and the listener.
 */
package com.torvelix.droid.module.user.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class AgeDialogFragment_ViewBinding implements Unbinder {
  private AgeDialogFragment target;

  private View view7f090627;

  @UiThread
  public AgeDialogFragment_ViewBinding(final AgeDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or refers to a view of another
    // type, naming the field in the message.
    target.mRvDialogContent = Utils.findRequiredViewAsType(source, R.id.rv_dialog_content, "field 'mRvDialogContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_dialog_close, "method 'onViewClicked'");
    // The close view is kept so that unbind can remove its listener.
    view7f090627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    Context context = source.getContext();
    target.mAges = context.getResources().getStringArray(R.array.age_txt);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgeDialogFragment target = this.target;
    // A second unbind call throws. mAges is left as loaded.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDialogContent = null;

    view7f090627.setOnClickListener(null);
    view7f090627 = null;
  }
}
