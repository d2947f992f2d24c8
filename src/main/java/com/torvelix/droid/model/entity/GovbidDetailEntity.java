package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GovbidDetailEntity implements Serializable {
    private String auditPlaceArea;
    private String officeAddr;
    private String regValidDateStr;
    private String bizLicRegNo;
    private String regAddr;
    private String auditPlaceAddr;
    private String partTradeScope;
    private String bizLicIssueOrg;
    private String legalNm;
    private String majorIndustryOther;
    private String corpTel;
    private String agentNm;
    private String contactMobile;
    private String contactNm;
    private String major;

    /**
     * A missing count key leaves 0, and a count is never checked against its list; for example,
     * historys_count 12 with 10 entries in historys is kept as 12 and 10.
     */
    @SerializedName("achievements_count")
    private int achievementsCount;
    @SerializedName("places_count")
    private int placesCount;
    @SerializedName("peoples_count")
    private int peoplesCount;
    @SerializedName("historys_count")
    private int historysCount;

    /**
     * Gson builds this nested object from the "people_info" object, and there is no fallback, so
     * callers must check getCensu() for null before reading it.
     */
    @SerializedName("people_info")
    private CensuEntity censu;
    /**
     * Gson fills each list from the JSON array under the annotated key, creating one element
     * object per array entry.
     */
    @SerializedName("historys")
    private List<ChangeEntity> changList;
    @SerializedName("places")
    private List<PlaceEntity> placeList;
    @SerializedName("peoples")
    private List<PeopleEntity> propleList;

    @SerializedName("achievements")
    private List<AchievementEntity> achieList;

    /**
     * The empty list returned for null is new on each call and never stored, so items added to it
     * are lost; use setChangList to attach data.
     */
    public List<ChangeEntity> getChangList() {
        return changList == null ? new ArrayList<>() : changList;
    }

    public void setChangList(List<ChangeEntity> changList) {
        this.changList = changList;
    }

    /**
     * This getter has the same fallback as getChangList: callers can iterate the result without a
     * null check, but writes to the returned empty list do not reach the entity.
     */
    public List<PlaceEntity> getPlaceList() {
        return placeList == null ? new ArrayList<>() :placeList;
    }

    public void setPlaceList(List<PlaceEntity> placeList) {
        this.placeList = placeList;
    }

    /**
     * Read from the "peoples" key; when it is null a fresh empty list is returned.
     */
    public List<PeopleEntity> getPropleList() {
        return propleList == null ? new ArrayList<>() :propleList;
    }

    public void setPropleList(List<PeopleEntity> propleList) {
        this.propleList = propleList;
    }

    public CensuEntity getCensu() {
        return censu;
    }

    public void setCensu(CensuEntity censu) {
        this.censu = censu;
    }

    public List<AchievementEntity> getAchieList() {
        return achieList == null ? new ArrayList<>() :achieList;
    }

    public void setAchieList(List<AchievementEntity> achieList) {
        this.achieList = achieList;
    }

    public String getAuditPlaceArea() {
        return auditPlaceArea == null ? "" :auditPlaceArea;
    }

    public void setAuditPlaceArea(String auditPlaceArea) {
        this.auditPlaceArea = auditPlaceArea;
    }

    public String getOfficeAddr() {
        return officeAddr == null ? "" :officeAddr;
    }

    public void setOfficeAddr(String officeAddr) {
        this.officeAddr = officeAddr;
    }

    /**
     * Kept as the raw string it arrived as, with no date parsing; null becomes "".
     */
    public String getRegValidDateStr() {
        return regValidDateStr == null ? "" :regValidDateStr;
    }

    public void setRegValidDateStr(String regValidDateStr) {
        this.regValidDateStr = regValidDateStr;
    }

    public String getBizLicRegNo() {
        return bizLicRegNo == null ? "" :bizLicRegNo;
    }

    public void setBizLicRegNo(String bizLicRegNo) {
        this.bizLicRegNo = bizLicRegNo;
    }

    public String getRegAddr() {
        return regAddr == null ? "" :regAddr;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    public String getAuditPlaceAddr() {
        return auditPlaceAddr == null ? "" :auditPlaceAddr;
    }

    public void setAuditPlaceAddr(String auditPlaceAddr) {
        this.auditPlaceAddr = auditPlaceAddr;
    }

    public String getPartTradeScope() {
        return partTradeScope == null ? "" :partTradeScope;
    }

    public void setPartTradeScope(String partTradeScope) {
        this.partTradeScope = partTradeScope;
    }

    public String getBizLicIssueOrg() {
        return bizLicIssueOrg == null ? "" :bizLicIssueOrg;
    }

    public void setBizLicIssueOrg(String bizLicIssueOrg) {
        this.bizLicIssueOrg = bizLicIssueOrg;
    }

    public String getLegalNm() {
        return legalNm == null ? "" :legalNm;
    }

    public void setLegalNm(String legalNm) {
        this.legalNm = legalNm;
    }

    public String getMajorIndustryOther() {
        return majorIndustryOther == null ? "" :majorIndustryOther;
    }

    public void setMajorIndustryOther(String majorIndustryOther) {
        this.majorIndustryOther = majorIndustryOther;
    }

    public String getCorpTel() {
        return corpTel == null ? "" :corpTel;
    }

    public void setCorpTel(String corpTel) {
        this.corpTel = corpTel;
    }

    public String getAgentNm() {
        return agentNm == null ? "" :agentNm;
    }

    public void setAgentNm(String agentNm) {
        this.agentNm = agentNm;
    }

    public String getContactMobile() {
        return contactMobile == null ? "" :contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactNm() {
        return contactNm == null ? "" :contactNm;
    }

    public void setContactNm(String contactNm) {
        this.contactNm = contactNm;
    }

    public String getMajor() {
        return major == null ? "" :major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    /**
     * Returns the value read from achievements_count, not getAchieList().size(); the two match
     * only if the JSON made them so.
     */
    public int getAchievementsCount() {
        return achievementsCount;
    }

    public void setAchievementsCount(int achievementsCount) {
        this.achievementsCount = achievementsCount;
    }

    public int getPeoplesCount() {
        return peoplesCount;
    }

    public void setPeoplesCount(int peoplesCount) {
        this.peoplesCount = peoplesCount;
    }

    public int getHistorysCount() {
        return historysCount;
    }

    public void setHistorysCount(int historysCount) {
        this.historysCount = historysCount;
    }

    public int getPlacesCount() {
        return placesCount;
    }

    public void setPlacesCount(int placesCount) {
        this.placesCount = placesCount;
    }
}
