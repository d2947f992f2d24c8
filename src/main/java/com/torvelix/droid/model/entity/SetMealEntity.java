/*
 * Groups package offers into country, company and province lists of PackageListEntity, alongside a
 * single oneProvince string, as a Serializable bean.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * description: 套餐信息
 */
public class SetMealEntity implements Serializable {

    private String oneProvince;
    private List<PackageListEntity> country;
    private List<PackageListEntity> company;
    private List<PackageListEntity> province;

    public String getOneProvince() {
        return oneProvince;
    }

    public void setOneProvince(String oneProvince) {
        this.oneProvince = oneProvince;
    }

    /**
     * The lists are stored and returned by reference with no null replacement, so each may be null
     * until set, and edits through a returned list change this entity.
     */
    public List<PackageListEntity> getCountry() {
        return country;
    }

    public void setCountry(List<PackageListEntity> country) {
        this.country = country;
    }

    public List<PackageListEntity> getCompany() {
        return company;
    }

    public void setCompany(List<PackageListEntity> company) {
        this.company = company;
    }

    public List<PackageListEntity> getProvince() {
        return province;
    }

    public void setProvince(List<PackageListEntity> province) {
        this.province = province;
    }
}
