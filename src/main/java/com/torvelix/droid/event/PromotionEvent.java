/*
 * Carries the order's rank as a string, set once and read through getRank.
 */
package com.torvelix.droid.event;

/**
 * The rank of the order in a promotion.
 */
public class PromotionEvent {

    private String rank;

    public PromotionEvent(String rank) {
        this.rank = rank;
    }

    public String getRank() {
        return rank;
    }
}
