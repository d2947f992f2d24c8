/*
 * Mutable location option with a select flag and province, city and adCode text, all settable.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class LocationEntity implements Serializable {

    private boolean select;
    private String province;
    private String city;
    private String adCode;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * getProvince and getCity return "" for null, so an instance built without calling the setters
     * reads as a blank province and city with select false.
     */
    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
