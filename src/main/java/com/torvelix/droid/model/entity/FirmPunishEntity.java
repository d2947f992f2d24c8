/*
 * Holds one punishment record as five plain string fields with Java serialization support. Getters
 * hide missing data: they return "" for null and, for every field except id, also for the
 * placeholder "-".
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmPunishEntity implements Serializable {
    private String id;
    private String departmentName;
    private String regNum;
    private String publishDate;
    private String type;

    /**
     * Only null is mapped here, so an id of "-" is returned unchanged, unlike the other four
     * fields.
     */
    public String getId() {
        return id == null ? "" :id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * For example, null and "-" both give "", while "Office A" comes back exactly as stored.
     */
    public String getDepartmentName() {
        return departmentName == null || departmentName.equals("-") ? "" :departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getRegNum() {
        return regNum == null || regNum.equals("-") ? "" :regNum;
    }

    public void setRegNum(String regNum) {
        this.regNum = regNum;
    }

    public String getPublishDate() {
        return publishDate == null || publishDate.equals("-") ? "" :publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getType() {
        return type == null || type.equals("-") ? "" :type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
