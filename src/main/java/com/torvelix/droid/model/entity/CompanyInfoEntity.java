/*
 * Holds one company's data as Gson decodes it from a JSON object with two parts: companyModel, a
 * flat record of string and int values, and companyOtherNum, where every count is a NumBean pair
 * of num and isNew strings. Gson fills the private fields directly by reflection, so the setters
 * play no part in decoding. A field reads the JSON key given in its @SerializedName, or its exact
 * Java field name when it has none. A key absent from the JSON leaves an object field null and an
 * int field 0. Nothing here checks, converts or combines values, so parsing and null checks fall
 * to callers.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 企业综合信息
 */
public class CompanyInfoEntity {
    /**
     * Decoded from the JSON key companyModel. It is null when that key is missing or null, so
     * check it before reading any value inside.
     */
    private CompanyModelBean companyModel;
    /**
     * Decoded from the key companyOtherNum under the same null rule as companyModel. Each NumBean
     * inside it can also be null on its own, even when this object is present.
     */
    private CompanyOtherNumBean companyOtherNum;

    public CompanyModelBean getCompanyModel() {
        return companyModel;
    }

    public void setCompanyModel(CompanyModelBean companyModel) {
        this.companyModel = companyModel;
    }

    public CompanyOtherNumBean getCompanyOtherNum() {
        return companyOtherNum;
    }

    public void setCompanyOtherNum(CompanyOtherNumBean companyOtherNum) {
        this.companyOtherNum = companyOtherNum;
    }

    public static class CompanyOtherNumBean {

        /**
         * Each counter is a JSON object rather than a bare number. For example, {"num":"3"} fills
         * num with "3" and leaves isNew null. A plain number or string in that place makes Gson
         * fail the whole parse, because it expects an object.
         */
        private NumBean appNum;
        private NumBean wbNum;
        private NumBean bzxrNum;
        private NumBean sfxjNum;
        private NumBean xypjNum;
        private NumBean dxywxkNum;
        private NumBean hmdNum;
        private NumBean bgjlNum;
        private NumBean normNum;
        private NumBean ktNum;
        private NumBean zzNum;
        private NumBean swNum;
        private NumBean ycNum;
        private NumBean wfNum;
        private NumBean pcNum;
        private NumBean jgNum;
        private NumBean baNum;
        private NumBean xyNum;
        private NumBean jzNum;
        private NumBean rjNum;
        private NumBean zbNum;
        private NumBean cyNum;
        private NumBean zpNum;
        private NumBean zlNum;
        private NumBean xkNum;
        private NumBean wxNum;
        private NumBean rzNum;
        /**
         * Read from the key anualReportCount exactly as spelled. It ends in Count rather than Num
         * but has the same NumBean shape as its neighbours.
         */
        private NumBean anualReportCount;
        private NumBean fyNum;
        private NumBean zhaoNum;
        private NumBean gdNum;
        private NumBean sbNum;
        private NumBean xzNum;
        private NumBean tzNum;
        private NumBean cpNum;
        /**
         * The underscore is part of the JSON key this field reads, because there is no annotation,
         * and the accessors keep the same name.
         */
        private NumBean administrativelicense_count;
        private NumBean sxbzxrNum;
        private NumBean xzgxfNum;
        private NumBean zjajNum;

        /**
         * The accessors do not follow field order. Each getter returns its field with no fallback,
         * so it gives null whenever Gson found no matching key.
         */
        public NumBean getZjajNum() {
            return zjajNum;
        }

        public void setZjajNum(NumBean zjajNum) {
            this.zjajNum = zjajNum;
        }

        public NumBean getXzgxfNum() {
            return xzgxfNum;
        }

        public void setXzgxfNum(NumBean xzgxfNum) {
            this.xzgxfNum = xzgxfNum;
        }

        public NumBean getSxbzxrNum() {
            return sxbzxrNum;
        }

        public void setSxbzxrNum(NumBean sxbzxrNum) {
            this.sxbzxrNum = sxbzxrNum;
        }

        public NumBean getAppNum() {
            return appNum;
        }

        public void setAppNum(NumBean appNum) {
            this.appNum = appNum;
        }

        public NumBean getWbNum() {
            return wbNum;
        }

        public void setWbNum(NumBean wbNum) {
            this.wbNum = wbNum;
        }

        public NumBean getBzxrNum() {
            return bzxrNum;
        }

        public void setBzxrNum(NumBean bzxrNum) {
            this.bzxrNum = bzxrNum;
        }

        public NumBean getSfxjNum() {
            return sfxjNum;
        }

        public void setSfxjNum(NumBean sfxjNum) {
            this.sfxjNum = sfxjNum;
        }

        public NumBean getXypjNum() {
            return xypjNum;
        }

        public void setXypjNum(NumBean xypjNum) {
            this.xypjNum = xypjNum;
        }

        public NumBean getDxywxkNum() {
            return dxywxkNum;
        }

        public void setDxywxkNum(NumBean dxywxkNum) {
            this.dxywxkNum = dxywxkNum;
        }

        public NumBean getHmdNum() {
            return hmdNum;
        }

        public void setHmdNum(NumBean hmdNum) {
            this.hmdNum = hmdNum;
        }

        public NumBean getBgjlNum() {
            return bgjlNum;
        }

        public void setBgjlNum(NumBean bgjlNum) {
            this.bgjlNum = bgjlNum;
        }

        public NumBean getAnualReportCount() {
            return anualReportCount;
        }

        public void setAnualReportCount(NumBean anualReportCount) {
            this.anualReportCount = anualReportCount;
        }

        public NumBean getNormNum() {
            return normNum;
        }

        public void setNormNum(NumBean normNum) {
            this.normNum = normNum;
        }

        public NumBean getKtNum() {
            return ktNum;
        }

        public void setKtNum(NumBean ktNum) {
            this.ktNum = ktNum;
        }

        public NumBean getZzNum() {
            return zzNum;
        }

        public void setZzNum(NumBean zzNum) {
            this.zzNum = zzNum;
        }

        public NumBean getSwNum() {
            return swNum;
        }

        public void setSwNum(NumBean swNum) {
            this.swNum = swNum;
        }

        public NumBean getYcNum() {
            return ycNum;
        }

        public void setYcNum(NumBean ycNum) {
            this.ycNum = ycNum;
        }

        public NumBean getWfNum() {
            return wfNum;
        }

        public void setWfNum(NumBean wfNum) {
            this.wfNum = wfNum;
        }

        public NumBean getPcNum() {
            return pcNum;
        }

        public void setPcNum(NumBean pcNum) {
            this.pcNum = pcNum;
        }

        public NumBean getJgNum() {
            return jgNum;
        }

        public void setJgNum(NumBean jgNum) {
            this.jgNum = jgNum;
        }

        public NumBean getBaNum() {
            return baNum;
        }

        public void setBaNum(NumBean baNum) {
            this.baNum = baNum;
        }

        public NumBean getXyNum() {
            return xyNum;
        }

        public void setXyNum(NumBean xyNum) {
            this.xyNum = xyNum;
        }

        public NumBean getJzNum() {
            return jzNum;
        }

        public void setJzNum(NumBean jzNum) {
            this.jzNum = jzNum;
        }

        public NumBean getRjNum() {
            return rjNum;
        }

        public void setRjNum(NumBean rjNum) {
            this.rjNum = rjNum;
        }

        public NumBean getZbNum() {
            return zbNum;
        }

        public void setZbNum(NumBean zbNum) {
            this.zbNum = zbNum;
        }

        public NumBean getCyNum() {
            return cyNum;
        }

        public void setCyNum(NumBean cyNum) {
            this.cyNum = cyNum;
        }

        public NumBean getZpNum() {
            return zpNum;
        }

        public void setZpNum(NumBean zpNum) {
            this.zpNum = zpNum;
        }

        public NumBean getZlNum() {
            return zlNum;
        }

        public void setZlNum(NumBean zlNum) {
            this.zlNum = zlNum;
        }

        public NumBean getXkNum() {
            return xkNum;
        }

        public void setXkNum(NumBean xkNum) {
            this.xkNum = xkNum;
        }

        public NumBean getWxNum() {
            return wxNum;
        }

        public void setWxNum(NumBean wxNum) {
            this.wxNum = wxNum;
        }

        public NumBean getRzNum() {
            return rzNum;
        }

        public void setRzNum(NumBean rzNum) {
            this.rzNum = rzNum;
        }

        public NumBean getFyNum() {
            return fyNum;
        }

        public void setFyNum(NumBean fyNum) {
            this.fyNum = fyNum;
        }

        public NumBean getZhaoNum() {
            return zhaoNum;
        }

        public void setZhaoNum(NumBean zhaoNum) {
            this.zhaoNum = zhaoNum;
        }

        public NumBean getGdNum() {
            return gdNum;
        }

        public void setGdNum(NumBean gdNum) {
            this.gdNum = gdNum;
        }

        public NumBean getSbNum() {
            return sbNum;
        }

        public void setSbNum(NumBean sbNum) {
            this.sbNum = sbNum;
        }

        public NumBean getXzNum() {
            return xzNum;
        }

        public void setXzNum(NumBean xzNum) {
            this.xzNum = xzNum;
        }

        public NumBean getTzNum() {
            return tzNum;
        }

        public void setTzNum(NumBean tzNum) {
            this.tzNum = tzNum;
        }

        public NumBean getCpNum() {
            return cpNum;
        }

        public void setCpNum(NumBean cpNum) {
            this.cpNum = cpNum;
        }

        public NumBean getAdministrativelicense_count() {
            return administrativelicense_count;
        }

        public void setAdministrativelicense_count(NumBean administrativelicense_count) {
            this.administrativelicense_count = administrativelicense_count;
        }

        /**
         * Both values stay as strings, exactly as the JSON gave them. Gson also stores a JSON
         * number such as 5 here as the text "5", so callers parse num themselves.
         */
        public static class NumBean {

            private String num;
            /**
             * Kept as text, so any check compares against the literal string in the JSON rather
             * than a boolean. It is null when absent.
             */
            private String isNew;

            /**
             * Returns null when num was absent. Integer.parseInt on that null, or on an empty or
             * non-digit string, throws NumberFormatException, so guard before parsing.
             */
            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getIsNew() {
                return isNew;
            }

            public void setIsNew(String isNew) {
                this.isNew = isNew;
            }
        }
    }

    /**
     * Only this nested class implements Serializable, so it alone can go through Java
     * serialization. Serializing the outer CompanyInfoEntity or CompanyOtherNumBean throws
     * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from
     * the class shape. Adding, removing or retyping a field therefore makes copies serialized
     * earlier unreadable.
     */
    public static class CompanyModelBean implements Serializable {


        /**
         * Most counts in this class are strings. A JSON number such as 12 arrives as the text
         * "12", and a missing key arrives as null. The three int counts further down follow
         * different rules.
         */
        @SerializedName("administrative_penalize_count")
        private String administrativePenalizeCount;

        @SerializedName("various_certificates_info_table_count")
        private String variousCertificatesInfoTableCount;

        @SerializedName("notice_of_court_hearing_info_table_count")
        private String noticeOfCourtHearingInfoTableCount;

        @SerializedName("broke_notice_count")
        private String brokeNoticeCount;

        @SerializedName("court_notice_count")
        private String courtNoticeCount;

        /**
         * company and architect have no annotation, so their JSON keys are these exact field
         * names.
         */
        private String company;

        private String architect;

        /**
         * company_update_time and regist_date stay as raw strings in whatever format the JSON
         * uses. Any date parsing or formatting is up to the caller.
         */
        @SerializedName("company_update_time")
        private String companyUpdateTime;

        @SerializedName("company_judicial_doc_count")
        private String companyJudicialDocCount;

        /**
         * Stored as received. No format check is made here, and the same holds for com_telephone.
         */
        @SerializedName("com_email")
        private String comEmail;

        @SerializedName("area_info")
        private String areaInfo;

        @SerializedName("com_state")
        private String comState;

        @SerializedName("company_tax_revenue_violation_count")
        private String companyTaxRevenueViolationCount;

        @SerializedName("company_honor_count")
        private String companyHonorCount;

        /**
         * The Java name and its accessors say Dudong, while the key is company_gudong_info_count,
         * so trace this value by the key. As an int it reads 0 when the key is absent, which
         * cannot be told apart from a real 0. Gson accepts a quoted number such as "4" here, but
         * non-numeric text or a value outside int range fails the whole parse.
         */
        @SerializedName("company_gudong_info_count")
        private int companyDudongInfoCount;

        /**
         * Held as a String despite the Int in its key, so any arithmetic needs parsing and a null
         * check by the caller.
         */
        @SerializedName("regist_capital_source_int")
        private String registCapitalSourceInt;

        /**
         * Same int rules as companyDudongInfoCount: an absent key reads as 0.
         */
        @SerializedName("company_duiwai_info_count")
        private int companyDuiwaiInfoCount;

        @SerializedName("company_people_count")
        private int companyPeopleCount;

        @SerializedName("regist_date")
        private String registDate;

        /**
         * winning_amount and winning_num are separate keys from winning_amount_new and
         * winning_num_new further down. Nothing in this class copies one pair into the other, so
         * each pair is only as filled as its own keys.
         */
        @SerializedName("winning_amount")
        private String winningAmount;

        @SerializedName("winning_num")
        private String winningNum;

        @SerializedName("com_legal")
        private String comLegal;
        /**
         * The unannotated fields from here on read keys identical to their field names. So
         * tender_num_new, winning_amount_new and winning_num_new keep their underscores both in
         * the JSON and in their accessors.
         */
        private String yjNum;
        private String tender;
        private String tender_num_new;//招投标数
        /**
         * isAttention and isMonitor are strings, not booleans, so callers compare against the
         * literal text in the JSON. An absent key gives null, which matches no value.
         */
        private String isAttention;
        private String isMonitor;
        @SerializedName("view_num")
        private String viewNum;
        private String ryNum;
        private String winning_amount_new;//中标 金额
        private String winning_num_new;//中标数
        @SerializedName("abnormal_operation_info_table_count")
        private String abnormalOperationInfoTableCount;  //经营异常
        @SerializedName("com_type")
        private String comType;     // 公司类型
        @SerializedName("com_telephone")
        private String comTelephone;
        /**
         * Carried exactly as received. Nothing in this class computes or verifies it.
         */
        private String md5;


        /**
         * Each accessor returns the stored reference unchanged, null included. Unlike some other
         * entities, there is no empty-string fallback here.
         */
        public String getWinning_amount_new() {
            return winning_amount_new;
        }

        public void setWinning_amount_new(String winning_amount_new) {
            this.winning_amount_new = winning_amount_new;
        }

        public String getWinning_num_new() {
            return winning_num_new;
        }

        public void setWinning_num_new(String winning_num_new) {
            this.winning_num_new = winning_num_new;
        }

        public String getTender_num_new() {
            return tender_num_new;
        }

        public void setTender_num_new(String tender_num_new) {
            this.tender_num_new = tender_num_new;
        }

        public String getCompanyUpdateTime() {
            return companyUpdateTime;
        }

        public void setCompanyUpdateTime(String companyUpdateTime) {
            this.companyUpdateTime = companyUpdateTime;
        }

        public String getComType() {
            return comType;
        }

        public void setComType(String comType) {
            this.comType = comType;
        }

        public String getComState() {
            return comState;
        }

        public void setComState(String comState) {
            this.comState = comState;
        }

        public String getComTelephone() {
            return comTelephone;
        }

        public void setComTelephone(String comTelephone) {
            this.comTelephone = comTelephone;
        }

        public String getWinningNum() {
            return winningNum;
        }

        public void setWinningNum(String winningNum) {
            this.winningNum = winningNum;
        }

        public String getComLegal() {
            return comLegal;
        }

        public void setComLegal(String comLegal) {
            this.comLegal = comLegal;
        }

        public String getArchitect() {
            return architect;
        }

        public void setArchitect(String architect) {
            this.architect = architect;
        }

        public String getRegistCapitalSourceInt() {
            return registCapitalSourceInt;
        }

        public void setRegistCapitalSourceInt(String registCapitalSourceInt) {
            this.registCapitalSourceInt = registCapitalSourceInt;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getRegistDate() {
            return registDate;
        }

        public void setRegistDate(String registDate) {
            this.registDate = registDate;
        }

        public String getWinningAmount() {
            return winningAmount;
        }

        public void setWinningAmount(String winningAmount) {
            this.winningAmount = winningAmount;
        }

        public String getCompanyJudicialDocCount() {
            return companyJudicialDocCount;
        }

        public void setCompanyJudicialDocCount(String companyJudicialDocCount) {
            this.companyJudicialDocCount = companyJudicialDocCount;
        }

        public String getAdministrativePenalizeCount() {
            return administrativePenalizeCount;
        }

        public void setAdministrativePenalizeCount(String administrativePenalizeCount) {
            this.administrativePenalizeCount = administrativePenalizeCount;
        }

        public String getCourtNoticeCount() {
            return courtNoticeCount;
        }

        public void setCourtNoticeCount(String courtNoticeCount) {
            this.courtNoticeCount = courtNoticeCount;
        }

        public String getNoticeOfCourtHearingInfoTableCount() {
            return noticeOfCourtHearingInfoTableCount;
        }

        public void setNoticeOfCourtHearingInfoTableCount(String noticeOfCourtHearingInfoTableCount) {
            this.noticeOfCourtHearingInfoTableCount = noticeOfCourtHearingInfoTableCount;
        }

        public String getVariousCertificatesInfoTableCount() {
            return variousCertificatesInfoTableCount;
        }

        public void setVariousCertificatesInfoTableCount(String variousCertificatesInfoTableCount) {
            this.variousCertificatesInfoTableCount = variousCertificatesInfoTableCount;
        }

        public String getCompanyHonorCount() {
            return companyHonorCount;
        }

        public void setCompanyHonorCount(String companyHonorCount) {
            this.companyHonorCount = companyHonorCount;
        }

        public String getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(String isAttention) {
            this.isAttention = isAttention;
        }

        public String getViewNum() {
            return viewNum;
        }

        public void setViewNum(String viewNum) {
            this.viewNum = viewNum;
        }


        public String getTender() {
            return tender;
        }

        public void setTender(String tender) {
            this.tender = tender;
        }


        public String getCompanyTaxRevenueViolationCount() {
            return companyTaxRevenueViolationCount;
        }

        public void setCompanyTaxRevenueViolationCount(String companyTaxRevenueViolationCount) {
            this.companyTaxRevenueViolationCount = companyTaxRevenueViolationCount;
        }

        public String getBrokeNoticeCount() {
            return brokeNoticeCount;
        }

        public void setBrokeNoticeCount(String brokeNoticeCount) {
            this.brokeNoticeCount = brokeNoticeCount;
        }

        public String getAbnormalOperationInfoTableCount() {
            return abnormalOperationInfoTableCount;
        }

        public void setAbnormalOperationInfoTableCount(String abnormalOperationInfoTableCount) {
            this.abnormalOperationInfoTableCount = abnormalOperationInfoTableCount;
        }

        /**
         * Returns 0 both when company_people_count was 0 and when the key was absent.
         */
        public int getCompanyPeopleCount() {
            return companyPeopleCount;
        }

        public void setCompanyPeopleCount(int companyPeopleCount) {
            this.companyPeopleCount = companyPeopleCount;
        }

        /**
         * Returns 0 when company_duiwai_info_count was missing, under the same int rules as the
         * other counts.
         */
        public int getCompanyDuiwaiInfoCount() {
            return companyDuiwaiInfoCount;
        }

        public void setCompanyDuiwaiInfoCount(int companyDuiwaiInfoCount) {
            this.companyDuiwaiInfoCount = companyDuiwaiInfoCount;
        }

        /**
         * The accessor name follows the Java field, not the JSON key company_gudong_info_count.
         */
        public int getCompanyDudongInfoCount() {
            return companyDudongInfoCount;
        }

        public void setCompanyDudongInfoCount(int companyDudongInfoCount) {
            this.companyDudongInfoCount = companyDudongInfoCount;
        }


        public String getIsMonitor() {
            return isMonitor;
        }

        public void setIsMonitor(String isMonitor) {
            this.isMonitor = isMonitor;
        }


        public String getComEmail() {
            return comEmail;
        }

        public void setComEmail(String comEmail) {
            this.comEmail = comEmail;
        }

        public String getAreaInfo() {
            return areaInfo;
        }

        public void setAreaInfo(String areaInfo) {
            this.areaInfo = areaInfo;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getYjNum() {
            return yjNum;
        }

        public void setYjNum(String yjNum) {
            this.yjNum = yjNum;
        }

        public String getRyNum() {
            return ryNum;
        }

        public void setRyNum(String ryNum) {
            this.ryNum = ryNum;
        }
    }
}
