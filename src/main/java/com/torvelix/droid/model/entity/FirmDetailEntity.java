/*
 * Gathers the full detail of one firm as parsed from a single JSON object. This covers a main
 * record, a business registration record, tender data, an int risk flag, and many lists of
 * sub-records such as staff, shareholders, investments, court and tax items, intellectual
 * property, and licences. Getters fall into two groups. Most list getters return a new empty
 * ArrayList when their field is null, but getHonor, getCredit, getLicense, getViolation, getBroke
 * and every object, String and int getter return the stored value unchanged. Each setter simply
 * replaces the stored reference, and the architects field can be reached through two getter/setter
 * pairs.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirmDetailEntity implements Serializable {

    /**
     * Kept as a String and returned as received, with no null fallback in its getter.
     */
    private String count;

    /**
     * Unannotated fields such as this one are filled from the JSON key with the same name.
     */
    private FirmMainV4Entity main;
    private List<RegUserEntity> partner;//主要人员
    private List<FirmShareoldersEntity> gudong;//股东信息
    /**
     * The JSON key "duiwai" fills this list, so only the annotation has to match the payload and
     * the field name is free.
     */
    @SerializedName("duiwai")
    private List<FirmInvestmentEntity> invest;    //对外投资
    private List<FirmBranchEntity> branch;//分支机构
    /**
     * Two separate JSON keys are involved: "architects" fills this single object, while
     * "architect" fills the list below. Swapping the annotation would try to read a list into an
     * object or the reverse.
     */
    private ArchitectBean architects;//一建造师
    @SerializedName("architect")
    private List<ArchitectEntity> architectList;//一建造师
    private FirmZBEntity zhaobiao;//招标信息
    /**
     * As an int, this field stays 0 when the key is missing, so a missing flag and a flag of 0
     * cannot be told apart.
     */
    @SerializedName("is_risk")
    private int isRisk;//是否高风险企业
    private List<FirmRecruitEntity> zhaopin;//招聘信息
    private List<FirmTaxEntity> swlevel;//纳税信息
    private List<FirmCreditEntity> credit;//信用信息
    @SerializedName("natural")
    private List<FirmAptitudeEntity> certificate;//企业资质证书信息
    private List<FirmWxEntity> weixin;//微信公众号
    /**
     * The key string must match the payload exactly as written, including its spelling.
     */
    @SerializedName("court_notcie")
    private List<FirmTermEntity> courtNotcie;//开庭公告
    @SerializedName("judicial")
    private List<FirmLawsuitEntity> laws;//司法诉讼
    @SerializedName("court")
    private List<FirmCourtEntity> courtReport;//法院公告
    private List<DatabaseAbnormalEntity> abnormal;//经营异常
    private List<FirmPunishEntity> punish;//行政处罚
    private List<FirmTaxViolationEntity> violation;//税收违法
    private List<FirmHonorEntity> honor;//荣誉资质
    @SerializedName("website")
    private List<FirmSitesEntity> site;//网址
    private List<FirmWorksEntity> pright2;//著作权
    private List<FirmSoftwareEntity> soft;//软著
    private List<FirmPatentEntity> zhuanli;//专利
    @SerializedName("trademark")
    private List<FirmBrandEntity> shangbiao;//品牌
    @SerializedName("financing")
    private List<FirmFinanceEntity> ronghzi;//融资
    private List<FirmProductionLicenseEntity> license;//生产许可
    private List<FirmBankruptcyEntity> broke;//破产清算
    /**
     * Holds the business registration data. Its getter may return null.
     */
    private IcbcDetailEntity business;//工商登记
    /**
     * Like count, this is a String with no fallback, so callers parsing it as a number must handle
     * null and non-numeric text.
     */
    private String totalNum;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public FirmMainV4Entity getMain() {
        return main;
    }

    public void setMain(FirmMainV4Entity main) {
        this.main = main;
    }

    public FirmZBEntity getZhaobiao() {
        return zhaobiao;
    }

    public void setZhaobiao(FirmZBEntity zhaobiao) {
        this.zhaobiao = zhaobiao;
    }

    public int getIsRisk() {
        return isRisk;
    }

    public void setIsRisk(int isRisk) {
        this.isRisk = isRisk;
    }

    public List<RegUserEntity> getPartner() {
        // When the field is null, each call builds a new empty list that is not stored, so items
        // added to it are lost. When the field is set, the live list is returned and changes to it
        // show in this entity.
        return partner == null ? new ArrayList<>() : partner;
    }

    public void setPartner(List<RegUserEntity> partner) {
        this.partner = partner;
    }

    public ArchitectBean getArchitects() {
        return architects;
    }

    public void setArchitects(ArchitectBean architects) {
        this.architects = architects;
    }

    public List<FirmHonorEntity> getHonor() {
        // No fallback here, so this returns null when the JSON lacked the key, unlike most of the
        // other list getters.
        return honor;
    }

    public void setHonor(List<FirmHonorEntity> honor) {
        this.honor = honor;
    }

    public List<FirmShareoldersEntity> getGudong() {
        return gudong == null ? new ArrayList<>() : gudong;
    }

    public void setGudong(List<FirmShareoldersEntity> gudong) {
        this.gudong = gudong;
    }

    public List<FirmInvestmentEntity> getInvest() {
        return invest == null ? new ArrayList<>() : invest;
    }

    public void setInvest(List<FirmInvestmentEntity> invest) {
        this.invest = invest;
    }

    public List<FirmBranchEntity> getBranch() {
        return branch == null ? new ArrayList<>() : branch;
    }

    public void setBranch(List<FirmBranchEntity> branch) {
        this.branch = branch;
    }

    /**
     * Reads and writes the same field as getArchitects/setArchitects, so either pair sees the
     * other's changes.
     */
    public ArchitectBean getArchitect() {
        return architects;
    }

    public void setArchitect(ArchitectBean architects) {
        this.architects = architects;
    }

    public List<ArchitectEntity> getArchitectList() {
        return architectList == null ? new ArrayList<>() : architectList;
    }

    public void setArchitectList(List<ArchitectEntity> architectList) {
        this.architectList = architectList;
    }

    public List<FirmRecruitEntity> getZhaopin() {
        return zhaopin == null ? new ArrayList<>() : zhaopin;
    }

    public void setZhaopin(List<FirmRecruitEntity> zhaopin) {
        this.zhaopin = zhaopin;
    }

    public List<FirmTaxEntity> getSwlevel() {
        return swlevel == null ? new ArrayList<>() : swlevel;
    }

    public void setSwlevel(List<FirmTaxEntity> swlevel) {
        this.swlevel = swlevel;
    }

    public List<FirmCreditEntity> getCredit() {
        // May return null. Callers iterating the credit records must check for it.
        return credit;
    }

    public void setCredit(List<FirmCreditEntity> credit) {
        this.credit = credit;
    }

    public List<FirmAptitudeEntity> getCertificate() {
        return certificate == null ? new ArrayList<>() : certificate;
    }

    public void setCertificate(List<FirmAptitudeEntity> certificate) {
        this.certificate = certificate;
    }

    public List<FirmWxEntity> getWeixin() {
        return weixin == null ? new ArrayList<>() : weixin;
    }

    public void setWeixin(List<FirmWxEntity> weixin) {
        this.weixin = weixin;
    }

    public List<FirmTermEntity> getCourtNotcie() {
        return courtNotcie == null ? new ArrayList<>() : courtNotcie;
    }

    public void setCourtNotcie(List<FirmTermEntity> courtNotcie) {
        this.courtNotcie = courtNotcie;
    }

    public List<FirmLawsuitEntity> getLaws() {
        return laws == null ? new ArrayList<>() : laws;
    }

    public void setLaws(List<FirmLawsuitEntity> laws) {
        this.laws = laws;
    }

    public List<FirmCourtEntity> getCourtReport() {
        return courtReport == null ? new ArrayList<>() : courtReport;
    }

    public void setCourtReport(List<FirmCourtEntity> courtReport) {
        this.courtReport = courtReport;
    }

    public List<FirmPunishEntity> getPunish() {
        return punish == null ? new ArrayList<>() : punish;
    }

    public void setPunish(List<FirmPunishEntity> punish) {
        this.punish = punish;
    }

    public List<FirmSitesEntity> getSite() {
        return site == null ? new ArrayList<>() : site;
    }

    public void setSite(List<FirmSitesEntity> site) {
        this.site = site;
    }

    public List<FirmWorksEntity> getPright2() {
        return pright2 == null ? new ArrayList<>() : pright2;
    }

    public void setPright2(List<FirmWorksEntity> pright2) {
        this.pright2 = pright2;
    }

    public List<FirmSoftwareEntity> getSoft() {
        return soft == null ? new ArrayList<>() : soft;
    }

    public void setSoft(List<FirmSoftwareEntity> soft) {
        this.soft = soft;
    }

    public List<FirmPatentEntity> getZhuanli() {
        return zhuanli == null ? new ArrayList<>() : zhuanli;
    }

    public void setZhuanli(List<FirmPatentEntity> zhuanli) {
        this.zhuanli = zhuanli;
    }

    public List<FirmBrandEntity> getShangbiao() {
        return shangbiao == null ? new ArrayList<>() : shangbiao;
    }

    public void setShangbiao(List<FirmBrandEntity> shangbiao) {
        this.shangbiao = shangbiao;
    }

    /**
     * Returns an empty list when the field is null. Its setter appears further down, after the
     * abnormal accessors.
     */
    public List<FirmFinanceEntity> getRonghzi() {
        return ronghzi == null ? new ArrayList<>() : ronghzi;
    }

    public List<DatabaseAbnormalEntity> getAbnormal() {
        return abnormal == null ? new ArrayList<>() : abnormal;
    }

    public void setAbnormal(List<DatabaseAbnormalEntity> abnormal) {
        this.abnormal = abnormal;
    }

    public void setRonghzi(List<FirmFinanceEntity> ronghzi) {
        this.ronghzi = ronghzi;
    }

    public List<FirmProductionLicenseEntity> getLicense() {
        // Returns the raw field, which may be null.
        return license;
    }

    public void setLicense(List<FirmProductionLicenseEntity> license) {
        this.license = license;
    }

    public List<FirmTaxViolationEntity> getViolation() {
        // Returns the raw field, which may be null.
        return violation;
    }

    public void setViolation(List<FirmTaxViolationEntity> violation) {
        this.violation = violation;
    }

    public List<FirmBankruptcyEntity> getBroke() {
        // Returns the raw field, which may be null.
        return broke;
    }

    public void setBroke(List<FirmBankruptcyEntity> broke) {
        this.broke = broke;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public IcbcDetailEntity getBusiness() {
        return business;
    }

    public void setBusiness(IcbcDetailEntity business) {
        this.business = business;
    }

    @Override
    public String toString() {
        // The fields are printed directly, so null lists show as null rather than []. The
        // "architect=" label prints the single architects object, not architectList.
        return "FirmDetailEntity{" +
                "isRisk=" + isRisk +
                ", main=" + main +
                ", partner=" + partner +
                ", gudong=" + gudong +
                ", invest=" + invest +
                ", branch=" + branch +
                ", architect=" + architects +
                ", architectList=" + architectList +
                ", zhaobiao=" + zhaobiao +
                ", zhaopin=" + zhaopin +
                ", swlevel=" + swlevel +
                ", credit=" + credit +
                ", certificate=" + certificate +
                ", weixin=" + weixin +
                ", courtNotcie=" + courtNotcie +
                ", laws=" + laws +
                ", courtReport=" + courtReport +
                ", abnormal=" + abnormal +
                ", punish=" + punish +
                ", site=" + site +
                ", pright2=" + pright2 +
                ", soft=" + soft +
                ", zhuanli=" + zhuanli +
                ", shangbiao=" + shangbiao +
                ", ronghzi=" + ronghzi +
                ", license=" + license +
                ", violation=" + violation +
                ", broke=" + broke +
                ", totalNum='" + totalNum + '\'' +
                '}';
    }


}
