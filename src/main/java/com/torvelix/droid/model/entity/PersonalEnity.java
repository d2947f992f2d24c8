/*
 * Mutable row of a title, an mResId int, info text, a cert int and a customNum string; the
 * two-argument constructor sets title and mResId, and setters supply the rest.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class PersonalEnity implements Serializable {

    private int mResId;
    private String title;
    private String info;
    private int cert;
    private String customNum;

    public PersonalEnity() {
    }

    public PersonalEnity(String title, int mResId) {
        this.title = title;
        this.mResId = mResId;
    }

    public int getmResId() {
        return mResId;
    }

    public void setmResId(int mResId) {
        this.mResId = mResId;
    }

    /**
     * Returns null when unset, unlike getInfo and getCustomNum, which give an empty string.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setCert(int cert) {
        this.cert = cert;
    }

    public String getCustomNum() {
        return customNum == null ? "" : customNum;
    }

    public void setCustomNum(String customNum) {
        this.customNum = customNum;
    }

    /**
     * Stores String.valueOf, so setCustomNum(5) and setCustomNum("5") leave the same value "5".
     */
    public void setCustomNum(int customNum) {
        this.customNum = String.valueOf(customNum);
    }
}
