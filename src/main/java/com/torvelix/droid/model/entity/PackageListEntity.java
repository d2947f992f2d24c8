/*
 * List item for a package: an int price with a setter, String reducePrice and showPrice, and a
 * click flag with a setter; every other field is read-only, and getId may return null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class PackageListEntity implements Serializable {

    /**
     * Defaults to false; setClick is the only writer in this class.
     */
    private boolean click;
    private String id;
    private int price;
    private int redpackMoney;
    private String reducePrice;
    private String give;
    private String name;
    private String showPrice;

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public String getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Overwrites the int price in place, so every holder of this same instance sees the new value.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public int getRedpackMoney() {
        return redpackMoney;
    }

    public String getReducePrice() {
        return reducePrice == null ? "" : reducePrice;
    }

    public String getGive() {
        return give == null ? "" : give;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getShowPrice() {
        return showPrice == null ? "" : showPrice;
    }
}
