/*
 * Butter Knife binding that looks up the ConversationLayout in HDFragment's view and assigns it to
 * the fragment. unbind clears that field.
 */
package com.torvelix.droid.module.message.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class HDFragment_ViewBinding implements Unbinder {
  private HDFragment target;

  @UiThread
  public HDFragment_ViewBinding(HDFragment target, View source) {
    this.target = target;

    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HDFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationLayout = null;
  }
}
