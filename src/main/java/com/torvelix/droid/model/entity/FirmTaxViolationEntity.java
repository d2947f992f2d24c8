package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmTaxViolationEntity implements Serializable {
    /**
     * The key strings must match the response exactly; a mismatch leaves the field null, which its
     * getter then reports as "".
     */
    @SerializedName("tax_name")
    private String taxName;
    @SerializedName("tax_number")
    private String taxNumber;
    private String person;
    private String staff;
    private String nature;
    private String punishments;
    private String intermediary;
    @SerializedName("organization_code")
    private String organizationCode;

    public String getTaxName() {
        return taxName == null ? "" :taxName;
    }

    /**
     * Returning this lets, for example, new FirmTaxViolationEntity().setTaxName(a).setTaxNumber(b)
     * produce the populated object directly.
     */
    public FirmTaxViolationEntity setTaxName(String taxName) {
        this.taxName = taxName;
        return this;
    }

    public String getTaxNumber() {
        return taxNumber == null ? "" :taxNumber;
    }

    public FirmTaxViolationEntity setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
        return this;
    }

    public String getPerson() {
        return person == null ? "" :person;
    }

    public FirmTaxViolationEntity setPerson(String person) {
        this.person = person;
        return this;
    }

    public String getStaff() {
        return staff == null ? "" :staff;
    }

    public FirmTaxViolationEntity setStaff(String staff) {
        this.staff = staff;
        return this;
    }

    public String getNature() {
        return nature == null ? "" :nature;
    }

    public FirmTaxViolationEntity setNature(String nature) {
        this.nature = nature;
        return this;
    }

    public String getPunishments() {
        return punishments == null ? "" :punishments;
    }

    public FirmTaxViolationEntity setPunishments(String punishments) {
        this.punishments = punishments;
        return this;
    }

    public String getIntermediary() {
        return intermediary == null ? "" :intermediary;
    }

    public FirmTaxViolationEntity setIntermediary(String intermediary) {
        this.intermediary = intermediary;
        return this;
    }

    public String getOrganizationCode() {
        return organizationCode == null ? "" :organizationCode;
    }

    public FirmTaxViolationEntity setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
        return this;
    }
}
