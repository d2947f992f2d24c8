/*
 * Holds the detail record of one project as plain fields with getters and setters, plus six nested
 * bean types: five back the repeated sections (construction permits, completion acceptance
 * filings, drawing review results, tenders, contract filings) and one backs the unit-contact list.
 * Most accessors just read or write their own field and compute nothing. The exception is the five
 * section-list getters, which replace a null or empty list with a fresh ArrayList when read, so
 * callers can iterate or add to it without a null check. The unit-contact list getter does not do
 * this and can return null. No call order is required, and instances share no state with each
 * other.
 */
package com.torvelix.droid.model.entity;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no constructor or initializer here, so every String field starts as null, every int as
 * 0 and every list as null until a setter runs or a lazy list getter fills it in. Each getter and
 * setter keeps its field's exact spelling, mixing snake_case and camelCase, so renaming a field
 * means renaming its pair too.
 */
public class BidVipDetailEntity {

    private String administrative_divisions;
    private String area;
    private String building_energy_efficiency_information;
    private String construction_nature;
    private String construction_nnit;
    private String construction_nnitPrincipal;
    private String construction_nnitUnified_social_code;
    private String construction_project_planning_permitNumber;
    private String construction_scale;
    private String construction_unit;
    private String constructionland_planning_permitNumber;
    private String data_level;
    private String engineering_use;
    private String major_project;
    private String over_limit_item_information;
    private String planned_completion;
    private String planto_start;
    private String project_approval_agency;
    private String project_code;
    /**
     * Declared as Object, so the class puts no limit on what is stored and returns it untyped; a
     * reader has to check the runtime type before casting.
     */
    private Object project_contact_new;
    private String project_level;
    private String project_name;
    private String project_number;
    private String project_period;
    private String project_status;
    private String project_symbol;
    private String project_update_time;
    private String release_source;
    /**
     * Kept as a primitive int, so an instance that never had it set reads 0, and a stored 0 cannot
     * be told apart from a missing value.
     */
    private int release_time;
    private String release_unit;
    private String sources_funds;
    /**
     * Like release_time, this is an int that defaults to 0, so 0 also stands for "never set".
     */
    private int spider_update_time;
    private String total_area;
    private String total_investment;
    private String total_length;
    private String type;
    private String supervision_contact_phone;
    private String projectInvestment_nature;
    private String capital_contribution_ratio;

    public String getProjectInvestment_nature() {
        return projectInvestment_nature;
    }

    public void setProjectInvestment_nature(String projectInvestment_nature) {
        this.projectInvestment_nature = projectInvestment_nature;
    }

    /**
     * 施工许可证
     */

    private List<ConstructionPermitNewBean> construction_permit_new;
    /**
     * 竣工验收备案
     */

    private List<CompletionAcceptanceNewBean> completion_acceptance_new;
    /**
     * 施工图审查结果
     */

    private List<ConstructionNewBean> construction_new;
    /**
     * 合同备案
     */

    private List<ContractRegistrationBean> contract_registration_information_new;
    /**
     * 招标内容
     */

    private List<TenderNewBean> tender_new;
    /**
     * contact_name :
     * contact_phone :
     * company_name :
     * company_md5 :
     * unit_type :
     * contact_area :
     * contact_email :
     */

    private List<ConstructionNnitListBean> constructionNnitList;

    public String getSources_funds() {
        return sources_funds;
    }

    public void setSources_funds(String sources_funds) {
        this.sources_funds = sources_funds;
    }

    public String getProject_period() {
        return project_period;
    }

    public void setProject_period(String project_period) {
        this.project_period = project_period;
    }

    /**
     * Declared among the methods rather than with the other fields, but it is an ordinary instance
     * field that starts as null like the rest.
     */
    private String area_detail;

    public String getArea_detail() {
        return area_detail;
    }

    public void setArea_detail(String area_detail) {
        this.area_detail = area_detail;
    }

    public String getTotal_area() {
        return total_area;
    }

    public void setTotal_area(String total_area) {
        this.total_area = total_area;
    }

    public String getTotal_investment() {
        return total_investment;
    }

    public void setTotal_investment(String total_investment) {
        this.total_investment = total_investment;
    }

    public String getProject_status() {
        return project_status;
    }

    public void setProject_status(String project_status) {
        this.project_status = project_status;
    }

    public String getCapital_contribution_ratio() {
        return capital_contribution_ratio;
    }

    public void setCapital_contribution_ratio(String capital_contribution_ratio) {
        this.capital_contribution_ratio = capital_contribution_ratio;
    }

    public String getConstruction_nnitUnified_social_code() {
        return construction_nnitUnified_social_code;
    }

    public void setConstruction_nnitUnified_social_code(String construction_nnitUnified_social_code) {
        this.construction_nnitUnified_social_code = construction_nnitUnified_social_code;
    }

    /**
     * ObjectUtils.isEmpty is true for both null and a zero-size collection, so either case gets a
     * new ArrayList that is stored back in the field and then returned. For example, after
     * setContract_registration_information_new(null), the first call returns an empty list and
     * later calls return that same instance, so items added to it stay on this object. An empty
     * list handed to the setter is also swapped out, so the caller's list object is no longer the
     * one held here.
     */
    public List<ContractRegistrationBean> getContract_registration_information_new() {
        if (ObjectUtils.isEmpty(contract_registration_information_new)) {
            contract_registration_information_new = new ArrayList<>();
        }
        return contract_registration_information_new;
    }

    /**
     * Stores the reference as given. Later changes the caller makes to a non-empty list show
     * through the getter, and null is accepted because the getter rebuilds the list on the next
     * read.
     */
    public void setContract_registration_information_new(List<ContractRegistrationBean> contract_registration_information_new) {
        this.contract_registration_information_new = contract_registration_information_new;
    }

    public String getConstruction_nnit() {
        return construction_nnit;
    }

    public void setConstruction_nnit(String construction_nnit) {
        this.construction_nnit = construction_nnit;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConstruction_scale() {
        return construction_scale;
    }

    public void setConstruction_scale(String construction_scale) {
        this.construction_scale = construction_scale;
    }

    public String getData_level() {
        return data_level;
    }

    public void setData_level(String data_level) {
        this.data_level = data_level;
    }

    public String getBuilding_energy_efficiency_information() {
        return building_energy_efficiency_information;
    }

    public void setBuilding_energy_efficiency_information(String building_energy_efficiency_information) {
        this.building_energy_efficiency_information = building_energy_efficiency_information;
    }

    public String getOver_limit_item_information() {
        return over_limit_item_information;
    }

    public void setOver_limit_item_information(String over_limit_item_information) {
        this.over_limit_item_information = over_limit_item_information;
    }

    public int getSpider_update_time() {
        return spider_update_time;
    }

    public void setSpider_update_time(int spider_update_time) {
        this.spider_update_time = spider_update_time;
    }

    public String getConstruction_nnitPrincipal() {
        return construction_nnitPrincipal;
    }

    public void setConstruction_nnitPrincipal(String construction_nnitPrincipal) {
        this.construction_nnitPrincipal = construction_nnitPrincipal;
    }

    public String getRelease_source() {
        return release_source;
    }

    public void setRelease_source(String release_source) {
        this.release_source = release_source;
    }

    public String getConstruction_nature() {
        return construction_nature;
    }

    public void setConstruction_nature(String construction_nature) {
        this.construction_nature = construction_nature;
    }

    public String getTotal_length() {
        return total_length;
    }

    public void setTotal_length(String total_length) {
        this.total_length = total_length;
    }

    public String getProject_update_time() {
        return project_update_time;
    }

    public void setProject_update_time(String project_update_time) {
        this.project_update_time = project_update_time;
    }

    public int getRelease_time() {
        return release_time;
    }

    public void setRelease_time(int release_time) {
        this.release_time = release_time;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProject_symbol() {
        return project_symbol;
    }

    public void setProject_symbol(String project_symbol) {
        this.project_symbol = project_symbol;
    }

    public String getConstruction_project_planning_permitNumber() {
        return construction_project_planning_permitNumber;
    }

    public void setConstruction_project_planning_permitNumber(String construction_project_planning_permitNumber) {
        this.construction_project_planning_permitNumber = construction_project_planning_permitNumber;
    }

    public String getConstructionland_planning_permitNumber() {
        return constructionland_planning_permitNumber;
    }

    public void setConstructionland_planning_permitNumber(String constructionland_planning_permitNumber) {
        this.constructionland_planning_permitNumber = constructionland_planning_permitNumber;
    }

    public String getRelease_unit() {
        return release_unit;
    }

    public void setRelease_unit(String release_unit) {
        this.release_unit = release_unit;
    }

    public String getEngineering_use() {
        return engineering_use;
    }

    public void setEngineering_use(String engineering_use) {
        this.engineering_use = engineering_use;
    }

    public String getConstruction_unit() {
        return construction_unit;
    }

    public void setConstruction_unit(String construction_unit) {
        this.construction_unit = construction_unit;
    }

    public String getProject_code() {
        return project_code;
    }

    public void setProject_code(String project_code) {
        this.project_code = project_code;
    }

    public String getMajor_project() {
        return major_project;
    }

    public void setMajor_project(String major_project) {
        this.major_project = major_project;
    }

    /**
     * Uses the same null-or-empty replacement as the contract-filing getter, so the returned
     * tender list is never null and an empty one is always a list owned by this object.
     */
    public List<TenderNewBean> getTender_new() {
        if (ObjectUtils.isEmpty(tender_new)) {
            tender_new = new ArrayList<>();
        }
        return tender_new;
    }

    /**
     * Stores the reference directly. Passing null or an empty list leads the next getTender_new
     * call to install a new ArrayList.
     */
    public void setTender_new(List<TenderNewBean> tender_new) {
        this.tender_new = tender_new;
    }

    public String getProject_number() {
        return project_number;
    }

    public void setProject_number(String project_number) {
        this.project_number = project_number;
    }

    public String getPlanto_start() {
        return planto_start;
    }

    public void setPlanto_start(String planto_start) {
        this.planto_start = planto_start;
    }

    public String getProject_approval_agency() {
        return project_approval_agency;
    }

    public void setProject_approval_agency(String project_approval_agency) {
        this.project_approval_agency = project_approval_agency;
    }

    public String getAdministrative_divisions() {
        return administrative_divisions;
    }

    public void setAdministrative_divisions(String administrative_divisions) {
        this.administrative_divisions = administrative_divisions;
    }

    public String getSupervision_contact_phone() {
        return supervision_contact_phone;
    }

    public void setSupervision_contact_phone(String supervision_contact_phone) {
        this.supervision_contact_phone = supervision_contact_phone;
    }

    public String getProject_level() {
        return project_level;
    }

    public void setProject_level(String project_level) {
        this.project_level = project_level;
    }

    public String getPlanned_completion() {
        return planned_completion;
    }

    public void setPlanned_completion(String planned_completion) {
        this.planned_completion = planned_completion;
    }

    public Object getProject_contact_new() {
        return project_contact_new;
    }

    public void setProject_contact_new(Object project_contact_new) {
        this.project_contact_new = project_contact_new;
    }

    /**
     * Unlike the five section getters, this returns the field as it is, so it yields null when
     * nothing was set. Callers that loop over it need their own null check.
     */
    public List<ConstructionNnitListBean> getConstructionNnitList() {
        return constructionNnitList;
    }

    /**
     * Stores the caller's list reference without a copy, and null is kept as null.
     */
    public void setConstructionNnitList(List<ConstructionNnitListBean> constructionNnitList) {
        this.constructionNnitList = constructionNnitList;
    }

    /**
     * Lazily swaps a null or empty drawing-review list for a new ArrayList held in the field, so
     * repeated calls return the same instance.
     */
    public List<ConstructionNewBean> getConstruction_new() {
        if (ObjectUtils.isEmpty(construction_new)) {
            construction_new = new ArrayList<>();
        }
        return construction_new;
    }

    public void setConstruction_new(List<ConstructionNewBean> construction_new) {
        this.construction_new = construction_new;
    }

    /**
     * Lazily swaps a null or empty completion-filing list for a new ArrayList held in the field,
     * so the result is never null.
     */
    public List<CompletionAcceptanceNewBean> getCompletion_acceptance_new() {
        if (ObjectUtils.isEmpty(completion_acceptance_new)) {
            completion_acceptance_new = new ArrayList<>();
        }
        return completion_acceptance_new;
    }

    public void setCompletion_acceptance_new(List<CompletionAcceptanceNewBean> completion_acceptance_new) {
        this.completion_acceptance_new = completion_acceptance_new;
    }

    /**
     * Lazily swaps a null or empty permit list for a new ArrayList held in the field. Items added
     * to the returned list therefore persist on this object.
     */
    public List<ConstructionPermitNewBean> getConstruction_permit_new() {
        if (ObjectUtils.isEmpty(construction_permit_new)) {
            construction_permit_new = new ArrayList<>();
        }
        return construction_permit_new;
    }

    public void setConstruction_permit_new(List<ConstructionPermitNewBean> construction_permit_new) {
        this.construction_permit_new = construction_permit_new;
    }

    /**
     * Contact bean whose seven String fields all start as "" instead of null. A getter only
     * returns null here if a setter was given null explicitly.
     */
    public static class ConstructionNnitListBean {
        private String contact_name = "";
        private String contact_phone = "";
        private String company_name = "";
        private String company_md5 = "";
        private String unit_type = "";
        private String contact_area = "";
        private String contact_email = "";

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_md5() {
            return company_md5;
        }

        public void setCompany_md5(String company_md5) {
            this.company_md5 = company_md5;
        }

        public String getUnit_type() {
            return unit_type;
        }

        public void setUnit_type(String unit_type) {
            this.unit_type = unit_type;
        }

        public String getContact_area() {
            return contact_area;
        }

        public void setContact_area(String contact_area) {
            this.contact_area = contact_area;
        }

        public String getContact_email() {
            return contact_email;
        }

        public void setContact_email(String contact_email) {
            this.contact_email = contact_email;
        }
    }

    /**
     * 施工图审查结果
     */
    public static class ConstructionNewBean {
        /**
         * Every value except id is kept as text, including both times and the review outcome, so
         * nothing here parses or checks its format. Unset strings read as null.
         */
        private String construction_number;
        private String construction_time;
        private String construction_unit_name;
        /**
         * Primitive int, so an entry with no id set reads 0.
         */
        private int id;
        private String recording_time;
        private String review_passed;

        public String getConstruction_number() {
            return construction_number;
        }

        public void setConstruction_number(String construction_number) {
            this.construction_number = construction_number;
        }

        public String getRecording_time() {
            return recording_time;
        }

        public void setRecording_time(String recording_time) {
            this.recording_time = recording_time;
        }

        public String getReview_passed() {
            return review_passed;
        }

        public void setReview_passed(String review_passed) {
            this.review_passed = review_passed;
        }

        public String getConstruction_unit_name() {
            return construction_unit_name;
        }

        public void setConstruction_unit_name(String construction_unit_name) {
            this.construction_unit_name = construction_unit_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getConstruction_time() {
            return construction_time;
        }

        public void setConstruction_time(String construction_time) {
            this.construction_time = construction_time;
        }
    }

    /**
     * 竣工验收备案
     */
    public static class CompletionAcceptanceNewBean {
        /**
         * Area, cost and completion date are kept as Strings exactly as set, so any arithmetic or
         * date comparison needs the caller to parse them. id defaults to 0.
         */
        private String actual_area;
        private String actual_complete_date;
        private String actual_cost;
        /**
         * ConstructionPermitNewBean also holds a field with this name. This class does not link
         * entries across the two lists, so any pairing by this value is left to the code that
         * reads them.
         */
        private String construction_permit_number;
        private int id;
        private String completion_record;

        public String getCompletion_record() {
            return completion_record;
        }

        public void setCompletion_record(String completion_record) {
            this.completion_record = completion_record;
        }

        public String getActual_area() {
            return actual_area;
        }

        public void setActual_area(String actual_area) {
            this.actual_area = actual_area;
        }

        public String getActual_cost() {
            return actual_cost;
        }

        public void setActual_cost(String actual_cost) {
            this.actual_cost = actual_cost;
        }

        public String getActual_complete_date() {
            return actual_complete_date;
        }

        public void setActual_complete_date(String actual_complete_date) {
            this.actual_complete_date = actual_complete_date;
        }

        public String getConstruction_permit_number() {
            return construction_permit_number;
        }

        public void setConstruction_permit_number(String construction_permit_number) {
            this.construction_permit_number = construction_permit_number;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * 施工许可证
     */
    public static class ConstructionPermitNewBean {
        /**
         * Area, contract amount and release date are Strings with no parsing or validation. id is
         * an int that defaults to 0.
         */
        private String area;
        private String contract_amount;
        private String release_date;
        private String construction_permit_number;
        private int id;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getContract_amount() {
            return contract_amount;
        }

        public void setContract_amount(String contract_amount) {
            this.contract_amount = contract_amount;
        }

        public String getRelease_date() {
            return release_date;
        }

        public void setRelease_date(String release_date) {
            this.release_date = release_date;
        }

        public String getConstruction_permit_number() {
            return construction_permit_number;
        }

        public void setConstruction_permit_number(String construction_permit_number) {
            this.construction_permit_number = construction_permit_number;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * 招标内容
     */
    public static class TenderNewBean {
        /**
         * Unlike the other section beans, this one has no id field. Its amount, date and notice
         * number are all plain Strings that start as null.
         */
        private String tender_style;
        private String win_date;
        private String win_money;
        private String win_unit;
        private String winNotice_number;
        private String tender_type;

        public String getTender_type() {
            return tender_type;
        }

        public void setTender_type(String tender_type) {
            this.tender_type = tender_type;
        }

        public String getWin_money() {
            return win_money;
        }

        public void setWin_money(String win_money) {
            this.win_money = win_money;
        }

        public String getWinNotice_number() {
            return winNotice_number;
        }

        public void setWinNotice_number(String winNotice_number) {
            this.winNotice_number = winNotice_number;
        }

        public String getWin_unit() {
            return win_unit;
        }

        public void setWin_unit(String win_unit) {
            this.win_unit = win_unit;
        }

        public String getWin_date() {
            return win_date;
        }

        public void setWin_date(String win_date) {
            this.win_date = win_date;
        }

        public String getTender_style() {
            return tender_style;
        }

        public void setTender_style(String tender_style) {
            this.tender_style = tender_style;
        }
    }


    /**
     * 合同备案
     */
    public static class ContractRegistrationBean {
        /**
         * id is a primitive int that defaults to 0. The contract amount is held as a String, so
         * summing or comparing amounts needs parsing first.
         */
        private int id;
        private String contractUnit_name;
        private String contract_number;
        private String contract_money;
        private String contract_type;
        private String releaseUnit_name;

        public String getContract_type() {
            return contract_type;
        }

        public void setContract_type(String contract_type) {
            this.contract_type = contract_type;
        }

        public String getContractUnit_name() {
            return contractUnit_name;
        }

        public void setContractUnit_name(String contractUnit_name) {
            this.contractUnit_name = contractUnit_name;
        }

        public String getContract_number() {
            return contract_number;
        }

        public void setContract_number(String contract_number) {
            this.contract_number = contract_number;
        }

        public String getContract_money() {
            return contract_money;
        }

        public void setContract_money(String contract_money) {
            this.contract_money = contract_money;
        }

        public String getReleaseUnit_name() {
            return releaseUnit_name;
        }

        public void setReleaseUnit_name(String releaseUnit_name) {
            this.releaseUnit_name = releaseUnit_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
