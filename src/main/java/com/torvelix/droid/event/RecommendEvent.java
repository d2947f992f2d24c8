/*
 * Reports two independent counts in one event, so a subscriber can update both from a single post;
 * both are ints fixed at construction and never change.
 */
package com.torvelix.droid.event;

/**
 * The counts of the address book and the contacts.
 */
public class RecommendEvent {

    private int addressBookCount;
    private int contactsCount;

    public RecommendEvent(int addressBookCount, int contactsCount) {
        this.addressBookCount = addressBookCount;
        this.contactsCount = contactsCount;
    }

    public int getAddressBookCount() {
        return addressBookCount;
    }

    public int getContactsCount() {
        return contactsCount;
    }
}
