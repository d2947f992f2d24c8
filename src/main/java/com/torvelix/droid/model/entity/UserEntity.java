/*
 * Serializable profile of one user, exposed through getters only. No setters and no constructors
 * that take values exist, so the fields can only be filled by writing them directly, as
 * deserialization does. Every String getter except none returns "" in place of null, so callers
 * can compare or display the values without null checks. The numeric fields (vipTime, buyLevel,
 * ticketUsable, newAction, newNotice, isWrite, attention) keep Java's default of 0 when absent,
 * which a caller cannot tell apart from a real 0.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

/**
 * Nothing in the class assigns these fields, so each one holds whatever the filling side wrote, or
 * null or 0 when it wrote nothing.
 */
public class UserEntity implements Serializable {

    private String nickName;
    private String phone;
    private String password;
    private String uid;
    private String wxId;
    private String qqId;
    private String wxName;
    private String qqName;
    private String email;
    private String umToken;
    private String singleZbPrice;
    private long vipTime;
    private String signCount;
    private String trueName;
    private String avatar;
    private int buyLevel;
    private int ticketUsable;
    private String busName;
    private String jobTitle;
    private int newAction;
    private int newNotice;
    private String age;
    private String trade;
    private String sex;
    private String business;
    private String idcard;
    private String idcardF;
    private String idcardB;
    private int isWrite;
    private String supplyId;
    private String qycode;
    private int attention;

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    /**
     * The password string follows the same rule as the other text fields: null comes back as "".
     */
    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getWxId() {
        return wxId == null ? "" : wxId;
    }

    public String getQqId() {
        return qqId == null ? "" : qqId;
    }

    public String getWxName() {
        return wxName == null ? "" : wxName;
    }

    public String getQqName() {
        return qqName == null ? "" : qqName;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getUmToken() {
        return umToken == null ? "" : umToken;
    }

    public String getSingleZbPrice() {
        return singleZbPrice == null ? "" : singleZbPrice;
    }

    /**
     * A long, unlike the String fields, so an absent value reads as 0L rather than "".
     */
    public long getVipTime() {
        return vipTime;
    }

    public String getSignCount() {
        return signCount == null ? "" : signCount;
    }

    public String getTrueName() {
        return trueName == null ? "" : trueName;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    /**
     * The int getters return the raw field; a missing value and a sent 0 look the same.
     */
    public int getBuyLevel() {
        return buyLevel;
    }

    public int getTicketUsable() {
        return ticketUsable;
    }

    public String getBusName() {
        return busName == null ? "" : busName;
    }

    public String getJobTitle() {
        return jobTitle == null ? "" : jobTitle;
    }

    public int getNewAction() {
        return newAction;
    }

    public int getNewNotice() {
        return newNotice;
    }

    public String getAge() {
        return age == null ? "" : age;
    }

    public String getTrade() {
        return trade == null ? "" : trade;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public String getBusiness() {
        return business == null ? "" : business;
    }

    public String getIdcard() {
        return idcard == null ? "" : idcard;
    }

    public String getIdcardF() {
        return idcardF == null ? "" : idcardF;
    }

    public String getIdcardB() {
        return idcardB == null ? "" : idcardB;
    }

    public int getIsWrite() {
        return isWrite;
    }

    public String getSupplyId() {
        return supplyId == null ? "" : supplyId;
    }

    public String getQycode() {
        return qycode == null ? "" : qycode;
    }

    public int getAttention() {
        return attention;
    }
}
