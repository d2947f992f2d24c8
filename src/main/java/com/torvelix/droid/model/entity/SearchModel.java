/*
 * Carries the class, keyword and type of a search as a Serializable object, with getters that
 * never return null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

/**
 * description: 搜索用实体
 */
public class SearchModel implements Serializable {
    private String mClass;
    private String word;
    private String type;

    public SearchModel() {
    }

    /**
     * Sets only class and word; type stays null and so reads as the default label.
     */
    public SearchModel(String mClass, String word) {
        this.mClass = mClass;
        this.word = word;
    }

    public String getmClass() {
        if (mClass == null) {
            return "";
        } else
            return mClass;
    }

    public void setmClass(String mClass) {
        this.mClass = mClass;
    }

    public String getWord() {
        if (word == null) {
            return "";
        } else
            return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getType() {
        if (type == null) {
            // A null type reads as the Chinese label meaning all types, so an unset filter shows
            // that text.
            return "全部类型";
        } else
            return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
