/*
 * Holds one social-media account profile as six text fields, each read through a getter that
 * returns an empty string instead of null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmWeiboEntity implements Serializable {

    private String icon;
    /**
     * Counts are kept as text, so fans and attention keep whatever formatting they arrive with and
     * must be parsed before any arithmetic.
     */
    private String fans;
    private String attention;
    private String homePage;
    private String weibo;
    private String introduce;

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public String getFans() {
        return fans == null ? "" : fans;
    }

    public String getAttention() {
        return attention == null ? "" : attention;
    }

    public String getHomePage() {
        return homePage == null ? "" : homePage;
    }

    public String getWeibo() {
        return weibo == null ? "" : weibo;
    }

    public String getIntroduce() {
        return introduce == null ? "" : introduce;
    }
}
