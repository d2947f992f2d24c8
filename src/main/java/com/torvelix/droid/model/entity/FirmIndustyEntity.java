/*
 * Mutable option holding an int value, a name and an int check flag, with setters for all three,
 * so its selection state can be changed on the instance itself.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmIndustyEntity implements Serializable {

    private int value;
    private String name;
    /**
     * An int, not a boolean, so any integer can be stored; it defaults to 0.
     */
    private int isCheck;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
