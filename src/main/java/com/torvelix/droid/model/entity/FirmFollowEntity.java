/*
 * Holds one company record decoded from JSON by Gson: the @SerializedName annotations map
 * snake_case keys to fields, and the unannotated fields are read from keys with their own names.
 * Text getters turn null into an empty string, so a missing key never reaches a caller as null.
 * The int counts fall back to 0 when their key is absent, because Gson leaves the default value in
 * place. Every setter returns this, so a record can be built in one chained expression, e.g. new
 * FirmFollowEntity().setCompany(x).setPhone(y).
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class FirmFollowEntity {
    @SerializedName("company_md5")
    private String companyMd5;
    private String phone;

    private String company;
    @SerializedName("regist_capital_source")
    private String registCapitalSource;
    @SerializedName("regist_date")
    private String registDate;
    @SerializedName("com_legal")
    private String comLegal;
    /**
     * winningNum is text although the counts around it are ints, so a missing value reads as ""
     * from getWinningNum rather than 0.
     */
    @SerializedName("winning_num")
    private String winningNum;
    /**
     * The int counts from here down to architectInfoTableCount have no null state: an absent key
     * leaves 0, so a caller cannot tell a missing count from a real zero.
     */
    @SerializedName("company_judicial_doc_count")
    private int companyJudicialDocCount;
    @SerializedName("administrative_penalize_count")
    private int administrativePenalizeCount;
    @SerializedName("various_certificates_info_table_count")
    private int variousCertificatesInfoTableCount;
    @SerializedName("company_honor_count")
    private int companyHonorCount;
    @SerializedName("notice_of_court_hearing_info_table_count")
    private int noticeOfCourtHearingInfoTableCount;
    @SerializedName("court_notice_count")
    private int courtNoticeCount;
    @SerializedName("company_tax_revenue_violation_count")
    private int companyTaxRevenueViolationCount;
    @SerializedName("broke_notice_count")
    private int brokeNoticeCount;
    @SerializedName("abnormal_operation_info_table_count")
    private int abnormalOperationInfoTableCount;
    @SerializedName("company_people_count")
    private int companyPeopleCount;
    @SerializedName("company_duiwai_info_count")
    private int companyDuiwaiInfoCount;
    @SerializedName("company_gudong_info_count")
    private int companyGudongInfoCount;
    @SerializedName("architect_info_table_count")
    private int architectInfoTableCount;

    /**
     * id, summary, architect and certificate likewise map to JSON keys of the same name.
     */
    private String id;
    @SerializedName("company_id")
    private String companyId;
    /**
     * registMoney is kept as text and passed through as sent, with no numeric parsing.
     */
    @SerializedName("regist_money")
    private String registMoney;
    private int summary;
    @SerializedName("risk_num")
    private int riskNum;
    private int architect;
    private int certificate;
    /**
     * isRisk and isFollow are ints rather than booleans, so callers compare numbers; a missing key
     * leaves 0.
     */
    @SerializedName("is_risk")
    private int isRisk;
    @SerializedName("is_follow")
    private int isFollow;

    /**
     * Returns "" when company_md5 was absent or null, so callers can call string methods on the
     * result without a null check.
     */
    public String getCompanyMd5() {
        return companyMd5 == null ? "" : companyMd5;
    }

    /**
     * Stores the value as given, null included; only the getter masks null, on read.
     */
    public FirmFollowEntity setCompanyMd5(String companyMd5) {
        this.companyMd5 = companyMd5;
        return this;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public FirmFollowEntity setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public FirmFollowEntity setCompany(String company) {
        this.company = company;
        return this;
    }

    public String getRegistCapitalSource() {
        return registCapitalSource == null ? "" : registCapitalSource;
    }

    public FirmFollowEntity setRegistCapitalSource(String registCapitalSource) {
        this.registCapitalSource = registCapitalSource;
        return this;
    }

    public String getRegistDate() {
        return registDate == null ? "" : registDate;
    }

    public FirmFollowEntity setRegistDate(String registDate) {
        this.registDate = registDate;
        return this;
    }

    public String getWinningNum() {
        return winningNum == null ? "" : winningNum;
    }

    public FirmFollowEntity setWinningNum(String winningNum) {
        this.winningNum = winningNum;
        return this;
    }

    /**
     * Int getters return the stored value directly; the only fallback is the 0 left by an absent
     * key.
     */
    public int getCompanyJudicialDocCount() {
        return companyJudicialDocCount;
    }

    /**
     * Int setters accept any value, negatives included, and nothing here checks the range.
     */
    public FirmFollowEntity setCompanyJudicialDocCount(int companyJudicialDocCount) {
        this.companyJudicialDocCount = companyJudicialDocCount;
        return this;
    }

    public int getAdministrativePenalizeCount() {
        return administrativePenalizeCount;
    }

    public FirmFollowEntity setAdministrativePenalizeCount(int administrativePenalizeCount) {
        this.administrativePenalizeCount = administrativePenalizeCount;
        return this;
    }

    public int getVariousCertificatesInfoTableCount() {
        return variousCertificatesInfoTableCount;
    }

    public FirmFollowEntity setVariousCertificatesInfoTableCount(int variousCertificatesInfoTableCount) {
        this.variousCertificatesInfoTableCount = variousCertificatesInfoTableCount;
        return this;
    }

    public int getCompanyHonorCount() {
        return companyHonorCount;
    }

    public FirmFollowEntity setCompanyHonorCount(int companyHonorCount) {
        this.companyHonorCount = companyHonorCount;
        return this;
    }

    public int getNoticeOfCourtHearingInfoTableCount() {
        return noticeOfCourtHearingInfoTableCount;
    }

    public FirmFollowEntity setNoticeOfCourtHearingInfoTableCount(int noticeOfCourtHearingInfoTableCount) {
        this.noticeOfCourtHearingInfoTableCount = noticeOfCourtHearingInfoTableCount;
        return this;
    }

    public int getCourtNoticeCount() {
        return courtNoticeCount;
    }

    public FirmFollowEntity setCourtNoticeCount(int courtNoticeCount) {
        this.courtNoticeCount = courtNoticeCount;
        return this;
    }

    public int getCompanyTaxRevenueViolationCount() {
        return companyTaxRevenueViolationCount;
    }

    public FirmFollowEntity setCompanyTaxRevenueViolationCount(int companyTaxRevenueViolationCount) {
        this.companyTaxRevenueViolationCount = companyTaxRevenueViolationCount;
        return this;
    }

    public int getBrokeNoticeCount() {
        return brokeNoticeCount;
    }

    public FirmFollowEntity setBrokeNoticeCount(int brokeNoticeCount) {
        this.brokeNoticeCount = brokeNoticeCount;
        return this;
    }

    public int getAbnormalOperationInfoTableCount() {
        return abnormalOperationInfoTableCount;
    }

    public FirmFollowEntity setAbnormalOperationInfoTableCount(int abnormalOperationInfoTableCount) {
        this.abnormalOperationInfoTableCount = abnormalOperationInfoTableCount;
        return this;
    }

    public int getCompanyPeopleCount() {
        return companyPeopleCount;
    }

    public FirmFollowEntity setCompanyPeopleCount(int companyPeopleCount) {
        this.companyPeopleCount = companyPeopleCount;
        return this;
    }

    public int getCompanyDuiwaiInfoCount() {
        return companyDuiwaiInfoCount;
    }

    public FirmFollowEntity setCompanyDuiwaiInfoCount(int companyDuiwaiInfoCount) {
        this.companyDuiwaiInfoCount = companyDuiwaiInfoCount;
        return this;
    }

    public int getCompanyGudongInfoCount() {
        return companyGudongInfoCount;
    }

    public FirmFollowEntity setCompanyGudongInfoCount(int companyGudongInfoCount) {
        this.companyGudongInfoCount = companyGudongInfoCount;
        return this;
    }

    public int getArchitectInfoTableCount() {
        return architectInfoTableCount;
    }

    public FirmFollowEntity setArchitectInfoTableCount(int architectInfoTableCount) {
        this.architectInfoTableCount = architectInfoTableCount;
        return this;
    }

    /**
     * Returns "" for a null id, so a caller cannot tell a null id from an empty one.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public FirmFollowEntity setId(String id) {
        this.id = id;
        return this;
    }

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public FirmFollowEntity setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    /**
     * The same null-to-"" rule applies, so an absent regist_money and an empty one look identical
     * to callers.
     */
    public String getRegistMoney() {
        return registMoney == null ? "" : registMoney;
    }

    public FirmFollowEntity setRegistMoney(String registMoney) {
        this.registMoney = registMoney;
        return this;
    }

    public int getSummary() {
        return summary;
    }

    /**
     * summary, architect and certificate are plain ints whose setters store the value unchanged
     * and return this like every other setter.
     */
    public FirmFollowEntity setSummary(int summary) {
        this.summary = summary;
        return this;
    }

    public int getRiskNum() {
        return riskNum;
    }

    public FirmFollowEntity setRiskNum(int riskNum) {
        this.riskNum = riskNum;
        return this;
    }

    public int getArchitect() {
        return architect;
    }

    public FirmFollowEntity setArchitect(int architect) {
        this.architect = architect;
        return this;
    }

    public int getCertificate() {
        return certificate;
    }

    public FirmFollowEntity setCertificate(int certificate) {
        this.certificate = certificate;
        return this;
    }

    public int getIsRisk() {
        return isRisk;
    }

    public FirmFollowEntity setIsRisk(int isRisk) {
        this.isRisk = isRisk;
        return this;
    }

    /**
     * Returns the stored follow value as an int; setIsFollow changes only this object's field.
     */
    public int getIsFollow() {
        return isFollow;
    }

    public FirmFollowEntity setIsFollow(int isFollow) {
        this.isFollow = isFollow;
        return this;
    }

    /**
     * Follows the same null-to-"" rule as the other text getters, reading the value mapped from
     * com_legal.
     */
    public String getComLegal() {
        return comLegal == null ? "" : comLegal;
    }

    public FirmFollowEntity setComLegal(String comLegal) {
        this.comLegal = comLegal;
        return this;
    }
}
