/*
 * Holds one company record of eleven string fields, each getter returning "" instead of null so a
 * missing value shows as blank. The class has no setters and only exposes its values for reading.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class AnnualListEntity implements Serializable {

    /**
     * The year is kept as text, so no parsing happens here and a missing year reads as "".
     */
    private String yearYyyy;
    private String companyName;
    private String registrId;
    private String companyPhone;
    private String postalCode;
    private String businessStatus;
    private String jobNumber;
    private String email;
    private String companyAddress;
    /**
     * purchaseStock and stockRightTransfer are free text; nothing in this class checks their
     * format or content.
     */
    private String purchaseStock;
    private String stockRightTransfer;

    public String getYearYyyy() {
        return yearYyyy == null ? "" : yearYyyy;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getRegistrId() {
        return registrId == null ? "" : registrId;
    }

    public String getCompanyPhone() {
        return companyPhone == null ? "" : companyPhone;
    }

    public String getPostalCode() {
        return postalCode == null ? "" : postalCode;
    }

    public String getBusinessStatus() {
        return businessStatus == null ? "" : businessStatus;
    }

    public String getJobNumber() {
        return jobNumber == null ? "" : jobNumber;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getCompanyAddress() {
        return companyAddress == null ? "" : companyAddress;
    }

    public String getPurchaseStock() {
        return purchaseStock == null ? "" : purchaseStock;
    }

    public String getStockRightTransfer() {
        return stockRightTransfer == null ? "" : stockRightTransfer;
    }
}
