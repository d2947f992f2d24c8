/*
 * Read-only serializable reply with a time string and content; both getters return an empty string
 * for null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FeedReplyEntity implements Serializable {

    private String time;
    private String content;

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getContent() {
        return content == null ? "" : content;
    }
}
