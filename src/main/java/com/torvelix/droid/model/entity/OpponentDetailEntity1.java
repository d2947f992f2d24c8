/*
 * Holds one parsed response about a company and many kinds of public records about it. Gson builds
 * it from JSON, and it can be moved around through Java serialization. The outer class keeps a
 * company name, a time string and one list per record category. Each list's element type is a
 * static nested bean whose fields mirror the JSON keys of one record. Gson matches keys to field
 * names exactly unless @SerializedName renames them, which is how the timeX fields receive the
 * "time" key. Every method only reads or replaces a field, so no call order is needed, and any
 * string or list may be null.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level result object. Gson fills every field by reflection from JSON keys with the same
 * names. This class and every nested bean used in its lists implement Serializable, so the whole
 * graph can go through ObjectOutputStream. No serialVersionUID is declared, so the JVM derives one
 * from the class shape. Adding, removing or retyping a field therefore makes bytes serialized
 * earlier fail to read back.
 */
public class OpponentDetailEntity1 implements Serializable{

    /**
     * Read from the JSON key "company". It stays null when that key is missing or holds JSON null.
     */
    private String company;
    /**
     * Raw text from the key "time". Nothing in this class parses or checks its format.
     */
    private String time;
    /**
     * Each list stays null, not empty, when its key is absent, so callers need a null check before
     * iterating. When the key is present, Gson fills it with an ArrayList, which is itself
     * serializable.
     */
    private List<TendersBean> tenders;
    private List<PatentsBean> patents;
    private List<JudicialsBean> judicials;
    private List<BusinesssBean> businesss;
    private List<WinBidsBean> winBids;
    private List<WebsitesBean> websites;
    /**
     * bids reuses TendersBean, so entries of the "bids" array are read with the same field set as
     * "tenders" entries. Keys with no matching field are skipped by Gson.
     */
    private List<TendersBean> bids;
    private List<NoticeOfCourtsBean> noticeOfCourts;
    private List<ArchitectsBean> architects;
    private List<RecruitsBean> recruits;
    private List<FinancingsBean> financings;
    /**
     * Like the other lists, this field's name must match the JSON key letter for letter, including
     * the plural form, or the list stays null.
     */
    private List<TrademarkInformationsBean> trademarkInformations;
    private List<SoftwaresBean> softwares;
    private List<AbnormalOperationsBean> abnormalOperations;
    private List<CourtOfJusticesBean> courtOfJustices;
    private List<AdministrativePenalizesBean> administrativePenalizes;
    private List<TaxRevenueViolationsBean> taxRevenueViolations;
    private List<BrokeNoticesBean> brokeNotices;
    private List<ProductionsBean> productions;
    /**
     * certificate uses CertificateBean, whose fields match ProductionsBean one for one. The two
     * types are separate, so a change made to one does not carry over to the other.
     */
    private List<CertificateBean> certificate;
    /**
     * Element type ImportExportsBean is the widest bean here and the only one with a long field.
     */
    private List<ImportExportsBean> importExports;


    /**
     * The getters here return the stored reference itself. A caller that changes a returned list
     * changes this object's state as well.
     */
    public String getCompany() {
        return company;
    }

    public List<CertificateBean> getCertificate() {
        return certificate;
    }

    /**
     * The setters store the argument as given, with no copy and no null check. Passing null leaves
     * the same state as a missing JSON key.
     */
    public void setCertificate(List<CertificateBean> certificate) {
        this.certificate = certificate;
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

    public List<TendersBean> getTenders() {
        return tenders;
    }

    public void setTenders(List<TendersBean> tenders) {
        this.tenders = tenders;
    }

    public List<PatentsBean> getPatents() {
        return patents;
    }

    public void setPatents(List<PatentsBean> patents) {
        this.patents = patents;
    }

    public List<JudicialsBean> getJudicials() {
        return judicials;
    }

    public void setJudicials(List<JudicialsBean> judicials) {
        this.judicials = judicials;
    }

    public List<BusinesssBean> getBusinesss() {
        return businesss;
    }

    public void setBusinesss(List<BusinesssBean> businesss) {
        this.businesss = businesss;
    }



    public List<WinBidsBean> getWinBids() {
        return winBids;
    }

    public void setWinBids(List<WinBidsBean> winBids) {
        this.winBids = winBids;
    }

    public List<WebsitesBean> getWebsites() {
        return websites;
    }

    public void setWebsites(List<WebsitesBean> websites) {
        this.websites = websites;
    }

    /**
     * The returned elements are TendersBean, so code reads their time through getTime(), not
     * getTimeX() as it would for WinBidsBean entries.
     */
    public List<TendersBean> getBids() {
        return bids;
    }

    public void setBids(List<TendersBean> bids) {
        this.bids = bids;
    }

    public List<NoticeOfCourtsBean> getNoticeOfCourts() {
        return noticeOfCourts;
    }

    public void setNoticeOfCourts(List<NoticeOfCourtsBean> noticeOfCourts) {
        this.noticeOfCourts = noticeOfCourts;
    }

    public List<ArchitectsBean> getArchitects() {
        return architects;
    }

    public void setArchitects(List<ArchitectsBean> architects) {
        this.architects = architects;
    }

    public List<RecruitsBean> getRecruits() {
        return recruits;
    }

    public void setRecruits(List<RecruitsBean> recruits) {
        this.recruits = recruits;
    }

    public List<FinancingsBean> getFinancings() {
        return financings;
    }

    public void setFinancings(List<FinancingsBean> financings) {
        this.financings = financings;
    }



    public List<TrademarkInformationsBean> getTrademarkInformations() {
        return trademarkInformations;
    }

    public void setTrademarkInformations(List<TrademarkInformationsBean> trademarkInformations) {
        this.trademarkInformations = trademarkInformations;
    }

    public List<SoftwaresBean> getSoftwares() {
        return softwares;
    }

    public void setSoftwares(List<SoftwaresBean> softwares) {
        this.softwares = softwares;
    }

    public List<AbnormalOperationsBean> getAbnormalOperations() {
        return abnormalOperations;
    }

    public void setAbnormalOperations(List<AbnormalOperationsBean> abnormalOperations) {
        this.abnormalOperations = abnormalOperations;
    }

    public List<CourtOfJusticesBean> getCourtOfJustices() {
        return courtOfJustices;
    }

    public void setCourtOfJustices(List<CourtOfJusticesBean> courtOfJustices) {
        this.courtOfJustices = courtOfJustices;
    }

    public List<AdministrativePenalizesBean> getAdministrativePenalizes() {
        return administrativePenalizes;
    }

    public void setAdministrativePenalizes(List<AdministrativePenalizesBean> administrativePenalizes) {
        this.administrativePenalizes = administrativePenalizes;
    }

    public List<TaxRevenueViolationsBean> getTaxRevenueViolations() {
        return taxRevenueViolations;
    }

    public void setTaxRevenueViolations(List<TaxRevenueViolationsBean> taxRevenueViolations) {
        this.taxRevenueViolations = taxRevenueViolations;
    }

    public List<BrokeNoticesBean> getBrokeNotices() {
        return brokeNotices;
    }

    public void setBrokeNotices(List<BrokeNoticesBean> brokeNotices) {
        this.brokeNotices = brokeNotices;
    }

    public List<ProductionsBean> getProductions() {
        return productions;
    }

    public void setProductions(List<ProductionsBean> productions) {
        this.productions = productions;
    }

    public List<ImportExportsBean> getImportExports() {
        return importExports;
    }

    public void setImportExports(List<ImportExportsBean> importExports) {
        this.importExports = importExports;
    }

    /**
     * One record from the "tenders" or "bids" arrays. No field is annotated, so snake_case names
     * such as win_company are used as the JSON keys directly. They must stay spelled exactly as
     * the payload sends them.
     */
    public static class TendersBean implements Serializable {

        private String address;
        /**
         * A 32-bit int. Gson aborts the whole parse with a JsonSyntaxException if the value has a
         * fraction or exceeds 2147483647. When the key is absent it stays 0, so 0 cannot be told
         * apart from missing.
         */
        private int create_time;
        /**
         * Stored as a double. A value like 1250000.5 arrives exactly, but amounts with many
         * significant digits lose precision. An absent key gives 0.0.
         */
        private double money;
        private String win_company;
        private String tender_unit;
        /**
         * A String here and in WinBidsBean, but an int in every other bean. Ids from different
         * lists therefore cannot be compared without converting one side.
         */
        private String id;
        private String type;
        private String title;
        private String project_name;
        private String project_num;
        /**
         * The plain name time maps to the key "time" without an annotation, unlike the annotated
         * timeX fields in the other beans.
         */
        private String time;

        /**
         * Returns the id exactly as received. The JSON may send it as a number, because Gson turns
         * a bare number such as 42 into "42" for String fields.
         */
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

        /**
         * The setter accepts any int, with no range or sign check.
         */
        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public double getMoney() {
            return money;
        }

        /**
         * The setter stores the double unchanged. NaN or negative values are accepted as well.
         */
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

    public static class PatentsBean implements Serializable {

        private String state_at;
        private String name;
        @SerializedName("time")
        private String timeX;
        /**
         * An int id. Gson also accepts a quoted string of digits such as "17" here, but
         * non-numeric text fails the parse.
         */
        private int id;
        private String invention;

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

        /**
         * The Java name differs from the JSON key. Code must use getTimeX(), while the payload
         * still says "time".
         */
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
     * One entry from "judicials". pubdate and judgement_date are ints while timeX is a string, so
     * the two kinds of date need different handling wherever they are shown together.
     */
    public static class JudicialsBean implements Serializable {

        private String trial_procedure;
        private String area_info;
        private String court_name;
        /**
         * An absent key leaves 0, which code displaying this date has to treat as no value.
         */
        private int pubdate;
        private int id;
        @SerializedName("time")
        private String timeX;
        private String case_name;
        private String case_no;
        private int judgement_date;
        /**
         * Expects a JSON array of strings. A single bare string under this key makes Gson throw
         * rather than wrap it into a list. An absent key leaves null.
         */
        private List<String> relate_com;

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



        public String getCase_name() {
            return case_name;
        }

        public void setCase_name(String case_name) {
            this.case_name = case_name;
        }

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

        /**
         * Returns the live list, or null when the key was absent.
         */
        public List<String> getRelate_com() {
            return relate_com;
        }

        public void setRelate_com(List<String> relate_com) {
            this.relate_com = relate_com;
        }
    }

    public static class BusinesssBean implements Serializable {

        @SerializedName("company")
        private String companyX;
        private String change_type;
        @SerializedName("time")
        private String timeX;
        /**
         * An int holding the change time. The separate timeX string is unrelated to it as far as
         * this class goes.
         */
        private int change_time;
        private int id;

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

        public int getChange_time() {
            return change_time;
        }

        public void setChange_time(int change_time) {
            this.change_time = change_time;
        }

    }

    /**
     * Same field set as TendersBean, except that the "time" key lands in timeX and is read through
     * getTimeX(). Code that handles both types must pick the matching getter.
     */
    public static class WinBidsBean implements Serializable {

        private String address;
        private int create_time;
        /**
         * A double, like in TendersBean. It is 0.0 when the key is absent.
         */
        private double money;
        private String win_company;
        private String tender_unit;
        @SerializedName("time")
        private String timeX;
        private String title;
        private String type;
        /**
         * A String id, the same as in TendersBean and unlike the int ids elsewhere.
         */
        private String id;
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
     * One entry from "websites". date is kept as raw text, separate from timeX, and id defaults to
     * 0 when absent.
     */
    public static class WebsitesBean implements Serializable {

        private String date;
        /**
         * web_head and web_name are stored as raw strings, with no trimming or validation.
         */
        private String web_head;
        private int id;
        @SerializedName("time")
        private String timeX;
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
     * One entry from "noticeOfCourts". companyX and timeX read "company" and "time", and
     * publish_at stays the raw string as sent.
     */
    public static class NoticeOfCourtsBean implements Serializable {

        @SerializedName("company")
        private String companyX;
        private String defendant;
        @SerializedName("time")
        private String timeX;
        private int id;
        private String publish_at;
        /**
         * A list here and in CourtOfJusticesBean, but a plain String in ArchitectsBean. A JSON
         * array under this key parses only into the list-typed fields.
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

        public List<String> getCompany_keyword() {
            return company_keyword;
        }

        public void setCompany_keyword(List<String> company_keyword) {
            this.company_keyword = company_keyword;
        }

    }

    /**
     * One entry from "architects", with the most mixed field types after ImportExportsBean. There
     * are two annotated keys ("company", "time"), three ints and several raw strings.
     */
    public static class ArchitectsBean implements Serializable {

        @SerializedName("company")
        private String companyX;
        /**
         * A single String. A JSON array under this key fails the parse with a JsonSyntaxException
         * instead of being joined.
         */
        private String company_keyword;
        private String name;
        private String grade;
        private int id;
        /**
         * An int. A value above 2147483647 aborts the parse, and an absent key leaves 0.
         */
        private int issuing_certificate_time;
        @SerializedName("time")
        private String timeX;
        /**
         * An int kept as received. No unit or range is applied in this class.
         */
        private int validity_period;
        private String registered_major;
        private String province;
        /**
         * Kept as the received text. Nothing in this class computes or compares it.
         */
        private String md5;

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

        public String getCompany_keyword() {
            return company_keyword;
        }

        public void setCompany_keyword(String company_keyword) {
            this.company_keyword = company_keyword;
        }
    }

    /**
     * One entry from "recruits". number, experience and salary are all strings, so counts and pay
     * arrive as text with no numeric conversion. Gson also accepts a bare JSON number for them,
     * turning 5 into "5".
     */
    public static class RecruitsBean implements Serializable {

        /**
         * create_at stays the raw string, independent of timeX.
         */
        private String create_at;
        private String number;
        private String experience;
        private int id;
        private String post;
        private String salary;
        @SerializedName("time")
        private String timeX;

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
     * One entry from "financings". Here money is a String rather than the double used in
     * TendersBean and WinBidsBean, so amounts must be parsed before summing or comparing.
     */
    public static class FinancingsBean implements Serializable {

        private String company_name;
        /**
         * An int. It defaults to 0 when absent and cannot hold values beyond 2147483647.
         */
        private int date_time;
        @SerializedName("time")
        private String timeX;
        /**
         * key_id and financing_id are strings, while id is an int. They are three separate values
         * with no link enforced between them.
         */
        private String key_id;
        private String financing_id;
        private String money;
        private String news_source;
        private int id;
        private String product_name;
        /**
         * Stored without any check against a set of allowed values. An absent key reads as 0.
         */
        private int status;
        private String financing_rounds;
        private String investor;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }
    /**
     * One entry from "trademarkInformations". register_at and applicant stay raw strings, and only
     * id is numeric.
     */
    public static class TrademarkInformationsBean implements Serializable {

        private String register_at;
        private String brand_name;
        private String applicant;
        private int id;
        @SerializedName("time")
        private String timeX;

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
     * One entry from "softwares". register_date is raw text kept apart from timeX, and id defaults
     * to 0.
     */
    public static class SoftwaresBean implements Serializable {

        private String full_name;
        private String register_date;
        private int id;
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
     * One entry from "abnormalOperations". time_included is an int and timeX a string, so the two
     * time values differ in type.
     */
    public static class AbnormalOperationsBean implements Serializable {

        private String reason_included;
        @SerializedName("time")
        private String timeX;
        private int id;
        /**
         * Defaults to 0 when the key is absent, the same value an explicit 0 in the JSON would
         * give.
         */
        private int time_included;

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
     * One entry from "courtOfJustices". It has the same annotated companyX and timeX and the same
     * list-typed company_keyword as NoticeOfCourtsBean, but publish_date is an int here, not a
     * string.
     */
    public static class CourtOfJusticesBean implements Serializable {

        @SerializedName("company")
        private String companyX;
        @SerializedName("time")
        private String timeX;
        private int id;
        private int publish_date;
        private String notice_type;
        /**
         * Must arrive as a JSON array. It stays null when the key is absent.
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

        public List<String> getCompany_keyword() {
            return company_keyword;
        }

        public void setCompany_keyword(List<String> company_keyword) {
            this.company_keyword = company_keyword;
        }

    }

    /**
     * One entry from "administrativePenalizes". decide_date is an int and key_no a raw string.
     */
    public static class AdministrativePenalizesBean implements Serializable {

        private String name;
        @SerializedName("time")
        private String timeX;
        private int id;
        /**
         * A fractional or out-of-range JSON value aborts the whole response parse, not just this
         * entry.
         */
        private int decide_date;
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
     * One entry from "taxRevenueViolations". pub_time is an int and nature is free text.
     */
    public static class TaxRevenueViolationsBean implements Serializable {

        @SerializedName("time")
        private String timeX;
        private int pub_time;
        private int id;
        private String nature;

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
     * One entry from "brokeNotices". open_time is an int, defaulting to 0, next to the string
     * timeX and title.
     */
    public static class BrokeNoticesBean implements Serializable {

        @SerializedName("time")
        private String timeX;
        private String title;
        private int id;
        private int open_time;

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
     * One entry from "productions". It has the same seven fields and keys as CertificateBean, so
     * JSON of either shape parses into either type.
     */
    public static class ProductionsBean implements Serializable {

        private String company_name;
        private String check_depart;
        @SerializedName("time")
        private String timeX;
        private String key_id;
        private String product_type;
        private int id;
        /**
         * An int, so the date arrives numeric and cannot exceed 2147483647 without failing the
         * parse.
         */
        private int open_date;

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
     * One entry from "certificate". Its fields copy ProductionsBean's, so an edit here has to be
     * repeated there if the two payloads are meant to stay alike.
     */
    public static class CertificateBean implements Serializable {

        private String company_name;
        private String check_depart;
        @SerializedName("time")
        private String timeX;
        private String key_id;
        private String product_type;
        private int id;
        /**
         * It follows the same int rules as ProductionsBean's open_date.
         */
        private int open_date;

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
     * One entry from "importExports", the largest bean. Only companyX and timeX are renamed. Every
     * other field name is its JSON key, including short forms such as jj_area and xz_area used as
     * they stand.
     */
    public static class ImportExportsBean implements Serializable {

        /**
         * An int, so it takes the narrower range even though expire_time in the same record is a
         * long.
         */
        private int reg_date;
        @SerializedName("company")
        private String companyX;
        @SerializedName("time")
        private String timeX;
        private String credit_info;
        private String customs_code;
        private String reg_customs;
        private String contact;
        private String social_code;
        private String jj_area;
        private String xz_area;
        private String law_man;
        private int id;
        /**
         * A long, unlike every int time field elsewhere. A value such as 3000000000 that would
         * overflow an int reads here without error.
         */
        private long expire_time;
        private String year_info;
        private String pro_kind;
        private String trade_type;
        private String reg_address;
        private String business_cat;
        /**
         * A String, not a boolean. A JSON true or false arrives as the text "true" or "false", and
         * code compares it as text.
         */
        private String revoke_flag;
        private String special_zone;
        /**
         * key_id is a string kept separate from the int id, with no link between them enforced
         * here.
         */
        private String key_id;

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
         * Returns 0 when the key was absent, because a primitive long cannot be null.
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

        /**
         * Returns the raw text, or null when absent. There is no default flag value.
         */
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

        /**
         * Like every getter in this bean, it returns the stored string directly, or null when the
         * payload lacked the key.
         */
        public String getLaw_man() {
            return law_man;
        }

        public void setLaw_man(String law_man) {
            this.law_man = law_man;
        }
    }
}
