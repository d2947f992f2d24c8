// Stand-in for Tencent TUIKit (not served; the IM SDK itself is served): the conversation view: a title bar (id conversation_title
// in the app's resources) over the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;

public class ConversationLayout extends LinearLayout {

    private ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initDefault() {
        if (conversationList != null) {
            return;
        }
        TitleBarLayout titleBar = new TitleBarLayout(getContext());
        titleBar.setId(getResources().getIdentifier("conversation_title", "id", getContext().getPackageName()));
        titleBar.setTitle("会话");
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // No conversations are loaded here; TUIKit fills this list through the IM SDK.
        conversationList = new ConversationListLayout(getContext());
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }
}
