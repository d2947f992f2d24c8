/*
 * Models one page of a paged search result: four paging counters plus a list of ListBean rows,
 * filled from JSON by Gson, which reads @SerializedName keys where present and field names
 * otherwise. ListBean is one wide row type whose fields cover several kinds of record: tender
 * text, project approval, company profile and per-item flags such as isAD, adEntity and localTip.
 * A source fills only the keys it sends, so the unfilled String fields stay null and the int
 * fields stay 0. Some getters turn null into "" or "0" for display, while most return the stored
 * value unchanged.
 */
package com.torvelix.droid.model.entity;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BiddingProcurementEntity implements Serializable  {

    /**
     * The paging counters are stored as given; nothing here checks that currPage lies within
     * totalPage or that list holds no more than pageSize rows.
     */
    private int totalCount;
    private int pageSize;
    private int totalPage;
    private int currPage;
    /**
     * May be null when the key is absent, and getList hands back this same list, not a copy.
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Java serialization of the outer page walks into each row, so every field here, including
     * adEntity when set, must itself be serializable for writeObject to succeed.
     */
    public static class ListBean implements Serializable  {
        public static final int NORMAL = 1;
        public static final int AD = 2;

        private ADEntity adEntity;
        private String isShowWordInContent;//是否显示全部内容
        /**
         * The initializer sets false when the row is built through the implicit no-arg
         * constructor, so a key absent from the input still leaves a non-null Boolean.
         */
        private Boolean isAD = false;// 是否是广告类型

        /**
         * Snake_case JSON keys map onto camelCase fields here; renaming a field that has no
         * annotation changes the key Gson reads.
         */
        @SerializedName("area_info")
        private String areaInfo;
        @SerializedName("area_code")
        private String areaCode;
        @SerializedName("new_title")
        private String newTitle;
        private int score;
        private String address;// 地址
        @SerializedName("create_time")
        private String createTime;// 创建时间
        private String money;// 金额
        private String typeName;// 类型说明
        private String word;// 搜索词
        private String type;// 类型
        private String phone;// 电话
        private String content;
        private int other;
        private String id;
        private String md5;
        @SerializedName("es_metadata_id")
        private String esMetadataId;


        /**
         * An int with no annotation, so it reads 0 unless the key localTip is present or
         * setLocalTip is called.
         */
        private int localTip;

        @SerializedName("project_code")
        private String projectCode; // 工程项目编号
        private String intendId;
        @SerializedName("project_name")
        private String projectName; // 项目名称
        @SerializedName("approval_type")
        private int approvalType; // 项目类型
        private String name;
        private String progress; // 进度
        private String information;
        @SerializedName("approval_num")
        private String approvalNum; // 批准文号
        @SerializedName("construction_type")
        private String constructionType;
        @SerializedName("construction_address")
        private String constructionAddress; // 建设地址
        @SerializedName("main_construction")
        private String mainConstruction;
        @SerializedName("unit_property")
        private String unitProperty;
        private String area;
        @SerializedName("approval_department")
        private String approvalDepartment;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("sub_time")
        private String subTime; // 发布时间
        private String isAttention; // 是否关注
        private String tenderNum;
        private int code;
        private String tenderName; // 招标人
        @SerializedName("company_md5")
        private String companyMd5; // 公司MD5
        private String registDate; // 注册时间
        private String company;

        private String registMoney; // 注册资本
        @SerializedName("regist_capital_source_int")
        private String registCapitalSourceInt;
        private String comLegal; // 法人
        /**
         * Declared as Object, so Gson keeps the raw JSON type: a number such as 12 arrives as the
         * Double 12.0, a string as String, an object as a map; callers must check the type before
         * they cast.
         */
        @SerializedName("staff_num")
        private Object staffNum;
        /**
         * Same Object handling as staffNum: a quoted number stays a String, while an unquoted one
         * becomes a Double.
         */
        @SerializedName("com_telephone")
        private Object comTelephone; // 电话
        private String architect;
        private String certificates;
        @SerializedName("com_state")
        private String comState;
        private String bdId;

        private String investment; // 投资金额

        /**
         * The four counters start at 0 and are boxed Integers, but their getters return int, so
         * reading one unboxes it; a null stored through an Integer setter would throw
         * NullPointerException on the next get.
         */
        private Integer riskCount = 0;
        private Integer bidNum = 0;
        private Integer qualifications = 0;
        private Integer peoples = 0;

        public String getIsShowWordInContent() {
            return isShowWordInContent;
        }

        public void setIsShowWordInContent(String isShowWordInContent) {
            this.isShowWordInContent = isShowWordInContent;
        }

        public int getOther() {
            return other;
        }

        public void setOther(int other) {
            this.other = other;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getLocalTip() {
            return localTip;
        }

        /**
         * Returns this so calls can be chained; new ListBean().setLocalTip(2) gives back that same
         * bean with localTip 2.
         */
        public ListBean setLocalTip(int localTip) {
            this.localTip = localTip;
            return this;
        }

        public String getEsMetadataId() {
            return esMetadataId;
        }

        public void setEsMetadataId(String esMetadataId) {
            this.esMetadataId = esMetadataId;
        }

        public String getAddress() {
            // Turns null into "" so text views never receive null; createTime, typeName, word and
            // phone use the same guard, while getMoney, getType, getContent and most other getters
            // return null as it is.
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNewTitle() {
            return newTitle;
        }

        public void setNewTitle(String newTitle) {
            this.newTitle = newTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTypeName() {
            return typeName == null ? "" : typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getWord() {
            return word == null ? "" : word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }


        //搜索关键字
        private List<String> ikWord;

        /**
         * Returns the stored list itself, so changes a caller makes show up in the bean; it is
         * null when no keywords were set.
         */
        public List<String> getIkWord() {
            return ikWord;
        }

        public void setIkWord(List<String> ikWord) {
            this.ikWord = ikWord;
        }

        /**
         * Returns the boxed flag; a bare if (bean.getAD()) unboxes it and would throw only if
         * setAD(null) had been called.
         */
        public Boolean getAD() {
            return isAD;
        }

        public void setAD(Boolean AD) {
            isAD = AD;
        }

        public ADEntity getAdEntity() {
            return adEntity;
        }

        public void setAdEntity(ADEntity adEntity) {
            this.adEntity = adEntity;
        }

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getIntendId() {
            return intendId;
        }

        public void setIntendId(String intendId) {
            this.intendId = intendId;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getInvestment() {
            return investment;
        }

        public void setInvestment(String investment) {
            this.investment = investment;
        }

        public String getInformation() {
            return information;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public int getApprovalType() {
            return approvalType;
        }

        public void setApprovalType(int approvalType) {
            this.approvalType = approvalType;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getApprovalNum() {
            return approvalNum;
        }

        /**
         * Unlike the "" guards, null becomes "0" here: a stored null gives "0" and "5" gives "5".
         * The field is declared below the accessors, which Java allows.
         */
        public String getBidNumNew() {
            return bidNumNew==null?"0":bidNumNew;
        }

        public void setBidNumNew(String bidNumNew) {
            this.bidNumNew = bidNumNew;
        }
        private String bidNumNew;
        public void setApprovalNum(String approvalNum) {
            this.approvalNum = approvalNum;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getConstructionType() { return constructionType; }
        public void setConstructionType(String constructionType) { this.constructionType = constructionType; }

        public String getConstructionAddress() { return constructionAddress; }
        public void setConstructionAddress(String constructionAddress) { this.constructionAddress = constructionAddress; }

        public String getMainConstruction() { return mainConstruction; }
        public void setMainConstruction(String mainConstruction) { this.mainConstruction = mainConstruction; }

        public String getUnitProperty() { return unitProperty; }
        public void setUnitProperty(String unitProperty) { this.unitProperty = unitProperty; }

        public String getApprovalDepartment() { return approvalDepartment; }
        public void setApprovalDepartment(String approvalDepartment) { this.approvalDepartment = approvalDepartment; }

        public String getAreaInfo() { return areaInfo; }
        public void setAreaInfo(String areaInfo) { this.areaInfo = areaInfo; }

        public String getStartTime() { return startTime; }
        public void setStartTime(String startTime) { this.startTime = startTime; }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSubTime() {
            return subTime;
        }

        public void setSubTime(String subTime) {
            this.subTime = subTime;
        }

        public String getIsAttention() { return isAttention; }
        public void setIsAttention(String isAttention) { this.isAttention = isAttention; }

        public String getTenderNum() {
            return tenderNum;
        }

        public void setTenderNum(String tenderNum) {
            this.tenderNum = tenderNum;
        }

        public String getCertificates() {
            return certificates;
        }

        public void setCertificates(String certificates) {
            this.certificates = certificates;
        }

        public String getArchitect() {
            return architect;
        }

        public void setArchitect(String architect) {
            this.architect = architect;
        }

        public String getComState() {
            return comState;
        }

        public void setComState(String comState) {
            this.comState = comState;
        }

        public String getCompanyMd5() {
            return companyMd5;
        }
        public void setCompanyMd5(String companyMd5) {
            this.companyMd5 = companyMd5;
        }
        public String getRegistDate() {
            // ObjectUtils.isEmpty treats both null and "" as empty, so the result is never null:
            // registDate null gives "", "2019" gives "2019".
            return ObjectUtils.isEmpty(registDate) ? "" : registDate;
        }
        public void setRegistDate(String registDate) {
            this.registDate = registDate;
        }

        public String getRegistCapitalSourceInt() {
            return registCapitalSourceInt;
        }

        public void setRegistCapitalSourceInt(String registCapitalSourceInt) {
            this.registCapitalSourceInt = registCapitalSourceInt;
        }

        public String getComLegal() {
            return comLegal;
        }

        public void setComLegal(String comLegal) {
            this.comLegal = comLegal;
        }

        public Object getStaffNum() {
            return staffNum;
        }

        public void setStaffNum(Object staffNum) {
            this.staffNum = staffNum;
        }

        public Object getComTelephone() {
            return comTelephone;
        }

        public void setComTelephone(Object comTelephone) {
            this.comTelephone = comTelephone;
        }

        public String getTenderName() {
            return tenderName;
        }

        public void setTenderName(String tenderName) {
            this.tenderName = tenderName;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * The field date is declared after its accessors; it has no annotation, so JSON fills it
         * from the key date.
         */
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
        private String date;

        public String getRegistMoney() {
            return registMoney;
        }

        public void setRegistMoney(String registMoney) {
            this.registMoney = registMoney;
        }

        public int getRiskCount() {
            return riskCount;
        }

        /**
         * The int and Integer overloads coexist: a call with an int literal picks this one, a call
         * with null or an Integer variable picks the Integer overload, and both write to the same
         * boxed field.
         */
        public void setRiskCount(int riskCount) {
            this.riskCount = riskCount;
        }

        public int getBidNum() {
            return bidNum;
        }

        public void setBidNum(int bidNum) {
            this.bidNum = bidNum;
        }

        public int getQualifications() {
            return qualifications;
        }

        public void setQualifications(int qualifications) {
            this.qualifications = qualifications;
        }

        public int getPeoples() {
            return peoples;
        }

        public void setPeoples(int peoples) {
            this.peoples = peoples;
        }

        /**
         * The only overload that can store null, after which getRiskCount fails on unboxing; pass
         * 0 instead of null to clear the count.
         */
        public void setRiskCount(Integer riskCount) {
            this.riskCount = riskCount;
        }

        public void setBidNum(Integer bidNum) {
            this.bidNum = bidNum;
        }

        public void setQualifications(Integer qualifications) {
            this.qualifications = qualifications;
        }

        public void setPeoples(Integer peoples) {
            this.peoples = peoples;
        }

        public String getBdId() {
            return bdId;
        }

        public void setBdId(String bdId) {
            this.bdId = bdId;
        }
    }


}
