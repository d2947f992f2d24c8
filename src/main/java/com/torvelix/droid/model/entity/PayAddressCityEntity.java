/*
 * Wraps a list of CityEntity that is passed to the constructor and returned by reference, with no
 * copy and no null check.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class PayAddressCityEntity implements Serializable {

    private List<CityEntity> list;

    public PayAddressCityEntity() {
    }

    public PayAddressCityEntity(List<CityEntity> list) {
        this.list = list;
    }

    public List<CityEntity> getList() {
        return list;
    }
}
