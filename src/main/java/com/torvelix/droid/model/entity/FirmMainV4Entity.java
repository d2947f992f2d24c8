/*
 * Holds one company's headline profile as Gson decodes it from JSON. Annotated fields read the
 * snake_case key given in @SerializedName, and unannotated ones read a key equal to the field name
 * under Gson's default naming. Most int fields are per-category record counts that stay 0 when
 * their key is absent, because Gson fills an object built by the implicit no-arg constructor.
 * Fields keep the decoded values as sent, dash placeholders included. Only the getters clean them,
 * mapping null, "-" and mostly "--" to "" for text, or to "0" for the three counts held as text.
 * Setters store values unchanged.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FirmMainV4Entity implements Serializable {

    /**
     * Read only through getComState, which maps null, "-" and "--" to "". The same cleanup applies
     * to the other text fields whose getters test both dash forms.
     */
    @SerializedName("com_state")
    private String comState;//经营状态
    @SerializedName("com_email")
    private String comEmail;//邮箱
    /**
     * The JSON key registered_capital differs from the field name, so renaming the field leaves
     * decoding intact but changing the annotation breaks it. The value is kept as text, not parsed
     * as a number.
     */
    @SerializedName("registered_capital")
    private String registMoney;//注册资本
    /**
     * Has no annotation, so Gson reads the key "company". Unlike most text fields here, its getter
     * treats only a single dash as empty.
     */
    private String company;//企业名称
    @SerializedName("notice_of_court_hearing_info_table_count")
    private int noticeOfCourtHearingInfoTableCount;
    @SerializedName("works_copyright_info_table_count")
    private int worksCopyrightInfoTableCount;
    /**
     * Kept as a string rather than an int. Its getter substitutes "0" for a null or dash value, so
     * a missing count reads as "0" rather than "".
     */
    @SerializedName("certificates_num")
    private String certificatesNum;//资质证书数
    @SerializedName("financing_history_info_table_count")
    private int financingHistoryInfoTableCount;
    @SerializedName("company_duiwai_info_count")
    private int companyDuiwaiInfoCount;//对外投资
    @SerializedName("architect_info_table_count")
    private int architectInfoTableCount;
    @SerializedName("tender_num")
    private int tenderNum;//招标信息
    @SerializedName("com_legal")
    private String comLegal;//法人代表人
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("website_filing_info_table_count")
    private int websiteFilingInfoTableCount;//网站备案数
    /**
     * Stored as an int flag. isFollow() reports true only for exactly 1, so 0, 2 or -1 all read as
     * not followed, while getIsFollow() returns the raw number.
     */
    @SerializedName("is_follow")
    private int isFollow;//是否关注
    /**
     * The non-empty default from the initializer survives decoding unless the JSON carries an
     * "errorWriting" key or setErrorWriting replaces it. Its getter applies no cleanup.
     */
    private String errorWriting = "(\u70b9\u51fb\u67e5\u770b)";//错误描述
    @SerializedName("patent_count")
    private int patentCount;//专利数
    @SerializedName("import_xport_credit_info_table_count")
    private int importXportCreditInfoTableCount;//进出口信用
    /**
     * Three separate keys feed architect-related values: architect_num (this text field),
     * architect_number (an int) and plain architect (an int). None of them is derived from
     * another.
     */
    @SerializedName("architect_num")
    private String architectNum;//注册建筑师
    @SerializedName("architect_number")
    private int architectNumber;
    private String area;//地区
    @SerializedName("regist_date")
    private String registDate;//注册日期
    /**
     * Starts as "" and, having no annotation, changes only through a JSON key "errorMsg" or
     * setErrorMsg. getErrorMsg returns it unchanged.
     */
    private String errorMsg = "";//错误信息
    @SerializedName("company_people_count")
    private int companyPeopleCount;
    @SerializedName("software_copyright_info_table_count")
    private int softwareCopyrightInfoTableCount;
    @SerializedName("various_certificates_info_table_count")
    private int variousCertificatesInfoTableCount;
    @SerializedName("broke_notice_count")
    private int brokeNoticeCount;
    @SerializedName("abnormal_operation_info_table_count")
    private int abnormalOperationInfoTableCount;//经营异常数
    @SerializedName("company_gudong_info_count")
    private int companyGudongInfoCount;//股东背景
    private String industry;//行业
    @SerializedName("wechat_public_number_info_table_count")
    private int wechatPublicNumberInfoTableCount;
    @SerializedName("manufacturing_license_count")
    private int manufacturingLicenseCount;//生产许可证
    @SerializedName("trademark_information_info_table_count")
    private int trademarkInformationInfoTableCount;//商标数
    @SerializedName("branch_count")
    private int branchCount;//分支机构
    @SerializedName("company_tax_revenue_violation_count")
    private int companyTaxRevenueViolationCount;
    @SerializedName("court_notice_count")
    private int courtNoticeCount;
    @SerializedName("recruit_count")
    private int recruitCount;//招聘信息
    @SerializedName("administrative_penalize_count")
    private int administrativePenalizeCount;//行政处罚数
    /**
     * Raw int with no boolean helper, unlike isFollow. Its getter returns whatever number was
     * decoded, or 0 when the key is absent.
     */
    @SerializedName("is_control")
    private int isControl;
    @SerializedName("tax_rating_info_table_count")
    private int taxRatingInfoTableCount;//纳税信息
    /**
     * Text read from company_md5. Its getter returns it with no placeholder handling.
     */
    @SerializedName("company_md5")
    private String companyMD5;//公司MD5
    private String phone;//电话
    @SerializedName("company_judicial_doc_count")
    private int companyJudicialDocCount;//司法文书
    /**
     * Distinct from tenderNum: this reads the unannotated key "tender" while tenderNum reads
     * "tender_num", so the two can hold different numbers.
     */
    private int tender;
    @SerializedName("winning_amount")
    private String winningAmount;
    @SerializedName("winning_num")
    private String winningNum;
    @SerializedName("honor_amount")
    private String honorAmount;//建筑业荣誉数
    private int architect;//建筑师证书
    /**
     * Decoded from the key "risk" into RiskScanEntity items. getRisk returns this same list, so it
     * is null when the key is absent, and changes a caller makes to it show up in this object.
     */
    private List<RiskScanEntity> risk;//风险
    /**
     * Defaults to 0 and has no annotation, so only a JSON key "errorCode" or setErrorCode changes
     * it.
     */
    private int errorCode;

    /**
     * The int getters and setters from here on pass values straight through: an absent key reads
     * as 0 and negative values are not rejected.
     */
    public int getTenderNum() {
        return tenderNum;
    }

    public void setTenderNum(int tenderNum) {
        this.tenderNum = tenderNum;
    }

    public int getTrademarkInformationInfoTableCount() {
        return trademarkInformationInfoTableCount;
    }

    public void setTrademarkInformationInfoTableCount(int trademarkInformationInfoTableCount) {
        this.trademarkInformationInfoTableCount = trademarkInformationInfoTableCount;
    }

    public int getWebsiteFilingInfoTableCount() {
        return websiteFilingInfoTableCount;
    }

    public void setWebsiteFilingInfoTableCount(int websiteFilingInfoTableCount) {
        this.websiteFilingInfoTableCount = websiteFilingInfoTableCount;
    }

    public int getWorksCopyrightInfoTableCount() {
        return worksCopyrightInfoTableCount;
    }

    public void setWorksCopyrightInfoTableCount(int worksCopyrightInfoTableCount) {
        this.worksCopyrightInfoTableCount = worksCopyrightInfoTableCount;
    }

    public int getSoftwareCopyrightInfoTableCount() {
        return softwareCopyrightInfoTableCount;
    }

    public void setSoftwareCopyrightInfoTableCount(int softwareCopyrightInfoTableCount) {
        this.softwareCopyrightInfoTableCount = softwareCopyrightInfoTableCount;
    }

    public int getPatentCount() {
        return patentCount;
    }

    public void setPatentCount(int patentCount) {
        this.patentCount = patentCount;
    }

    public int getArchitectInfoTableCount() {
        return architectInfoTableCount;
    }

    public void setArchitectInfoTableCount(int architectInfoTableCount) {
        this.architectInfoTableCount = architectInfoTableCount;
    }

    public int getVariousCertificatesInfoTableCount() {
        return variousCertificatesInfoTableCount;
    }

    public void setVariousCertificatesInfoTableCount(int variousCertificatesInfoTableCount) {
        this.variousCertificatesInfoTableCount = variousCertificatesInfoTableCount;
    }

    public int getRecruitCount() {
        return recruitCount;
    }

    public void setRecruitCount(int recruitCount) {
        this.recruitCount = recruitCount;
    }

    public int getTaxRatingInfoTableCount() {
        return taxRatingInfoTableCount;
    }

    public void setTaxRatingInfoTableCount(int taxRatingInfoTableCount) {
        this.taxRatingInfoTableCount = taxRatingInfoTableCount;
    }

    public int getImportXportCreditInfoTableCount() {
        return importXportCreditInfoTableCount;
    }

    public void setImportXportCreditInfoTableCount(int importXportCreditInfoTableCount) {
        this.importXportCreditInfoTableCount = importXportCreditInfoTableCount;
    }

    public int getWechatPublicNumberInfoTableCount() {
        return wechatPublicNumberInfoTableCount;
    }

    public void setWechatPublicNumberInfoTableCount(int wechatPublicNumberInfoTableCount) {
        this.wechatPublicNumberInfoTableCount = wechatPublicNumberInfoTableCount;
    }

    public int getFinancingHistoryInfoTableCount() {
        return financingHistoryInfoTableCount;
    }

    public void setFinancingHistoryInfoTableCount(int financingHistoryInfoTableCount) {
        this.financingHistoryInfoTableCount = financingHistoryInfoTableCount;
    }

    public int getManufacturingLicenseCount() {
        return manufacturingLicenseCount;
    }

    public void setManufacturingLicenseCount(int manufacturingLicenseCount) {
        this.manufacturingLicenseCount = manufacturingLicenseCount;
    }

    public int getBranchCount() {
        return branchCount;
    }

    public void setBranchCount(int branchCount) {
        this.branchCount = branchCount;
    }

    public int getCompanyJudicialDocCount() {
        return companyJudicialDocCount;
    }

    public void setCompanyJudicialDocCount(int companyJudicialDocCount) {
        this.companyJudicialDocCount = companyJudicialDocCount;
    }

    public int getCourtNoticeCount() {
        return courtNoticeCount;
    }

    public void setCourtNoticeCount(int courtNoticeCount) {
        this.courtNoticeCount = courtNoticeCount;
    }

    public int getAdministrativePenalizeCount() {
        return administrativePenalizeCount;
    }

    public void setAdministrativePenalizeCount(int administrativePenalizeCount) {
        this.administrativePenalizeCount = administrativePenalizeCount;
    }

    public int getCompanyTaxRevenueViolationCount() {
        return companyTaxRevenueViolationCount;
    }

    public void setCompanyTaxRevenueViolationCount(int companyTaxRevenueViolationCount) {
        this.companyTaxRevenueViolationCount = companyTaxRevenueViolationCount;
    }

    public int getBrokeNoticeCount() {
        return brokeNoticeCount;
    }

    public void setBrokeNoticeCount(int brokeNoticeCount) {
        this.brokeNoticeCount = brokeNoticeCount;
    }

    public int getAbnormalOperationInfoTableCount() {
        return abnormalOperationInfoTableCount;
    }

    public void setAbnormalOperationInfoTableCount(int abnormalOperationInfoTableCount) {
        this.abnormalOperationInfoTableCount = abnormalOperationInfoTableCount;
    }

    public int getNoticeOfCourtHearingInfoTableCount() {
        return noticeOfCourtHearingInfoTableCount;
    }

    public void setNoticeOfCourtHearingInfoTableCount(int noticeOfCourtHearingInfoTableCount) {
        this.noticeOfCourtHearingInfoTableCount = noticeOfCourtHearingInfoTableCount;
    }

    public int getCompanyPeopleCount() {
        return companyPeopleCount;
    }

    public void setCompanyPeopleCount(int companyPeopleCount) {
        this.companyPeopleCount = companyPeopleCount;
    }

    public int getCompanyGudongInfoCount() {
        return companyGudongInfoCount;
    }

    public void setCompanyGudongInfoCount(int companyGudongInfoCount) {
        this.companyGudongInfoCount = companyGudongInfoCount;
    }

    public int getCompanyDuiwaiInfoCount() {
        return companyDuiwaiInfoCount;
    }

    public void setCompanyDuiwaiInfoCount(int companyDuiwaiInfoCount) {
        this.companyDuiwaiInfoCount = companyDuiwaiInfoCount;
    }

    public List<RiskScanEntity> getRisk() {
        return risk;
    }

    public void setRisk(List<RiskScanEntity> risk) {
        this.risk = risk;
    }

    /**
     * Returns the field unchecked, so unlike the cleaned text getters a missing email yields null
     * and a dash comes back as is.
     */
    public String getComEmail() {
        return comEmail;
    }

    public void setComEmail(String com_email) {
        this.comEmail = com_email;
    }

    /**
     * Same as getComEmail: no null or dash handling.
     */
    public String getCompanyMD5() {
        return companyMD5;
    }

    public void setCompanyMD5(String company_md5) {
        this.companyMD5 = company_md5;
    }

    /**
     * Only null and a single "-" become "". A "--" value is returned unchanged here and in
     * getEndDate.
     */
    public String getCompany() {
        return company == null || company.equals("-") ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEndDate() {
        return endDate == null || endDate.equals("-") ? "" : endDate;
    }

    public void setEndDate(String end_date) {
        this.endDate = end_date;
    }

    /**
     * Both dash forms and null collapse to "". Any other value, including whitespace, is returned
     * as stored.
     */
    public String getRegistDate() {
        return registDate == null || registDate.equals("-") || registDate.equals("--") ? "" : registDate;
    }

    public void setRegistDate(String regist_date) {
        this.registDate = regist_date;
    }

    public String getComLegal() {
        return comLegal == null || comLegal.equals("-") || comLegal.equals("--") ? "" : comLegal;
    }

    public void setComLegal(String com_legal) {
        this.comLegal = com_legal;
    }

    /**
     * Only placeholder cleanup is done. The text is not parsed, so its formatting is whatever was
     * decoded.
     */
    public String getRegistMoney() {
        return registMoney == null || registMoney.equals("-") || registMoney.equals("--") ? "" : registMoney;
    }

    public void setRegistMoney(String registered_capital) {
        this.registMoney = registered_capital;
    }

    public String getArea() {
        return area == null || area.equals("-") || area.equals("--") ? "" : area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getIndustry() {
        return industry == null || industry.equals("-") || industry.equals("--") ? "" : industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getComState() {
        return comState == null || comState.equals("-") || comState.equals("--") ? "" : comState;
    }

    public void setComState(String com_state) {
        this.comState = com_state;
    }

    public int getTender() {
        return tender;
    }

    /**
     * Returns this so calls can be chained. Gson sets the field directly and does not call this
     * setter during decoding.
     */
    public FirmMainV4Entity setTender(int tender) {
        this.tender = tender;
        return this;
    }

    public int getArchitect() {
        return architect;
    }

    public void setArchitect(int architect) {
        this.architect = architect;
    }

    /**
     * A boxed Boolean built from an int comparison, so it is never null. Example: a decoded 1
     * gives true, and 0 or any other value gives false.
     */
    public Boolean isFollow() {
        return isFollow == 1;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getPhone() {
        return phone == null || phone.equals("--") || phone.equals("-") ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * winningAmount and winningNum are text and clean to "", not "0", unlike the three count
     * getters further down.
     */
    public String getWinningAmount() {
        return winningAmount == null || winningAmount.equals("-") || winningAmount.equals("--") ? "" : winningAmount;
    }

    public FirmMainV4Entity setWinningAmount(String winning_amount) {
        this.winningAmount = winning_amount;
        return this;
    }

    public String getWinningNum() {
        return winningNum == null || winningNum.equals("-") || winningNum.equals("--") ? "" : winningNum;
    }

    public FirmMainV4Entity setWinningNum(String winning_num) {
        this.winningNum = winning_num;
        return this;
    }

    /**
     * Falls back to "0", not "": null, "-" and "--" all give "0", and a stored "7" gives "7".
     * getCertificatesNum and getHonorAmount follow the same rule.
     */
    public String getArchitectNum() {
        return architectNum == null || architectNum.equals("-") || architectNum.equals("--") ? "0" : architectNum;
    }

    public FirmMainV4Entity setArchitectNum(String architect_num) {
        this.architectNum = architect_num;
        return this;
    }

    public String getCertificatesNum() {
        return certificatesNum == null || certificatesNum.equals("-") || certificatesNum.equals("--") ? "0" : certificatesNum;
    }

    public FirmMainV4Entity setCertificatesNum(String certificates_num) {
        this.certificatesNum = certificates_num;
        return this;
    }

    public String getHonorAmount() {
        return honorAmount == null || honorAmount.equals("-") || honorAmount.equals("--") ? "0" : honorAmount;
    }

    public FirmMainV4Entity setHonorAmount(String honor_amount) {
        this.honorAmount = honor_amount;
        return this;
    }

    public int getArchitectNumber() {
        return architectNumber;
    }

    /**
     * Fluent like the other setters that return this. The stored int is not checked against
     * architectNum.
     */
    public FirmMainV4Entity setArchitectNumber(int architect_number) {
        this.architectNumber = architect_number;
        return this;
    }

    public int getIsControl() {
        return isControl;
    }

    public void setIsControl(int isControl) {
        this.isControl = isControl;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorWriting() {
        return errorWriting;
    }

    public void setErrorWriting(String errorWriting) {
        this.errorWriting = errorWriting;
    }
}
