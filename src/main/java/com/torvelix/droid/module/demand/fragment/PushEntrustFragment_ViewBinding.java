/*
 * Connects PushEntrustFragment to its inflated layout. The constructor looks up the three input
 * fields and the submit view by id and wires the click to onViewClicked. unbind reverses each of
 * those assignments, and a second call to it throws.
 */
package com.torvelix.droid.module.demand.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class PushEntrustFragment_ViewBinding implements Unbinder {
  private PushEntrustFragment target;

  private View tvEntrustPushView;

  @UiThread
  public PushEntrustFragment_ViewBinding(final PushEntrustFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or has the wrong type, so the
    // layout and the fields must stay in step.
    target.mEtEntrustContent = Utils.findRequiredViewAsType(source, R.id.et_entrust_content, "field 'mEtEntrustContent'", EditText.class);
    target.mEtEntrustContact = Utils.findRequiredViewAsType(source, R.id.et_entrust_contact, "field 'mEtEntrustContact'", EditText.class);
    target.mEtEntrustUser = Utils.findRequiredViewAsType(source, R.id.et_entrust_user, "field 'mEtEntrustUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_entrust_push, "method 'onViewClicked'");
    tvEntrustPushView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, which keeps a
    // double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(); 
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushEntrustFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtEntrustContent = null;
    target.mEtEntrustContact = null;
    target.mEtEntrustUser = null;

    // The listener holds the fragment, so it is removed here to keep the view from keeping the
    // fragment reachable.
    tvEntrustPushView.setOnClickListener(null);
    tvEntrustPushView = null;
  }
}
