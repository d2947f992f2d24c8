/*
 * Models a company-detail response as plain data: a company name and a time string at the top,
 * plus one nested bean for each category of record, such as judicial cases, court notices,
 * patents, trademarks, financing, recruitment and bids. Gson fills the tree from JSON by matching
 * keys to field names, and in most nested beans @SerializedName sends the keys company and time
 * into fields named companyX and timeX. No method computes anything: each getter returns the
 * stored reference and each setter replaces it, so no call order is required. Every class here
 * implements Serializable, so the whole tree can be written and read with Java serialization.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Each category field holds one bean, not a list, so the JSON value under that key must be an
 * object; Gson fails on an array there. A key missing from the JSON leaves its field null, and
 * callers must check before reading from it. No serialVersionUID is declared, so the JVM derives
 * one from the class layout. Adding, removing or retyping any field changes that ID, and bytes
 * saved before the change then fail to load with InvalidClassException. This applies to the outer
 * class and to each nested class on its own.
 */
public class OpponentDetailEntity2 implements Serializable {

    /**
     * Gson reads this from the top-level JSON key company by field name. Nested beans that also
     * carry a company key bind it to their own companyX field, which is separate from this one.
     */
    private String company;
    /**
     * Kept as the raw text from the response; nothing in this class parses it, so callers that
     * compare or sort by time must parse it first.
     */
    private String time;
    //司法信息
    private JudicialsBean judicial;
    //法庭公告信息
    private NoticeOfCourtsBean noticeOfCourt;
    //经营异常信息
    private AbnormalOperationsBean abnormalOperation;
    //法院公告信息
    private CourtOfJusticesBean courtOfJustice;
    //行政处罚信息
    private AdministrativePenalizesBean administrativePenalize;
    //税收违法信息
    private TaxRevenueViolationsBean taxRevenueViolation;
    //破产公告信息
    private BrokeNoticesBean brokeNotice;
    //专利信息
    private PatentsBean patent;
    //网址信息
    private WebsitesBean website;
    //商标信息
    private TrademarkInformationsBean trademarkInformation;
    //软件著作信息
    private SoftwaresBean software;
    //招聘信息
    private RecruitsBean recruit;
    //进出口信息
    private ImportExportsBean importExport;
    //建筑资质信息
    private ArchitectsBean architect;
    //生产许可
    private ProductionsBean production;
    //融资信息
    private FinancingsBean financing;
    //行业证书
    private CertificateBean certificate;
    //法定代表人或主要人员变更
    private BusinesssBean business;
    //中标信息
    private WinBidsBean winBid;
    //招标信息
    private TendersBean tender;
    //投标信息
    private TendersBean bid;


    /**
     * Returns null when the response had no company key, because nothing here supplies a default.
     */
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Null when the response lacked the judicial object; JudicialsBean itself never returns null
     * for its int fields, only 0.
     */
    public JudicialsBean getJudicial() {
        return judicial;
    }

    public void setJudicial(JudicialsBean judicial) {
        this.judicial = judicial;
    }

    /**
     * Returns the single court-notice object, or null when it was absent; its company_keyword list
     * may itself be null.
     */
    public NoticeOfCourtsBean getNoticeOfCourt() {
        return noticeOfCourt;
    }

    public void setNoticeOfCourt(NoticeOfCourtsBean noticeOfCourt) {
        this.noticeOfCourt = noticeOfCourt;
    }

    public AbnormalOperationsBean getAbnormalOperation() {
        return abnormalOperation;
    }

    public void setAbnormalOperation(AbnormalOperationsBean abnormalOperation) {
        this.abnormalOperation = abnormalOperation;
    }

    /**
     * Null when absent; the returned bean's company_keyword is a List, unlike the String field of
     * the same name in ArchitectsBean.
     */
    public CourtOfJusticesBean getCourtOfJustice() {
        return courtOfJustice;
    }

    public void setCourtOfJustice(CourtOfJusticesBean courtOfJustice) {
        this.courtOfJustice = courtOfJustice;
    }

    public AdministrativePenalizesBean getAdministrativePenalize() {
        return administrativePenalize;
    }

    public void setAdministrativePenalize(AdministrativePenalizesBean administrativePenalize) {
        this.administrativePenalize = administrativePenalize;
    }

    public TaxRevenueViolationsBean getTaxRevenueViolation() {
        return taxRevenueViolation;
    }

    public void setTaxRevenueViolation(TaxRevenueViolationsBean taxRevenueViolation) {
        this.taxRevenueViolation = taxRevenueViolation;
    }

    public BrokeNoticesBean getBrokeNotice() {
        return brokeNotice;
    }

    public void setBrokeNotice(BrokeNoticesBean brokeNotice) {
        this.brokeNotice = brokeNotice;
    }

    /**
     * Null when the patent key was missing; the bean's own fields are all Strings except id.
     */
    public PatentsBean getPatent() {
        return patent;
    }

    public void setPatent(PatentsBean patent) {
        this.patent = patent;
    }

    public WebsitesBean getWebsite() {
        return website;
    }

    public void setWebsite(WebsitesBean website) {
        this.website = website;
    }

    public TrademarkInformationsBean getTrademarkInformation() {
        return trademarkInformation;
    }

    public void setTrademarkInformation(TrademarkInformationsBean trademarkInformation) {
        this.trademarkInformation = trademarkInformation;
    }

    public SoftwaresBean getSoftware() {
        return software;
    }

    public void setSoftware(SoftwaresBean software) {
        this.software = software;
    }

    public RecruitsBean getRecruit() {
        return recruit;
    }

    public void setRecruit(RecruitsBean recruit) {
        this.recruit = recruit;
    }

    /**
     * The import/export bean is the widest here, and the only one that mixes a long timestamp with
     * an int one.
     */
    public ImportExportsBean getImportExport() {
        return importExport;
    }

    public void setImportExport(ImportExportsBean importExport) {
        this.importExport = importExport;
    }

    public ArchitectsBean getArchitect() {
        return architect;
    }

    public void setArchitect(ArchitectsBean architect) {
        this.architect = architect;
    }

    public ProductionsBean getProduction() {
        return production;
    }

    public void setProduction(ProductionsBean production) {
        this.production = production;
    }

    /**
     * Null when absent; the financing bean stores money as a String, unlike the double used by the
     * bid beans.
     */
    public FinancingsBean getFinancing() {
        return financing;
    }

    public void setFinancing(FinancingsBean financing) {
        this.financing = financing;
    }

    public CertificateBean getCertificate() {
        return certificate;
    }

    public void setCertificate(CertificateBean certificate) {
        this.certificate = certificate;
    }

    /**
     * Null when absent; reads the object Gson built from the business key, whose company and time
     * keys land in companyX and timeX.
     */
    public BusinesssBean getBusiness() {
        return business;
    }

    public void setBusiness(BusinesssBean business) {
        this.business = business;
    }

    /**
     * Returns the WinBidsBean, whose id is a String rather than the int used by most other beans.
     */
    public WinBidsBean getWinBid() {
        return winBid;
    }

    public void setWinBid(WinBidsBean winBid) {
        this.winBid = winBid;
    }

    /**
     * tender and bid share TendersBean, so a field added for one appears on both and is filled
     * from whichever JSON object is present under each key.
     */
    public TendersBean getTender() {
        return tender;
    }

    public void setTender(TendersBean tender) {
        this.tender = tender;
    }

    /**
     * Reads the bid key into the same shape as tender; the two objects are independent instances,
     * so changing one leaves the other as it was.
     */
    public TendersBean getBid() {
        return bid;
    }

    /**
     * Replaces the reference without copying, so later changes to the passed bean show through
     * this getter.
     */
    public void setBid(TendersBean bid) {
        this.bid = bid;
    }

    /**
     * Flat record read straight from one JSON object; every field has a getter and setter and none
     * is derived from another. A missing numeric key leaves 0, and a missing text key leaves null.
     */
    public static class ImportExportsBean implements Serializable {

        private String customs_code;
        private String key_id;
        private String pro_kind;
        private String social_code;
        private String reg_address;
        private String xz_area;
        /**
         * long, unlike the int date fields, so it can hold values above 2147483647 without Gson
         * failing the parse.
         */
        private long expire_time;
        private String year_info;
        /**
         * int holds at most 2147483647; a larger JSON number makes Gson's int reading throw, which
         * aborts the whole parse, not just this field.
         */
        private int reg_date;
        private String special_zone;
        private String jj_area;
        private String reg_customs;
        private String credit_info;
        private String contact;
        private String revoke_flag;
        private String trade_type;
        /**
         * The annotation binds JSON key company to companyX. The Java field can be renamed freely
         * while the annotation stays, but removing the annotation makes Gson look for a key named
         * companyX and leave this null.
         */
        @SerializedName("company")
        private String companyX;
        /**
         * A missing or JSON-null id leaves 0, because Gson skips assigning null to a primitive
         * field, so 0 cannot be told apart from an absent id.
         */
        private int id;
        /**
         * Binds JSON key time to timeX; the same pattern repeats in most nested beans, and each
         * keeps its own copy of the value.
         */
        @SerializedName("time")
        private String timeX;
        private String business_cat;
        private String law_man;

        public String getCustoms_code() {
            return customs_code;
        }

        public void setCustoms_code(String customs_code) {
            this.customs_code = customs_code;
        }

        public String getKey_id() {
            return key_id;
        }

        public void setKey_id(String key_id) {
            this.key_id = key_id;
        }

        public String getPro_kind() {
            return pro_kind;
        }

        public void setPro_kind(String pro_kind) {
            this.pro_kind = pro_kind;
        }

        public String getSocial_code() {
            return social_code;
        }

        public void setSocial_code(String social_code) {
            this.social_code = social_code;
        }

        public String getReg_address() {
            return reg_address;
        }

        public void setReg_address(String reg_address) {
            this.reg_address = reg_address;
        }

        public String getXz_area() {
            return xz_area;
        }

        public void setXz_area(String xz_area) {
            this.xz_area = xz_area;
        }

        /**
         * Returns the value Gson placed in the long field; a response that omits it yields 0.
         */
        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public String getYear_info() {
            return year_info;
        }

        public void setYear_info(String year_info) {
            this.year_info = year_info;
        }

        /**
         * Returns 0 both for a missing key and for an explicit 0 in the JSON.
         */
        public int getReg_date() {
            return reg_date;
        }

        public void setReg_date(int reg_date) {
            this.reg_date = reg_date;
        }

        public String getSpecial_zone() {
            return special_zone;
        }

        public void setSpecial_zone(String special_zone) {
            this.special_zone = special_zone;
        }

        public String getJj_area() {
            return jj_area;
        }

        public void setJj_area(String jj_area) {
            this.jj_area = jj_area;
        }

        public String getReg_customs() {
            return reg_customs;
        }

        public void setReg_customs(String reg_customs) {
            this.reg_customs = reg_customs;
        }

        public String getCredit_info() {
            return credit_info;
        }

        public void setCredit_info(String credit_info) {
            this.credit_info = credit_info;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getRevoke_flag() {
            return revoke_flag;
        }

        public void setRevoke_flag(String revoke_flag) {
            this.revoke_flag = revoke_flag;
        }

        public String getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        /**
         * Returns the text from the JSON key company inside this object, not the outer class's
         * company field.
         */
        public String getCompanyX() {
            return companyX;
        }

        public void setCompanyX(String companyX) {
            this.companyX = companyX;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getBusiness_cat() {
            return business_cat;
        }

        public void setBusiness_cat(String business_cat) {
            this.business_cat = business_cat;
        }

        public String getLaw_man() {
            return law_man;
        }

        public void setLaw_man(String law_man) {
            this.law_man = law_man;
        }
    }

    /**
     * Its field names, types and annotations match ProductionsBean one for one, yet it is a
     * separate type, so a change to one does not carry over to the other.
     */
    public static class CertificateBean implements Serializable {

        /**
         * int date; a missing key reads as 0, which a caller formatting it as a timestamp would
         * show as the epoch start.
         */
        private int open_date;
        private String product_type;
        private String key_id;
        private String company_name;
        private String check_depart;
        private int id;
        /**
         * Binds the time key to timeX, as in ProductionsBean.
         */
        @SerializedName("time")
        private String timeX;

        public int getOpen_date() {
            return open_date;
        }

        public void setOpen_date(int open_date) {
            this.open_date = open_date;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getKey_id() {
            return key_id;
        }

        public void setKey_id(String key_id) {
            this.key_id = key_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCheck_depart() {
            return check_depart;
        }

        public void setCheck_depart(String check_depart) {
            this.check_depart = check_depart;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }
    }

    /**
     * Same layout as CertificateBean. The outer class keeps them as distinct types under the
     * production and certificate keys, so keep both in step if their JSON grows the same new
     * field.
     */
    public static class ProductionsBean implements Serializable {

        /*product_type	string	产品类型
        open_date	int	发证日期 时间戳
        check_depart	string	发证机关
        key_id	string	索引Id*/

        private int open_date;
        /**
         * Plain String held as sent; nothing here checks it against a fixed set of product types.
         */
        private String product_type;
        private String key_id;
        private String company_name;
        private String check_depart;
        private int id;
        /**
         * Annotated like the sibling beans; without it Gson would look for a key named timeX.
         */
        @SerializedName("time")
        private String timeX;

        public int getOpen_date() {
            return open_date;
        }

        public void setOpen_date(int open_date) {
            this.open_date = open_date;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getKey_id() {
            return key_id;
        }

        public void setKey_id(String key_id) {
            this.key_id = key_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCheck_depart() {
            return check_depart;
        }

        public void setCheck_depart(String check_depart) {
            this.check_depart = check_depart;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }
    }


    /**
     * Smallest record here: one int time, an id, the time text and a title. A missing int key
     * reads as 0.
     */
    public static class BrokeNoticesBean implements Serializable {

        /*open_time	int	公开时间 时间戳
                id	int	ID
                title	string	标题*/

        private int open_time;
        /**
         * Primitive int, so a missing id becomes 0 rather than null.
         */
        private int id;
        @SerializedName("time")
        private String timeX;
        /**
         * Returns null if the response omits title; nothing here substitutes an empty string.
         */
        private String title;

        public int getOpen_time() {
            return open_time;
        }

        public void setOpen_time(int open_time) {
            this.open_time = open_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The record keeps pub_time as an int and the separate time text as a String, and nothing here
     * checks that the two agree.
     */
    public static class TaxRevenueViolationsBean implements Serializable {

        /*nature
                string
        性质

        pub_time
        int
        发布时间,时间戳*/

        private String nature;//	string 性质
        /**
         * int range applies: values up to 2147483647 parse, and larger ones make Gson throw during
         * the parse.
         */
        private int pub_time;//	int 发布时间,时间戳
        private int id;
        /**
         * Maps key time into timeX; callers comparing it with pub_time must convert one of them
         * themselves.
         */
        @SerializedName("time")
        private String timeX;

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public int getPub_time() {
            return pub_time;
        }

        public void setPub_time(int pub_time) {
            this.pub_time = pub_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }
    }

    /**
     * Uses key_no as its text key, where several other beans use key_id; Gson binds by exact field
     * name, so the JSON must use key_no here.
     */
    public static class AdministrativePenalizesBean implements Serializable {//	行政处罚信息

        /*decide_date int 决定日期*/

        private int decide_date;
        /**
         * Plain text name, null when absent.
         */
        private String name;
        private int id;
        @SerializedName("time")
        private String timeX;
        /**
         * Filled only from JSON key key_no; a key_id key in this object would be ignored because
         * no field carries that name.
         */
        private String key_no;

        public int getDecide_date() {
            return decide_date;
        }

        public void setDecide_date(int decide_date) {
            this.decide_date = decide_date;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getKey_no() {
            return key_no;
        }

        public void setKey_no(String key_no) {
            this.key_no = key_no;
        }
    }

    /**
     * Holds a company name, a notice type, an int publish date and a list of company keywords. The
     * list is filled from a JSON array.
     */
    public static class CourtOfJusticesBean implements Serializable {//	法院公告信息

        /*notice_type string	公告类型
            publish_date	int	发布日期*/

        private String notice_type;
        /**
         * int date; 0 when the key is missing or null.
         */
        private int publish_date;
        @SerializedName("company")
        private String companyX;
        private int id;
        @SerializedName("time")
        private String timeX;
        /**
         * Gson fills List fields with an ArrayList, which is Serializable, so the bean stays
         * serializable. A JSON [] gives an empty list, and a missing key gives null, so callers
         * must handle both.
         */
        private List<String> company_keyword;

        public String getCompanyX() {
            return companyX;
        }

        public void setCompanyX(String companyX) {
            this.companyX = companyX;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public int getPublish_date() {
            return publish_date;
        }

        public void setPublish_date(int publish_date) {
            this.publish_date = publish_date;
        }

        public String getNotice_type() {
            return notice_type;
        }

        public void setNotice_type(String notice_type) {
            this.notice_type = notice_type;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through the
         * result changes this bean.
         */
        public List<String> getCompany_keyword() {
            return company_keyword;
        }

        /**
         * Keeps the caller's list reference. If that list is not Serializable, writing the bean
         * with Java serialization throws NotSerializableException.
         */
        public void setCompany_keyword(List<String> company_keyword) {
            this.company_keyword = company_keyword;
        }
    }

    /**
     * Record of three text-or-int fields plus id and time text; md5 is held as received, and
     * nothing here computes or checks it.
     */
    public static class AbnormalOperationsBean implements Serializable {//	经营异常信息

        /*reason_included	string	移除原因
        time_included	int	移除时间 unix时间
        id	int	id*/

        private String md5;
        /**
         * Plain String, null when absent.
         */
        private String reason_included;
        /**
         * int time; a missing key yields 0, the same as an explicit 0.
         */
        private int time_included;
        private int id;
        @SerializedName("time")
        private String timeX;

        /**
         * Returns the md5 text unchanged; equality checks on it are plain string comparisons.
         */
        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getReason_included() {
            return reason_included;
        }

        public void setReason_included(String reason_included) {
            this.reason_included = reason_included;
        }

        public int getTime_included() {
            return time_included;
        }

        public void setTime_included(int time_included) {
            this.time_included = time_included;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }
    }

    /**
     * Keeps register_date as a String where most other beans use int dates, so callers must parse
     * it before comparing or formatting.
     */
    public static class SoftwaresBean implements Serializable {//	软件著作信息

        /*full_name	string	软件全名
        register_date	string	注册日期*/

        private String full_name;
        /**
         * Text date kept verbatim. Compared as strings, "2019-9-1" sorts after "2019-10-1",
         * because '9' is greater than '1'.
         */
        private String register_date;
        private int id;
        /**
         * Binds key time to timeX, as in the other beans.
         */
        @SerializedName("time")
        private String timeX;

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getRegister_date() {
            return register_date;
        }

        public void setRegister_date(String register_date) {
            this.register_date = register_date;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }
    }

    /**
     * Trademark record with text fields plus id, time text and applicant; the getters are declared
     * in a different order from the fields, which changes nothing for Gson.
     */
    public static class TrademarkInformationsBean implements Serializable {//	商标信息

        /*brand_name	string	品牌名称
        register_at	string	注册日期*/

        private String brand_name;//	string	品牌名称
        private String register_at;//	string	注册日期
        /**
         * int id, 0 when the JSON has no id.
         */
        private int id;
        @SerializedName("time")
        private String timeX;
        /**
         * Filled from key applicant by field name; null when absent.
         */
        private String applicant;

        public String getRegister_at() {
            return register_at;
        }

        public void setRegister_at(String register_at) {
            this.register_at = register_at;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getApplicant() {
            return applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }
    }

    /**
     * Court-notice record that binds company to companyX and keeps its publish time as a String,
     * unlike the int publish_date in CourtOfJusticesBean.
     */
    public static class NoticeOfCourtsBean implements Serializable {//	法庭公告信息

        /*time
                string
        时间
        defendant	string	被告*/

        @SerializedName("company")
        private String companyX;
        private String defendant;//	string	被告
        /**
         * Primitive id, 0 when absent.
         */
        private int id;
        @SerializedName("time")
        private String timeX;
        private String publish_at;//	string 公告发布时间
        /**
         * Same rules as in CourtOfJusticesBean: an ArrayList when the key holds an array, null
         * when the key is missing.
         */
        private List<String> company_keyword;

        public String getDefendant() {
            return defendant;
        }

        public void setDefendant(String defendant) {
            this.defendant = defendant;
        }

        public String getCompanyX() {
            return companyX;
        }

        public void setCompanyX(String companyX) {
            this.companyX = companyX;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getPublish_at() {
            return publish_at;
        }

        public void setPublish_at(String publish_at) {
            this.publish_at = publish_at;
        }

        /**
         * Returns the live list, so callers that only display it should not modify it.
         */
        public List<String> getCompany_keyword() {
            return company_keyword;
        }

        public void setCompany_keyword(List<String> company_keyword) {
            this.company_keyword = company_keyword;
        }
    }

    /**
     * Website record holding date, title and name text; every field except id is a String and may
     * be null.
     */
    public static class WebsitesBean implements Serializable {//	网址信息

        /*date	String	日期
            web_head string	网址标题*/

        private String date;//	String	日期
        /**
         * 0 when absent.
         */
        private int id;
        @SerializedName("time")
        private String timeX;
        private String web_head;//	string	网址标题
        /**
         * Bound by field name to key web_name; no annotation here.
         */
        private String web_name;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getWeb_name() {
            return web_name;
        }

        public void setWeb_name(String web_name) {
            this.web_name = web_name;
        }

        public String getWeb_head() {
            return web_head;
        }

        public void setWeb_head(String web_head) {
            this.web_head = web_head;
        }
    }

    /**
     * Bid result record whose id is a String and whose money is a double; both types control what
     * Gson accepts for those keys.
     */
    public static class WinBidsBean implements Serializable {

        /**
         * String, so a JSON number here is read as its text; an id such as 12 becomes "12".
         */
        private String id;//招中标信息Id
        private String address; //地址
        /**
         * int time; a missing key reads as 0.
         */
        private int create_time; //发布时间
        /**
         * Binary double, so an amount such as 0.1 is stored as the nearest double, and 0.1 + 0.2
         * prints as 0.30000000000000004; round when formatting for display.
         */
        private double money; //金额
        private String win_company; //中标单位名称
        private String tender_unit; //招标单位名称
        /**
         * The time key goes to timeX here, while TendersBean binds the same key to a field named
         * time.
         */
        @SerializedName("time")
        private String timeX;
        private String title;
        /**
         * Held as text; nothing here restricts it to known values.
         */
        private String type; //招中标类型
        private String project_name; //项目名称
        private String project_num; //项目编号

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getWin_company() {
            return win_company;
        }

        public void setWin_company(String win_company) {
            this.win_company = win_company;
        }

        public String getTender_unit() {
            return tender_unit;
        }

        public void setTender_unit(String tender_unit) {
            this.tender_unit = tender_unit;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getProject_num() {
            return project_num;
        }

        public void setProject_num(String project_num) {
            this.project_num = project_num;
        }
    }

    /**
     * Same field names and types as WinBidsBean except time, which has no annotation. The outer
     * class uses it for both the tender and bid keys.
     */
    public static class TendersBean implements Serializable {

        /**
         * String id; a JSON number is read as its text.
         */
        private String id;
        private String address;
        private int create_time;
        /**
         * double amount with the same rounding behaviour as WinBidsBean.money; a missing key
         * leaves 0.0.
         */
        private double money;
        private String win_company;
        private String tender_unit;
        private String time;
        private String title;
        private String type;
        private String project_name;
        private String project_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getWin_company() {
            return win_company;
        }

        public void setWin_company(String win_company) {
            this.win_company = win_company;
        }

        public String getTender_unit() {
            return tender_unit;
        }

        public void setTender_unit(String tender_unit) {
            this.tender_unit = tender_unit;
        }

        /**
         * Returns the time text, null if the object had no time key.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getProject_num() {
            return project_num;
        }

        public void setProject_num(String project_num) {
            this.project_num = project_num;
        }
    }


    /**
     * Case record with two int dates, judgement_date and pubdate, and a list relate_com; each int
     * date reads as 0 when missing.
     */
    public static class JudicialsBean implements Serializable {

        private String case_no;
        private String case_name;
        private String trial_procedure;
        private String area_info;
        /**
         * int date; values beyond 2147483647 make Gson throw for the whole response.
         */
        private int judgement_date;
        private int id;
        private String court_name;
        /**
         * Separate from judgement_date; nothing here relates or orders the two.
         */
        private int pubdate;
        @SerializedName("time")
        private String timeX;
        /**
         * ArrayList from a JSON array, empty for [], null when the key is missing; getRelate_com
         * returns this same reference.
         */
        private List<String> relate_com;

        public String getCase_no() {
            return case_no;
        }

        public void setCase_no(String case_no) {
            this.case_no = case_no;
        }

        public int getJudgement_date() {
            return judgement_date;
        }

        public void setJudgement_date(int judgement_date) {
            this.judgement_date = judgement_date;
        }

        public String getCase_name() {
            return case_name;
        }

        public void setCase_name(String case_name) {
            this.case_name = case_name;
        }

        public String getTrial_procedure() {
            return trial_procedure;
        }

        public void setTrial_procedure(String trial_procedure) {
            this.trial_procedure = trial_procedure;
        }

        public String getArea_info() {
            return area_info;
        }

        public void setArea_info(String area_info) {
            this.area_info = area_info;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getCourt_name() {
            return court_name;
        }

        public void setCourt_name(String court_name) {
            this.court_name = court_name;
        }

        public int getPubdate() {
            return pubdate;
        }

        public void setPubdate(int pubdate) {
            this.pubdate = pubdate;
        }

        /**
         * Callers iterating the result must check for null first, because no empty default is set.
         */
        public List<String> getRelate_com() {
            return relate_com;
        }

        public void setRelate_com(List<String> relate_com) {
            this.relate_com = relate_com;
        }
    }

    /**
     * Patent record with three text fields, an int id and the time text.
     */
    public static class PatentsBean implements Serializable {//	专利信息

        /*invention	string	专利发明人
        name	string	专利名称
        state_at	string	专利状态*/

        private String invention;//	string	专利发明人
        private String name;//	string	专利名称
        private String state_at;//	string	专利状态
        /**
         * 0 when missing, like the other int ids.
         */
        private int id;
        @SerializedName("time")
        private String timeX;

        public String getState_at() {
            return state_at;
        }

        public void setState_at(String state_at) {
            this.state_at = state_at;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getInvention() {
            return invention;
        }

        public void setInvention(String invention) {
            this.invention = invention;
        }
    }

    /**
     * Financing record whose money is a String and whose date_time and status are int; key_id is
     * kept as text for other code to use.
     */
    public static class FinancingsBean implements Serializable {//	融资信息

      /*investor	string	投资方名称
        news_source	string	新闻来源
        financing_id	string	融资Id
        date_time	int	时间
        money	string	金额
        key_id	string	融资项目Id,用于跳转融资企业详情接口
        company_name	string	融资企业名称
        product_name	string	产品名称
        financing_rounds	string	融资轮次
        status	int	列表: 0 关闭 1 打开   详情：0关闭 1 打开*/

        private String investor; //	string	投资方名称
        private String news_source; //	string	新闻来源
        private String financing_id; //	string	融资Id
        /**
         * int time; a missing key yields 0.
         */
        private int date_time; //	int	时间
        /**
         * String, so a JSON number arrives as its text; for example 500 becomes "500", and callers
         * needing arithmetic must parse it.
         */
        private String money; //	string	金额
        private String key_id; //	string	融资项目Id,用于跳转融资企业详情接口
        private String company_name; //	string	融资企业名称
        private String product_name; //	string	产品名称
        private int id;
        @SerializedName("time")
        private String timeX;
        private String financing_rounds; //	string	融资轮次
        /**
         * Primitive int, so an absent or null status reads as 0, exactly like an explicit 0 in the
         * JSON.
         */
        private int status; //	status	int	列表: 0 关闭 1 打开   详情：0关闭 1 打开

        public String getInvestor() {
            return investor;
        }

        public void setInvestor(String investor) {
            this.investor = investor;
        }

        public String getNews_source() {
            return news_source;
        }

        public void setNews_source(String news_source) {
            this.news_source = news_source;
        }

        public String getFinancing_id() {
            return financing_id;
        }

        public void setFinancing_id(String financing_id) {
            this.financing_id = financing_id;
        }

        public int getDate_time() {
            return date_time;
        }

        public void setDate_time(int date_time) {
            this.date_time = date_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getKey_id() {
            return key_id;
        }

        public void setKey_id(String key_id) {
            this.key_id = key_id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getFinancing_rounds() {
            return financing_rounds;
        }

        public void setFinancing_rounds(String financing_rounds) {
            this.financing_rounds = financing_rounds;
        }

        /**
         * Returns the stored int; there is no way here to tell a missing status from 0.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Recruitment record whose fields, apart from id, are all Strings, including create_at, so
     * nothing here converts values to numbers.
     */
    public static class RecruitsBean implements Serializable {//	招聘信息

        /*number	string	人数
        post	string	岗位*/

        private String number;//	string	人数
        /**
         * Plain text, null when absent.
         */
        private String post;//	string	岗位
        private int id;
        @SerializedName("time")
        private String timeX;
        /**
         * Text even though it carries a time value. String order differs from numeric order:
         * "999".compareTo("1000") is positive, so parse before sorting.
         */
        private String create_at; //	string 发布时间，时间戳
        private String experience; //	string 学历要求
        /**
         * Kept as text exactly as sent; no range parsing happens here.
         */
        private String salary; //	string 薪资水平

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getCreate_at() {
            return create_at;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }
    }

    /**
     * Qualification record for a named person, bound to company via companyX; unlike the court
     * beans, company_keyword here is a single String.
     */
    public static class ArchitectsBean implements Serializable {//	建筑资质信息

        private String md5;
        private String province;
        private String grade;//	string 等级
        /**
         * int; a missing key reads as 0, so a 0 cannot be told apart from an absent value.
         */
        private int validity_period;//	int 有效期
        /**
         * int date; the same int range and missing-key rules apply as for the other int dates.
         */
        private int issuing_certificate_time;//	int 发证日期
        private String name;//	string 姓名
        /**
         * Binds the company key into companyX, as in the court and business beans.
         */
        @SerializedName("company")
        private String companyX;
        private int id;
        @SerializedName("time")
        private String timeX;
        private String registered_major;//	string 注册专业

        /**
         * String here, so the JSON must send company_keyword as a string for this object. An array
         * under this key makes Gson throw, though the same key is a List in CourtOfJusticesBean
         * and NoticeOfCourtsBean.
         */
        private String company_keyword;

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public int getValidity_period() {
            return validity_period;
        }

        public void setValidity_period(int validity_period) {
            this.validity_period = validity_period;
        }

        public int getIssuing_certificate_time() {
            return issuing_certificate_time;
        }

        public void setIssuing_certificate_time(int issuing_certificate_time) {
            this.issuing_certificate_time = issuing_certificate_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompanyX() {
            return companyX;
        }

        public void setCompanyX(String companyX) {
            this.companyX = companyX;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        public String getRegistered_major() {
            return registered_major;
        }

        public void setRegistered_major(String registered_major) {
            this.registered_major = registered_major;
        }

        /**
         * Returns the single keyword string, or null if absent.
         */
        public String getCompany_keyword() {
            return company_keyword;
        }

        public void setCompany_keyword(String company_keyword) {
            this.company_keyword = company_keyword;
        }
    }

    /**
     * Change record holding an int change time, the change type text, the company text and the
     * time text.
     */
    public static class BusinesssBean implements Serializable {
        /**
         * int time; 0 when the key is missing or null.
         */
        private int change_time;
        /**
         * Text kept as sent, null when absent.
         */
        private String change_type;
        @SerializedName("company")
        private String companyX;
        private int id;
        @SerializedName("time")
        private String timeX;

        public String getCompanyX() {
            return companyX;
        }

        public void setCompanyX(String companyX) {
            this.companyX = companyX;
        }

        public String getChange_type() {
            return change_type;
        }

        public void setChange_type(String change_type) {
            this.change_type = change_type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeX() {
            return timeX;
        }

        public void setTimeX(String timeX) {
            this.timeX = timeX;
        }

        /**
         * Returns 0 for a record whose JSON lacked change_time.
         */
        public int getChange_time() {
            return change_time;
        }

        public void setChange_time(int change_time) {
            this.change_time = change_time;
        }
    }


}
