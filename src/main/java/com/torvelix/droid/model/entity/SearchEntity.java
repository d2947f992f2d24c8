/*
 * Fully mutable search pair of searchType and searchContent plus a setWord flag; the two-argument
 * constructor sets the pair and leaves setWord false.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class SearchEntity implements Serializable {

    private boolean setWord;
    private String searchType;
    private String searchContent;

    public SearchEntity() {
    }

    public SearchEntity(String searchType, String searchContent) {
        this.searchType = searchType;
        this.searchContent = searchContent;
    }

    public boolean isSetWord() {
        return setWord;
    }

    public void setSetWord(boolean setWord) {
        this.setWord = setWord;
    }

    /**
     * Both string getters map null to empty, so a search made with the no-arg constructor reads as
     * two empty strings.
     */
    public String getSearchType() {
        return searchType == null ? "" : searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getSearchContent() {
        return searchContent == null ? "" : searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
