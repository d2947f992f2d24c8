/*
 * Hands subscribers the list of province names as passed in; the list itself is shared, not
 * copied.
 */
package com.torvelix.droid.event;

import java.util.List;

/**
 * The provinces chosen to pay for.
 */
public class PayCityEvent {

    private List<String> list;

    public PayCityEvent(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }
}
