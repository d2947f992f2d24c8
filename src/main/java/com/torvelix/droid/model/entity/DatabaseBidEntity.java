/*
 * Holds one bid-winning record read from JSON through Gson, whose @SerializedName annotations map
 * snake_case keys such as architect_name and winning_time onto camelCase fields. Every String
 * getter turns a null field into an empty string, so views can bind the values without null
 * checks. The two int fields stay at 0 when their key is absent. Setters return the same instance,
 * so several assignments can be chained in one expression.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DatabaseBidEntity extends BaseADEntity implements Serializable {
    /**
     * Has no annotation, so Gson reads it from the JSON key id by its field name; the same holds
     * for company, mobile, title and money.
     */
    private String id; // 中标id
    @SerializedName("architect_name")
    private String architectName; // 建造师姓名
    private String company; // 中标公司
    private String mobile; // 联系方式
    @SerializedName("register_code")
    private String registerCode; // 注册证书编号
    @SerializedName("winning_content")
    private String winningContent; // 中标项目名称
    @SerializedName("winning_area")
    private String winningArea; // 中标区域
    private String title; // 中标标题
    /**
     * Kept as text exactly as received, so any caller doing arithmetic must parse it and cope with
     * the empty string returned for a missing value.
     */
    private String money; // 中标金额
    @SerializedName("winning_time")
    private String winningTime; // 中标时间
    @SerializedName("company_md5")
    private String companyMd5;
    @SerializedName("bid_num")
    private int bidNum;
    @SerializedName("is_buy")
    private int isBuy;

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Returns this so calls can be chained, e.g. new DatabaseBidEntity().setId("7").setTitle("x")
     * yields one object with both fields set.
     */
    public DatabaseBidEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getArchitectName() {
        return architectName == null ? "" : architectName;
    }

    public DatabaseBidEntity setArchitectName(String architectName) {
        this.architectName = architectName;
        return this;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public DatabaseBidEntity setCompany(String company) {
        this.company = company;
        return this;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public DatabaseBidEntity setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getRegisterCode() {
        return registerCode == null ? "" : registerCode;
    }

    public DatabaseBidEntity setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
        return this;
    }

    public String getWinningContent() {
        return winningContent == null ? "" : winningContent;
    }

    public DatabaseBidEntity setWinningContent(String winningContent) {
        this.winningContent = winningContent;
        return this;
    }

    public String getWinningArea() {
        return winningArea == null ? "" : winningArea;
    }

    public DatabaseBidEntity setWinningArea(String winningArea) {
        this.winningArea = winningArea;
        return this;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public DatabaseBidEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public DatabaseBidEntity setMoney(String money) {
        this.money = money;
        return this;
    }

    public String getWinningTime() {
        return winningTime == null ? "" : winningTime;
    }

    public DatabaseBidEntity setWinningTime(String winningTime) {
        this.winningTime = winningTime;
        return this;
    }

    public String getCompanyMd5() {
        return companyMd5 == null ? "" : companyMd5;
    }

    public DatabaseBidEntity setCompanyMd5(String companyMd5) {
        this.companyMd5 = companyMd5;
        return this;
    }

    public int getBidNum() {
        return bidNum;
    }

    public DatabaseBidEntity setBidNum(int bidNum) {
        this.bidNum = bidNum;
        return this;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public DatabaseBidEntity setIsBuy(int isBuy) {
        this.isBuy = isBuy;
        return this;
    }
}
