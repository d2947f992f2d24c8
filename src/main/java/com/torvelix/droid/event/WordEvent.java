/*
 * Carries the entered text as one string, set once and read back through getWord.
 */
package com.torvelix.droid.event;

/**
 * A word was entered.
 */
public class WordEvent {

    private String word;

    public WordEvent(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}
