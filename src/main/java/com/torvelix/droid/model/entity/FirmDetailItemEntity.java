/*
 * Mutable item holding a label, an int resource id, a show flag and an amount stored as text;
 * getName and getAmount return "" for null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmDetailItemEntity implements Serializable {

    private String name;
    private int resId;
    private boolean show;
    private String amount;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Stores String.valueOf(amount), so setAmount(12) makes getAmount return "12" and
     * setAmount(-3) gives "-3", the same state as the String overload with that text.
     */
    public void setAmount(int amount) {
        this.amount = String.valueOf(amount);
    }
}
