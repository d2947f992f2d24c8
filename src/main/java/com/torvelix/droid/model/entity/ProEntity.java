/*
 * Holds a pro string and its citys list, plus a select flag that is the only field with a setter;
 * getCitys may return null, and getPro maps null to empty.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;
import java.util.List;

public class ProEntity implements Serializable {

    private boolean select;
    private List<String> citys;
    private String pro;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<String> getCitys() {
        return citys;
    }

    public String getPro() {
        return pro == null ? "" : pro;
    }
}
