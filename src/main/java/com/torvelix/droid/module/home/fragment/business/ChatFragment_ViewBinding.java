/*
 * Stores the back icon, the title text and the chat layout found in the given root in
 * ChatFragment's fields, failing on a missing id or a wrong view type. unbind nulls those fields
 * and throws when it is called a second time. No click handlers are attached here.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import com.mengdie.zhaobiao.R;

/**
 * Binds the views declared by annotations on ChatFragment.
 */
public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.chatlayout = Utils.findRequiredViewAsType(source, R.id.chatlayout, "field 'chatlayout'", ChatLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.chatlayout = null;
  }
}
