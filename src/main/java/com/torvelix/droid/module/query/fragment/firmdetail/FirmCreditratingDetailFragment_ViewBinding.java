/*
 * Assigns the fragment's single count text view from the source layout by id and clears it again
 * on unbind, which throws if the binding was already cleared.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class FirmCreditratingDetailFragment_ViewBinding implements Unbinder {
   private FirmCreditratingDetailFragment target;


   @UiThread
   public FirmCreditratingDetailFragment_ViewBinding(FirmCreditratingDetailFragment target, View source) {
      this.target = target;
      target.count = (TextView) Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      FirmCreditratingDetailFragment target = this.target;
      if(this.target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target reference is dropped before the field is cleared, so only the first unbind
         // gets past the null check.
         this.target = null;
         target.count = null;

      }
   }
}
