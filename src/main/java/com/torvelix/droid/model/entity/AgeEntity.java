/*
 * Pairs a text label with a selection flag that starts false. Setters return this for chaining,
 * and getContent turns null into an empty string.
 */
package com.torvelix.droid.model.entity;

public class AgeEntity {

    private String content;

    private boolean isSelect;

    public String getContent() {
        return content == null ? "" : content;
    }

    public AgeEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public AgeEntity setSelect(boolean select) {
        isSelect = select;
        return this;
    }
}
