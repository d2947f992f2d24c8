/*
 * Holds one page of a category's article list as parsed by Gson, with paging figures beside the
 * items; getters substitute an empty list or string for missing values, and setters return this
 * for chaining.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArtListEntity implements Serializable {

    @SerializedName("cat_list")
    private List<NewsEntity> catList ;
    @SerializedName("cat_name")
    private String catName ;
    private int total ;
    /**
     * Kept as text while last_page is an int, so comparing the current page with the last one
     * needs a parse first.
     */
    @SerializedName("curr_page")
    private String currPage ;
    @SerializedName("last_page")
    private int lastPage ;

    /**
     * When catList is null, a new empty list is returned on each call and is not stored, so items
     * added to it are lost.
     */
    public List<NewsEntity> getCatList() {
        return catList == null ? new ArrayList<>() : catList;
    }

    public ArtListEntity setCatList(List<NewsEntity> catList) {
        this.catList = catList;
        return this;
    }

    public String getCatName() {
        return catName == null ? "" : catName;
    }

    public ArtListEntity setCatName(String catName) {
        this.catName = catName;
        return this;
    }

    public int getTotal() {
        return total;
    }

    public ArtListEntity setTotal(int total) {
        this.total = total;
        return this;
    }

    public String getCurrPage() {
        return currPage == null ? "" : currPage;
    }

    public ArtListEntity setCurrPage(String currPage) {
        this.currPage = currPage;
        return this;
    }

    public int getLastPage() {
        return lastPage;
    }

    public ArtListEntity setLastPage(int lastPage) {
        this.lastPage = lastPage;
        return this;
    }
}
