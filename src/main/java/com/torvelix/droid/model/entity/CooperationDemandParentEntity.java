/*
 * Pairs a total count with a list of CooperationDemandEntity items. Count and list are
 * independent, so neither is checked against the other.
 */
package com.torvelix.droid.model.entity;

import java.util.ArrayList;
import java.util.List;

public class CooperationDemandParentEntity {

    private int count;
    private List<CooperationDemandEntity> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns a new empty list when none is stored, so additions to that result are lost.
     * Otherwise it returns the stored list itself.
     */
    public List<CooperationDemandEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<CooperationDemandEntity> list) {
        this.list = list;
    }
}
