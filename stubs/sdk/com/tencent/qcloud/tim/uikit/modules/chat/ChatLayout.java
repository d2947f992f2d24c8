// Stand-in for Tencent TUIKit (not served; the IM SDK itself is served): the chat view: a title bar with the peer's id, a notice
// bar and a message area that states that no message is loaded; sending is not available here.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatLayout extends LinearLayout {

    private TitleBarLayout titleBar;
    private TextView noticeLayout;
    private TextView messageLayout;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initDefault() {
        if (titleBar != null) {
            return;
        }
        titleBar = new TitleBarLayout(getContext());
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        noticeLayout = new TextView(getContext());
        noticeLayout.setVisibility(GONE);
        addView(noticeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A fixed placeholder stands where TUIKit lists the messages, and there is no input bar
        // for sending.
        messageLayout = new TextView(getContext());
        messageLayout.setGravity(Gravity.CENTER);
        messageLayout.setText("暂无消息");
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        initDefault();
        titleBar.setTitle(chatInfo.getId());
    }

    public View getNoticeLayout() {
        return noticeLayout;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public View getMessageLayout() {
        return messageLayout;
    }
}
