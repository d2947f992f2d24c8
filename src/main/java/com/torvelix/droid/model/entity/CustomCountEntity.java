/*
 * Wraps one count String; setCount returns this, so calls can be chained.
 */
package com.torvelix.droid.model.entity;

public class CustomCountEntity {

    private String count;

    public String getCount() {
        return count == null ? "" : count;
    }

    public CustomCountEntity setCount(String count) {
        this.count = count;
        return this;
    }
}
