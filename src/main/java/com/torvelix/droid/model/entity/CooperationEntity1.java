/*
 * Serializable project record that extends BaseADEntity and adds name, area, secondary type,
 * creation time, word, industry type and id strings.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class CooperationEntity1 extends BaseADEntity implements Serializable {

    private String projectName;
    private String projectArea;
    private String secondaryType;
    private String createtime;
    private String word;
    private String industryType;
    private String id;

    public String getProjectName() {
        return projectName == null ? "" : projectName;
    }

    public String getProjectArea() {
        return projectArea == null ? "" : projectArea;
    }

    public String getSecondaryType() {
        return secondaryType == null ? "" : secondaryType;
    }

    public String getCreatetime() {
        return createtime == null ? "" : createtime;
    }

    /**
     * word and id skip the null-to-empty conversion used by the other getters, so they may return
     * null.
     */
    public String getWord() {
        return word;
    }

    public String getIndustryType() {
        return industryType == null ? "" : industryType;
    }

    public String getId() {
        return id;
    }
}
