/*
 * Holds the data for the recommendation page's initial load as a plain mutable bean: location text
 * and coordinates, a set of int counters and flags, and two lists of related entities. Nothing
 * here validates, derives or null-guards a value. Each getter returns exactly what the matching
 * setter last stored, so a field never set reads as null for objects and 0 for ints.
 */
package com.torvelix.droid.model.entity;

import java.util.List;

/**
 * description: 推荐页面初始数据
 */
public class RecommendInitEntity {

    private String areaDetail;
    /**
     * The explicit 0 here and on the other initialised int fields equals Java's default for int,
     * so a counter left unset reads 0 either way.
     */
    private int supplyState = 0;
    private int supplyId;
    /**
     * Latitude and longitude are kept as strings; any numeric parsing is left to the caller.
     */
    private String latitude;
    private String longitude;
    private int myAddressBookCount = 0;
    private int willCallPhone;
    private int callPhoneCount;
    private int myContactsCount = 0;
    private int willCallCustomer;
    private int successCustomer;
    /**
     * The is-prefixed fields are plain ints, not booleans, and their getters pass the raw number
     * through.
     */
    private int isSupply = 0;
    private int isField = 0;
    private int isMap = 0;
    /**
     * Both lists are stored by reference and returned as is, so they are null until set, and
     * changes made through a returned list show in this entity.
     */
    private List<MaillistEntity> winbids;
    private List<CooperationEntity1> require;

    public List<CooperationEntity1> getRequire() {
        return require;
    }

    public void setRequire(List<CooperationEntity1> require) {
        this.require = require;
    }

    public String getAreaDetail() {
        return areaDetail;
    }

    public void setAreaDetail(String areaDetail) {
        this.areaDetail = areaDetail;
    }

    public int getSupplyState() {
        return supplyState;
    }

    public void setSupplyState(int supplyState) {
        this.supplyState = supplyState;
    }

    public int getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(int supplyId) {
        this.supplyId = supplyId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getMyContactsCount() {
        return myContactsCount;
    }

    public void setMyContactsCount(int myContactsCount) {
        this.myContactsCount = myContactsCount;
    }

    public List<MaillistEntity> getWinbids() {
        return winbids;
    }

    public void setWinbids(List<MaillistEntity> winbids) {
        this.winbids = winbids;
    }

    public int getMyAddressBookCount() {
        return myAddressBookCount;
    }

    public void setMyAddressBookCount(int myAddressBookCount) {
        this.myAddressBookCount = myAddressBookCount;
    }

    public int getWillCallPhone() {
        return willCallPhone;
    }

    public void setWillCallPhone(int willCallPhone) {
        this.willCallPhone = willCallPhone;
    }

    public int getCallPhoneCount() {
        return callPhoneCount;
    }

    public void setCallPhoneCount(int callPhoneCount) {
        this.callPhoneCount = callPhoneCount;
    }

    public int getWillCallCustomer() {
        return willCallCustomer;
    }

    public void setWillCallCustomer(int willCallCustomer) {
        this.willCallCustomer = willCallCustomer;
    }

    public int getSuccessCustomer() {
        return successCustomer;
    }

    public void setSuccessCustomer(int successCustomer) {
        this.successCustomer = successCustomer;
    }

    public int getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(int isSupply) {
        this.isSupply = isSupply;
    }

    public int getIsField() {
        return isField;
    }

    public void setIsField(int isField) {
        this.isField = isField;
    }

    public int getIsMap() {
        return isMap;
    }

    public void setIsMap(int isMap) {
        this.isMap = isMap;
    }
}
