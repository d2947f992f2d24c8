/*
 * Holds a settings record read from JSON: page and payment addresses, texts such as the agreement
 * and share title, flags kept as strings, and nested objects for windows, ads, sharing and the
 * pay-success message. @SerializedName ties several fields to snake_case or differently named
 * keys, so renaming those fields keeps the mapping but changing an annotation string does not.
 * Getters differ on missing values: most return the raw field, which may be null; some return "";
 * getVerifyUrl and getTxCaptchaAppId substitute fixed defaults; getIsLocationCity substitutes "0".
 * Only setBlueHongbao and setBluePay return this for chaining.
 */
package com.torvelix.droid.model.entity;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitEntity {

    private String version;
    /**
     * Filled from the JSON key userAgreement, not agreement; getAgreement returns it unchanged,
     * including null.
     */
    @SerializedName("userAgreement")
    private String agreement;
    private String customerServicePhone; // 联系客服
    /**
     * A list from app_open, while open and openButton below each hold a single OpenWindowEntity
     * from open_window and open_button; getAppOpen may return null when the key is absent.
     */
    @SerializedName("app_open")
    private List<OpenWindowEntity> appOpen; // 广告
    @SerializedName("open_window")
    private OpenWindowEntity open;
    /**
     * A Boolean wrapper rather than boolean, so an absent key leaves null, and unboxing getState()
     * directly in a condition then throws NullPointerException.
     */
    private Boolean state; // 接口状态
    private String payUrl; //支付地址
    private String redBag; // 首页可以抢的红包范围
    private String updateVersion; //更新的版本号
    private String aboutCompanyName;//关于我们-》公司名称
    @SerializedName("vip_url")
    private String vipUrl;// vip地址
    private String aboutQQ;

    /**
     * Filled from custom_limit, separate from userMaxCustom, which is read from its own key; both
     * are ints that read 0 when missing.
     */
    @SerializedName("custom_limit")
    private int customLimit;

    @SerializedName("blue_hongbao")
    private String blueHongbao;
    @SerializedName("blue_pay")
    private String bluePay;
    private int userMaxCustom;

    private String shareTitle;//激活分享标题

    @SerializedName("open_button")
    private OpenWindowEntity openButton; // 点亮按钮

    private String shareUrl; // 激活分享地址
    private String wapPay; // 手机站支付
    private String wap; // 手机站地址
    @SerializedName("web_url")
    private String webUrl; // 网页端地址
    private String hongbao; // h5端抢红包
    private String shareDescription;// 分享语
    /**
     * Kept as a string, not a boolean; getIsMandatoryUpdate returns it unchanged, so callers
     * compare text and must allow for null.
     */
    private String isMandatoryUpdate;// 是否强制更新
    /**
     * Filled from the key pay_success even though the field is named paySuccessEntity.
     */
    @SerializedName("pay_success")
    private PaySuccessEntity paySuccessEntity;// 支付成功信息
    private ShareEntity share;    // 分享
    private String shareZbUrl; // 直播间分享
    private String assistZbUrl; // 助力直播间
    private String wapUrl;
    private String yunque;
    private String skylarkUrl;
    /**
     * An int from reg_ticket_money; a missing key reads as 0.
     */
    @SerializedName("reg_ticket_money")
    private int regTicketMoney; // 玺券额度
    private String subAppId; // 服务商公众号ID
    private String sdPayUrl; // 闪电付地址
    /**
     * A string flag whose getter replaces null with "0", so callers always get text to compare.
     */
    private String isLocationCity;//是否定位到当前城市
    private String androidBaiduKey; // baidu 定位key
    private String txCaptchaAppId; //腾讯滑块appId
    private String verifyUrl;// 腾讯滑块路径
    private String hbCounter; //统计红包领取次数

    private AdvertEntity ad;

    public String getSdPayUrl() {
        return sdPayUrl;
    }

    public void setSdPayUrl(String sdPayUrl) {
        this.sdPayUrl = sdPayUrl;
    }

    public String getAndroidBaiduKey() {
        return androidBaiduKey;
    }

    public void setAndroidBaiduKey(String androidBaiduKey) {
        this.androidBaiduKey = androidBaiduKey;
    }

    /**
     * ObjectUtils.isEmpty treats both null and "" as empty, so either case returns the built-in
     * default address; a value of a single space has length 1 and is returned as is.
     */
    public String getVerifyUrl() {
        return ObjectUtils.isEmpty(verifyUrl) ? "http://app.captcha.example:8015/index.html" : verifyUrl;
    }

    public void setVerifyUrl(String verifyUrl) {
        this.verifyUrl = verifyUrl;
    }

    /**
     * Same rule as getVerifyUrl: null or "" yields the fixed default id, any other text is
     * returned unchanged.
     */
    public String getTxCaptchaAppId() {
        return ObjectUtils.isEmpty(txCaptchaAppId) ? "YOUR_TX_CAPTCHA_APP_ID" : txCaptchaAppId;
    }

    public void setTxCaptchaAppId(String txCaptchaAppId) {
        this.txCaptchaAppId = txCaptchaAppId;
    }

    public String getHbCounter() {
        return hbCounter;
    }

    public void setHbCounter(String hbCounter) {
        this.hbCounter = hbCounter;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    public String getSubAppId() {
        return subAppId;
    }

    public void setSubAppId(String subAppId) {
        this.subAppId = subAppId;
    }

    public int getUserMaxCustom() {
        return userMaxCustom;
    }

    public void setUserMaxCustom(int userMaxCustom) {
        this.userMaxCustom = userMaxCustom;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getRedBag() {
        return redBag;
    }

    public void setRedBag(String redBag) {
        this.redBag = redBag;
    }

    public List<OpenWindowEntity> getAppOpen() {
        return appOpen;
    }

    public void setAppOpen(List<OpenWindowEntity> appOpen) {
        this.appOpen = appOpen;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public String getSkylarkUrl() {
        return skylarkUrl;
    }

    public void setSkylarkUrl(String skylarkUrl) {
        this.skylarkUrl = skylarkUrl;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    /**
     * Replaces null with "" but, unlike getVerifyUrl, supplies no default address.
     */
    public String getVipUrl() {
        return vipUrl == null ? "" : vipUrl;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    public AdvertEntity getAd() {
        return ad;
    }

    public void setAd(AdvertEntity ad) {
        this.ad = ad;
    }

    public ShareEntity getShare() {
        return share;
    }

    public void setShare(ShareEntity share) {
        this.share = share;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public int getRegTicketMoney() {
        return regTicketMoney;
    }

    public void setRegTicketMoney(int regTicketMoney) {
        this.regTicketMoney = regTicketMoney;
    }

    public OpenWindowEntity getOpen() {
        return open;
    }

    /**
     * Only null becomes "0"; an empty string is returned as "", because this check does not use
     * ObjectUtils.isEmpty.
     */
    public String getIsLocationCity() {
        return isLocationCity == null ? "0" : isLocationCity;
    }

    public void setIsLocationCity(String isLocationCity) {
        this.isLocationCity = isLocationCity;
    }

    public void setOpen(OpenWindowEntity open) {
        this.open = open;
    }

    public int getCustomLimit() {
        return customLimit;
    }

    public void setCustomLimit(int customLimit) {
        this.customLimit = customLimit;
    }

    public OpenWindowEntity getOpenButton() {
        return openButton;
    }

    public void setOpenButton(OpenWindowEntity openButton) {
        this.openButton = openButton;
    }

    public PaySuccessEntity getPaySuccessEntity() {
        return paySuccessEntity;
    }

    public void setPaySuccessEntity(PaySuccessEntity paySuccessEntity) {
        this.paySuccessEntity = paySuccessEntity;
    }

    /**
     * May return null when the key was missing; compare with Boolean.TRUE.equals(getState()) to
     * avoid unboxing a null.
     */
    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public String getAssistZbUrl() {
        return assistZbUrl;
    }

    public void setAssistZbUrl(String assistZbUrl) {
        this.assistZbUrl = assistZbUrl;
    }

    public String getShareZbUrl() {
        return shareZbUrl;
    }

    public void setShareZbUrl(String shareZbUrl) {
        this.shareZbUrl = shareZbUrl;
    }

    /**
     * webUrl and wap both return "" for null, while wapUrl, wapPay and payUrl return null
     * unchanged.
     */
    public String getWebUrl() {
        return webUrl == null ? "" : webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getWap() {
        return wap == null ? "" : wap;
    }

    public void setWap(String wap) {
        this.wap = wap;
    }

    public String getHongbao() {
        return hongbao;
    }

    public void setHongbao(String hongbao) {
        this.hongbao = hongbao;
    }

    public String getYunque() {
        return yunque;
    }

    public void setYunque(String yunque) {
        this.yunque = yunque;
    }

    public String getBlueHongbao() {
        return blueHongbao == null ? "" : blueHongbao;
    }

    /**
     * Returns this so setBlueHongbao and setBluePay can be chained, unlike the void setters
     * elsewhere in this class.
     */
    public InitEntity setBlueHongbao(String blueHongbao) {
        this.blueHongbao = blueHongbao;
        return this;
    }

    public String getBluePay() {
        return bluePay == null ? "" : bluePay;
    }

    public InitEntity setBluePay(String bluePay) {
        this.bluePay = bluePay;
        return this;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getAboutQQ() {
        return aboutQQ;
    }

    public void setAboutQQ(String aboutQQ) {
        this.aboutQQ = aboutQQ;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public String getAboutCompanyName() {
        return aboutCompanyName;
    }

    public void setAboutCompanyName(String aboutCompanyName) {
        this.aboutCompanyName = aboutCompanyName;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getWapPay() {
        return wapPay;
    }

    public void setWapPay(String wapPay) {
        this.wapPay = wapPay;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getIsMandatoryUpdate() {
        return isMandatoryUpdate;
    }

    public void setIsMandatoryUpdate(String isMandatoryUpdate) {
        this.isMandatoryUpdate = isMandatoryUpdate;
    }
}
