/*
 * Holds one change record: three text fields, each read back with null turned into an empty
 * string, plus an int time value.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmChangeRecordEntity implements Serializable {

    private String changeType;
    private String changeBefore;
    private String changeAfter;
    /**
     * A primitive int, so an unset value reads as 0 rather than null.
     */
    private int changeTime;

    public String getChangeType() {
        return changeType == null ? "" : changeType;
    }

    public String getChangeBefore() {
        return changeBefore == null ? "" : changeBefore;
    }

    public String getChangeAfter() {
        return changeAfter == null ? "" : changeAfter;
    }

    public int getChangeTime() {
        return changeTime;
    }
}
