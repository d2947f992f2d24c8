/*
 * Sign record whose counters are all kept as Strings, with a boxed judgeTodayUserSign, an int
 * isSign and a nested SignLogBean of seven per-day ints plus isAll. Only userContinuousSign has a
 * setter; all other fields are read-only here.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class SignEntity implements Serializable {

    /**
     * Counts like this are Strings, so their getters return an empty string rather than 0 when
     * missing; any parsing has to handle that case.
     */
    private String userContinuousSign;
    private String userSignCount;
    private String day;
    private String count;
    private String allTodaySignSum;
    /**
     * A boxed Integer, so getJudgeTodayUserSign can return null, and unboxing it straight into an
     * int throws NullPointerException when it is unset.
     */
    private Integer judgeTodayUserSign;
    private String userAvailableIntegral;
    /**
     * May be null; check it before reading the day values.
     */
    private SignEntity.SignLogBean signLog;
    private int isSign;

    public String getUserContinuousSign() {
        return userContinuousSign == null ? "" : userContinuousSign;
    }

    public void setUserContinuousSign(String userContinuousSign) {
        this.userContinuousSign = userContinuousSign;
    }

    public String getUserSignCount() {
        return userSignCount == null ? "" : userSignCount;
    }

    public String getDay() {
        return day == null ? "" : day;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public String getAllTodaySignSum() {
        return allTodaySignSum == null ? "" : allTodaySignSum;
    }

    public Integer getJudgeTodayUserSign() {
        return judgeTodayUserSign;
    }

    public String getUserAvailableIntegral() {
        return userAvailableIntegral == null ? "" : userAvailableIntegral;
    }

    public SignEntity.SignLogBean getSignLog() {
        return signLog;
    }

    public int getIsSign() {
        return isSign;
    }

    /**
     * Seven fixed fields, day1 to day7, rather than an array, so code that walks the days must
     * call each getter by name; every value is 0 when unset.
     */
    public static class SignLogBean implements Serializable {

        private int isAll;
        private int day1;
        private int day2;
        private int day3;
        private int day4;
        private int day5;
        private int day6;
        private int day7;

        public int getIsAll() {
            return isAll;
        }

        public int getDay1() {
            return day1;
        }

        public int getDay2() {
            return day2;
        }

        public int getDay3() {
            return day3;
        }

        public int getDay4() {
            return day4;
        }

        public int getDay5() {
            return day5;
        }

        public int getDay6() {
            return day6;
        }

        public int getDay7() {
            return day7;
        }
    }
}
