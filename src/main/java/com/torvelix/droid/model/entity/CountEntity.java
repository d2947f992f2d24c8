/*
 * Carries one count value as a String; getCount returns an empty String for null.
 */
package com.torvelix.droid.model.entity;

public class CountEntity {

    private String count;

    public String getCount() {
        return count == null ? "" : count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
