/*
 * Carries one payment record. @SerializedName binds snake_case JSON keys such as z_id and pay_time
 * to the camelCase fields when Gson reads or writes it, and fields without the annotation use
 * their own names as keys. Most String getters return an empty string in place of null, but
 * getUrl, getShareUrl and getContent return the stored value as is.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class PermissionRecordEntity {

    @SerializedName("z_id")
    private String zId;
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("zb_id")
    private int zbId;
    @SerializedName("zb_title")
    private String zbTitle;
    /**
     * money and trueMoney are separate values; nothing here derives one from the other.
     */
    private double money;
    @SerializedName("true_money")
    private double trueMoney;
    /**
     * Stored as an int, so the value read from pay_time must fit in 32 bits.
     */
    @SerializedName("pay_time")
    private int payTime;
    private String content;
    private int cate;
    private String name;
    @SerializedName("pay_type")
    private String payType;
    private String url;
    @SerializedName("share_url")
    private String shareUrl;

    /**
     * If z_id was absent or set to null this returns "", so callers cannot tell a missing id from
     * an empty one.
     */
    public String getzId() {
        return zId == null ? "" : zId;
    }

    public void setzId(String zId) {
        this.zId = zId;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getZbId() {
        return zbId;
    }

    public void setZbId(int zbId) {
        this.zbId = zbId;
    }

    public String getZbTitle() {
        return zbTitle == null ? "" : zbTitle;
    }

    public void setZbTitle(String zbTitle) {
        this.zbTitle = zbTitle;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getTrueMoney() {
        return trueMoney;
    }

    public void setTrueMoney(double trueMoney) {
        this.trueMoney = trueMoney;
    }

    public int getPayTime() {
        return payTime;
    }

    public void setPayTime(int payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    /**
     * Can return null, unlike the getters that default to an empty string.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
