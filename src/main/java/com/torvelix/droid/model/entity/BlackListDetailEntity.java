/*
 * Holds a flat record of text values whose field names, underscores included, are also the JSON
 * keys, since no field carries @SerializedName. Every field starts as "", so a key absent from the
 * input still reads as "" rather than null. The getters add no guard of their own: if a setter or
 * a deserializer stores null, the getter returns that null. Instances are Serializable, and since
 * every field is a String they serialize without further requirements.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class BlackListDetailEntity implements Serializable   {

    /**
     * The "" initializers run through the implicit no-arg constructor; they are the only
     * protection against null here, because the getters below return whatever is stored.
     */
    private String iname = "";
    /**
     * Underscored names such as court_name are kept on purpose to match the JSON keys; renaming a
     * field to camelCase would stop it from being filled.
     */
    private String court_name = "";
    private String area_name = "";
    private String gist_cid = "";
    private String reg_date = "";
    private String case_code = "";
    private String gist_unit = "";
    private String duty = "";
    private String performance = "";
    private String disreput_type_name = "";
    private String publish_date = "";
    private String performed_part = "";
    private String unperform_part = "";
    private String qymc = "";
    private String tyshxydm = "";
    private String zzjgdm = "";
    private String ah = "";
    private String jkptmc = "";
    private String sf = "";
    private String fddbr = "";
    private String zm = "";
    private String pjzcjg = "";
    private String lryy = "";
    private String frdb = "";
    private String zxfy = "";

    /**
     * Returns the field unchanged, so it is "" until set and null if set to null; the other
     * getters in this class behave the same way.
     */
    public String getZxfy() {
        return zxfy;
    }

    public void setZxfy(String zxfy) {
        this.zxfy = zxfy;
    }

    public String getFrdb() {
        return frdb;
    }

    public void setFrdb(String frdb) {
        this.frdb = frdb;
    }

    public String getLryy() {
        return lryy;
    }

    public void setLryy(String lryy) {
        this.lryy = lryy;
    }

    public String getPjzcjg() {
        return pjzcjg;
    }

    public void setPjzcjg(String pjzcjg) {
        this.pjzcjg = pjzcjg;
    }

    public String getZm() {
        return zm;
    }

    public void setZm(String zm) {
        this.zm = zm;
    }

    public String getFddbr() {
        return fddbr;
    }

    public void setFddbr(String fddbr) {
        this.fddbr = fddbr;
    }

    public String getIname() {
        return iname;
    }

    public void setIname(String iname) {
        this.iname = iname;
    }

    /**
     * The accessor keeps the underscore of its field, getCourt_name, rather than camelCase.
     */
    public String getCourt_name() {
        return court_name;
    }

    public void setCourt_name(String court_name) {
        this.court_name = court_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getGist_cid() {
        return gist_cid;
    }

    public void setGist_cid(String gist_cid) {
        this.gist_cid = gist_cid;
    }

    public String getReg_date() {
        return reg_date;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public String getCase_code() {
        return case_code;
    }

    public void setCase_code(String case_code) {
        this.case_code = case_code;
    }

    public String getGist_unit() {
        return gist_unit;
    }

    public void setGist_unit(String gist_unit) {
        this.gist_unit = gist_unit;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public String getDisreput_type_name() {
        return disreput_type_name;
    }

    public void setDisreput_type_name(String disreput_type_name) {
        this.disreput_type_name = disreput_type_name;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public void setPublish_date(String publish_date) {
        this.publish_date = publish_date;
    }

    public String getPerformed_part() {
        return performed_part;
    }

    public void setPerformed_part(String performed_part) {
        this.performed_part = performed_part;
    }

    public String getUnperform_part() {
        return unperform_part;
    }

    public void setUnperform_part(String unperform_part) {
        this.unperform_part = unperform_part;
    }

    public String getQymc() {
        return qymc;
    }

    public void setQymc(String qymc) {
        this.qymc = qymc;
    }

    public String getTyshxydm() {
        return tyshxydm;
    }

    public void setTyshxydm(String tyshxydm) {
        this.tyshxydm = tyshxydm;
    }

    public String getZzjgdm() {
        return zzjgdm;
    }

    public void setZzjgdm(String zzjgdm) {
        this.zzjgdm = zzjgdm;
    }

    public String getAh() {
        return ah;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public String getJkptmc() {
        return jkptmc;
    }

    public void setJkptmc(String jkptmc) {
        this.jkptmc = jkptmc;
    }

    public String getSf() {
        return sf;
    }

    public void setSf(String sf) {
        this.sf = sf;
    }

}
