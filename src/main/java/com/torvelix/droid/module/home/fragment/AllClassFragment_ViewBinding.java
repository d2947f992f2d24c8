/*
 * Butter Knife binding for `AllClassFragment`. The constructor finds `rv_class_list` in the source
 * view and stores it in the fragment's grid field. `unbind` clears that field and the stored
 * target. A second `unbind` throws `IllegalStateException`.
 */
package com.torvelix.droid.module.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class AllClassFragment_ViewBinding implements Unbinder {
  private AllClassFragment target;

  @UiThread
  public AllClassFragment_ViewBinding(AllClassFragment target, View source) {
    this.target = target;

    target.mRvClassList = Utils.findRequiredViewAsType(source, R.id.rv_class_list, "field 'mRvClassList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field so a repeated call hits the check above.
    this.target = null;

    target.mRvClassList = null;
  }
}
