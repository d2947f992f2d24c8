/*
 * Bundles many string option lists (region, type, time, industry, sorts and others) with a list of
 * CityEntity. Only cityEntityList has a setter, and every getter returns its list by reference
 * with no null check, so any list not filled in reads as null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class TypeAllEntity implements Serializable {

    /**
     * setCityEntityList stores the reference rather than a copy, so later changes to the passed
     * list show through here.
     */
    private List<CityEntity> cityEntityList;
    private List<String> isteredmajorMap;
    private List<String> gradeMap;
    private List<String> moneys;
    /**
     * times, timesMap, time, type and typeMap are distinct fields; reading the wrong one gives a
     * different list or null.
     */
    private List<String> times;
    private List<String> typeMap;
    private List<String> timesMap;
    private List<String> phones;
    private List<String> region;
    private List<String> type;
    private List<String> time;
    private List<String> industry;
    private List<String> sorts;
    private List<String> catetosy;

    public List<CityEntity> getCityEntityList() {
        return cityEntityList;
    }

    public void setCityEntityList(List<CityEntity> cityEntityList) {
        this.cityEntityList = cityEntityList;
    }

    public List<String> getIsteredmajorMap() {
        return isteredmajorMap;
    }

    public List<String> getGradeMap() {
        return gradeMap;
    }

    public List<String> getMoneys() {
        return moneys;
    }

    public List<String> getTimes() {
        return times;
    }

    public List<String> getTypeMap() {
        return typeMap;
    }

    public List<String> getTimesMap() {
        return timesMap;
    }

    public List<String> getPhones() {
        return phones;
    }

    public List<String> getRegion() {
        return region;
    }

    public List<String> getType() {
        return type;
    }

    public List<String> getTime() {
        return time;
    }

    public List<String> getIndustry() {
        return industry;
    }

    public List<String> getSorts() {
        return sorts;
    }

    public List<String> getCatetosy() {
        return catetosy;
    }
}
