/*
 * Models one page of a paged list response: four int counters describe the paging, and list holds
 * the items, each a ListBean of text fields. No field carries a serialization annotation, so Gson
 * matches JSON keys to the field names exactly as written. Renaming a nested field such as
 * company_name to camelCase would stop it being filled from a company_name key. No getter
 * substitutes a default, so a field absent from the input stays null, or 0 for the counters, and
 * reaches the caller unchanged.
 */
package com.torvelix.droid.model.entity;

import java.util.List;

public class InvestmentEntity {

    /**
     * The four counters are stored as received and never checked against each other or against the
     * size of list; for example, totalPage is not derived from totalCount and pageSize here.
     */
    private int totalCount;
    private int pageSize;
    private int totalPage;
    private int currPage;
    /**
     * Null when the input has no list key, so callers iterating it need their own null check.
     */
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    /**
     * Returns the stored reference itself, so changes the caller makes to the returned list show
     * up in this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One item of the page. Every field is a String, including values that look numeric or
     * date-like such as registered_capital, open_time and money_bilv, so no format is enforced on
     * them.
     */
    public static class ListBean {

        private String date;
        private String investment_company;
        private String date_posted;
        private String com_legal;
        private String registered_capital;
        private String com_state;
        private String address;
        private String company_name;
        private String credit_code;
        private String inner_code;
        private String xz_area;
        private String open_time;
        private String instructions_url;
        private String standard_name;
        /**
         * Identifier kept as text, so it compares as a string and any leading zeros or non-digit
         * characters are preserved.
         */
        private String id;
        private String standard_num;

        /**
         * These two fields sit apart from the rest but behave the same way: plain text, null when
         * the key is absent.
         */
        private String money_bilv;
        private String introduce;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getInvestment_company() {
            return investment_company;
        }

        public void setInvestment_company(String investment_company) {
            this.investment_company = investment_company;
        }

        public String getDate_posted() {
            return date_posted;
        }

        public void setDate_posted(String date_posted) {
            this.date_posted = date_posted;
        }

        public String getCom_legal() {
            return com_legal;
        }

        public void setCom_legal(String com_legal) {
            this.com_legal = com_legal;
        }

        public String getRegistered_capital() {
            return registered_capital;
        }

        public void setRegistered_capital(String registered_capital) {
            this.registered_capital = registered_capital;
        }

        public String getCom_state() {
            return com_state;
        }

        public void setCom_state(String com_state) {
            this.com_state = com_state;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * The accessors do not follow field declaration order; this pair and the introduce pair
         * below belong to fields declared near the end of the class.
         */
        public String getStandard_num() {
            return standard_num;
        }

        public void setStandard_num(String standard_num) {
            this.standard_num = standard_num;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public void setCredit_code(String credit_code) {
            this.credit_code = credit_code;
        }

        public String getInner_code() {
            return inner_code;
        }

        public void setInner_code(String inner_code) {
            this.inner_code = inner_code;
        }

        public String getXz_area() {
            return xz_area;
        }

        public void setXz_area(String xz_area) {
            this.xz_area = xz_area;
        }

        public String getOpen_time() {
            return open_time;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public String getInstructions_url() {
            return instructions_url;
        }

        public void setInstructions_url(String instructions_url) {
            this.instructions_url = instructions_url;
        }

        public String getStandard_name() {
            return standard_name;
        }

        public void setStandard_name(String standard_name) {
            this.standard_name = standard_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney_bilv() {
            return money_bilv;
        }

        public void setMoney_bilv(String money_bilv) {
            this.money_bilv = money_bilv;
        }
    }


}
