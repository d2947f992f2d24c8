/*
 * Holds one page of performance results: paging counters on the outer class and a list of DataBean
 * rows in data, all set and read through plain accessors with no checks or defaults. Three paging
 * fields are typed Object while totalPageNum and totalItemCount are int, so the two groups return
 * different kinds of value. Both classes implement Serializable, so Java serialization of a page
 * also writes the list and every row in it.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class PerformanceEntity implements Serializable {
    /**
     * Typed Object rather than a number: any value assigned is returned unchanged, so callers must
     * check its runtime type, and for Java serialization it must itself be serializable.
     */
    private Object nowPageNum;
    private int totalPageNum;
    private Object pageSize;
    private Object nowItemCount;
    private int totalItemCount;
    /**
     * Stays null until setData is called; the getter does not substitute an empty list.
     */
    private List<DataBean> data;

    public Object getNowPageNum() {
        return nowPageNum;
    }

    public void setNowPageNum(Object nowPageNum) {
        this.nowPageNum = nowPageNum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public Object getNowItemCount() {
        return nowItemCount;
    }

    public void setNowItemCount(Object nowItemCount) {
        this.nowItemCount = nowItemCount;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each row extends BaseADEntity as well as holding its own fields, and its String getters
     * return null when a field was never set.
     */
    public static class DataBean extends BaseADEntity implements Serializable{
        private String winningTitle;
        private String company;
        private double winningAmount;
        private int winningNum;
        private int isNew;
        private String word;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public double getWinningAmount() {
            return winningAmount;
        }

        public void setWinningAmount(double winningAmount) {
            this.winningAmount = winningAmount;
        }

        public String getWinningTitle() {
            return winningTitle;
        }

        public void setWinningTitle(String winningTitle) {
            this.winningTitle = winningTitle;
        }

        public int getWinningNum() {
            return winningNum;
        }

        public void setWinningNum(int winningNum) {
            this.winningNum = winningNum;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
