/*
 * Holds the option lists for a set of filters, mostly plain string lists plus one list of
 * TypeEntity and one of CityEntity. Only getType replaces a null list with an empty one; every
 * other getter returns the stored list as is, so callers must expect null. Fields and accessors
 * are interleaved, with phones and city declared among the methods, which changes nothing at run
 * time.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirmCateEntity1 implements Serializable {


    /**
     * Spelled areamap entirely in lower case, unlike the other ...Map fields, so a by-name mapper
     * matches this exact spelling.
     */
    private List<String> areamap;

    /**
     * Returns the stored list itself, or null if it was never set; the field is declared just
     * below these accessors.
     */
    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    private List<String> phones;
    private List<String> industryMap;
    private List<String> gradeMap;
    private List<String> isteredmajorMap;
    private List<String> timesMap;
    private List<String> tenderMoney;
    private List<String> moneySort;
    private List<String> statusMap;
    private List<String> typeMap;
    /**
     * The only list here holding objects other than strings besides city, and the only one whose
     * getter guards against null.
     */
    private List<TypeEntity> type;

    public List<String> getGradeMap() {
        return gradeMap;
    }

    public void setGradeMap(List<String> gradeMap) {
        this.gradeMap = gradeMap;
    }

    public List<String> getIsteredmajorMap() {
        return isteredmajorMap;
    }

    public void setIsteredmajorMap(List<String> isteredmajorMap) {
        this.isteredmajorMap = isteredmajorMap;
    }

    public List<String> getTimesMap() {
        return timesMap;
    }

    public void setTimesMap(List<String> timesMap) {
        this.timesMap = timesMap;
    }

    public List<String> getTenderMoney() {
        return tenderMoney;
    }

    public void setTenderMoney(List<String> tenderMoney) {
        this.tenderMoney = tenderMoney;
    }

    public List<String> getMoneySort() {
        return moneySort;
    }

    public void setMoneySort(List<String> moneySort) {
        this.moneySort = moneySort;
    }

    /**
     * The empty list is built fresh on each null call and never stored, so changes made to it are
     * not kept.
     */
    public List<TypeEntity> getType() {
        return type == null ? new ArrayList<>() : type;
    }

    public void setType(List<TypeEntity> type) {
        this.type = type;
    }



    /**
     * Typed as CityEntity, whereas FirmCateEntity keeps its city list as ProEntity.
     */
    private List<CityEntity> city;

    public List<CityEntity> getCity() {
        return city;
    }

    public void setCity(List<CityEntity> city) {
        this.city = city;
    }

    public List<String> getIndustryMap() {
        return industryMap;
    }

    public void setIndustryMap(List<String> industryMap) {
        this.industryMap = industryMap;
    }

    public List<String> getStatusMap() {
        return statusMap;
    }

    public void setStatusMap(List<String> statusMap) {
        this.statusMap = statusMap;
    }

    public List<String> getTypeMap() {
        return typeMap;
    }

    public void setTypeMap(List<String> typeMap) {
        this.typeMap = typeMap;
    }

    /**
     * Returns null if areamap was never set, unlike getType.
     */
    public List<String> getAreamap() {
        return areamap;
    }

    public void setAreamap(List<String> areamap) {
        this.areamap = areamap;
    }
}
