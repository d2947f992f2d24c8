// Stand-in for Tencent TUIKit (not served; the IM SDK itself is served): who a chat is with.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class ChatInfo {

    private int type;
    private String id;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
