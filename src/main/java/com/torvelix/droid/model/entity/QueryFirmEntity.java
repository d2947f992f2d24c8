/*
 * Holds a result count, the current page number and a list of FirmEntity items; only
 * setCurrentPage returns this for chaining.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QueryFirmEntity {
    private int count;
    @SerializedName("current_page")
    private int currentPage;
    private List<FirmEntity> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public QueryFirmEntity setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public List<FirmEntity> getList() {
        // A null list yields a new empty ArrayList on each call, so after getList().add(x) a
        // following getList().size() is still 0.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<FirmEntity> list) {
        this.list = list;
    }

}
