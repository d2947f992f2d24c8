package com.torvelix.droid.model.entity;

import java.io.Serializable;

/**
 * Getters return "" for null or "-". publicNum has no annotation, so it reads the key "publicNum"
 * as written.
 */
public class FirmWxEntity implements Serializable {
    private String recommend;
    private String publicNum;
    private String title;

    public String getPublicNum() {
        return publicNum == null || publicNum.equals("-") ? "" :publicNum;
    }

    public void setPublicNum(String publicNum) {
        this.publicNum = publicNum;
    }

    public String getRecommend() {
        return recommend == null || recommend.equals("-") ? "" :recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getTitle() {
        return title == null || title.equals("-") ? "" :title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
