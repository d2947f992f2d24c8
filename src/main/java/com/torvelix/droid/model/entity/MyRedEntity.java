/*
 * Holds one entry with two int codes, label and cate, plus text fields for name, discount, money,
 * time tip and limits; getId returns the raw field, while the other String getters give "".
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class MyRedEntity implements Serializable {

    private int label;
    private String id;
    private String limitPak;
    private String name;
    private int cate;
    /**
     * Discount and money are text, so they keep whatever formatting arrives and need parsing
     * before any arithmetic.
     */
    private String discount;
    private String money;
    private String timeTip;
    private String limitName;

    public int getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public String getLimitPak() {
        return limitPak == null ? "" : limitPak;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getCate() {
        return cate;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getTimeTip() {
        return timeTip == null ? "" : timeTip;
    }

    public String getLimitName() {
        return limitName == null ? "" : limitName;
    }
}
