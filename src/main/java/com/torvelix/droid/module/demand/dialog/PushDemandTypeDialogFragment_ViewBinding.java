/*
 * Binding for PushDemandTypeDialogFragment. The constructor finds the wheel and both buttons in
 * source, sends button clicks to onViewClicked, and loads the demand_text array into mDemands.
 * unbind clears the target's view field and both listeners, and it may run only once.
 */
package com.torvelix.droid.module.demand.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.weigan.loopview.LoopView;

public class PushDemandTypeDialogFragment_ViewBinding implements Unbinder {
  private PushDemandTypeDialogFragment target;

  /**
   * Kept so unbind can detach the cancel button's listener; the next field does the same for the
   * select button.
   */
  private View view2131298586;

  private View view2131298590;

  @UiThread
  public PushDemandTypeDialogFragment_ViewBinding(PushDemandTypeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mLvReuseConetnt = Utils.findRequiredViewAsType(source, R.id.lv_reuse_conetnt, "field 'mLvReuseConetnt'", LoopView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_cacnel, "method 'onViewClicked'");
    view2131298586 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap on select does not post
    // the event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_select, "method 'onViewClicked'");
    view2131298590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDemands = res.getStringArray(R.array.demand_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushDemandTypeDialogFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvReuseConetnt = null;

    view2131298586.setOnClickListener(null);
    view2131298586 = null;
    view2131298590.setOnClickListener(null);
    view2131298590 = null;
  }
}
