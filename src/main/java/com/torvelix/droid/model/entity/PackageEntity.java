/*
 * Package option with read-only price, name, label and id data and one mutable check flag, the
 * only field with a setter; the String getters return an empty string for null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class PackageEntity implements Serializable {

    /**
     * Starts false on every instance; setCheck is the only way this class changes it.
     */
    private boolean check;
    private String price;
    private int id;
    private String name;
    private String showPrice;
    private String label;
    private int isCommend;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getShowPrice() {
        return showPrice == null ? "" : showPrice;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public int getIsCommend() {
        return isCommend;
    }
}
