/*
 * Carries either a start and end time or an all-times flag, depending on which constructor is
 * used.
 */
package com.torvelix.droid.event;

/**
 * A time range was chosen, or all times.
 */
public class TimeSelectEvent {

    /**
     * Empty defaults mean the flag constructor leaves both times as "" rather than null, while the
     * time constructor leaves all false.
     */
    private String startTime = "";
    private String endTime = "";
    private boolean all;

    public TimeSelectEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TimeSelectEvent(boolean all) {
        this.all = all;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isAll() {
        return all;
    }
}
