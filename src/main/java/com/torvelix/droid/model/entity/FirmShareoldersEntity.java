package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmShareoldersEntity implements Serializable {
    private String name;
    @SerializedName("money_bilv")
    private String moneyBilv;
    @SerializedName("money_renjiao")
    private String moneyRenjiao;

    public String getName() {
        return name == null || name.equals("-") ? "" :name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The value stays a string with no number parsing here, so any formatting is up to the caller.
     */
    public String getMoneyBilv() {
        return moneyBilv == null || moneyBilv.equals("-") ? "" :moneyBilv;
    }

    public void setMoneyBilv(String moneyBilv) {
        this.moneyBilv = moneyBilv;
    }

    public String getMoneyRenjiao() {
        return moneyRenjiao == null || moneyRenjiao.equals("-") ? "" :moneyRenjiao;
    }

    public void setMoneyRenjiao(String moneyRenjiao) {
        this.moneyRenjiao = moneyRenjiao;
    }
}
