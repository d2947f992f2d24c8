/*
 * Carries the index of the tab to switch to, fixed when the event is built.
 */
package com.torvelix.droid.event;

/**
 * Switch the main screen to tab num.
 */
public class MainEvent {

    private int num;

    public MainEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
