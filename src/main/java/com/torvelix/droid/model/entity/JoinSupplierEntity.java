/*
 * Models one page of supplier entries: the outer class carries page and item counters plus a list
 * of DataBean items. Both classes implement Serializable, so the page and its items can go through
 * Java serialization as one object graph. DataBean extends BaseADEntity and adds text fields for a
 * company, its contact, qualifications and images, with setters that return the same instance for
 * chaining. Most DataBean getters turn null into an empty string, but three return placeholder
 * text and the image getter returns an empty list, so callers can use the values without null
 * checks.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JoinSupplierEntity implements Serializable{

    /**
     * Counters are stored as received; nothing here ties nowItemCount to the size of data or
     * nowPageNum to totalPageNum.
     */
    private int nowPageNum;
    private int totalPageNum;
    private int pageSize;
    private int nowItemCount;
    private int totalItemCount;
    /**
     * Unlike the DataBean getters, getData returns this field unchanged, so it is null when no
     * list was set.
     */
    private List<DataBean> data;

    public int getNowPageNum() {
        return nowPageNum;
    }

    public void setNowPageNum(int nowPageNum) {
        this.nowPageNum = nowPageNum;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getNowItemCount() {
        return nowItemCount;
    }

    public void setNowItemCount(int nowItemCount) {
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
     * Chained setters let one item be built in a single expression, e.g. new
     * DataBean().setId("1").setCompanyName(n).
     */
    public static class DataBean extends BaseADEntity implements Serializable{

        private String id;
        private String uid;
        private String content;
        private String status;
        private String createTime;
        private String updateTime;
        private String companyName;
        private String legalPerson;
        private String companyLicenseImg;
        private String industry;
        private String area;
        private String contactName;
        private String contactPhone;
        private String qualifiInfo;
        private String qualifiCertifiImg;
        private String qualifiName;
        private String mainProjects;
        private List<String> pimgs;

        /**
         * The id and uid values are kept as text and read back as an empty string when unset,
         * never null.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public DataBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public DataBean setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public String getContent() {
            // A null value reads as the fixed placeholder text 暂无数据 rather than an empty string,
            // so getContent().isEmpty() is false for a missing value. getCompanyName and
            // getContactPhone follow the same rule.
            return content == null ? "暂无数据" : content;
        }

        public DataBean setContent(String content) {
            this.content = content;
            return this;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public DataBean setStatus(String status) {
            this.status = status;
            return this;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public DataBean setCreateTime(String createTime) {
            this.createTime = createTime;
            return this;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public DataBean setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public String getCompanyName() {
            return companyName == null ? "暂无数据" : companyName;
        }

        public DataBean setCompanyName(String companyName) {
            this.companyName = companyName;
            return this;
        }

        public String getLegalPerson() {
            return legalPerson == null ? "" : legalPerson;
        }

        public DataBean setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
            return this;
        }

        public String getCompanyLicenseImg() {
            return companyLicenseImg == null ? "" : companyLicenseImg;
        }

        public DataBean setCompanyLicenseImg(String companyLicenseImg) {
            this.companyLicenseImg = companyLicenseImg;
            return this;
        }

        public String getIndustry() {
            return industry == null ? "" : industry;
        }

        public DataBean setIndustry(String industry) {
            this.industry = industry;
            return this;
        }

        public String getArea() {
            return area == null ? "" : area;
        }

        public DataBean setArea(String area) {
            this.area = area;
            return this;
        }

        public String getContactName() {
            return contactName == null ? "" : contactName;
        }

        public DataBean setContactName(String contactName) {
            this.contactName = contactName;
            return this;
        }

        public String getContactPhone() {
            return contactPhone == null ? "暂无数据" : contactPhone;
        }

        public DataBean setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
            return this;
        }

        public String getQualifiInfo() {
            return qualifiInfo == null ? "" : qualifiInfo;
        }

        public DataBean setQualifiInfo(String qualifiInfo) {
            this.qualifiInfo = qualifiInfo;
            return this;
        }

        public String getQualifiName() {
            return qualifiName == null ? "" : qualifiName;
        }

        public DataBean setQualifiName(String qualifiName) {
            this.qualifiName = qualifiName;
            return this;
        }

        public String getQualifiCertifiImg() {
            return qualifiCertifiImg == null ? "" : qualifiCertifiImg;
        }

        public DataBean setQualifiCertifiImg(String qualifiCertifiImg) {
            this.qualifiCertifiImg = qualifiCertifiImg;
            return this;
        }

        public String getMainProjects() {
            return mainProjects == null ? "" : mainProjects;
        }

        public DataBean setMainProjects(String mainProjects) {
            this.mainProjects = mainProjects;
            return this;
        }

        public List<String> getPimgs() {
            // When pimgs is null, a new empty ArrayList is built on every call and not stored.
            // Adding to the returned list therefore changes nothing here: getPimgs().add(url) on a
            // fresh DataBean is lost, and setPimgs must be used instead.
            return pimgs == null ? new ArrayList<>() : pimgs;
        }

        public DataBean setPimgs(List<String> pimgs) {
            // Stores the caller's list reference, so later changes to that list show through
            // getPimgs.
            this.pimgs = pimgs;
            return this;
        }
    }
}
