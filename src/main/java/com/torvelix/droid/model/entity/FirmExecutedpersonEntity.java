/*
 * Holds one execution record as five text fields, each read through a getter that returns an empty
 * string instead of null; with no setters, the public API never changes an instance once it is
 * filled.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmExecutedpersonEntity implements Serializable {

    private String caseCode;
    private String courtName;
    private String name;
    private String regDate;
    private String matterExecution;

    public String getCaseCode() {
        return caseCode == null ? "" : caseCode;
    }

    public String getCourtName() {
        return courtName == null ? "" : courtName;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getRegDate() {
        return regDate == null ? "" : regDate;
    }

    public String getMatterExecution() {
        return matterExecution == null ? "" : matterExecution;
    }
}
