/*
 * Describes one item on a VIP screen. The int vipType selects the kind of item from the constants
 * WEB through PRIVILEGE_INTRODUCTION. A pay-type item can carry a VipPayTypeEntity with two pay
 * flags. An item can also hold a MutableLiveData of NewPackageEntity passed in by the caller and
 * returned as is, so values posted to it are seen by anyone else holding the same instance. The
 * nested VipOfferEntity keeps an offer amount as a string.
 */
package com.torvelix.droid.model.entity;

import androidx.annotation.IntDef;
import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VipItemEntity implements Serializable {


    /**
     * With SOURCE retention this annotation serves only compile-time lint checks on values marked
     * with it and is absent at runtime.
     */
    @IntDef({WEB, COMPANY_AD, SINGLE_PURCHASE, OFFER, PAY_TYPE, PRIVILEGE_INTRODUCTION})
    @Retention(RetentionPolicy.SOURCE)
    @interface VipItemType {

    }

    public static final int WEB = 1;
    public static final int COMPANY_AD = 2;
    public static final int SINGLE_PURCHASE = 3;
    public static final int OFFER = 4;
    public static final int PAY_TYPE = 5;
    public static final int PRIVILEGE_INTRODUCTION = 6;

    private VipPayTypeEntity payTypeEntity;//支付方式

    private int vipType;//vip 类型

    private MutableLiveData<NewPackageEntity> packageEntity;

    /**
     * With this constructor packageEntity stays null, so getPackageEntity returns null for such
     * items.
     */
    public VipItemEntity(int vipType) {
        this.vipType = vipType;
    }

    public VipItemEntity(int vipType, MutableLiveData<NewPackageEntity> packageEntity) {
        this.vipType = vipType;
        this.packageEntity = packageEntity;
    }

    public VipPayTypeEntity getPayTypeEntity() {
        return payTypeEntity;
    }

    public void setPayTypeEntity(VipPayTypeEntity payTypeEntity) {
        this.payTypeEntity = payTypeEntity;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }


    public MutableLiveData<NewPackageEntity> getPackageEntity() {
        return packageEntity;
    }

    public void setPackageEntity(MutableLiveData<NewPackageEntity> packageEntity) {
        this.packageEntity = packageEntity;
    }

    /**
     * 支付类型实体类
     */
    public static class VipPayTypeEntity implements Serializable {
        /**
         * A new pay type starts with the first flag true and the second false; no code here keeps
         * the two flags exclusive, so a caller changing the choice sets both. The two-argument
         * constructor can also store null in either flag.
         */
        private Boolean isWxPayChecked = Boolean.TRUE;
        private Boolean isAliPayChecked = Boolean.FALSE;

        public VipPayTypeEntity() {

        }

        public VipPayTypeEntity(Boolean wxPayChecked, Boolean aliPayChecked) {
            isWxPayChecked = wxPayChecked;
            isAliPayChecked = aliPayChecked;
        }

        public Boolean getWxPayChecked() {
            return isWxPayChecked;
        }

        public void setWxPayChecked(Boolean wxPayChecked) {
            isWxPayChecked = wxPayChecked;
        }

        public Boolean getAliPayChecked() {
            return isAliPayChecked;
        }

        public void setAliPayChecked(Boolean aliPayChecked) {
            isAliPayChecked = aliPayChecked;
        }
    }

    /**
     * 优惠
     */
    public static class VipOfferEntity implements Serializable {
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

}
