/*
 * Wraps a list of ListBean items. Each item holds award details or, when flagged, an advert
 * through an ADEntity. The outer getList returns the list as stored, so it stays null until
 * setList is called. Most ListBean getters also return raw values; only getCompany maps null to an
 * empty string.
 */
package com.torvelix.droid.model.entity;

import java.util.List;

public class AchievementListEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * winningAmount : 中标金额
         * winningTitle : 中标标题
         * winningNum : 中标数
         * isNew : 是否新
         * word : word
         * winTime : 中标日期
         * area : 地区
         * id : id
         * bidMD5 : Md5
         */

        public static final int NORMAL = 1;
        /**
         * Two int codes, NORMAL as 1 and AD as 2. ListBean stores no int field of this kind; the
         * ad case is recorded by isAD instead.
         */
        public static final int AD = 2;

        private String winningAmount;
        private String winningTitle;
        private int winningNum;
        private int isNew;
        private String word;
        private String winTime; // 中标日期
        private String area;
        private int id;
        private String bidMD5;
        /**
         * Stored and returned by reference, and null until set.
         */
        private List<String> ikWord;
        /**
         * Starts as an empty string. getCompany still guards against null, because setCompany
         * accepts null.
         */
        private String company = ""; // 中标公司
        private String winId;
        /**
         * Boxed flag that starts false, so an item counts as a normal entry until setAD(true).
         * After setAD(null), getAD returns null, and unboxing that in a condition throws
         * NullPointerException.
         */
        private Boolean isAD = false;
        /**
         * Holds the advert content for an item whose flag is set; null otherwise until set.
         */
        private ADEntity adEntity;

        public String getWinId() {
            return winId;
        }

        public void setWinId(String winId) {
            this.winId = winId;
        }

        public String getCompany() {
            return company == null ? "" : company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getWinningAmount() {
            return winningAmount;
        }

        public void setWinningAmount(String winningAmount) {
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

        public void setIsNew(int is_new) {
            this.isNew = is_new;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getWinTime() {
            return winTime;
        }

        public void setWinTime(String winTime) {
            this.winTime = winTime;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBidMD5() {
            return bidMD5;
        }

        public void setBidMD5(String bidMD5) {
            this.bidMD5 = bidMD5;
        }

        public List<String> getIkWord() {
            return ikWord;
        }

        public void setIkWord(List<String> ikWord) {
            this.ikWord = ikWord;
        }

        public Boolean getAD() {
            return isAD;
        }

        public void setAD(Boolean AD) {
            isAD = AD;
        }

        public ADEntity getAdEntity() {
            return adEntity;
        }

        public void setAdEntity(ADEntity adEntity) {
            this.adEntity = adEntity;
        }
    }
}
