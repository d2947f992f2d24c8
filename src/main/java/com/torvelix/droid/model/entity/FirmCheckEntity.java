/*
 * Pairs a correction type label with a checked flag; the flag starts false unless it is set
 * through the two-argument constructor or setChecked.
 */
package com.torvelix.droid.model.entity;

public class FirmCheckEntity {

    private String correctionType;
    private boolean isChecked = false;

    public FirmCheckEntity() {
    }

    public FirmCheckEntity(String correctionType, boolean isChecked) {
        this.correctionType = correctionType;
        this.isChecked = isChecked;
    }

    public String getCorrectionType() {
        return correctionType == null ? "" : correctionType;
    }

    public FirmCheckEntity setCorrectionType(String correctionType) {
        this.correctionType = correctionType;
        return this;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Returns this so that the label and the flag can be set in one chain.
     */
    public FirmCheckEntity setChecked(boolean checked) {
        isChecked = checked;
        return this;
    }
}
