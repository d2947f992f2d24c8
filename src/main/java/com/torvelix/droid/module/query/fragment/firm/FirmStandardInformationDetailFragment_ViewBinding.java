/*
 * Binds the seven text views of FirmStandardInformationDetailFragment from its root view and
 * routes clicks on the list row to onViewClicked. unbind clears those fields and detaches the
 * click listener.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmStandardInformationDetailFragment_ViewBinding implements Unbinder {
  private FirmStandardInformationDetailFragment target;

  /**
   * The clicked row is kept here so that unbind can remove its listener; the fragment itself has
   * no field for this view.
   */
  private View viewLlListContext;

  @UiThread
  public FirmStandardInformationDetailFragment_ViewBinding(final FirmStandardInformationDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvListContent = Utils.findRequiredViewAsType(source, R.id.tv_list_content, "field 'tvListContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The description names the bound method and is used in the error thrown when the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.ll_list_context, "method 'onViewClicked'");
    viewLlListContext = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread's next pass,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmStandardInformationDetailFragment target = this.target;
    // target is cleared just below, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListContent = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvTime = null;
    target.tvCompany = null;
    target.tvArea = null;
    target.tvContent = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, which it
    // captured as the final target.
    viewLlListContext.setOnClickListener(null);
    viewLlListContext = null;
  }
}
