package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FirmTermEntity implements Serializable {
    private String id;
    /**
     * This field is camelCase with no annotation, so a JSON key written case_reason would not fill
     * it and getCaseReason would return "".
     */
    private String caseReason;
    private String defendant;
    private String plaintiff;
    @SerializedName("court_date")
    private String courtDate;

    public String getId() {
        return id == null ? "" :id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlaintiff() {
        return plaintiff == null || plaintiff.equals("-") ? "" :plaintiff;
    }

    public void setPlaintiff(String plaintiff) {
        this.plaintiff = plaintiff;
    }

    public String getDefendant() {
        return defendant == null || defendant.equals("-") ? "" :defendant;
    }

    public void setDefendant(String defendant) {
        this.defendant = defendant;
    }

    public String getCourtDate() {
        return courtDate == null || courtDate.equals("-") ? "" :courtDate;
    }

    public void setCourtDate(String courtDate) {
        this.courtDate = courtDate;
    }

    public String getCaseReason() {
        return caseReason == null || caseReason.equals("-") ? "" :caseReason;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }
}
