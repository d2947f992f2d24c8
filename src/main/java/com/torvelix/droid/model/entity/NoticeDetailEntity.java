/*
 * Holds a name and a content string, set through the two-argument constructor, and reads both back
 * with null turned into an empty string.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class NoticeDetailEntity implements Serializable {

    private String name;
    private String content;

    public NoticeDetailEntity() {
    }

    public NoticeDetailEntity(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getContent() {
        return content == null ? "" : content;
    }
}
