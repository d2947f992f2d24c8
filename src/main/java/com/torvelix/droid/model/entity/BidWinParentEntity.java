/*
 * Wraps a list of BidWinListEntity rows; getList returns that list itself, or null when absent.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class BidWinParentEntity implements Serializable {

    private List<BidWinListEntity> list;

    public List<BidWinListEntity> getList() {
        return list;
    }
}
