/*
 * Mutable entry with setters for title, content and count and a read-only type; getContent maps
 * null to empty, but getTitle and getType may return null, so callers must check those two.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class RiskScanEntity implements Serializable {

    private String title;
    private String content;
    private int count;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getType() {
        return type;
    }
}
