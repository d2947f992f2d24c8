/*
 * Holds one contact entry of text fields plus an int createTime; setScheduleName is the only
 * setter, so scheduleName is the one value the public API can change.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class MaillistEntity implements Serializable {

    private String company;
    private String name;
    private String phone;
    /**
     * The call count is kept as text, so parse it before any arithmetic.
     */
    private String callCount;
    private String mark;
    private String id;
    private String scheduleStatus;
    private int createTime;
    private String scheduleName;
    private String content;

    /**
     * Returns the field as it is, so it may be null; getId below does the same, while the other
     * String getters give "".
     */
    public String getCompany() {
        return company;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getCallCount() {
        return callCount == null ? "" : callCount;
    }

    public String getMark() {
        return mark == null ? "" : mark;
    }

    public String getId() {
        return id;
    }

    public String getScheduleStatus() {
        return scheduleStatus == null ? "" : scheduleStatus;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getScheduleName() {
        return scheduleName == null ? "" : scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getContent() {
        return content == null ? "" : content;
    }
}
