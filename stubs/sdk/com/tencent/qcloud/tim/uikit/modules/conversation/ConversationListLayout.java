// Stand-in for Tencent TUIKit (not served; the IM SDK itself is served): the conversation list; no conversation is loaded here, so
// it states that the list is empty.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ConversationListLayout extends TextView {

    private final ConversationListAdapter adapter = new ConversationListAdapter();

    public ConversationListLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("暂无会话");
    }

    /**
     * These styling setters do nothing here, as no items are drawn.
     */
    public void setItemTopTextSize(int size) {
    }

    public void setItemBottomTextSize(int size) {
    }

    public void setItemDateTextSize(int size) {
    }

    public void setItemAvatarRadius(int radius) {
    }

    public ConversationListAdapter getAdapter() {
        return adapter;
    }
}
