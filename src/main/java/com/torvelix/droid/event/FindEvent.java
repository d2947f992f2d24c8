/*
 * Holds a choice tag and, optionally, the province order it applies to; both fields are set only
 * in the constructors and never changed.
 */
package com.torvelix.droid.event;

import com.torvelix.droid.model.entity.ProvinceOrderEntity;

/**
 * A choice in the VIP popups (vip_buy, single_buy, province_buy, boost_buy, dismiss); entity is the province order.
 */
public class FindEvent {

    private String type;
    private ProvinceOrderEntity entity;

    /**
     * Leaves entity null, so getEntity returns null for any event built through this constructor.
     */
    public FindEvent(String type) {
        this.type = type;
    }

    public FindEvent(String type, ProvinceOrderEntity entity) {
        this.type = type;
        this.entity = entity;
    }

    public String getType() {
        return type;
    }

    public ProvinceOrderEntity getEntity() {
        return entity;
    }
}
