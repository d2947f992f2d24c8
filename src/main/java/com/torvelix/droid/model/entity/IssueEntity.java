/*
 * Holds a type label, content text and a selection flag for one item. The two getters map null
 * text to an empty string, and each setter returns this so calls chain, e.g. new
 * IssueEntity().setType(t).setContent(c).
 */
package com.torvelix.droid.model.entity;

public class IssueEntity {


    private String type;
    private String content;
    private boolean isSelect;


    public String getType() {
        return type == null ? "" : type;
    }

    public IssueEntity setType(String type) {
        this.type = type;
        return this;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public IssueEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public IssueEntity setSelect(boolean select) {
        isSelect = select;
        return this;
    }
}
