/*
 * Holds one order record parsed from JSON by Gson, covering its amounts, pay type, pay status,
 * ticket name and amount, and expiry time. @SerializedName maps snake_case keys such as order_no,
 * true_money and expire_time onto camelCase fields, while cate, citys, discount, money and people
 * are read under their own names. Every String getter returns an empty string in place of null,
 * and every setter returns this for chaining. It does not implement Serializable.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class DelayRecordEntity {
    private String cate;
    private String citys;
    private String discount;
    @SerializedName("ticket_money")
    private String ticketMoney;
    @SerializedName("ticket_name")
    private String ticketName;
    @SerializedName("pay_type")
    private String payType;
    private String money;
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("order_name")
    private String orderName;
    @SerializedName("true_money")
    private String trueMoney;
    @SerializedName("expire_time")
    private String expireTime;
    /**
     * Stays 0 when the key people is missing, so a zero count and an absent one look the same.
     */
    private int people;
    @SerializedName("pay_status")
    private int payStatus;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("under_name")
    private String underName;

    /**
     * Returns "" when expire_time is absent, so date parsing on the result must accept an empty
     * string.
     */
    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    /**
     * Returning this lets calls chain, e.g. new DelayRecordEntity().setOrderNo("N1").setPeople(2)
     * leaves orderNo "N1" and people 2 on one object.
     */
    public DelayRecordEntity setExpireTime(String expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    public int getPeople() {
        return people;
    }

    public DelayRecordEntity setPeople(int people) {
        this.people = people;
        return this;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public DelayRecordEntity setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public DelayRecordEntity setMoney(String money) {
        this.money = money;
        return this;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public DelayRecordEntity setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public String getOrderName() {
        return orderName == null ? "" : orderName;
    }

    public DelayRecordEntity setOrderName(String orderName) {
        this.orderName = orderName;
        return this;
    }

    public String getTrueMoney() {
        return trueMoney == null ? "" : trueMoney;
    }

    public DelayRecordEntity setTrueMoney(String trueMoney) {
        this.trueMoney = trueMoney;
        return this;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public DelayRecordEntity setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        return this;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public DelayRecordEntity setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public String getCitys() {
        return citys == null ? "" : citys;
    }

    public DelayRecordEntity setCitys(String citys) {
        this.citys = citys;
        return this;
    }

    public String getTicketMoney() {
        return ticketMoney == null ? "" : ticketMoney;
    }

    public DelayRecordEntity setTicketMoney(String ticketMoney) {
        this.ticketMoney = ticketMoney;
        return this;
    }

    public String getTicketName() {
        return ticketName == null ? "" : ticketName;
    }

    public DelayRecordEntity setTicketName(String ticketName) {
        this.ticketName = ticketName;
        return this;
    }

    public String getCate() {
        return cate == null ? "" : cate;
    }

    public DelayRecordEntity setCate(String cate) {
        this.cate = cate;
        return this;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public DelayRecordEntity setDiscount(String discount) {
        this.discount = discount;
        return this;
    }

    public String getUnderName() {
        return underName == null ? "" : underName;
    }

    public DelayRecordEntity setUnderName(String underName) {
        this.underName = underName;
        return this;
    }
}
