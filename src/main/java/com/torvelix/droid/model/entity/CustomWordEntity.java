/*
 * Pairs one word with a Boolean isAdd flag, and the only constructor takes both values.
 */
package com.torvelix.droid.model.entity;

public class CustomWordEntity {

    private String customWord;
    private Boolean isAdd = true;


    public CustomWordEntity(String customWord, Boolean isAdd) {
        this.customWord = customWord;
        this.isAdd = isAdd;
    }

    public String getCustomWord() {
        return customWord == null ? "" : customWord;
    }

    public CustomWordEntity setCustomWord(String customWord) {
        this.customWord = customWord;
        return this;
    }

    /**
     * Returns the boxed flag as stored, so a null passed in comes back as null, and unboxing it to
     * boolean throws NullPointerException.
     */
    public Boolean getAdd() {
        return isAdd;
    }

    public CustomWordEntity setAdd(Boolean add) {
        isAdd = add;
        return this;
    }
}
