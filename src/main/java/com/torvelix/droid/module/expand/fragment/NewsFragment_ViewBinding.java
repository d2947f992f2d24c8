/*
 * Binds the pager field of NewsFragment by id and loads its title array from resources in the
 * constructor; unbind clears only the pager field.
 */
package com.torvelix.droid.module.expand.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvelix.droid.widget.CustomViewPager;
import com.mengdie.zhaobiao.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.mVpMessageContent = Utils.findRequiredViewAsType(source, R.id.vp_message_content, "field 'mVpMessageContent'", CustomViewPager.class);

    Context context = source.getContext();
    // The titles come from the source view's context resources; unbind leaves this array set on
    // the fragment.
    target.mMessage = context.getResources().getStringArray(R.array.news_text);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpMessageContent = null;
  }
}
