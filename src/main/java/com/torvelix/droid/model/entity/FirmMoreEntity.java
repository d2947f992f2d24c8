/*
 * Holds one named option with a parameter string, a selected flag and a nested list of industry
 * entries. Its getters turn null text into "" and a null list into an empty list.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirmMoreEntity implements Serializable {
    private String name;
    private String param;
    private boolean isSelect;
    private List<FirmIndustyEntity> list;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * A fresh empty list is made on each call while the field is unset, so adding to the returned
     * list stores nothing.
     */
    public List<FirmIndustyEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<FirmIndustyEntity> list) {
        this.list = list;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParam() {
        return param == null ? "" : param;
    }

    public void setParam(String param) {
        this.param = param;
    }

}
