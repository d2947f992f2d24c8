/*
 * Holds one supply or demand listing; getId, getTitle and getArea return their fields as they are
 * and may give null, while getTid, getMoney and getTypeName give "" instead.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class MySupplyDemandEntity implements Serializable {

    private String id;
    private String title;
    private String area;
    private String tid;
    private String money;
    private String typeName;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArea() {
        return area;
    }

    public String getTid() {
        return tid == null ? "" : tid;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getTypeName() {
        return typeName == null ? "" : typeName;
    }
}
