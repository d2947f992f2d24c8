/*
 * Carries the entered address as one string, set once and read back through getEmail.
 */
package com.torvelix.droid.event;

/**
 * An e-mail address was entered.
 */
public class MailEvent {

    private String email;

    public MailEvent(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
