/*
 * Holds one record of four text fields, including a PDF content string, each read through a getter
 * that returns an empty string instead of null; no setter changes it afterwards.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmLimithighEntity implements Serializable {

    private String caseCode;
    private String name;
    private String regDate;
    private String pdfContent;

    public String getCaseCode() {
        return caseCode == null ? "" : caseCode;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getRegDate() {
        return regDate == null ? "" : regDate;
    }

    public String getPdfContent() {
        return pdfContent == null ? "" : pdfContent;
    }
}
