/*
 * Serializable bean that groups boxed selection flags, a payment type string, numeric amounts, and
 * lists of VipPackageEntity, ProvinceSelectEntity, PeopleSelectEntity and VipHumanEntity, along
 * with string and int ids. Every accessor is a direct read or write except getmBuyType, which
 * substitutes an empty string for an empty or null value. Several fields get values at
 * declaration, so a fresh instance already has both single flags true, singleChecked and
 * notifyData false, and a fixed pay_type.
 */
package com.torvelix.droid.model.entity;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.util.List;

public class NewPackageEntity implements Serializable {
    /**
     * The boxed Boolean flags start with the values given here rather than null, but their setters
     * accept null. A caller that unboxes a getter result, such as getSinglePackage() in an if,
     * would then throw NullPointerException.
     */
    private Boolean isSinglePackage = true;
    private Boolean isSingleCountry = true;
    private Boolean singleChecked = false;
    /**
     * Default payment type used until setPay_type replaces it; the getter returns it raw, so
     * setting null makes it read null.
     */
    private String pay_type = "appwxpay";
    private String mType;
    private String mStatus;

    /**
     * The numeric fields are primitives, so an unset one reads 0.0 (or 0 for year). No method here
     * derives one from another, so values such as singleMoney must be stored by the caller.
     */
    private double pc;
    private int year;
    private double province;
    private double singleMoney;

    /**
     * The three package lists are separate and null until set, and their setters keep the passed
     * reference without copying.
     */
    private List<VipPackageEntity> pro;
    private List<VipPackageEntity> country;
    private List<VipPackageEntity> company;
    private double one;
    private List<ProvinceSelectEntity> provinceList;

    private List<PeopleSelectEntity> peopleList;
    private double people;

    private double offerMoney;

    /**
     * An int, so an unset id reads 0, while mPakId and mZBId below are Strings that read null.
     */
    private int mRedId;

    private String mPakId;
    private MyRedEntity mRed;

    private String mZBId;

    private String mBuyType;

    private Boolean notifyData = false;

    private List<VipHumanEntity> human;
    private ADEntity adEntity;

    private String mOrderId;

    public Boolean getSinglePackage() {
        return isSinglePackage;
    }

    public void setSinglePackage(Boolean singlePackage) {
        isSinglePackage = singlePackage;
    }

    public Boolean getSingleCountry() {
        return isSingleCountry;
    }

    public void setSingleCountry(Boolean singleCountry) {
        isSingleCountry = singleCountry;
    }

    public double getPc() {
        return pc;
    }

    public void setPc(double pc) {
        this.pc = pc;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public double getProvince() {
        return province;
    }

    public void setProvince(double province) {
        this.province = province;
    }

    public double getSingleMoney() {
        return singleMoney;
    }

    public void setSingleMoney(double singleMoney) {
        this.singleMoney = singleMoney;
    }

    public Boolean getSingleChecked() {
        return singleChecked;
    }

    public void setSingleChecked(Boolean singleChecked) {
        this.singleChecked = singleChecked;
    }

    public List<VipPackageEntity> getPro() {
        return pro;
    }

    public void setPro(List<VipPackageEntity> pro) {
        this.pro = pro;
    }

    public List<VipPackageEntity> getCountry() {
        return country;
    }

    public void setCountry(List<VipPackageEntity> country) {
        this.country = country;
    }

    public List<VipPackageEntity> getCompany() {
        return company;
    }

    public void setCompany(List<VipPackageEntity> company) {
        this.company = company;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public String getmStatus() {
        return mStatus;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public int getmRedId() {
        return mRedId;
    }

    public void setmRedId(int mRedId) {
        this.mRedId = mRedId;
    }

    public String getmPakId() {
        return mPakId;
    }

    public void setmPakId(String mPakId) {
        this.mPakId = mPakId;
    }

    public MyRedEntity getmRed() {
        return mRed;
    }

    public void setmRed(MyRedEntity mRed) {
        this.mRed = mRed;
    }

    public String getmZBId() {
        return mZBId;
    }

    public void setmZBId(String mZBId) {
        this.mZBId = mZBId;
    }

    public String getmBuyType() {
        // ObjectUtils.isEmpty is true for null and for a zero-length string, so both cases return
        // ""; for example, an unset field gives "" while "abc" gives "abc". This is the only
        // getter in the class that guards against null.
        return ObjectUtils.isEmpty(mBuyType) ? "" : mBuyType;
    }

    public void setmBuyType(String mBuyType) {
        this.mBuyType = mBuyType;
    }

    public List<ProvinceSelectEntity> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ProvinceSelectEntity> provinceList) {
        this.provinceList = provinceList;
    }

    public double getOne() {
        return one;
    }

    public void setOne(double one) {
        this.one = one;
    }

    public List<PeopleSelectEntity> getPeopleList() {
        return peopleList;
    }

    public void setPeopleList(List<PeopleSelectEntity> peopleList) {
        this.peopleList = peopleList;
    }

    public double getPeople() {
        return people;
    }

    public void setPeople(double people) {
        this.people = people;
    }

    public double getOfferMoney() {
        return offerMoney;
    }

    public void setOfferMoney(double offerMoney) {
        this.offerMoney = offerMoney;
    }

    public Boolean getNotifyData() {
        return notifyData;
    }

    public void setNotifyData(Boolean notifyData) {
        this.notifyData = notifyData;
    }

    public List<VipHumanEntity> getHuman() {
        return human;
    }

    public void setHuman(List<VipHumanEntity> human) {
        this.human = human;
    }

    public ADEntity getAdEntity() {
        return adEntity;
    }

    public void setAdEntity(ADEntity adEntity) {
        this.adEntity = adEntity;
    }

    public String getmOrderId() {
        return mOrderId;
    }

    public void setmOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }
}
