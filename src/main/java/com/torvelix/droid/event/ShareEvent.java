/*
 * Carries a tag and the share target as a string number, both fixed at construction; subscribers
 * must compare num as text, not as an int.
 */
package com.torvelix.droid.event;

/**
 * A share target was chosen: num 1 WeChat, 2 moments, 3 QQ, ...
 */
public class ShareEvent {

    private String type;
    private String num;

    public ShareEvent(String type, String num) {
        this.type = type;
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public String getNum() {
        return num;
    }
}
