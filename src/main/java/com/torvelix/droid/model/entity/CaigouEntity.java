/*
 * Wraps a String match count and a list of ProcurementEntity results; both getters turn null into
 * an empty value instead of returning null.
 */
package com.torvelix.droid.model.entity;

import java.util.ArrayList;
import java.util.List;

public class CaigouEntity {

    private String count;//-------------符合条件条数
    private List<ProcurementEntity> list;

    public List<ProcurementEntity> getList() {
        // When list is null, each call builds a new empty ArrayList that is not stored, so items
        // added to the result are lost; call setList first to keep additions.
        return list==null?new ArrayList<>():list;
    }

    public void setList(List<ProcurementEntity> list) {
        this.list = list;
    }

    public String getCount() {
        return count==null?"":count;
    }

    public void setCount(String count) {
        this.count = count;
    }

}
