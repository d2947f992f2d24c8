/*
 * Holds one detailed record decoded by Gson: each field is bound to a JSON key through
 * @SerializedName and filled by reflection, so the getters and setters play no part in parsing.
 * The record pairs case and court text, such as case name and number, court location, trial
 * procedure and the paragraphs of a document, with record-keeping values such as creator,
 * applicant, status, contact details and several integer times. Every accessor is a plain read or
 * write with no defaulting, so a key missing from the JSON leaves a String getter returning null
 * and an int getter returning 0.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor; an instance built by hand
 * likewise starts with every String null and every int 0 until its setters run.
 */
public class FirmDetailInfo1 {

    @SerializedName("open_human")
    private String open_human;            //创建人姓名
    @SerializedName("expire_time")
    private int expire_time;
    /**
     * The JSON key is open_time while the field and its accessors end in X, so callers reach this
     * value through getOpen_timeX and setOpen_timeX.
     */
    @SerializedName("open_time")
    private int open_timeX;               //记录创建时间
    @SerializedName("status")
    private int status;
    @SerializedName("apply_human")
    private String apply_human;        //申请人名称
    @SerializedName("url")
    private String url;
    @SerializedName("phone")
    private String phone;
    @SerializedName("contact")
    private String contact;
    @SerializedName("content")
    private String content;            //内容
    /**
     * Held as one String; a JSON number or boolean under file_info is turned into its text, but an
     * object or array there makes Gson fail the whole parse with JsonSyntaxException.
     */
    @SerializedName("file_info")
    private String file_info;           //文件信息
    @SerializedName("cat")
    private String cat;
    @SerializedName("court_city")
    private String courtCity;
    @SerializedName("correction_instrument")
    private String correctionInstrument;
    @SerializedName("court_id")
    private String courtId;
    /**
     * This and the other paragraph fields below keep the text exactly as the JSON delivers it; no
     * trimming, length limit or markup handling happens in this class.
     */
    @SerializedName("the_basic_situation_of_the_case_paragraph")
    private String theBasicSituationOfTheCaseParagraph;
    @SerializedName("case_name")
    private String caseName;              //案件名称
    @SerializedName("court_provinces")
    private String courtProvinces;
    /**
     * Bound to the key instrument_type; the accessors are named after the field, getInstrumenType
     * and setInstrumenType, not after the key.
     */
    @SerializedName("instrument_type")
    private String instrumenType;
    @SerializedName("title")
    private String title;                   //标题
    @SerializedName("close_mode")
    private String closeMode;
    @SerializedName("the_original_text_of_the_proceedings_record_paragraph")
    private String theOriginalTextOfTheProceedingsRecordParagraph;
    @SerializedName("trial_procedure")
    private String trialProcedure;               //诉讼程序
    @SerializedName("unpublic_reasons")
    private String unpublicReasons;
    @SerializedName("doc_content")
    private String docContent;                  //文档内容
    /**
     * Like pubdate, uploadDate and judgementDate, this must arrive as a number that fits an int;
     * Gson also accepts a numeric string such as "123", but non-numeric text fails the whole
     * parse.
     */
    @SerializedName("referee_date")
    private int refereeDate;                   //裁判时间
    @SerializedName("court_name")
    private String courtName;                   //法院名称
    @SerializedName("court_area")
    private String courtArea;
    @SerializedName("pubdate")
    private int pubdate;
    @SerializedName("upload_date")
    private int uploadDate;
    @SerializedName("case_no")
    private String caseNo;                    //案件编号
    @SerializedName("referee_essential_paragraph_original")
    private String refereeEssentialParagraphOriginal;   //裁判要点
    @SerializedName("judgement_date")
    private int judgementDate;

    @SerializedName("text_end_original")    //文档末尾
    private String textEndOriginal;
    @SerializedName("case_type")
    private String caseType;                      //案件类型
    @SerializedName("doc_id")
    private String docId;                      //文档编号
    @SerializedName("full_document_types")
    private String fullDocumentTypes;
    @SerializedName("level_of_effectiveness")
    private String levelOfEffectiveness;       //法律效力
    @SerializedName("the_original_text_of_the_first_paragraph_of_the_text")
    private String theOriginalTextOfTheFirstParagraphOfTheText;     //文档首行
    @SerializedName("the_original_text_of_judgment_result_paragraph")
    private String theOriginalTextOfJudgmentResultParagraph;
    @SerializedName("court_districts_counties")
    private String courtDistrictsCounties;     //法院地区
    @SerializedName("additional_text")
    private String additionalText;              //其他说明
    @SerializedName("the_original_part_of_the_information_of_litigant_participants")
    private String theOriginalPartOfTheInformationOfLitigantParticipants;

    /**
     * Returns the stored reference directly, null included; unlike the getters in FirmEntity there
     * is no empty-string fallback, so callers must check for null before calling String methods.
     */
    public String getContent() {
        return content;
    }

    /**
     * Setters store the argument as given, null included, and touch no other field, so a record
     * can be built or patched field by field in any order.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public String getOpen_human() {
        return open_human;
    }

    public void setOpen_human(String open_human) {
        this.open_human = open_human;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    /**
     * Returns the value read from the JSON key open_time, or 0 when that key was absent or null.
     */
    public int getOpen_timeX() {
        return open_timeX;
    }

    public void setOpen_timeX(int open_timeX) {
        this.open_timeX = open_timeX;
    }

    public String getApply_human() {
        return apply_human;
    }

    public void setApply_human(String apply_human) {
        this.apply_human = apply_human;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getFile_info() {
        return file_info;
    }

    public void setFile_info(String file_info) {
        this.file_info = file_info;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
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
     * Returns the raw int; no conversion to a date or time happens here, so any formatting is left
     * to the caller.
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
     * pubdate, uploadDate, refereeDate and judgementDate are separate values; this class never
     * copies one into another, so each reads 0 unless its own key was present.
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
     * Declared near the top but accessed here at the end; accessor order has no effect on Gson,
     * which works on the fields directly.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
