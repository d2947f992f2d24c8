/*
 * Carries the parameters of one payment request. The type must be given at construction because
 * there is no no-argument constructor, and the remaining fields are set afterward. Only
 * setPayModel and setOrderNo return this; every other setter returns void.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class PayModel implements Serializable {

	private int type;
	/**
	 * status starts as "1" and redId and pakId start as "", so these three are non-null until a
	 * setter stores null, which their getters then pass on unchanged.
	 */
	private String status = "1";
	private String redId = "";
	private String pakId = "";
	private String orderNo;
	private String payModel;
	/**
	 * zBId, buyOrigin and province start null, and their getters return them as stored. By
	 * contrast, fromTypeBuy, payModel and orderNo read as "" when unset.
	 */
	private String zBId;
	private String buyOrigin;
	private String province;
	private String fromTypeBuy;

	/**
	 * Type is an int taken as is, with no range check.
	 */
	public PayModel(int type) {
		this.type = type;
	}

	public String getFromTypeBuy() {
		return fromTypeBuy == null ? "" : fromTypeBuy;
	}

	public void setFromTypeBuy(String fromTypeBuy) {
		this.fromTypeBuy = fromTypeBuy;
	}

	public String getPayModel() {
		return payModel == null ? "" : payModel;
	}

	public PayModel setPayModel(String payModel) {
		this.payModel = payModel;
		return this;
	}

	public String getOrderNo() {
		return orderNo == null ? "" : orderNo;
	}

	public PayModel setOrderNo(String orderNo) {
		this.orderNo = orderNo;
		return this;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRedId() {
		return redId;
	}

	public void setRedId(String redId) {
		this.redId = redId;
	}

	public String getPakId() {
		return pakId;
	}

	public void setPakId(String pakId) {
		this.pakId = pakId;
	}

	public String getzBId() {
		return zBId;
	}

	public void setzBId(String zBId) {
		this.zBId = zBId;
	}

	public String getBuyOrigin() {
		return buyOrigin;
	}

	public void setBuyOrigin(String buyOrigin) {
		this.buyOrigin = buyOrigin;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}
}
