/*
 * Carries a chosen push condition as content text plus a type string, both fixed at construction
 * and only read afterwards.
 */
package com.torvelix.droid.event;

/**
 * A push condition was chosen.
 */
public class PushTypeEvent {

    private String content;
    private String mType;

    public PushTypeEvent(String content, String mType) {
        this.content = content;
        this.mType = mType;
    }

    public String getContent() {
        return content;
    }

    public String getmType() {
        return mType;
    }
}
