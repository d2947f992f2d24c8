/*
 * Event object carrying the chosen contact as a MaillistEntity, stored as passed, so changes to
 * that entity show through the getter.
 */
package com.torvelix.droid.event;

import com.torvelix.droid.model.entity.MaillistEntity;

/**
 * A contact was chosen.
 */
public class ContactPersonEvent {

    private MaillistEntity maillistEntity;

    public ContactPersonEvent(MaillistEntity maillistEntity) {
        this.maillistEntity = maillistEntity;
    }

    public MaillistEntity getMaillistEntity() {
        return maillistEntity;
    }
}
