/*
 * Connects CancellationFragment to its inflated layout. The constructor looks up the phone label,
 * code field and timer button and assigns them to the fragment. It routes clicks on the timer,
 * agreement and cancel views to onViewClicked through debouncing listeners. unbind reverses this
 * by nulling the fragment's view fields and detaching the listeners. A second unbind throws
 * IllegalStateException because target has already been cleared.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.droid.widget.ButtonTimer;
import com.mengdie.zhaobiao.R;

public class CancellationFragment_ViewBinding implements Unbinder {
  private CancellationFragment target;

  /**
   * These references are kept only so unbind can detach the listeners. The notice and cancellation
   * views have no field on the fragment.
   */
  private View buttontimeView;

  private View noticeView;

  private View cancellationView;

  /**
   * The required lookups throw if a view id is missing or has the wrong type, so the layout must
   * contain all five ids.
   */
  @UiThread
  public CancellationFragment_ViewBinding(final CancellationFragment target, View source) {
    this.target = target;

    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buttontime, "field 'buttontime' and method 'onViewClicked'");
    target.buttontime = Utils.castView(view, R.id.buttontime, "field 'buttontime'", ButtonTimer.class);
    buttontimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice, "method 'onViewClicked'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancellation, "method 'onViewClicked'");
    cancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.et_code = null;
    target.buttontime = null;

    buttontimeView.setOnClickListener(null);
    buttontimeView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    cancellationView.setOnClickListener(null);
    cancellationView = null;
  }
}
