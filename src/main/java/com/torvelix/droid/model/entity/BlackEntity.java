/*
 * Holds five text values read from JSON, two of them renamed from snake_case keys; every getter
 * turns null into "", so callers never get null from it.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlackEntity implements Serializable  {

    private String yiyu;
    private String zhuti;
    /**
     * Only the two date fields are renamed; yiyu, zhuti and bumen are read under their own field
     * names.
     */
    @SerializedName("start_date")
    private String startDate;
    private String bumen;
    @SerializedName("end_date")
    private String endDate;

    public String getYiyu() { return yiyu == null ? "" : yiyu; }

    public void setYiyu(String yiyu) {
        this.yiyu = yiyu;
    }

    public String getZhuti() {
        return zhuti == null ? "" : zhuti;
    }

    public void setZhuti(String zhuti) {
        this.zhuti = zhuti;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getBumen() {
        return bumen == null ? "" : bumen;
    }

    public void setBumen(String bumen) {
        this.bumen = bumen;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

}
