// Stand-in for Tencent TUIKit (not served; the IM SDK itself is served): one conversation of the list.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

public class ConversationInfo {

    private final String id;

    public ConversationInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
