/*
 * Holds one company's profile as parsed from JSON, where each annotated field takes the value of
 * the named JSON key and unannotated fields take the key matching their own name under Gson's
 * default naming. Gson fills the fields directly, so raw values, including "-" placeholders, stay
 * stored as received. Most String getters turn stored values into display-ready text on each read:
 * some map both null and "-" to "", some map only null to "", and three count getters map null to
 * "0". The int flags and counts default to 0 when their keys are absent. Setters are not needed
 * for parsing, and only some return this for chaining.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The class has only the implicit no-argument constructor, so Gson runs the field initialisers
 * before filling fields, and keys missing from the JSON leave those initial values in place.
 */
public class FirmMainEntity implements Serializable {
    /**
     * The getter returns this value untouched, so it is null when the key is absent, unlike most
     * String fields here.
     */
    @SerializedName("company_md5")
    private String companyMD5;
    /**
     * No annotation, so the JSON key must be exactly "company" unless the Gson instance sets
     * another naming policy.
     */
    private String company;
    @SerializedName("staff_num")
    private String staffNum;
    @SerializedName("update_at")
    private String updateAt;
    @SerializedName("create_at")
    private String createAt;
    private String introduce;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("english_name")
    private String englishName;
    @SerializedName("com_telephone")
    private String comTelephone;
    private String shijiao;
    @SerializedName("con_office")
    private String conOffice;
    private String business;
    @SerializedName("com_site")
    private String comSite;
    @SerializedName("com_type")
    private String comType;
    @SerializedName("regist_date")
    private String registDate;
    @SerializedName("regist_authority")
    private String registAuthority;
    @SerializedName("com_legal")
    private String comLegal;
    private String icon;
    @SerializedName("com_email")
    private String comEmail;
    @SerializedName("org_code")
    private String orgCode;
    @SerializedName("com_mobile")
    private String comMobile;
    /**
     * The annotated key, not the Java name, decides what fills this field, so the field can be
     * renamed freely while the annotation stays unchanged.
     */
    @SerializedName("regist_capital_source")
    private String registSapitalSource;
    /**
     * 注册资本
     */
    @SerializedName("regist_money")
    private String registMoney;
    @SerializedName("credit_code")
    private String creditCode;
    private String area;
    private String industry;
    @SerializedName("com_state")
    private String comState;
    @SerializedName("canbao_num")
    private String canbaoNum;
    /**
     * 税务代码
     */
    @SerializedName("sw_code")
    private String swCode;
    /**
     * 纳税人资质
     */
    @SerializedName("nashui_zizhi")
    private String nashuiZizhi;
    /**
     * 登记编号
     */
    @SerializedName("regist_code")
    private String registCode;
    /**
     * 是否有风险信号
     */
    @SerializedName("is_risk")
    private int isRisk;
    /**
     * 中标数
     */
    private int tender;
    /**
     * 建筑师数量
     */
    private int architect;

    /**
     * 是否关注 0-未关注 1-已关注
     */
    @SerializedName("is_follow")
    private int isFollow;

    /**
     * Read from a key named "phone", separate from "com_telephone" and "com_mobile"; each of the
     * three getters maps null to "" but passes "-" through.
     */
    private String phone;

    /**
     * Filled from "email", separate from "com_email"; the two getters differ on null.
     */
    private String email;

    /**
     * 中标金额
     */
    @SerializedName("winning_amount")
    private String winningAmount;

    /**
     * 中标数
     */
    @SerializedName("winning_num")
    private String winningNum;

    /**
     * 建造师数量
     */
    @SerializedName("architect_num")
    private String architectNum;

    /**
     * 资质证书数量
     */
    @SerializedName("certificates_num")
    private String certificatesNum;

    /**
     * 获得荣誉证书数量
     */
    @SerializedName("honor_amount")
    private String honorAmount;

    /**
     * 建造师数量
     */
    @SerializedName("architect_number")
    private int architectNumber;

    /**
     * 被执行人信号
     */
    @SerializedName("is_control")
    private int isControl;

    /**
     * The getter returns the same list reference it holds, so callers that modify it change this
     * entity; it is null when "risk" is absent.
     */
    private List<RiskScanEntity> risk;
    /**
     * Stays 0 when the response has no "errorCode" key, so 0 cannot tell an explicit zero from a
     * missing code.
     */
    private int errorCode;
    /**
     * Starts as "" so getErrorMsg returns empty text rather than null when the JSON lacks the key,
     * as long as no caller sets null.
     */
    private String errorMsg = "";
    /**
     * Holds a default display text that survives parsing when the response has no "errorWriting"
     * key.
     */
    private String errorWriting = "(点击查看)";

    public List<RiskScanEntity> getRisk() {
        return risk;
    }

    public void setRisk(List<RiskScanEntity> risk) {
        this.risk = risk;
    }

    public String getCompanyMD5() {
        return companyMD5;
    }

    public void setCompanyMD5(String companyMD5) {
        this.companyMD5 = companyMD5;
    }

    /**
     * Treats the "-" placeholder like a missing value, e.g. null gives "", "-" gives "", and "ABC
     * Ltd" is returned unchanged.
     */
    public String getCompany() {
        // The null test comes first so equals is never called on null; only the exact string "-"
        // matches, so " -" or "--" is returned as it is.
        if (company == null || company.equals("-")) {
            return "";
        }
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getStaffNum() {
        if (staffNum == null || staffNum.equals("-")) {
            return "";
        }
        return staffNum;
    }

    public void setStaffNum(String staffNum) {
        this.staffNum = staffNum;
    }

    /**
     * Only null is replaced here, so a "-" sent for this key reaches the caller unchanged, unlike
     * getCompany.
     */
    public String getUpdateAt() {
        if (updateAt == null) {
            return "";
        }
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String getCreateAt() {
        if (createAt == null) {
            return "";
        }
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    /**
     * Maps only null to ""; an empty or "-" introduction text is passed on as received.
     */
    public String getIntroduce() {
        if (introduce == null) {
            return "";
        }
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getEndDate() {
        if (endDate == null || endDate.equals("-")) {
            return "";
        }
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEnglishName() {
        if (englishName == null || englishName.equals("-")) {
            return "";
        }
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    /**
     * Checks null only; the number text is not trimmed or validated.
     */
    public String getComTelephone() {
        if (comTelephone == null) {
            return "";
        }
        return comTelephone;
    }

    public void setComTelephone(String comTelephone) {
        this.comTelephone = comTelephone;
    }

    public String getShijiao() {
        if (shijiao == null || shijiao.equals("-")) {
            return "";
        }
        return shijiao;
    }

    public void setShijiao(String shijiao) {
        this.shijiao = shijiao;
    }

    public String getConOffice() {
        if (conOffice == null) {
            return "";
        }
        return conOffice;
    }

    public void setConOffice(String conOffice) {
        this.conOffice = conOffice;
    }

    public String getBusiness() {
        if (business == null || business.equals("-")) {
            return "";
        }
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getComSite() {
        if (comSite == null) {
            return "";
        }
        return comSite;
    }

    public void setComSite(String comSite) {
        this.comSite = comSite;
    }

    public String getComType() {
        if (comType == null || comType.equals("-")) {
            return "";
        }
        return comType;
    }

    public void setComType(String comType) {
        this.comType = comType;
    }

    public String getRegistDate() {
        if (registDate == null || registDate.equals("-")) {
            return "";
        }
        return registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public String getRegistAuthority() {
        if (registAuthority == null || registAuthority.equals("-")) {
            return "";
        }
        return registAuthority;
    }

    public void setRegistAuthority(String registAuthority) {
        this.registAuthority = registAuthority;
    }

    public String getComLegal() {
        if (comLegal == null || comLegal.equals("-")) {
            return "";
        }
        return comLegal;
    }

    public void setComLegal(String comLegal) {
        this.comLegal = comLegal;
    }

    /**
     * Yields "" for both null and "-", so callers need only check for an empty string before
     * loading the icon.
     */
    public String getIcon() {
        if (icon == null || icon.equals("-")) {
            return "";
        }
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getComEmail() {
        if (comEmail == null) {
            return "";
        }
        return comEmail;
    }

    public void setComEmail(String comEmail) {
        this.comEmail = comEmail;
    }

    public String getOrgCode() {
        if (orgCode == null || orgCode.equals("-")) {
            return "";
        }
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getComMobile() {
        if (comMobile == null) {
            return "";
        }
        return comMobile;
    }

    public void setComMobile(String comMobile) {
        this.comMobile = comMobile;
    }

    public String getRegistSapitalSource() {
        if (registSapitalSource == null) {
            return "";
        }
        return registSapitalSource;
    }

    public void setRegistSapitalSource(String registSapitalSource) {
        this.registSapitalSource = registSapitalSource;
    }

    /**
     * Returns the amount as text exactly as received; nothing here parses it or adds a unit.
     */
    public String getRegistMoney() {
        if (registMoney == null || registMoney.equals("-")) {
            return "";
        }
        return registMoney;
    }

    public void setRegistMoney(String registMoney) {
        this.registMoney = registMoney;
    }

    public String getCreditCode() {
        if (creditCode == null || creditCode.equals("-")) {
            return "";
        }
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getArea() {
        if (area == null || area.equals("-")) {
            return "";
        }
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getIndustry() {
        if (industry == null || industry.equals("-")) {
            return "";
        }
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getComState() {
        if (comState == null || comState.equals("-")) {
            return "";
        }
        return comState;
    }

    public void setComState(String comState) {
        this.comState = comState;
    }

    public String getCanbaoNum() {
        if (canbaoNum == null || canbaoNum.equals("-")) {
            return "";
        }
        return canbaoNum;
    }

    public void setCanbaoNum(String canbaoNum) {
        this.canbaoNum = canbaoNum;
    }

    public String getSwCode() {
        if (swCode == null || swCode.equals("-")) {
            return "";
        }
        return swCode;
    }

    public void setSwCode(String swCode) {
        this.swCode = swCode;
    }

    public String getNashuiZizhi() {
        if (nashuiZizhi == null || nashuiZizhi.equals("-")) {
            return "";
        }
        return nashuiZizhi;
    }

    public void setNashuiZizhi(String nashuiZizhi) {
        this.nashuiZizhi = nashuiZizhi;
    }

    public String getRegistCode() {
        if (registCode == null || registCode.equals("-")) {
            return "";
        }
        return registCode;
    }

    public void setRegistCode(String registCode) {
        this.registCode = registCode;
    }

    /**
     * Returns the raw int from "is_risk"; no check limits it to 0 or 1.
     */
    public int getIsRisk() {
        return isRisk;
    }

    public void setIsRisk(int isRisk) {
        this.isRisk = isRisk;
    }

    public int getTender() {
        return tender;
    }

    /**
     * Returns this so calls can be chained, e.g. entity.setTender(3).setWinningNum("5"); void
     * setters such as setArchitect end such a chain.
     */
    public FirmMainEntity setTender(int tender) {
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
     * Returns true only when the stored value is exactly 1, so 0, 2 or a missing key all give
     * false; the result is autoboxed and never null.
     */
    public Boolean isFollow() {
        return isFollow == 1;
    }

    /**
     * Gives the raw stored flag, whereas isFollow reduces it to a yes or no.
     */
    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * Maps null to "" but keeps "-", unlike getCompany.
     */
    public String getPhone() {
        if (phone == null) {
            return "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The only String getter here that returns null when the value is missing, so callers must
     * null-check before using the result.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Maps null to ""; the amount stays text and is never parsed into a number here.
     */
    public String getWinningAmount() {
        if (winningAmount == null) {
            return "";
        }
        return winningAmount;
    }

    public FirmMainEntity setWinningAmount(String winningAmount) {
        this.winningAmount = winningAmount;
        return this;
    }

    public String getWinningNum() {
        if (winningNum == null) {
            return "";
        }
        return winningNum;
    }

    public FirmMainEntity setWinningNum(String winningNum) {
        this.winningNum = winningNum;
        return this;
    }

    /**
     * Falls back to "0" instead of "" so a missing count still displays as a number and can be
     * parsed; a "-" value, however, is returned unchanged and would fail Integer.parseInt.
     */
    public String getArchitectNum() {
        if (architectNum == null) {
            return "0";
        }
        return architectNum;
    }

    public FirmMainEntity setArchitectNum(String architectNum) {
        this.architectNum = architectNum;
        return this;
    }

    /**
     * Same "0" fallback as getArchitectNum, applied to "certificates_num".
     */
    public String getCertificatesNum() {
        if (certificatesNum == null) {
            return "0";
        }
        return certificatesNum;
    }

    public FirmMainEntity setCertificatesNum(String certificatesNum) {
        this.certificatesNum = certificatesNum;
        return this;
    }

    /**
     * Same "0" fallback, applied to "honor_amount"; any other non-numeric text passes through.
     */
    public String getHonorAmount() {
        if (honorAmount == null) {
            return "0";
        }
        return honorAmount;
    }

    public FirmMainEntity setHonorAmount(String honorAmount) {
        this.honorAmount = honorAmount;
        return this;
    }

    /**
     * Filled from "architect_number", a different key from "architect_num" and "architect", so
     * each of the three getters can return a different count.
     */
    public int getArchitectNumber() {
        return architectNumber;
    }

    public FirmMainEntity setArchitectNumber(int architectNumber) {
        this.architectNumber = architectNumber;
        return this;
    }

    /**
     * Returns the raw int from "is_control", 0 when the key is absent; no mapping to a boolean is
     * done here.
     */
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

    /**
     * Returns the stored text without normalising it, so a caller that set null gets null back.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Returns the stored text as is; if the JSON has no "errorWriting" key, this is the initial
     * text assigned at construction.
     */
    public String getErrorWriting() {
        return errorWriting;
    }

    public void setErrorWriting(String errorWriting) {
        this.errorWriting = errorWriting;
    }
}
