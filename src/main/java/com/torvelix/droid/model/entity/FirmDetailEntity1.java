/*
 * Carries, in one flat object, every text field that many unrelated kinds of detail rows might
 * need, from financing and court cases to licences, patents, trademarks, customs and honours, so a
 * single type can describe any of those rows. Any field not supplied stays null, or 0 for the one
 * int field. Almost all getters hide that null behind an empty string, but getId, getCompany and
 * getTitle return the raw field. No setter or constructor assigns anything, so the public API only
 * reads.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class FirmDetailEntity1 implements Serializable {

    /**
     * The only primitive field: it reads as 0 when unset, so a caller cannot tell a missing time
     * from a real zero.
     */
    private int dateTime;
    private String financingRounds;
    /**
     * Money amounts are text here, as are moneyBilv and moneyRenjiao below, so any formatting that
     * arrives is kept; a caller doing arithmetic must parse the value and handle the empty string
     * the getter returns for null.
     */
    private String money;
    private String newsSource;
    private String productName;
    private String investor;
    private String id;
    private String caseName;
    /**
     * pubdate and publishDate further down are two separate fields with their own getters; a value
     * stored in one never shows through the other.
     */
    private String pubdate;
    private String caseNo;
    /**
     * caseType and case_type further down are distinct fields despite the similar names; reading
     * one gives nothing from the other, so code showing a case type must pick the getter that
     * matches the field that was filled.
     */
    private String caseType;
    private String trialProcedure;
    private String webName;
    private String date;
    private String record;
    private String webHead;
    private String domain;
    private String state;
    private String unitProperty;
    private String goodsName;
    private String innerCode;
    private String brand;
    private String generalName;
    private String classification;
    private String specificationsModel;
    private String documentNo;
    private String decideDate;
    private String officeNo;
    private String typeOne;
    private String checkDepart;
    private String licenseNo;
    private String productType;
    /**
     * openDate, openingDate, openingAt and openTime are four separate fields; each getter reads
     * only its own field and none falls back to another.
     */
    private String openDate;
    private String expireDate;
    private String noticeType;
    private String partyPerson;
    private String court;
    private String publishDate;
    /**
     * code, innerCode and identificationCode are independent text fields with no link between them
     * in this class.
     */
    private String code;
    private String effectiveAt;
    private String openingDate;
    private String bookName;
    private String wcharName;
    private String wcharId;
    private String recommend;
    private String year;
    private String identificationCode;
    private String taxRating;
    private String grade;
    /**
     * company is read through a getter that returns null when unset, unlike name and fullName,
     * which come back as empty strings.
     */
    private String company;
    private String name;
    private String moneyBilv;
    private String moneyRenjiao;
    private String invention;
    private String stateAt;
    private String patentType;
    private String publication;
    /**
     * name, fullName and abbreviation are three independent text fields; none of their getters
     * derives one from another.
     */
    private String fullName;
    private String abbreviation;
    private String registerDate;
    private String version;
    private String register;
    private String plaintiff;
    private String openingAt;
    private String defendant;
    private String case_type;
    private String registrationNumber;
    private String brandName;
    private String applyAt;
    private String international;
    private String customsCode;
    private String regCustoms;
    private String businessCat;
    private String taxName;
    private String nature;
    private String idLegalPerson;
    private String job;
    private String title;
    private String cat;
    private String openHuman;
    private String openTime;
    private String honor_time;
    /**
     * honor_time and honor_name keep their underscore spelling, and so do their getters
     * getHonor_time and getHonor_name.
     */
    private String honor_name;

    /**
     * Returns the stored int directly; there is no null masking because a primitive cannot be
     * null.
     */
    public int getDateTime() {
        return dateTime;
    }

    /**
     * Every String getter like this one returns "" for a null field and any other value unchanged,
     * so an empty result cannot tell a missing value from one that was supplied empty.
     */
    public String getFinancingRounds() {
        return financingRounds == null ? "" : financingRounds;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getNewsSource() {
        return newsSource == null ? "" : newsSource;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getInvestor() {
        return investor == null ? "" : investor;
    }

    /**
     * Returns the raw field, so the result is null when no id was supplied; callers that compare,
     * hash or display it must check for null first.
     */
    public String getId() {
        return id;
    }

    public String getCaseName() {
        return caseName == null ? "" : caseName;
    }

    /**
     * Reads pubdate only; getPublishDate reads a different field, and neither falls back to the
     * other, so an empty result here says nothing about publishDate.
     */
    public String getPubdate() {
        return pubdate == null ? "" : pubdate;
    }

    public String getCaseNo() {
        return caseNo == null ? "" : caseNo;
    }

    public String getCaseType() {
        return caseType == null ? "" : caseType;
    }

    public String getTrialProcedure() {
        return trialProcedure == null ? "" : trialProcedure;
    }

    public String getWebName() {
        return webName == null ? "" : webName;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public String getRecord() {
        return record == null ? "" : record;
    }

    public String getWebHead() {
        return webHead == null ? "" : webHead;
    }

    public String getDomain() {
        return domain == null ? "" : domain;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getUnitProperty() {
        return unitProperty == null ? "" : unitProperty;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getInnerCode() {
        return innerCode == null ? "" : innerCode;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public String getGeneralName() {
        return generalName == null ? "" : generalName;
    }

    public String getClassification() {
        return classification == null ? "" : classification;
    }

    public String getSpecificationsModel() {
        return specificationsModel == null ? "" : specificationsModel;
    }

    public String getDocumentNo() {
        return documentNo == null ? "" : documentNo;
    }

    public String getDecideDate() {
        return decideDate == null ? "" : decideDate;
    }

    public String getOfficeNo() {
        return officeNo == null ? "" : officeNo;
    }

    public String getTypeOne() {
        return typeOne == null ? "" : typeOne;
    }

    public String getCheckDepart() {
        return checkDepart == null ? "" : checkDepart;
    }

    public String getLicenseNo() {
        return licenseNo == null ? "" : licenseNo;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public String getOpenDate() {
        return openDate == null ? "" : openDate;
    }

    public String getExpireDate() {
        return expireDate == null ? "" : expireDate;
    }

    public String getNoticeType() {
        return noticeType == null ? "" : noticeType;
    }

    public String getPartyPerson() {
        return partyPerson == null ? "" : partyPerson;
    }

    public String getCourt() {
        return court == null ? "" : court;
    }

    public String getPublishDate() {
        return publishDate == null ? "" : publishDate;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getEffectiveAt() {
        return effectiveAt == null ? "" : effectiveAt;
    }

    public String getOpeningDate() {
        return openingDate == null ? "" : openingDate;
    }

    public String getBookName() {
        return bookName == null ? "" : bookName;
    }

    public String getWcharName() {
        return wcharName == null ? "" : wcharName;
    }

    public String getWcharId() {
        return wcharId == null ? "" : wcharId;
    }

    public String getRecommend() {
        return recommend == null ? "" : recommend;
    }

    public String getYear() {
        return year == null ? "" : year;
    }

    public String getIdentificationCode() {
        return identificationCode == null ? "" : identificationCode;
    }

    public String getTaxRating() {
        return taxRating == null ? "" : taxRating;
    }

    public String getGrade() {
        return grade == null ? "" : grade;
    }

    /**
     * Returns the raw field like getId, so the result can be null where most getters here would
     * give "".
     */
    public String getCompany() {
        return company;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getMoneyBilv() {
        return moneyBilv == null ? "" : moneyBilv;
    }

    public String getMoneyRenjiao() {
        return moneyRenjiao == null ? "" : moneyRenjiao;
    }

    public String getInvention() {
        return invention == null ? "" : invention;
    }

    public String getStateAt() {
        return stateAt == null ? "" : stateAt;
    }

    public String getPatentType() {
        return patentType == null ? "" : patentType;
    }

    public String getPublication() {
        return publication == null ? "" : publication;
    }

    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    public String getAbbreviation() {
        return abbreviation == null ? "" : abbreviation;
    }

    public String getRegisterDate() {
        return registerDate == null ? "" : registerDate;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public String getRegister() {
        return register == null ? "" : register;
    }

    public String getPlaintiff() {
        return plaintiff == null ? "" : plaintiff;
    }

    public String getOpeningAt() {
        return openingAt == null ? "" : openingAt;
    }

    public String getDefendant() {
        return defendant == null ? "" : defendant;
    }

    /**
     * Reads case_type, not caseType; getCaseType reads the other field.
     */
    public String getCase_type() {
        return case_type == null ? "" : case_type;
    }

    public String getRegistrationNumber() {
        return registrationNumber == null ? "" : registrationNumber;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public String getApplyAt() {
        return applyAt == null ? "" : applyAt;
    }

    public String getInternational() {
        return international == null ? "" : international;
    }

    public String getCustomsCode() {
        return customsCode == null ? "" : customsCode;
    }

    public String getRegCustoms() {
        return regCustoms == null ? "" : regCustoms;
    }

    public String getBusinessCat() {
        return businessCat == null ? "" : businessCat;
    }

    public String getTaxName() {
        return taxName == null ? "" : taxName;
    }

    public String getNature() {
        return nature == null ? "" : nature;
    }

    public String getIdLegalPerson() {
        return idLegalPerson == null ? "" : idLegalPerson;
    }

    public String getJob() {
        return job == null ? "" : job;
    }

    /**
     * Returns the raw field, so a missing title arrives as null, and concatenating it yields the
     * text "null" rather than a blank.
     */
    public String getTitle() {
        return title;
    }

    public String getCat() {
        return cat == null ? "" : cat;
    }

    public String getOpenHuman() {
        return openHuman == null ? "" : openHuman;
    }

    public String getOpenTime() {
        return openTime == null ? "" : openTime;
    }

    public String getHonor_time() {
        return honor_time == null ? "" : honor_time;
    }

    public String getHonor_name() {
        return honor_name == null ? "" : honor_name;
    }
}
