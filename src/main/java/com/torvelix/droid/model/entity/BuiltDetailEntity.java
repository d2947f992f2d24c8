/*
 * Holds the detail of one project: names, codes, area, investment, approval data, dates, contact
 * and two int fields. String getters map null to "" except getCompany, which returns the stored
 * value and may give null. No setters exist, so the object is read-only to callers.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class BuiltDetailEntity implements Serializable {

    private String projectName;
    private String subTime;
    private String areaInfo;
    /**
     * code is an int, so a missing value reads as 0, not blank, and callers cannot tell an absent
     * code from zero.
     */
    private int code;
    private String projectCode;
    private String areaCode;
    private String constructionType;
    /**
     * investment is text, so any amount format is kept as given and no arithmetic is done here.
     */
    private String investment;
    private String mainConstruction;
    private String information;
    private String approvalDepartment;
    private String approvalNum;
    private String unitProperty;
    private String progress;
    /**
     * startTime and endTime are plain strings; nothing here checks that the start comes before the
     * end.
     */
    private String startTime;
    private String endTime;
    private String company;
    private String name;
    private String phone;
    /**
     * isAttention is an int that defaults to 0 when not filled; its other values are not
     * interpreted in this class.
     */
    private int isAttention;

    public String getProjectName() {
        return projectName == null ? "" : projectName;
    }

    public String getSubTime() {
        return subTime == null ? "" : subTime;
    }

    public String getAreaInfo() {
        return areaInfo == null ? "" : areaInfo;
    }

    public int getCode() {
        return code;
    }

    public String getProjectCode() {
        return projectCode == null ? "" : projectCode;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public String getConstructionType() {
        return constructionType == null ? "" : constructionType;
    }

    public String getInvestment() {
        return investment == null ? "" : investment;
    }

    public String getMainConstruction() {
        return mainConstruction == null ? "" : mainConstruction;
    }

    public String getInformation() {
        return information == null ? "" : information;
    }

    public String getApprovalDepartment() {
        return approvalDepartment == null ? "" : approvalDepartment;
    }

    public String getApprovalNum() {
        return approvalNum == null ? "" : approvalNum;
    }

    public String getUnitProperty() {
        return unitProperty == null ? "" : unitProperty;
    }

    public String getProgress() {
        return progress == null ? "" : progress;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public String getCompany() {
        return company;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public int getIsAttention() {
        return isAttention;
    }
}
