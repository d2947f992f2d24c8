/*
 * Connects MyHobbyFragment to its layout: the grid and the next button are looked up in the given
 * root and stored in the fragment's fields, and button clicks are routed to onViewClicked through
 * a debouncing listener. unbind undoes all of this and may run only once.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class MyHobbyFragment_ViewBinding implements Unbinder {
  private MyHobbyFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field has been nulled.
   */
  private View mTvHobbyNextView;

  @UiThread
  public MyHobbyFragment_ViewBinding(final MyHobbyFragment target, View source) {
    this.target = target;

    target.mRvHobbyList = Utils.findRequiredViewAsType(source, R.id.rv_hobby_list, "field 'mRvHobbyList'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method. A missing id fails here rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_hobby_next, "field 'mTvHobbyNext' and method 'onViewClicked'");
    target.mTvHobbyNext = Utils.castView(view, R.id.tv_hobby_next, "field 'mTvHobbyNext'", TextView.class);
    mTvHobbyNextView = view;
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
    MyHobbyFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHobbyList = null;
    target.mTvHobbyNext = null;

    // Removing the listener stops the button from holding on to the fragment.
    mTvHobbyNextView.setOnClickListener(null);
    mTvHobbyNextView = null;
  }
}
