/*
 * Holds one search-word entry, with Gson mapping the JSON keys num and content onto searchNum and
 * searchContent.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * description: 搜索词Entity
 */
public class SearchHEntity {
    @SerializedName("num")
    private int searchNum;
    @SerializedName("content")
    private String searchContent;

    public int getSearchNum() {
        return searchNum;
    }

    public void setSearchNum(int searchNum) {
        this.searchNum = searchNum;
    }

    /**
     * Unlike most getters in this package, this one returns null when no content was supplied.
     */
    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
