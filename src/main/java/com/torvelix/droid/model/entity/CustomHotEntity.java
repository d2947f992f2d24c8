/*
 * Holds a page number and a list of word strings. page is an int, so an absent value reads 0, and
 * getWord never returns null.
 */
package com.torvelix.droid.model.entity;

import java.util.ArrayList;
import java.util.List;

public class CustomHotEntity {

    private int page;
    private List<String> word;

    public int getPage() {
        return page;
    }

    public CustomHotEntity setPage(int page) {
        this.page = page;
        return this;
    }

    public List<String> getWord() {
        return word == null ? new ArrayList<>() : word;
    }

    public CustomHotEntity setWord(List<String> word) {
        this.word = word;
        return this;
    }
}
