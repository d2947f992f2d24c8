/*
 * Holds one project's address, type, number, name and company as Strings, with every getter
 * returning an empty string in place of null. It implements Serializable, and because all its
 * fields are Strings the whole object can be written by Java serialization.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProjectEntity implements Serializable {
    @SerializedName("project_address")
    private String projectAddress;
    @SerializedName("project_type")
    private String projectType;
    @SerializedName("project_no")
    private String projectNo;
    @SerializedName("project_name")
    private String projectName;
    private String company;


    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getProjectAddress() {
        return projectAddress == null ? "" : projectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public String getProjectType() {
        return projectType == null ? "" : projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getProjectNo() {
        return projectNo == null ? "" : projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getProjectName() {
        return projectName == null ? "" : projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
