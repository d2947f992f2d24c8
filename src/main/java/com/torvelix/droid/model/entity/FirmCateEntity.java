/*
 * Groups three filter lists (cities, industries and extra parameters), and each getter returns a
 * new empty ArrayList when its field is null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirmCateEntity implements Serializable {


    private List<ProEntity> city;
    private List<FirmIndustyEntity> industry;
    private List<FirmMoreEntity> params;

    /**
     * The fresh list is not stored, so items added to it are lost and the next call returns
     * another empty list; call setCity to keep a list.
     */
    public List<ProEntity> getCity() {
        return city == null ? new ArrayList<>() : city;
    }

    public void setCity(List<ProEntity> city) {
        this.city = city;
    }

    public List<FirmIndustyEntity> getIndustry() {
        return industry == null ? new ArrayList<>() : industry;
    }

    public void setIndustry(List<FirmIndustyEntity> industry) {
        this.industry = industry;
    }

    public List<FirmMoreEntity> getParams() {
        return params == null ? new ArrayList<>() : params;
    }

    public void setParams(List<FirmMoreEntity> params) {
        this.params = params;
    }
}
