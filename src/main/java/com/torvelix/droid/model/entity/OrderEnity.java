/*
 * Read-only order record that mixes int amounts (money, ticketMoney, discount) with a String
 * trueMoney; the string getters return an empty string for null, and the number getters return 0
 * when unset.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class OrderEnity implements Serializable {

    private String orderNo;
    private int money;
    /**
     * id is a long while every other number here is an int.
     */
    private long id;
    private int ticketMoney;
    private String ticketName;
    private String orderName;
    private int people;
    private String payType;
    /**
     * trueMoney is a String but money is an int, so the two cannot be compared without parsing.
     */
    private String trueMoney;
    private String payTime;
    private int cate;
    private int discount;

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public int getMoney() {
        return money;
    }

    public long getId() {
        return id;
    }

    public int getTicketMoney() {
        return ticketMoney;
    }

    public String getTicketName() {
        return ticketName == null ? "" : ticketName;
    }

    public String getOrderName() {
        return orderName == null ? "" : orderName;
    }

    public int getPeople() {
        return people;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public String getTrueMoney() {
        return trueMoney == null ? "" : trueMoney;
    }

    public String getPayTime() {
        return payTime == null ? "" : payTime;
    }

    public int getCate() {
        return cate;
    }

    public int getDiscount() {
        return discount;
    }
}
