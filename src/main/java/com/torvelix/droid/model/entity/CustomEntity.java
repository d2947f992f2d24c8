/*
 * Serializable settings record with a word, address, type, scope, title, category, push flag and
 * push window bounds, plus ids and an update flag.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class CustomEntity implements Serializable {

    private String word;
    private String addr;
    private String type;
    /**
     * push can be changed through setPush; pushStart and pushEnd have getters only, and no check
     * relates them to each other.
     */
    private int push;
    private String zId;
    private boolean needUpdate;
    private String scope;
    private int pushStart;
    private int pushEnd;
    private String title;
    private String category;
    /**
     * id can be set through setId, but no getter in this class reads it back.
     */
    private int id;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getAddr() {
        return addr == null ? "" : addr;
    }

    public String getType() {
        return type;
    }

    public int getPush() {
        return push;
    }

    public void setPush(int push) {
        this.push = push;
    }

    /**
     * Getter named getzId to match the zId field; returns an empty string when unset.
     */
    public String getzId() {
        return zId == null ? "" : zId;
    }

    public boolean getNeedUpdate() {
        return needUpdate;
    }

    public String getScope() {
        return scope == null ? "" : scope;
    }

    public int getPushStart() {
        return pushStart;
    }

    public int getPushEnd() {
        return pushEnd;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public void setId(int id) {
        this.id = id;
    }
}
