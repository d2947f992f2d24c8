/*
 * Holds a total count plus two count-and-rate pairs, all kept as Strings exactly as received; JSON
 * keys are snake_case and every getter turns null into "".
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CensuEntity implements Serializable {

    private String count;
    /**
     * Counts and rates stay as text, so callers must parse them before doing any arithmetic; a
     * missing key gives "" from the getter, not 0.
     */
    @SerializedName("mid_cls_count")
    private String midClsCount;
    @SerializedName("mid_cls_rate")
    private String midClsRate;
    @SerializedName("gov_cls_rate")
    private String govClsRate;
    @SerializedName("gov_cls_count")
    private String govClsCount;

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMidClsCount() {
        return midClsCount == null ? "" : midClsCount;
    }

    public void setMidClsCount(String midClsCount) {
        this.midClsCount = midClsCount;
    }

    public String getMidClsRate() {
        return midClsRate == null ? "" : midClsRate;
    }

    public void setMidClsRate(String midClsRate) {
        this.midClsRate = midClsRate;
    }

    public String getGovClsRate() {
        return govClsRate == null ? "" : govClsRate;
    }

    public void setGovClsRate(String govClsRate) {
        this.govClsRate = govClsRate;
    }

    public String getGovClsCount() {
        return govClsCount == null ? "" : govClsCount;
    }

    public void setGovClsCount(String govClsCount) {
        this.govClsCount = govClsCount;
    }
}
