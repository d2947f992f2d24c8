/*
 * Read-only serializable cooperation demand with area, creation time, comment count, contact,
 * title, industry and word strings.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class CooperationDemandEntity implements Serializable {

    private String area;
    private String create_time;
    /**
     * The comment count is held as a string, so callers must parse it themselves; its getter
     * yields an empty string when absent.
     */
    private String comment_num;
    private String contact;
    private String title;
    private String industry;
    private String word;

    /**
     * area, title and word are returned unchanged and may be null, unlike the other getters.
     */
    public String getArea() {
        return area;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getComment_num() {
        return comment_num == null ? "" : comment_num;
    }

    public String getContact() {
        return contact == null ? "" : contact;
    }

    public String getTitle() {
        return title;
    }

    public String getIndustry() {
        return industry == null ? "" : industry;
    }

    public String getWord() {
        return word;
    }
}
