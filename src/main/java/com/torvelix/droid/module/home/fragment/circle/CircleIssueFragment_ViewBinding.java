/*
 * Connects the post-composing fragment to its layout: the grid, text field and location label go
 * into fields, and clicks on the location, back and publish views go to onViewClicked through
 * debouncing listeners. Each clicked view is kept in a field so unbind can remove its listener and
 * release the fragment.
 */
package com.torvelix.droid.module.home.fragment.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lwkandroid.widget.ninegridview.NineGridView;
import com.mengdie.zhaobiao.R;

public class CircleIssueFragment_ViewBinding implements Unbinder {
  private CircleIssueFragment target;

  private View locationView;

  private View ivBackView;

  private View tvRightMenuView;

  @UiThread
  public CircleIssueFragment_ViewBinding(final CircleIssueFragment target, View source) {
    this.target = target;

    View view;
    target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'mNineGridView'", NineGridView.class);
    // The text field's id comes from org.angmarch.views.R, the same id the fragment's @BindView
    // uses.
    target.content = Utils.findRequiredViewAsType(source, org.angmarch.views.R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
    locationView = view;
    // A debouncing listener drops extra clicks that arrive right after one is handled, so a quick
    // double tap does not publish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_menu, "method 'onViewClicked'");
    tvRightMenuView = view;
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
    CircleIssueFragment target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNineGridView = null;
    target.content = null;
    target.location = null;

    locationView.setOnClickListener(null);
    locationView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightMenuView.setOnClickListener(null);
    tvRightMenuView = null;
  }
}
