/*
 * Generic serializable page wrapper: a list of items of type T with a count and a total count.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class DatabaseParentEntity<T> implements Serializable {

    private List<T> list;
    private int count;
    private int totalCount;

    /**
     * Returned as stored; may be null.
     */
    public List<T> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
