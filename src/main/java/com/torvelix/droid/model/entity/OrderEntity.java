/*
 * Read-only order record kept apart from OrderEnity, with the types reversed: here trueMoney is an
 * int and money a String, so code that handles both classes must not share parsing.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class OrderEntity implements Serializable {

    /**
     * getId returns null when unset, unlike the other String getters, which give an empty string.
     */
    private String id;
    private int meal;
    private int trueMoney;
    private String orderNo;
    private String orderName;
    private String citys;
    private String money;
    private String payType;
    private String payTime;
    /**
     * Kept as text; getExpiresDateMs gives an empty string, not 0, when missing, so any parsing
     * must handle that case.
     */
    private String expiresDateMs;
    private String updateTime;
    private int people;

    public String getId() {
        return id;
    }

    public int getMeal() {
        return meal;
    }

    public int getTrueMoney() {
        return trueMoney;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public String getOrderName() {
        return orderName == null ? "" : orderName;
    }

    public String getCitys() {
        return citys == null ? "" : citys;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public String getExpiresDateMs() {
        return expiresDateMs == null ? "" : expiresDateMs;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public int getPeople() {
        return people;
    }
}
