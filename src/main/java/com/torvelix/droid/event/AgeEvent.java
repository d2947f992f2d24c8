/*
 * Event object carrying the chosen age range as text, fixed at construction.
 */
package com.torvelix.droid.event;

/**
 * An age range was chosen.
 */
public class AgeEvent {

    private String age;

    public AgeEvent(String age) {
        this.age = age;
    }

    public String getAge() {
        return age;
    }
}
