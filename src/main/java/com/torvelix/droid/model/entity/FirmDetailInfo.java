/*
 * Holds one record that Gson fills from a JSON object: a @SerializedName key, or else the field's
 * own name, decides which JSON member lands in which field. Going by their keys and inline
 * comments, the fields cover notices, judgment documents, penalty and enforcement entries,
 * trademark, vaccine and business registration data, so one payload fills only some of them and
 * leaves the rest null or 0. Nothing is computed. Each getter returns its field as stored and each
 * setter overwrites it; getNoticeType is the single exception and turns null into an empty string.
 * The class keeps no shared state and needs no order of calls.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * When Gson builds an instance it uses the implicit no-argument constructor, so field initializers
 * run before JSON members are written. Keys missing from the JSON leave String fields at null and
 * int fields at 0, and nothing here records whether a key was present. An int read back as 0 may
 * therefore mean a missing key as well as a real zero.
 */
public class FirmDetailInfo {
    /**
     * The empty-string initializer only covers a missing notice_type key. An explicit JSON null,
     * or setNoticeType(null), still stores null, which is why getNoticeType checks for null again.
     */
    @SerializedName("notice_type")
    private String noticeType="";
    /**
     * This field has no annotation, so its JSON key is the field name itself, id. Renaming it, or
     * any other unannotated field below, changes the key it reads. Gson would then leave it at its
     * default instead of failing, so the break stays silent.
     */
    private int id;
    /**
     * court, courtName, courtId and courtCourtNumb come from four different keys and are never
     * merged. A payload that sends only court_name leaves getCourt returning null.
     */
    private String court;
    /**
     * Although it is a date, publishDate is declared int, whereas publishAt further down is a
     * String. A publish_date value with a fraction, or one outside the int range, makes Gson throw
     * while parsing the whole object rather than truncate the value.
     */
    @SerializedName("publish_date")
    private int publishDate;
    private String content;
    @SerializedName("court_city")
    private String courtCity;
    @SerializedName("correction_instrument")
    private String correctionInstrument;
    @SerializedName("court_id")
    private String courtId;
    //关键词id
    @SerializedName("key_id")
    private String keyId;
    //被执行人
    @SerializedName("party_person")
    private String partyPerson;
    //基本案情原文
    @SerializedName("the_basic_situation_of_the_case_paragraph")
    private String theBasicSituationOfTheCaseParagraph;
    /*********法院判决***********/
    //案件名
    @SerializedName("case_name")
    private String caseName;
    //法院省份
    @SerializedName("court_provinces")
    private String courtProvinces;
    //裁判文书类型
    @SerializedName("instrument_type")
    private String instrumenType;
    /**
     * The JSON key is title, taken from the field name because no annotation is present.
     */
    private String title;
    //关闭方式
    @SerializedName("close_mode")
    private String closeMode;
    //审理经过部分原文
    @SerializedName("the_original_text_of_the_proceedings_record_paragraph")
    private String theOriginalTextOfTheProceedingsRecordParagraph;
    //审判程序
    @SerializedName("trial_procedure")
    private String trialProcedure;
    //未公开原因
    @SerializedName("unpublic_reasons")
    private String unpublicReasons;
    //文档内容
    @SerializedName("doc_content")
    private String docContent;
    //裁判时间
    @SerializedName("referee_date")
    private int refereeDate;
    //案号
    @SerializedName("case_no")
    private String caseNo;
    //法庭市区
    @SerializedName("court_area")
    private String courtArea;
    //法院名称
    @SerializedName("court_name")
    private String courtName;
    //发布时
    private int pubdate;
    //上传时间
    @SerializedName("upload_date")
    private int uploadDate;
    //结果段落原文
    @SerializedName("referee_essential_paragraph_original")
    private String refereeEssentialParagraphOriginal;
    ////判决时间
    @SerializedName("judgement_date")
    private int judgementDate;
    //末尾原文
    @SerializedName("text_end_original")
    private String textEndOriginal;
    //案件类型
    @SerializedName("case_type")
    private String caseType;
    //文档id
    @SerializedName("doc_id")
    private String docId;
    //法律文件类型
    @SerializedName("full_document_types")
    private String fullDocumentTypes;
    //效力层级
    @SerializedName("level_of_effectiveness")
    private String levelOfEffectiveness;
    //开头第一段原文
    @SerializedName("the_original_text_of_the_first_paragraph_of_the_text")
    private String theOriginalTextOfTheFirstParagraphOfTheText;
    //判决结果段落原文
    @SerializedName("the_original_text_of_judgment_result_paragraph")
    private String theOriginalTextOfJudgmentResultParagraph;
    //法院省市
    @SerializedName("court_districts_counties")
    private String courtDistrictsCounties;
    //	附加文字
    @SerializedName("additional_text")
    private String additionalText;
    //诉讼参与人信息部分原文
    @SerializedName("the_original_part_of_the_information_of_litigant_participants")
    private String theOriginalPartOfTheInformationOfLitigantParticipants;
    //status
    private int status;
    /**
     * reason and according are unannotated, so their JSON keys are exactly reason and according.
     */
    private String reason;
    /**
     * penalizeStatus is a String filled from penalize_status and is independent of the int status
     * field above. Comparing the two needs a conversion.
     */
    @SerializedName("penalize_status")
    private String penalizeStatus;
    private String according;
    @SerializedName("office_no")
    private String officeNo;
    /**
     * decideDate follows the same int rules as publishDate: 0 when decide_date is missing, and a
     * parse failure on non-integer input.
     */
    @SerializedName("decide_date")
    private int decideDate;
    @SerializedName("type_two")
    private String typeTwo;
    @SerializedName("type_one")
    private String typeOne;
    @SerializedName("document_no")
    private String documentNo;
    /**
     * companyName reads company_name, while the company field further down reads the plain key
     * company. A payload using one key leaves the other field null.
     */
    @SerializedName("company_name")
    private String companyName;
    //执行人
    private String name;
    /**
     * keyNo is filled from key_no and is unrelated to keyId, which reads key_id.
     */
    @SerializedName("key_no")
    private String keyNo;


    /**
     * plaintiff, jurisdiction, province, defendant and company carry no annotation, so the JSON
     * must use these exact names. Note that province is separate from courtProvinces, which reads
     * court_provinces.
     */
    private String plaintiff;
    private String jurisdiction;
    private String province;
    private String defendant;
    private String company;

    //法策院编号
    @SerializedName("court_court_numb")
    private String courtCourtNumb;
    //	发布日期
    @SerializedName("publish_at")
    private String publishAt;
    /**
     * openingAt and publishAt are kept as Strings exactly as received. Any parsing into dates has
     * to happen in the caller.
     */
    @SerializedName("opening_at")
    private String openingAt;
    /**
     * caseNumber reads case_number, while caseNo reads case_no. The two are stored separately and
     * neither falls back to the other.
     */
    @SerializedName("case_number")
    private String caseNumber;
    //发文时间
    private int date_val;
    //注册号
    private String register_num;
    //发证日期
    private int issue_val;
    //图片url
    private String picture_url;
    private String type_val;
    private String brand_name;
    //商标状态;
    private int bd_status;
    //申请人;
    private String applicant;
    //地址;
    private String address;
    //法人;
    private String com_legal;
    //疫苗编号
    private String  standard_num;
    //概况
    private String introduce;
    //注册地址
    private String registered_address;
    //法人id
    private String id_legal_person;
    /**
     * credit_code is filled only from the key credit_code. No check of its format is made here.
     */
    private String credit_code;
    //内部代码_暂无
    private String inner_code;
    //县编号
    private String xz_area;
    //开业时间
    private String open_time;
    //说明书地址_暂无
    private String instructions_url;
    //标准名称_暂无
    private String standard_name;
    //企业性质
    private String nature;
    /**
     * tax_name and tax_number come from separate keys and are not linked in this class.
     */
    private String tax_name;
    //公告序号
    private int pub_time;

    //干预人
    private String intermediary_personnel;
    //组织机构代码
    private String organization_code;
    private String id_financial_staff;
    /**
     * tax_number is a String, so leading zeros and letters in the value are kept as received.
     */
    private String tax_number;
    //处罚关键词
    private String punishments;

    /**
     * publish is a String from the key publish. It is distinct from publishAt, publishDate,
     * pubdate and pub_time, which are five fields fed by five keys.
     */
    private String publish;

    /**
     * Plain bean accessor. It returns null when key_id was absent, and like the other setters its
     * counterpart performs no validation.
     */
    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getPartyPerson() {
        return partyPerson;
    }

    public void setPartyPerson(String partyPerson) {
        this.partyPerson = partyPerson;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns court as stored, including null, unlike getNoticeType.
     */
    public String getCourt() {
        return court;
    }

    public void setCourt(String court) {
        this.court = court;
    }

    public int getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(int publishDate) {
        this.publishDate = publishDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNoticeType() {
        // Substitutes "" for null so callers can compare or display the notice type without a null
        // check. For example, the JSON {"notice_type": null} stores null in the field, yet this
        // returns "".
        return noticeType==null?"":noticeType;
    }

    public void setNoticeType(String noticeType) {
        // Stores the argument as given, null included; only the getter hides null.
        this.noticeType = noticeType;
    }

    public String getCourtCity() {
        return courtCity;
    }

    public void setCourtCity(String courtCity) {
        this.courtCity = courtCity;
    }

    public String getCorrectionInstrument() {
        return correctionInstrument;
    }

    public void setCorrectionInstrument(String correctionInstrument) {
        this.correctionInstrument = correctionInstrument;
    }

    public String getCourtId() {
        return courtId;
    }

    public void setCourtId(String courtId) {
        this.courtId = courtId;
    }

    public String getTheBasicSituationOfTheCaseParagraph() {
        return theBasicSituationOfTheCaseParagraph;
    }

    public void setTheBasicSituationOfTheCaseParagraph(String theBasicSituationOfTheCaseParagraph) {
        this.theBasicSituationOfTheCaseParagraph = theBasicSituationOfTheCaseParagraph;
    }

    public String getCaseName() {
        return caseName;
    }

    public void setCaseName(String caseName) {
        this.caseName = caseName;
    }

    public String getCourtProvinces() {
        return courtProvinces;
    }

    public void setCourtProvinces(String courtProvinces) {
        this.courtProvinces = courtProvinces;
    }

    /**
     * The JSON key is fixed to instrument_type by the annotation, so renaming the field or
     * accessor does not affect parsing. Callers must still use this exact accessor spelling.
     */
    public String getInstrumenType() {
        return instrumenType;
    }

    public void setInstrumenType(String instrumenType) {
        this.instrumenType = instrumenType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCloseMode() {
        return closeMode;
    }

    public void setCloseMode(String closeMode) {
        this.closeMode = closeMode;
    }

    public String getTheOriginalTextOfTheProceedingsRecordParagraph() {
        return theOriginalTextOfTheProceedingsRecordParagraph;
    }

    public void setTheOriginalTextOfTheProceedingsRecordParagraph(String theOriginalTextOfTheProceedingsRecordParagraph) {
        this.theOriginalTextOfTheProceedingsRecordParagraph = theOriginalTextOfTheProceedingsRecordParagraph;
    }

    public String getTrialProcedure() {
        return trialProcedure;
    }

    public void setTrialProcedure(String trialProcedure) {
        this.trialProcedure = trialProcedure;
    }

    public String getUnpublicReasons() {
        return unpublicReasons;
    }

    public void setUnpublicReasons(String unpublicReasons) {
        this.unpublicReasons = unpublicReasons;
    }

    public String getDocContent() {
        return docContent;
    }

    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }

    /**
     * Returns 0 when referee_date was absent, so 0 cannot be told apart from a sent zero.
     */
    public int getRefereeDate() {
        return refereeDate;
    }

    public void setRefereeDate(int refereeDate) {
        this.refereeDate = refereeDate;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public String getCourtArea() {
        return courtArea;
    }

    public void setCourtArea(String courtArea) {
        this.courtArea = courtArea;
    }

    /**
     * pubdate has no annotation, so it is filled from the key pubdate, not from publish_date,
     * which fills publishDate.
     */
    public int getPubdate() {
        return pubdate;
    }

    public void setPubdate(int pubdate) {
        this.pubdate = pubdate;
    }

    public int getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(int uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getRefereeEssentialParagraphOriginal() {
        return refereeEssentialParagraphOriginal;
    }

    public void setRefereeEssentialParagraphOriginal(String refereeEssentialParagraphOriginal) {
        this.refereeEssentialParagraphOriginal = refereeEssentialParagraphOriginal;
    }

    /**
     * judgementDate is an int like refereeDate and uploadDate, with the same 0 default for a
     * missing key.
     */
    public int getJudgementDate() {
        return judgementDate;
    }

    public void setJudgementDate(int judgementDate) {
        this.judgementDate = judgementDate;
    }

    public String getTextEndOriginal() {
        return textEndOriginal;
    }

    public void setTextEndOriginal(String textEndOriginal) {
        this.textEndOriginal = textEndOriginal;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getFullDocumentTypes() {
        return fullDocumentTypes;
    }

    public void setFullDocumentTypes(String fullDocumentTypes) {
        this.fullDocumentTypes = fullDocumentTypes;
    }

    public String getLevelOfEffectiveness() {
        return levelOfEffectiveness;
    }

    public void setLevelOfEffectiveness(String levelOfEffectiveness) {
        this.levelOfEffectiveness = levelOfEffectiveness;
    }

    public String getTheOriginalTextOfTheFirstParagraphOfTheText() {
        return theOriginalTextOfTheFirstParagraphOfTheText;
    }

    public void setTheOriginalTextOfTheFirstParagraphOfTheText(String theOriginalTextOfTheFirstParagraphOfTheText) {
        this.theOriginalTextOfTheFirstParagraphOfTheText = theOriginalTextOfTheFirstParagraphOfTheText;
    }

    public String getTheOriginalTextOfJudgmentResultParagraph() {
        return theOriginalTextOfJudgmentResultParagraph;
    }

    public void setTheOriginalTextOfJudgmentResultParagraph(String theOriginalTextOfJudgmentResultParagraph) {
        this.theOriginalTextOfJudgmentResultParagraph = theOriginalTextOfJudgmentResultParagraph;
    }

    public String getCourtDistrictsCounties() {
        return courtDistrictsCounties;
    }

    public void setCourtDistrictsCounties(String courtDistrictsCounties) {
        this.courtDistrictsCounties = courtDistrictsCounties;
    }

    public String getAdditionalText() {
        return additionalText;
    }

    public void setAdditionalText(String additionalText) {
        this.additionalText = additionalText;
    }

    public String getTheOriginalPartOfTheInformationOfLitigantParticipants() {
        return theOriginalPartOfTheInformationOfLitigantParticipants;
    }

    public void setTheOriginalPartOfTheInformationOfLitigantParticipants(String theOriginalPartOfTheInformationOfLitigantParticipants) {
        this.theOriginalPartOfTheInformationOfLitigantParticipants = theOriginalPartOfTheInformationOfLitigantParticipants;
    }

    /**
     * status is an int, so a missing status key and an explicit 0 both read back as 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPenalizeStatus() {
        return penalizeStatus;
    }

    public void setPenalizeStatus(String penalizeStatus) {
        this.penalizeStatus = penalizeStatus;
    }

    public String getAccording() {
        return according;
    }

    public void setAccording(String according) {
        this.according = according;
    }

    public String getOfficeNo() {
        return officeNo;
    }

    public void setOfficeNo(String officeNo) {
        this.officeNo = officeNo;
    }

    public int getDecideDate() {
        return decideDate;
    }

    public void setDecideDate(int decideDate) {
        this.decideDate = decideDate;
    }

    public String getTypeTwo() {
        return typeTwo;
    }

    public void setTypeTwo(String typeTwo) {
        this.typeTwo = typeTwo;
    }

    public String getTypeOne() {
        return typeOne;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * name reads the plain key name, separate from partyPerson, which reads party_person.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeyNo() {
        return keyNo;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public String getPlaintiff() {
        return plaintiff;
    }

    public void setPlaintiff(String plaintiff) {
        this.plaintiff = plaintiff;
    }

    public String getJurisdiction() {
        return jurisdiction;
    }

    public void setJurisdiction(String jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDefendant() {
        return defendant;
    }

    public void setDefendant(String defendant) {
        this.defendant = defendant;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCourtCourtNumb() {
        return courtCourtNumb;
    }

    public void setCourtCourtNumb(String courtCourtNumb) {
        this.courtCourtNumb = courtCourtNumb;
    }

    public String getPublishAt() {
        return publishAt;
    }

    public void setPublishAt(String publishAt) {
        this.publishAt = publishAt;
    }

    public String getOpeningAt() {
        return openingAt;
    }

    public void setOpeningAt(String openingAt) {
        this.openingAt = openingAt;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    /**
     * date_val is an int that defaults to 0 when absent, under the same parse rules as the other
     * int fields.
     */
    public int getDate_val() {
        return date_val;
    }

    public void setDate_val(int date_val) {
        this.date_val = date_val;
    }

    public String getRegister_num() {
        return register_num;
    }

    public void setRegister_num(String register_num) {
        this.register_num = register_num;
    }

    /**
     * issue_val is likewise an int with a 0 default.
     */
    public int getIssue_val() {
        return issue_val;
    }

    public void setIssue_val(int issue_val) {
        this.issue_val = issue_val;
    }

    /**
     * Returns picture_url unchanged; nothing here checks that it is a usable URL or non-empty.
     */
    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public String getType_val() {
        return type_val;
    }

    public void setType_val(String type_val) {
        this.type_val = type_val;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    /**
     * bd_status is an int, so a missing key reads as 0 here.
     */
    public int getBd_status() {
        return bd_status;
    }

    public void setBd_status(int bd_status) {
        this.bd_status = bd_status;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCom_legal() {
        return com_legal;
    }

    public void setCom_legal(String com_legal) {
        this.com_legal = com_legal;
    }

    /**
     * standard_num is a String, so leading zeros in the received value are kept.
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

    public String getRegistered_address() {
        return registered_address;
    }

    public void setRegistered_address(String registered_address) {
        this.registered_address = registered_address;
    }

    public String getId_legal_person() {
        return id_legal_person;
    }

    public void setId_legal_person(String id_legal_person) {
        this.id_legal_person = id_legal_person;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getTax_name() {
        return tax_name;
    }

    public void setTax_name(String tax_name) {
        this.tax_name = tax_name;
    }

    /**
     * pub_time is an int with a 0 default, and it is separate from pubdate and publishDate.
     */
    public int getPub_time() {
        return pub_time;
    }

    public void setPub_time(int pub_time) {
        this.pub_time = pub_time;
    }

    public String getIntermediary_personnel() {
        return intermediary_personnel;
    }

    public void setIntermediary_personnel(String intermediary_personnel) {
        this.intermediary_personnel = intermediary_personnel;
    }

    public String getOrganization_code() {
        return organization_code;
    }

    public void setOrganization_code(String organization_code) {
        this.organization_code = organization_code;
    }

    public String getId_financial_staff() {
        return id_financial_staff;
    }

    public void setId_financial_staff(String id_financial_staff) {
        this.id_financial_staff = id_financial_staff;
    }

    public String getTax_number() {
        return tax_number;
    }

    public void setTax_number(String tax_number) {
        this.tax_number = tax_number;
    }

    public String getPunishments() {
        return punishments;
    }

    public void setPunishments(String punishments) {
        this.punishments = punishments;
    }

    public String getPublish() {
        return publish;
    }

    /**
     * This setter, like the others, simply replaces the stored value. Gson writes fields directly
     * during parsing, so these setters matter only for code that builds or changes a record by
     * hand.
     */
    public void setPublish(String publish) {
        this.publish = publish;
    }
}
