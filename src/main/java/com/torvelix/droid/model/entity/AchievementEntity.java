/*
 * Holds one bid record, with project name, unit names, reference numbers, date and amount, all
 * kept as strings. The class is Serializable. Each setter returns this for chaining, and each
 * getter returns an empty string in place of null, so display code can use any value without a
 * null check.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class AchievementEntity implements Serializable {

    /**
     * No field has an initializer, so each may be null until set; only the getters hide this.
     */
    private String orgId;
    private String projNm;
    private String agentScoreNo;
    private String bidcallNo;
    private String purchase;
    private String uuid;
    private String noticedatestr;
    private String tableName;
    private String entrustUnitNm;
    private String bidconfirmUnitNm;
    private String bidconfirmAmount; // 中标金额

    public String getOrgId() {
        return orgId == null ? "" : orgId;
    }

    public AchievementEntity setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    /**
     * The amount is stored as text exactly as given. No parsing or formatting happens here, so an
     * unset amount reads as an empty string, not 0.
     */
    public String getBidconfirmAmount() {
        return bidconfirmAmount == null ? "" : bidconfirmAmount;
    }

    public AchievementEntity setBidconfirmAmount(String bidconfirmAmount) {
        this.bidconfirmAmount = bidconfirmAmount;
        return this;
    }

    public String getProjNm() {
        return projNm == null ? "" : projNm;
    }

    public AchievementEntity setProjNm(String projNm) {
        this.projNm = projNm;
        return this;
    }

    public String getBidconfirmUnitNm() {
        return bidconfirmUnitNm == null ? "" : bidconfirmUnitNm;
    }

    public AchievementEntity setBidconfirmUnitNm(String bidconfirmUnitNm) {
        this.bidconfirmUnitNm = bidconfirmUnitNm;
        return this;
    }

    public String getEntrustUnitNm() {
        return entrustUnitNm == null ? "" : entrustUnitNm;
    }

    public AchievementEntity setEntrustUnitNm(String entrustUnitNm) {
        this.entrustUnitNm = entrustUnitNm;
        return this;
    }

    public String getTableName() {
        return tableName == null ? "" : tableName;
    }

    public AchievementEntity setTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    public String getBidcallNo() {
        return bidcallNo == null ? "" : bidcallNo;
    }

    public AchievementEntity setBidcallNo(String bidcallNo) {
        this.bidcallNo = bidcallNo;
        return this;
    }

    public String getAgentScoreNo() {
        return agentScoreNo == null ? "" : agentScoreNo;
    }

    public AchievementEntity setAgentScoreNo(String agentScoreNo) {
        this.agentScoreNo = agentScoreNo;
        return this;
    }

    public String getPurchase() {
        return purchase == null ? "" : purchase;
    }

    public AchievementEntity setPurchase(String purchase) {
        this.purchase = purchase;
        return this;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public AchievementEntity setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * The date stays a string. An unset date comes back as an empty string, which code that parses
     * dates must expect.
     */
    public String getNoticedatestr() {
        return noticedatestr == null ? "" : noticedatestr;
    }

    public AchievementEntity setNoticedatestr(String noticedatestr) {
        this.noticedatestr = noticedatestr;
        return this;
    }
}
