/*
 * Holds one judicial-inquiry record as seven text fields, with read-only getters that each return
 * an empty string in place of null.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmJudicialInquiryEntity implements Serializable {

    private String caseNumber;
    private String courtName;
    private String bzxrName;
    private String primaryClassificationName;
    private String assType;
    private String subjectName;
    /**
     * Plain text like the other fields; getPdfText returns "" when it is absent, so checking
     * isEmpty() is enough to decide whether there is anything to show.
     */
    private String pdfText;

    public String getCaseNumber() {
        return caseNumber == null ? "" : caseNumber;
    }

    public String getCourtName() {
        return courtName == null ? "" : courtName;
    }

    public String getBzxrName() {
        return bzxrName == null ? "" : bzxrName;
    }

    public String getPrimaryClassificationName() {
        return primaryClassificationName == null ? "" : primaryClassificationName;
    }

    public String getAssType() {
        return assType == null ? "" : assType;
    }

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public String getPdfText() {
        return pdfText == null ? "" : pdfText;
    }
}
