/*
 * Wraps a list of PersonalEntity items, which can be supplied through the constructor or through
 * setPersonalList.
 */
package com.torvelix.droid.model.entity;

import java.util.List;

public class PersonalModel {
    private List<PersonalEntity> personalList;

    /**
     * Leaves personalList null until the setter is called.
     */
    public PersonalModel() {

    }

    public PersonalModel(List<PersonalEntity> personalList) {
        this.personalList = personalList;
    }

    public List<PersonalEntity> getPersonalList() {
        return this.personalList;
    }

    public void setPersonalList(List<PersonalEntity> personalList) {
        this.personalList = personalList;
    }
}
