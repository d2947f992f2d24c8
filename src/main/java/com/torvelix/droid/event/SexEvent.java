/*
 * Carries the chosen value as one string, set once and read through getSex.
 */
package com.torvelix.droid.event;

/**
 * A sex was chosen.
 */
public class SexEvent {

    private String sex;

    public SexEvent(String sex) {
        this.sex = sex;
    }

    public String getSex() {
        return sex;
    }
}
