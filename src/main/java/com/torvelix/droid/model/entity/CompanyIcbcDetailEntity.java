/*
 * Holds one set of company registration details, each field a String with a snake_case name, a
 * plain getter and a setter. Unlike the other entity classes here, getters return the raw field,
 * so a value never set or set to null comes back as null. Setters return void, so values can't be
 * chained.
 */
package com.torvelix.droid.model.entity;

public class CompanyIcbcDetailEntity {

    /**
     * No field has a default, so a fresh instance reports null from every getter until its setters
     * or a deserializer fill it.
     */
    private String area;
    private String end_date;
    private String canbao_num;
    private String com_type;
    private String business;
    private String industry;
    private String regist_code;
    /**
     * Capital is stored as text, so it keeps whatever formatting it arrives with, and callers must
     * parse it before comparing amounts.
     */
    private String registered_capital;
    private String nashui_zizhi;
    /**
     * Dates such as this one and end_date are kept as text; nothing in the class parses, orders or
     * validates them.
     */
    private String regis_date;
    private String english_name;
    private String com_state;
    private String credit_code;
    private String personnel_scale;
    private String regist_authority;
    /**
     * This count is a String here, while the follow-list row holds a count bound to the same key
     * as an int, so code copying between the two must convert it and handle null.
     */
    private String company_people_count;
    private String staff_num;
    private String org_code;
    private String shijiao;

    /**
     * Returns the field unchanged, null included; callers that display it need their own null
     * check.
     */
    public String getArea() {
        return area;
    }

    /**
     * Stores the given reference with no trimming or validation, and returns nothing.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getCanbao_num() {
        return canbao_num;
    }

    public void setCanbao_num(String canbao_num) {
        this.canbao_num = canbao_num;
    }

    public String getCom_type() {
        return com_type;
    }

    public void setCom_type(String com_type) {
        this.com_type = com_type;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getRegist_code() {
        return regist_code;
    }

    public void setRegist_code(String regist_code) {
        this.regist_code = regist_code;
    }

    public String getRegistered_capital() {
        return registered_capital;
    }

    public void setRegistered_capital(String registered_capital) {
        this.registered_capital = registered_capital;
    }

    public String getNashui_zizhi() {
        return nashui_zizhi;
    }

    public void setNashui_zizhi(String nashui_zizhi) {
        this.nashui_zizhi = nashui_zizhi;
    }

    public String getRegis_date() {
        return regis_date;
    }

    public void setRegis_date(String regis_date) {
        this.regis_date = regis_date;
    }

    public String getEnglish_name() {
        return english_name;
    }

    public void setEnglish_name(String english_name) {
        this.english_name = english_name;
    }

    public String getCom_state() {
        return com_state;
    }

    public void setCom_state(String com_state) {
        this.com_state = com_state;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    public String getPersonnel_scale() {
        return personnel_scale;
    }

    public void setPersonnel_scale(String personnel_scale) {
        this.personnel_scale = personnel_scale;
    }

    public String getRegist_authority() {
        return regist_authority;
    }

    public void setRegist_authority(String regist_authority) {
        this.regist_authority = regist_authority;
    }

    public String getCompany_people_count() {
        return company_people_count;
    }

    public void setCompany_people_count(String company_people_count) {
        this.company_people_count = company_people_count;
    }

    public String getStaff_num() {
        return staff_num;
    }

    public void setStaff_num(String staff_num) {
        this.staff_num = staff_num;
    }

    public String getOrg_code() {
        return org_code;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public String getShijiao() {
        return shijiao;
    }

    /**
     * Same plain assignment as the other setters; null is accepted and later returned by
     * getShijiao.
     */
    public void setShijiao(String shijiao) {
        this.shijiao = shijiao;
    }
}
