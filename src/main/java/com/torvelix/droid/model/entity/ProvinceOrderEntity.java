/*
 * Pairs a city with a pay type for a regional subscription; the only constructor takes both
 * values, and both setters return this so they can be chained.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 地区订阅Entity
 */
public class ProvinceOrderEntity {
    private String city;
    /**
     * Written and read under the JSON key pay_type.
     */
    @SerializedName("pay_type")
    private String payType;

    public ProvinceOrderEntity(String city, String payType) {
        this.city = city;
        this.payType = payType;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public ProvinceOrderEntity setCity(String city) {
        this.city = city;
        return this;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public ProvinceOrderEntity setPayType(String payType) {
        this.payType = payType;
        return this;
    }
}
