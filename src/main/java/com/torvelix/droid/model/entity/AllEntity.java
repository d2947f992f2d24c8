/*
 * Groups several option lists, some of plain strings and some of entity types, in one serializable
 * object. Getters return the stored list itself, null when never filled, and callers share it;
 * only categorys, typeBeanList, cityEntityList and scope have setters here.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class AllEntity implements Serializable {

    /**
     * categorys holds plain strings while category holds CategoryEntity objects; they are separate
     * lists and filling one leaves the other untouched.
     */
    private List<String> categorys;
    private List<ProEntity> city;
    /**
     * typeBeanList and types share an element type but are separate fields, so a setter on one
     * never changes what getTypes returns.
     */
    private List<TenderTypeEntity.TypeBean> typeBeanList;
    private List<TimeEntity> time;
    private List<String> money;
    /**
     * code and type share the ConitionsEntity element type yet are kept as two independent lists.
     */
    private List<ConitionsEntity> code;
    private List<ConitionsEntity> type;
    private List<CityEntity> cityEntityList;
    private List<CategoryEntity> category;
    private List<String> scope;
    private List<TenderTypeEntity.TypeBean> types;

    public List<String> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<String> categorys) {
        this.categorys = categorys;
    }

    public List<ProEntity> getCity() {
        return city;
    }

    public List<TenderTypeEntity.TypeBean> getTypeBeanList() {
        return typeBeanList;
    }

    public void setTypeBeanList(List<TenderTypeEntity.TypeBean> typeBeanList) {
        this.typeBeanList = typeBeanList;
    }

    public List<TimeEntity> getTime() {
        return time;
    }

    public List<String> getMoney() {
        return money;
    }

    public List<ConitionsEntity> getCode() {
        return code;
    }

    public List<ConitionsEntity> getType() {
        return type;
    }

    public List<CityEntity> getCityEntityList() {
        return cityEntityList;
    }

    public void setCityEntityList(List<CityEntity> cityEntityList) {
        this.cityEntityList = cityEntityList;
    }

    public List<CategoryEntity> getCategory() {
        return category;
    }

    public List<String> getScope() {
        return scope;
    }

    public void setScope(List<String> scope) {
        this.scope = scope;
    }

    public List<TenderTypeEntity.TypeBean> getTypes() {
        return types;
    }
}
