/*
 * Pairs an int held in mResId with a name; getName returns an empty string when name is null,
 * while the id reads 0 if never set.
 */
package com.torvelix.droid.model.entity;

/**
 * 会员特权Entity
 */
public class PrivilesgsEntity {
    private int mResId;// 资源id
    private String name;

    public int getmResId() {
        return mResId;
    }

    public void setmResId(int mResId) {
        this.mResId = mResId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
