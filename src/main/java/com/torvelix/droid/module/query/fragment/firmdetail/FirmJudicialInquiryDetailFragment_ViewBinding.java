/*
 * Fills the five TextView fields of FirmJudicialInquiryDetailFragment from the view tree by id,
 * and clears them again in unbind. No listeners are attached. Each lookup fails with an exception
 * if its id is absent or the view is not a TextView.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmJudicialInquiryDetailFragment_ViewBinding implements Unbinder {
  private FirmJudicialInquiryDetailFragment target;

  @UiThread
  public FirmJudicialInquiryDetailFragment_ViewBinding(FirmJudicialInquiryDetailFragment target,
      View source) {
    this.target = target;

    target.caseNumber = Utils.findRequiredViewAsType(source, R.id.caseNumber, "field 'caseNumber'", TextView.class);
    target.primaryClassificationName = Utils.findRequiredViewAsType(source, R.id.primaryClassificationName, "field 'primaryClassificationName'", TextView.class);
    target.assType = Utils.findRequiredViewAsType(source, R.id.assType, "field 'assType'", TextView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
    target.pdfText = Utils.findRequiredViewAsType(source, R.id.pdfText, "field 'pdfText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirmJudicialInquiryDetailFragment target = this.target;
    // unbind may be called only once, because the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of the fields by the fragment would throw
    // NullPointerException.
    target.caseNumber = null;
    target.primaryClassificationName = null;
    target.assType = null;
    target.subjectName = null;
    target.pdfText = null;
  }
}
