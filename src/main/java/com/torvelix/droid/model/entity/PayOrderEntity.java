/*
 * Holds an order name and trueMoney plus six payment strings whose names differ from those in
 * PayEntity (partnerId, prepay_id, nonce_str); all getters return an empty string for null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class PayOrderEntity implements Serializable {

    private String orderName;
    private String trueMoney;
    private String appid;
    private String partnerId;
    /**
     * The underscored names are kept as they are, and the getters follow them (getPrepay_id,
     * getNonce_str), so any mapping by field name must match these spellings.
     */
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String sign;

    public String getOrderName() {
        return orderName == null ? "" : orderName;
    }

    public String getTrueMoney() {
        return trueMoney == null ? "" : trueMoney;
    }

    public String getAppid() {
        return appid == null ? "" : appid;
    }

    public String getPartnerId() {
        return partnerId == null ? "" : partnerId;
    }

    public String getPrepay_id() {
        return prepay_id == null ? "" : prepay_id;
    }

    public String getNonce_str() {
        return nonce_str == null ? "" : nonce_str;
    }

    public String getTimestamp() {
        return timestamp == null ? "" : timestamp;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }
}
