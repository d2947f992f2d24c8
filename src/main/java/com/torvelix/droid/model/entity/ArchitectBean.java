/*
 * Wraps one batch of ArchitectEntity results together with a total count; the setters return this
 * for chaining.
 */
package com.torvelix.droid.model.entity;

import java.util.ArrayList;
import java.util.List;

public class ArchitectBean {

    private List<ArchitectEntity> list;
    private int count; // 总条数

    /**
     * When the list is null, each call returns a new empty ArrayList, so items added to that
     * result are not kept in the bean.
     */
    public List<ArchitectEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public ArchitectBean setList(List<ArchitectEntity> list) {
        this.list = list;
        return this;
    }

    public int getCount() {
        return count;
    }

    public ArchitectBean setCount(int count) {
        this.count = count;
        return this;
    }
}
