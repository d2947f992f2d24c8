/*
 * Holds a result count and a list of StaffEntity items; count is set on its own and never checked
 * against the list size.
 */
package com.torvelix.droid.model.entity;

import java.util.ArrayList;
import java.util.List;

public class QueryStaffEntity {

    private int count;
    private List<StaffEntity> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<StaffEntity> getList() {
        // A null list gives a fresh empty ArrayList on each call, so items added to it are not
        // kept.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<StaffEntity> list) {
        this.list = list;
    }

}
