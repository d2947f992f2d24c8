/*
 * One row of a result list that can be an ad, via AD and adEntity, or a record with area, time,
 * titles, amount, phone and an id; most string getters return "" for null and there are no
 * setters.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class BidWinListEntity implements Serializable {

    private boolean AD;
    private ADEntity adEntity;
    private String area;
    private String time;
    private String ikWord;
    private String winTitle;
    private String word;
    private String money;
    private String phone;
    private String zbEsId;

    public boolean getAD() {
        return AD;
    }

    public ADEntity getAdEntity() {
        return adEntity;
    }

    /**
     * Returns area as stored, so it may be null, unlike most getters here.
     */
    public String getArea() {
        return area;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getIkWord() {
        return ikWord == null ? "" : ikWord;
    }

    public String getWinTitle() {
        return winTitle == null ? "" : winTitle;
    }

    /**
     * word is also passed through unchanged and may be null.
     */
    public String getWord() {
        return word;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getZbEsId() {
        return zbEsId == null ? "" : zbEsId;
    }
}
