/*
 * Pairs a count kept as a String with a list of TenderEntity; getList returns null if unset.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendEntity implements Serializable {

    private String count;
    private List<TenderEntity> list;

    public String getCount() {
        return count == null ? "" : count;
    }

    public List<TenderEntity> getList() {
        return list;
    }
}
