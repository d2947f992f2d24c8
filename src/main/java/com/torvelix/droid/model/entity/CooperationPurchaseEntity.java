/*
 * Holds a count and a list of PurchaseEntity items. Its setters return this, so calls can chain.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CooperationPurchaseEntity implements Serializable {
    private int count;
    private List<PurchaseEntity> list;

    public int getCount() {
        return count;
    }

    public CooperationPurchaseEntity setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * A null list reads as a new empty list on each call, so count can be nonzero while this
     * result is empty.
     */
    public List<PurchaseEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public CooperationPurchaseEntity setList(List<PurchaseEntity> list) {
        this.list = list;
        return this;
    }
}
