/*
 * Binds the single pdfContent TextView of FirmLimithighDetailFragment by id, and sets it back to
 * null in unbind.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmLimithighDetailFragment_ViewBinding implements Unbinder {
  private FirmLimithighDetailFragment target;

  @UiThread
  public FirmLimithighDetailFragment_ViewBinding(FirmLimithighDetailFragment target,
      View source) {
    this.target = target;

    target.pdfContent = Utils.findRequiredViewAsType(source, R.id.pdfContent, "field 'pdfContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmLimithighDetailFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfContent = null;
  }
}
