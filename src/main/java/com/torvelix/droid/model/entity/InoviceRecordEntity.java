/*
 * Holds one record parsed from JSON with Gson. The snake_case keys tax_no, create_time and
 * order_no are mapped onto camelCase fields, and the other fields are matched by their own names.
 * Every String getter turns a null field into an empty string, so callers can show or compare the
 * text without null checks. The single int field, cate, reads 0 when absent.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class InoviceRecordEntity {
    private String status;
    private String name;
    private String company;
    @SerializedName(value = "tax_no")
    private String taxNo;
    private String address;
    @SerializedName(value = "create_time")
    private String createTime;
    /**
     * Primitive, so a missing or null JSON value leaves it at 0 rather than null, and callers
     * cannot tell an absent value from a real 0.
     */
    private int cate;
    private String contact;
    @SerializedName(value = "order_no")
    private String orderNo;
    /**
     * Kept as text exactly as received, with no parsing or rounding here, so any arithmetic needs
     * a conversion by the caller first.
     */
    private String money;

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTaxNo() {
        return taxNo == null ? "" : taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContact() {
        return contact == null ? "" : contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
