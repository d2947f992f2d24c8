/*
 * Pairs an is_vip int with a list of BuiltEntity items; getList returns a fresh empty list that is
 * not stored when none was set, so additions to it are not kept.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BaseBuiltEntity {

    @SerializedName("is_vip")
    private int isVip;
    private List<BuiltEntity> list;

    public int getIsVip() {
        return isVip;
    }

    public BaseBuiltEntity setIsVip(int isVip) {
        this.isVip = isVip;
        return this;
    }

    public List<BuiltEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public BaseBuiltEntity setList(List<BuiltEntity> list) {
        this.list = list;
        return this;
    }
}
