/*
 * Wraps a list of strings given to the constructor; getList hands back that same reference, which
 * may be null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class PayCityEntity implements Serializable {

    private List<String> list;

    public PayCityEntity() {
    }

    public PayCityEntity(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }
}
