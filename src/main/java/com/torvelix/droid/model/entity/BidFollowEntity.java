/*
 * Holds a list of TenderEntity items alongside a list of type strings; both getters return a new
 * empty list, not stored, when the field is null, so callers can iterate without null checks.
 */
package com.torvelix.droid.model.entity;

import java.util.ArrayList;
import java.util.List;

public class BidFollowEntity {

    private List<TenderEntity> list ;
    private List<String> types ;

    public List<TenderEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public BidFollowEntity setList(List<TenderEntity> list) {
        this.list = list;
        return this;
    }

    public List<String> getTypes() {
        return types == null ? new ArrayList<>() : types;
    }

    public BidFollowEntity setTypes(List<String> types) {
        this.types = types;
        return this;
    }
}
