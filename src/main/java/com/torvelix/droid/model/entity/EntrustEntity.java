/*
 * Collects the data of one entrusted request as plain strings: project details, purchasing
 * details, service details and contact data. Every field starts as "", so a fresh instance reads
 * as all-empty, and a getter returns null only if its setter was given null. Values that look
 * numeric, such as amounts, phone numbers, counts and capital, stay text, so nothing is parsed
 * here and callers convert them when they need numbers. The class is Serializable, and since every
 * field is a String, Java serialization can write the whole object.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

/**
 * There is no explicit constructor; the implicit no-arg one yields the all-empty instance
 * described by the field initialisers.
 */
public class EntrustEntity implements Serializable {
    /**
     * 所委托的项目 ID
     **/
    private String id = "";
    /**
     * The type fields are free-form strings, and this class does not check them against any fixed
     * set of values.
     */
    private String industryType = "";
    private String projectName = "";
    private String projectArea = "";
    private String secondaryType = "";
    /**
     * createtime, with a lowercase t, is a String here, unlike the long createTime in the other
     * entity classes of this package.
     */
    private String createtime = "";
    private String projectMoney = "";
    private String projectContact = "";
    private String projectContactPhone = "";
    /**
     * isAdvanceMoney, quotationIsTax and isEnclosure are flags kept as Strings, not booleans. The
     * class places no limit on their values, so whoever writes them and whoever reads them must
     * agree on the encoding.
     */
    private String isAdvanceMoney = "";
    private String settlementMethod = "";
    private String contractType = "";
    private String subcontractingItems = "";
    private String projectDuration = "";
    private String otherContent = "";
    private String quotationDeadline = "";
    private String quotationIsTax = "";
    private String managementModel = "";
    private String registeredCapital = "";
    private String licenseRequirements = "";
    private String supplementaryNotes = "";
    /**
     * enclosure and isEnclosure are independent fields; setting one never changes the other.
     */
    private String enclosure = "";
    private String isEnclosure = "";
    /**
     * The field is spelled emial, with accessors getEmial/setEmial; anything that matches by name
     * has to use this spelling.
     */
    private String emial = "";
    private String companyName = "";

    /**
     * The purchasing fields live on the same object as the project fields. Whichever group a
     * request does not use simply stays "".
     */
    private String purchasingProducts = "";
    private String purchasingArea = "";
    private String purchaseSpecification = "";
    private String purchaseNumber = "";
    private String purchaseCompany = "";
    private String itemPicture = "";
    /**
     * The service fields follow the same pattern, with plain strings that default to "".
     */
    private String serviceType = "";
    private String serviceFee = "";
    private String serviceCycle = "";
    private String supplierType = "";

    /**
     * Starts as "", so getWapUrl returns an empty string, not null, until a URL is set.
     */
    private String wapUrl = "";

    public String getWapUrl() {
        return wapUrl;
    }

    public void setWapUrl(String wapUrl) {
        // Like every setter in this class, it stores its argument unchecked. Passing null replaces
        // the "" default, and the matching getter then returns null.
        this.wapUrl = wapUrl;
    }

    public String getId() {
        // Getters here return the field as is, with no fallback. They stay non-null only because
        // the initialisers start every field at "".
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectArea() {
        return projectArea;
    }

    public void setProjectArea(String projectArea) {
        this.projectArea = projectArea;
    }

    public String getSecondaryType() {
        return secondaryType;
    }

    public void setSecondaryType(String secondaryType) {
        this.secondaryType = secondaryType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getProjectMoney() {
        return projectMoney;
    }

    public void setProjectMoney(String projectMoney) {
        // The amount is stored verbatim, e.g. "1,000" stays "1,000", and no formatting or parsing
        // is done.
        this.projectMoney = projectMoney;
    }

    public String getProjectContact() {
        return projectContact;
    }

    public void setProjectContact(String projectContact) {
        this.projectContact = projectContact;
    }

    public String getProjectContactPhone() {
        return projectContactPhone;
    }

    public void setProjectContactPhone(String projectContactPhone) {
        // No format check is made, so any string, including "", is accepted as the phone number.
        this.projectContactPhone = projectContactPhone;
    }

    public String getIsAdvanceMoney() {
        return isAdvanceMoney;
    }

    public void setIsAdvanceMoney(String isAdvanceMoney) {
        this.isAdvanceMoney = isAdvanceMoney;
    }

    public String getSettlementMethod() {
        return settlementMethod;
    }

    public void setSettlementMethod(String settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getSubcontractingItems() {
        return subcontractingItems;
    }

    public void setSubcontractingItems(String subcontractingItems) {
        this.subcontractingItems = subcontractingItems;
    }

    public String getProjectDuration() {
        return projectDuration;
    }

    public void setProjectDuration(String projectDuration) {
        this.projectDuration = projectDuration;
    }

    public String getOtherContent() {
        return otherContent;
    }

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }

    public String getQuotationDeadline() {
        return quotationDeadline;
    }

    public void setQuotationDeadline(String quotationDeadline) {
        // The deadline is a String as supplied, and nothing here compares it with a date or time.
        this.quotationDeadline = quotationDeadline;
    }

    public String getQuotationIsTax() {
        return quotationIsTax;
    }

    public void setQuotationIsTax(String quotationIsTax) {
        this.quotationIsTax = quotationIsTax;
    }

    public String getManagementModel() {
        return managementModel;
    }

    public void setManagementModel(String managementModel) {
        this.managementModel = managementModel;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        // Capital is text like the other amounts, so callers must parse it before any comparison.
        this.registeredCapital = registeredCapital;
    }

    public String getLicenseRequirements() {
        return licenseRequirements;
    }

    public void setLicenseRequirements(String licenseRequirements) {
        this.licenseRequirements = licenseRequirements;
    }

    public String getSupplementaryNotes() {
        return supplementaryNotes;
    }

    public void setSupplementaryNotes(String supplementaryNotes) {
        this.supplementaryNotes = supplementaryNotes;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    public String getIsEnclosure() {
        return isEnclosure;
    }

    public void setIsEnclosure(String isEnclosure) {
        this.isEnclosure = isEnclosure;
    }

    public String getEmial() {
        return emial;
    }

    public void setEmial(String emial) {
        this.emial = emial;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPurchasingProducts() {
        return purchasingProducts;
    }

    public void setPurchasingProducts(String purchasingProducts) {
        this.purchasingProducts = purchasingProducts;
    }

    public String getPurchasingArea() {
        return purchasingArea;
    }

    public void setPurchasingArea(String purchasingArea) {
        this.purchasingArea = purchasingArea;
    }

    public String getPurchaseSpecification() {
        return purchaseSpecification;
    }

    public void setPurchaseSpecification(String purchaseSpecification) {
        this.purchaseSpecification = purchaseSpecification;
    }

    public String getPurchaseNumber() {
        return purchaseNumber;
    }

    public void setPurchaseNumber(String purchaseNumber) {
        this.purchaseNumber = purchaseNumber;
    }

    public String getPurchaseCompany() {
        return purchaseCompany;
    }

    public void setPurchaseCompany(String purchaseCompany) {
        this.purchaseCompany = purchaseCompany;
    }

    public String getItemPicture() {
        return itemPicture;
    }

    public void setItemPicture(String itemPicture) {
        // A single String holds the picture value; there is no list form here, unlike the images
        // list in DemandTypeDetailEntity.
        this.itemPicture = itemPicture;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getServiceCycle() {
        return serviceCycle;
    }

    public void setServiceCycle(String serviceCycle) {
        this.serviceCycle = serviceCycle;
    }

    public String getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }
}
