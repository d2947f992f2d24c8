/*
 * Event object pairing entered phone text with the index of the follow-up status it belongs to;
 * both are fixed at construction.
 */
package com.torvelix.droid.event;

/**
 * A key phone number was entered for the follow-up status at index.
 */
public class AddKeyEvent1 {

    private String content;
    private int index;

    public AddKeyEvent1(String content, int index) {
        this.content = content;
        this.index = index;
    }

    public String getContent() {
        return content;
    }

    public int getIndex() {
        return index;
    }
}
