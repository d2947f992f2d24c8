/*
 * Serializable record of one user tender listing: region, title, type, creation time, tender id,
 * own id and the text of a failed check. The text getters turn null into "", so an unset listing
 * displays as blanks.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class UserTenderEntity implements Serializable {

    private String tenderRegion;
    private String tenTitle;
    private String tenderType;
    private String createTime;
    private String tenderId;
    private String id;
    private String checkFailContent;

    public String getTenderRegion() {
        return tenderRegion == null ? "" : tenderRegion;
    }

    public String getTenTitle() {
        return tenTitle == null ? "" : tenTitle;
    }

    public String getTenderType() {
        return tenderType == null ? "" : tenderType;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getTenderId() {
        return tenderId == null ? "" : tenderId;
    }

    /**
     * Unlike the other getters, id is returned as stored and may be null.
     */
    public String getId() {
        return id;
    }

    public String getCheckFailContent() {
        return checkFailContent == null ? "" : checkFailContent;
    }
}
