/*
 * Wraps a list of FirmBidEntity; getList returns the field as it is, so it may be null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class FirmZBEntity implements Serializable {

    private List<FirmBidEntity> list;

    public List<FirmBidEntity> getList() {
        return list;
    }
}
