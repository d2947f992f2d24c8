/*
 * Holds the detail record of one company as read from JSON, keeping most values as strings exactly
 * as received and a few counts and numeric forms as int or long. Every setter returns the same
 * object so calls can be chained, and every string getter replaces null with an empty string. Most
 * string getters also treat the exact texts "-" and "--" as missing and return an empty string for
 * them, while the rest pass such text through unchanged, so the two groups behave differently on
 * the same input.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class IcbcDetailEntity {
    /**
     * Plain int with no null handling, so a record whose JSON lacks id reads as 0.
     */
    private int id;
    private String registCode;      //注册号
    private String orgCode; //机构代码
    private String creditCode;  //统一社会信用代码
    private String comType; //公司类型
    private String industry; //所属行业
    private String endDate;    //企业营业结束时间
    private String registDate;  //注册时间
    private String nashuiZizhi;  //纳税资质
    /**
     * Shares its comment with personnelScale, but the two are filled from different JSON keys, and
     * only getStaffNum hides "-" and "--"; getPersonnelScale returns them as they are.
     */
    private String staffNum;  //人员规模
    private String shijiao;   //实缴资本
    private String registAuthority;  //登记机关
    private String canbaoNum;    //参保人数(人)
    private String englishName;  //英文名称
    private String companyMd5; //企业ID
    /**
     * Same comment as experienceScope, yet the getters differ: getBusiness maps "-" and "--" to
     * "", while getExperienceScope maps only null to "".
     */
    private String business;    //经营范围
    private String company;    //公司名称
    private String comSite;    //公司网址
    private String area;  //区域
    private String comLegal;  //公司法人
    private String introduce;    //公司简介
    private String comOffice;    //办公地址
    private String createAt;    //创建时间
    private String updateAt;    //更新时间
    private String comState;    //公司状态
    /**
     * Text form of the registered capital, returned by its getter with dashes hidden;
     * registCapitalSourceInt carries a numeric form separately, and the two are not kept in step
     * by this class.
     */
    private String registeredCapital;  //注册资本(万元)

    /**
     * Gson reads this field from the lowercase key tinumber; without the annotation it would look
     * for the key tINumber instead.
     */
    @SerializedName("tinumber")
    private String tINumber;  //税号
    private String personnelScale;  //人员规模
    private String registeredAddress;  //注册地址
    private String experienceScope;    //经营范围
    /**
     * A long despite the Int suffix, so values above the int limit of 2,147,483,647 still fit.
     */
    private long registCapitalSourceInt; //注册资本(万元)
    /**
     * Held as a plain int with no date parsing here; an absent key leaves 0, which callers cannot
     * tell apart from a real 0.
     */
    private int registDateInt;   //注册时间
    private String currency;   //币种
    /**
     * These counts are plain ints, so a count of 0 and a missing key look the same to callers.
     */
    private int tender;   //招标数量
    private int architect;   //架构数量
    private int certificates;   //资质数量
    private int comTypeInt; //企业类型
    private String logo;   //logo
    private String areaInfo;   //区域信息
    private int viewNum;   //查看数量

    private String registCapitalSource;  //注册资本信息

    public int getId() {
        return id;
    }

    /**
     * Returning this lets setters chain, for example new
     * IcbcDetailEntity().setId(5).setCompany(name) builds and fills one object in a single
     * expression.
     */
    public IcbcDetailEntity setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * Checks null first so the equals calls never run on null. Only exact matches count: "-" and
     * "--" give "", while "---" or " -" with a leading space are returned unchanged, because
     * equals compares the whole string.
     */
    public String getRegistCode() {
        if (registCode == null || registCode.equals("-") || registCode.equals("--")) {
            return "";
        }
        return registCode;
    }

    public IcbcDetailEntity setRegistCode(String registCode) {
        this.registCode = registCode;
        return this;
    }

    public String getOrgCode() {
        if (orgCode == null || orgCode.equals("-") || orgCode.equals("--")) {
            return "";
        }
        return orgCode;
    }

    public IcbcDetailEntity setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }

    /**
     * Same null-or-dash rule as getRegistCode; an empty credit code and a dash both reach callers
     * as "".
     */
    public String getCreditCode() {
        if (creditCode == null || creditCode.equals("-") || creditCode.equals("--")) {
            return "";
        }
        return creditCode;
    }

    public IcbcDetailEntity setCreditCode(String creditCode) {
        this.creditCode = creditCode;
        return this;
    }

    public String getComType() {
        if (comType == null || comType.equals("-") || comType.equals("--")) {
            return "";
        }
        return comType;
    }

    public IcbcDetailEntity setComType(String comType) {
        this.comType = comType;
        return this;
    }

    public String getIndustry() {
        if (industry == null || industry.equals("-") || industry.equals("--")) {
            return "";
        }
        return industry;
    }

    public IcbcDetailEntity setIndustry(String industry) {
        this.industry = industry;
        return this;
    }

    public String getEndDate() {
        if (endDate == null || endDate.equals("-") || endDate.equals("--")) {
            return "";
        }
        return endDate;
    }

    public IcbcDetailEntity setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public String getRegistDate() {
        if (registDate == null || registDate.equals("-") || registDate.equals("--")) {
            return "";
        }
        return registDate;
    }

    public IcbcDetailEntity setRegistDate(String registDate) {
        this.registDate = registDate;
        return this;
    }

    public String getNashuiZizhi() {
        if (nashuiZizhi == null || nashuiZizhi.equals("-") || nashuiZizhi.equals("--")) {
            return "";
        }
        return nashuiZizhi;
    }

    public IcbcDetailEntity setNashuiZizhi(String nashuiZizhi) {
        this.nashuiZizhi = nashuiZizhi;
        return this;
    }

    public String getStaffNum() {
        if (staffNum == null || staffNum.equals("-") || staffNum.equals("--")) {
            return "";
        }
        return staffNum;
    }

    public IcbcDetailEntity setStaffNum(String staffNum) {
        this.staffNum = staffNum;
        return this;
    }

    public String getShijiao() {
        if (shijiao == null || shijiao.equals("-") || shijiao.equals("--")) {
            return "";
        }
        return shijiao;
    }

    public IcbcDetailEntity setShijiao(String shijiao) {
        this.shijiao = shijiao;
        return this;
    }

    public String getRegistAuthority() {
        if (registAuthority == null || registAuthority.equals("-") || registAuthority.equals("--")) {
            return "";
        }
        return registAuthority;
    }

    public IcbcDetailEntity setRegistAuthority(String registAuthority) {
        this.registAuthority = registAuthority;
        return this;
    }

    public String getCanbaoNum() {
        if (canbaoNum == null || canbaoNum.equals("-") || canbaoNum.equals("--")) {
            return "";
        }
        return canbaoNum;
    }

    public IcbcDetailEntity setCanbaoNum(String canbaoNum) {
        this.canbaoNum = canbaoNum;
        return this;
    }

    public String getEnglishName() {
        if (englishName == null || englishName.equals("-") || englishName.equals("--")) {
            return "";
        }
        return englishName;
    }

    public IcbcDetailEntity setEnglishName(String englishName) {
        this.englishName = englishName;
        return this;
    }

    public String getCompanyMd5() {
        if (companyMd5 == null || companyMd5.equals("-") || companyMd5.equals("--")) {
            return "";
        }
        return companyMd5;
    }

    public IcbcDetailEntity setCompanyMd5(String companyMd5) {
        this.companyMd5 = companyMd5;
        return this;
    }

    public String getBusiness() {
        if (business == null || business.equals("-") || business.equals("--")) {
            return "";
        }
        return business;
    }

    public IcbcDetailEntity setBusiness(String business) {
        this.business = business;
        return this;
    }

    /**
     * The company name follows the dash rule too, so a record with "--" as its name yields an
     * empty string rather than the dashes.
     */
    public String getCompany() {
        if (company == null || company.equals("-") || company.equals("--")) {
            return "";
        }
        return company;
    }

    public IcbcDetailEntity setCompany(String company) {
        this.company = company;
        return this;
    }

    public String getComSite() {
        if (comSite == null || comSite.equals("-") || comSite.equals("--")) {
            return "";
        }
        return comSite;
    }

    public IcbcDetailEntity setComSite(String comSite) {
        this.comSite = comSite;
        return this;
    }

    public String getArea() {
        if (area == null || area.equals("-") || area.equals("--")) {
            return "";
        }
        return area;
    }

    public IcbcDetailEntity setArea(String area) {
        this.area = area;
        return this;
    }

    public String getComLegal() {
        if (comLegal == null || comLegal.equals("-") || comLegal.equals("--")) {
            return "";
        }
        return comLegal;
    }

    public IcbcDetailEntity setComLegal(String comLegal) {
        this.comLegal = comLegal;
        return this;
    }

    /**
     * Unlike the coded fields above, this getter checks only null, so a value of "-" is returned
     * as "-".
     */
    public String getIntroduce() {
        if (introduce == null) {
            return "";
        }
        return introduce;
    }

    public IcbcDetailEntity setIntroduce(String introduce) {
        this.introduce = introduce;
        return this;
    }

    public String getComOffice() {
        if (comOffice == null) {
            return "";
        }
        return comOffice;
    }

    public IcbcDetailEntity setComOffice(String comOffice) {
        this.comOffice = comOffice;
        return this;
    }

    /**
     * Both timestamps stay as received strings with no parsing; only null is replaced by "".
     */
    public String getCreateAt() {
        if (createAt == null) {
            return "";
        }
        return createAt;
    }

    public IcbcDetailEntity setCreateAt(String createAt) {
        this.createAt = createAt;
        return this;
    }

    public String getUpdateAt() {
        if (updateAt == null) {
            return "";
        }
        return updateAt;
    }

    public IcbcDetailEntity setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
        return this;
    }

    public String getComState() {
        if (comState == null || comState.equals("-") || comState.equals("--")) {
            return "";
        }
        return comState;
    }

    public IcbcDetailEntity setComState(String comState) {
        this.comState = comState;
        return this;
    }

    /**
     * A registered capital of "-" becomes "", so callers that show this value get empty text
     * rather than the dash.
     */
    public String getRegisteredCapital() {
        if (registeredCapital == null || registeredCapital.equals("-") || registeredCapital.equals("--")) {
            return "";
        }
        return registeredCapital;
    }

    public IcbcDetailEntity setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
        return this;
    }

    /**
     * The accessor names keep the field's lowercase t, as gettINumber and settINumber, so callers
     * must use these exact spellings.
     */
    public String gettINumber() {
        if (tINumber == null || tINumber.equals("-") || tINumber.equals("--")) {
            return "";
        }
        return tINumber;
    }

    public IcbcDetailEntity settINumber(String tINumber) {
        this.tINumber = tINumber;
        return this;
    }

    /**
     * Checks only null, so unlike getStaffNum a "-" here reaches the caller unchanged.
     */
    public String getPersonnelScale() {
        if (personnelScale == null) {
            return "";
        }
        return personnelScale;
    }

    public IcbcDetailEntity setPersonnelScale(String personnelScale) {
        this.personnelScale = personnelScale;
        return this;
    }

    public String getRegisteredAddress() {
        if (registeredAddress == null) {
            return "";
        }
        return registeredAddress;
    }

    public IcbcDetailEntity setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
        return this;
    }

    /**
     * Null becomes "", but a dash placeholder is passed through, in contrast with getBusiness.
     */
    public String getExperienceScope() {
        if (experienceScope == null) {
            return "";
        }
        return experienceScope;
    }

    public IcbcDetailEntity setExperienceScope(String experienceScope) {
        this.experienceScope = experienceScope;
        return this;
    }

    /**
     * Returns the raw long, 0 when the key was absent; no rounding or unit change is done here.
     */
    public long getRegistCapitalSourceInt() {
        return registCapitalSourceInt;
    }

    public IcbcDetailEntity setRegistCapitalSourceInt(long registCapitalSourceInt) {
        this.registCapitalSourceInt = registCapitalSourceInt;
        return this;
    }

    public int getRegistDateInt() {
        return registDateInt;
    }

    public IcbcDetailEntity setRegistDateInt(int registDateInt) {
        this.registDateInt = registDateInt;
        return this;
    }

    /**
     * Only null is mapped to "", so any currency text, including "-", is returned as received.
     */
    public String getCurrency() {
        if (currency == null) {
            return "";
        }
        return currency;
    }

    public IcbcDetailEntity setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Returns the stored count directly; there is no check for negative values.
     */
    public int getTender() {
        return tender;
    }

    public IcbcDetailEntity setTender(int tender) {
        this.tender = tender;
        return this;
    }

    public int getArchitect() {
        return architect;
    }

    public IcbcDetailEntity setArchitect(int architect) {
        this.architect = architect;
        return this;
    }

    public int getCertificates() {
        return certificates;
    }

    public IcbcDetailEntity setCertificates(int certificates) {
        this.certificates = certificates;
        return this;
    }

    /**
     * Numeric counterpart kept alongside the comType string; the class does not derive one from
     * the other, so they may disagree if the JSON does.
     */
    public int getComTypeInt() {
        return comTypeInt;
    }

    public IcbcDetailEntity setComTypeInt(int comTypeInt) {
        this.comTypeInt = comTypeInt;
        return this;
    }

    /**
     * Returns "" for a missing logo, so callers receive an empty string rather than null when no
     * logo was sent.
     */
    public String getLogo() {
        if (logo == null) {
            return "";
        }
        return logo;
    }

    public IcbcDetailEntity setLogo(String logo) {
        this.logo = logo;
        return this;
    }

    /**
     * Null-only check, like logo; the area text itself is not trimmed or validated.
     */
    public String getAreaInfo() {
        if (areaInfo == null) {
            return "";
        }
        return areaInfo;
    }

    public IcbcDetailEntity setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
        return this;
    }

    /**
     * Plain int getter; a missing viewNum key reads as 0.
     */
    public int getViewNum() {
        return viewNum;
    }

    public IcbcDetailEntity setViewNum(int viewNum) {
        this.viewNum = viewNum;
        return this;
    }

}
