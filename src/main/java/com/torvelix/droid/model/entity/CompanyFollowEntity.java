/*
 * Models a list of company records: a wrapper holds a List of ListBean rows, and each row carries
 * names, dates, identifiers and many per-category counts. Fields annotated with SerializedName
 * bind to snake_case keys when Gson reads or writes JSON, while the rest bind under their own
 * names. In ListBean, String getters replace null with an empty string, int fields read 0 until
 * set, and setters return the row so values can be chained.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level holder whose only state is the row list.
 */
public class CompanyFollowEntity {

    /**
     * Stays null until setList assigns it or Gson finds the matching key, so an empty list and a
     * missing list are different states.
     */
    private List<ListBean> list;

    /**
     * Returns the stored reference itself, possibly null and not a copy, so callers must check for
     * null before iterating, and any change they make to the list changes this holder.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Unlike the ListBean setters it returns nothing, so it cannot start a chain; it keeps the
     * given reference rather than copying it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Non-static inner class holding one company row, so plain Java code creates it through an
     * instance of the outer class.
     */
    public class ListBean {

        /**
         * Identifier fields such as id, companyId and companyMd5 are all strings, and their
         * getters return an empty string rather than null when the value is absent.
         */
        private String id;
        @SerializedName("company_id")
        private String companyId;
        /**
         * Has no annotation, so Gson matches this field by its own name; the same holds for id,
         * phone, summary, architect and certificate.
         */
        private String company;
        /**
         * Kept as raw text; nothing in this class parses or checks the date format.
         */
        @SerializedName("regist_date")
        private String registDate;
        @SerializedName("regist_capital_source")
        private String registCapitalSource;
        private String phone;
        /**
         * Numeric fields are primitives, so a missing value reads as 0 and can't be told apart
         * from a real zero; they get no null-to-empty handling.
         */
        private int summary;
        /**
         * Kept as an int rather than a boolean; no accepted values are enforced, so any number set
         * here is returned unchanged by getIsRisk.
         */
        @SerializedName("is_risk")
        private int isRisk;
        @SerializedName("company_md5")
        private String companyMd5;
        @SerializedName("company_people_count")
        private int companyPeopleCount;
        /**
         * Unlike the other counts this one is a String, so an absent value comes back from
         * getWinningNum as an empty string, not 0, and callers must convert it before doing
         * arithmetic.
         */
        @SerializedName("winning_num")
        private String winningNum;
        @SerializedName("company_gudong_info_count")
        private int companyGudongInfoCount;
        private int architect;
        private int certificate;
        @SerializedName("notice_of_court_hearing_info_table_count")
        private int noticeOfCourtHearingInfoTableCount;
        @SerializedName("company_honor_count")
        private int companyHonorCount;
        @SerializedName("company_judicial_doc_count")
        private int companyJudicialDocCount;
        @SerializedName("administrative_penalize_count")
        private int administrativePenalizeCount;
        @SerializedName("company_tax_revenue_violation_count")
        private int companyTaxRevenueViolationCount;
        @SerializedName("various_certificates_info_table_count")
        private int variousCertificatesInfoTableCount;
        @SerializedName("architect_info_table_count")
        private int architectInfoTableCount;
        @SerializedName("is_follow")
        private int isFollow;
        @SerializedName("court_notice_count")
        private int courtNoticeCount;
        @SerializedName("broke_notice_count")
        private int brokeNoticeCount;
        @SerializedName("abnormal_operation_info_table_count")
        private int abnormalOperationInfoTableCount;
        /**
         * Held as a String, unlike the int fields, so whatever formatting the source value has is
         * kept verbatim.
         */
        @SerializedName("regist_money")
        private String registMoney;
        @SerializedName("risk_num")
        private int riskNum;
        @SerializedName("company_duiwai_info_count")
        private int companyDuiwaiInfoCount;
        @SerializedName("com_legal")
        private String comLegal;

        /**
         * Each String getter in this row follows one rule: a null field, whether never set or set
         * to null, yields an empty string, so callers can bind or compare text without a null
         * check.
         */
        public String getCompanyMd5() {
            if (companyMd5 == null) {
                return "";
            }
            return companyMd5;
        }

        /**
         * Each setter in this row assigns its field and returns this, so a row can be filled as
         * holder.new ListBean().setCompany(name).setPhone(tel).
         */
        public ListBean setCompanyMd5(String companyMd5) {
            this.companyMd5 = companyMd5;
            return this;
        }

        public String getCompany() {
            if (company == null) {
                return "";
            }
            return company;
        }

        public String getPhone() {
            if (phone == null) {
                return "";
            }
            return phone;
        }

        public ListBean setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public ListBean setCompany(String company) {
            this.company = company;
            return this;
        }

        public String getRegistCapitalSource() {
            if (registCapitalSource == null) {
                return "";
            }
            return registCapitalSource;
        }

        public ListBean setRegistCapitalSource(String registCapitalSource) {
            this.registCapitalSource = registCapitalSource;
            return this;
        }

        public String getRegistDate() {
            if (registDate == null) {
                return "";
            }
            return registDate;
        }

        public ListBean setRegistDate(String registDate) {
            this.registDate = registDate;
            return this;
        }

        public String getWinningNum() {
            if (winningNum == null) {
                return "";
            }
            return winningNum;
        }

        public ListBean setWinningNum(String winningNum) {
            this.winningNum = winningNum;
            return this;
        }

        /**
         * Count getters return the stored primitive directly; with no setter call and no matching
         * key the result is 0.
         */
        public int getCompanyJudicialDocCount() {
            return companyJudicialDocCount;
        }

        public ListBean setCompanyJudicialDocCount(int companyJudicialDocCount) {
            this.companyJudicialDocCount = companyJudicialDocCount;
            return this;
        }

        public int getAdministrativePenalizeCount() {
            return administrativePenalizeCount;
        }

        public ListBean setAdministrativePenalizeCount(int administrativePenalizeCount) {
            this.administrativePenalizeCount = administrativePenalizeCount;
            return this;
        }

        public int getVariousCertificatesInfoTableCount() {
            return variousCertificatesInfoTableCount;
        }

        public ListBean setVariousCertificatesInfoTableCount(int variousCertificatesInfoTableCount) {
            this.variousCertificatesInfoTableCount = variousCertificatesInfoTableCount;
            return this;
        }

        public int getCompanyHonorCount() {
            return companyHonorCount;
        }

        public ListBean setCompanyHonorCount(int companyHonorCount) {
            this.companyHonorCount = companyHonorCount;
            return this;
        }

        public int getNoticeOfCourtHearingInfoTableCount() {
            return noticeOfCourtHearingInfoTableCount;
        }

        public ListBean setNoticeOfCourtHearingInfoTableCount(int noticeOfCourtHearingInfoTableCount) {
            this.noticeOfCourtHearingInfoTableCount = noticeOfCourtHearingInfoTableCount;
            return this;
        }

        public int getCourtNoticeCount() {
            return courtNoticeCount;
        }

        public ListBean setCourtNoticeCount(int courtNoticeCount) {
            this.courtNoticeCount = courtNoticeCount;
            return this;
        }

        public int getCompanyTaxRevenueViolationCount() {
            return companyTaxRevenueViolationCount;
        }

        public ListBean setCompanyTaxRevenueViolationCount(int companyTaxRevenueViolationCount) {
            this.companyTaxRevenueViolationCount = companyTaxRevenueViolationCount;
            return this;
        }

        public int getBrokeNoticeCount() {
            return brokeNoticeCount;
        }

        public ListBean setBrokeNoticeCount(int brokeNoticeCount) {
            this.brokeNoticeCount = brokeNoticeCount;
            return this;
        }

        public int getAbnormalOperationInfoTableCount() {
            return abnormalOperationInfoTableCount;
        }

        public ListBean setAbnormalOperationInfoTableCount(int abnormalOperationInfoTableCount) {
            this.abnormalOperationInfoTableCount = abnormalOperationInfoTableCount;
            return this;
        }

        public int getCompanyPeopleCount() {
            return companyPeopleCount;
        }

        public ListBean setCompanyPeopleCount(int companyPeopleCount) {
            this.companyPeopleCount = companyPeopleCount;
            return this;
        }

        public int getCompanyDuiwaiInfoCount() {
            return companyDuiwaiInfoCount;
        }

        public ListBean setCompanyDuiwaiInfoCount(int companyDuiwaiInfoCount) {
            this.companyDuiwaiInfoCount = companyDuiwaiInfoCount;
            return this;
        }

        public int getCompanyGudongInfoCount() {
            return companyGudongInfoCount;
        }

        public ListBean setCompanyGudongInfoCount(int companyGudongInfoCount) {
            this.companyGudongInfoCount = companyGudongInfoCount;
            return this;
        }

        public int getArchitectInfoTableCount() {
            return architectInfoTableCount;
        }

        public ListBean setArchitectInfoTableCount(int architectInfoTableCount) {
            this.architectInfoTableCount = architectInfoTableCount;
            return this;
        }

        public String getId() {
            if (id == null) {
                return "";
            }
            return id;
        }

        public ListBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getCompanyId() {
            if (companyId == null) {
                return "";
            }
            return companyId;
        }

        public ListBean setCompanyId(String companyId) {
            this.companyId = companyId;
            return this;
        }

        public String getRegistMoney() {
            if (registMoney == null) {
                return "";
            }
            return registMoney;
        }

        public ListBean setRegistMoney(String registMoney) {
            this.registMoney = registMoney;
            return this;
        }

        /**
         * Has no SerializedName, so its JSON key must be literally summary.
         */
        public int getSummary() {
            return summary;
        }

        public ListBean setSummary(int summary) {
            this.summary = summary;
            return this;
        }

        /**
         * riskNum and isRisk are separate fields; nothing here keeps them consistent, so setting
         * one leaves the other unchanged.
         */
        public int getRiskNum() {
            return riskNum;
        }

        public ListBean setRiskNum(int riskNum) {
            this.riskNum = riskNum;
            return this;
        }

        public int getArchitect() {
            return architect;
        }

        public ListBean setArchitect(int architect) {
            this.architect = architect;
            return this;
        }

        public int getCertificate() {
            return certificate;
        }

        public ListBean setCertificate(int certificate) {
            this.certificate = certificate;
            return this;
        }

        public int getIsRisk() {
            return isRisk;
        }

        public ListBean setIsRisk(int isRisk) {
            this.isRisk = isRisk;
            return this;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public ListBean setIsFollow(int isFollow) {
            this.isFollow = isFollow;
            return this;
        }

        public String getComLegal() {
            if (comLegal == null) {
                return "";
            }
            return comLegal;
        }

        /**
         * Stores the reference as given, including null, which getComLegal later turns into an
         * empty string.
         */
        public ListBean setComLegal(String comLegal) {
            this.comLegal = comLegal;
            return this;
        }
    }
}
