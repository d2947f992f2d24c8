/*
 * One selectable entry with a name, an image resource id, a view value and a count. Only select
 * can change after construction, through setSelect; the other fields are fixed by the
 * five-argument constructor or left at null and 0 by the empty one.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class VipDatabaseEntity implements Serializable {

    private boolean select;
    private int imageRes;
    private String name;
    private int num;
    private int view;

    public VipDatabaseEntity() {
    }

    /**
     * The parameter order is not the field order: view comes before num, so a call with (name,
     * res, 3, 7, false) stores view 3 and num 7.
     */
    public VipDatabaseEntity(String name, int imageRes, int view, int num, boolean select) {
        this.name = name;
        this.imageRes = imageRes;
        this.view = view;
        this.num = num;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getNum() {
        return num;
    }

    public int getView() {
        return view;
    }
}
