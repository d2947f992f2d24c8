/*
 * Holds a company name, a word, a logo string and a selection flag for one item. String getters
 * replace null with an empty string, and setters return this for chaining.
 */
package com.torvelix.droid.model.entity;

public class CompanyEntity {

    private String company;
    private String word;
    /**
     * Starts as empty text, but setLogo(null) can still make it null, which is why getLogo keeps
     * its null check.
     */
    private String logo = "";
    private Boolean isSelected = false;

    public String getCompany() {
        if (this.company == null) {
            return "";
        }
        return this.company;
    }

    public CompanyEntity setCompany(String company) {
        this.company = company;
        return this;
    }

    public String getWord() {
        if (this.word == null) {
            return "";
        }
        return this.word;
    }

    public CompanyEntity setWord(String word) {
        this.word = word;
        return this;
    }

    public String getLogo() {
        if (this.logo == null) {
            return "";
        }
        return this.logo;
    }

    public CompanyEntity setLogo(String logo) {
        this.logo = logo;
        return this;
    }

    /**
     * The field starts false, but setSelected(null) stores null, and this getter returns it
     * unchanged, unlike the string getters.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public CompanyEntity setSelected(Boolean selected) {
        isSelected = selected;
        return this;
    }
}
