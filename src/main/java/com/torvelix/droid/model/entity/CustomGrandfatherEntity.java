/*
 * Pairs a list of CustomParentEntity items with a time String. getList gives a fresh empty
 * ArrayList when list is null, so additions to that list are lost until setList stores a real
 * list.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomGrandfatherEntity implements Serializable {

    private List<CustomParentEntity> list;
    private String time;

    public List<CustomParentEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public CustomGrandfatherEntity setList(List<CustomParentEntity> list) {
        this.list = list;
        return this;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public CustomGrandfatherEntity setTime(String time) {
        this.time = time;
        return this;
    }
}
