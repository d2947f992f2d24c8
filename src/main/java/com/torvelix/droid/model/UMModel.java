/*
 * Holds a set of web addresses, share and advert entities, a package list and several app IDs as
 * one process-wide object, persisted under the key TAG through MDAppUtils. getInstance restores it
 * on first use, or creates and saves an empty one, and afterwards returns that same instance.
 * Setters change memory only, so writeToCache must follow for values to survive a restore. reset
 * and clearCache clear a subset of the fields and save.
 */
package com.torvelix.droid.model;

import com.torvelix.droid.model.entity.AdvertEntity;
import com.torvelix.droid.model.entity.OpenWindowEntity;
import com.torvelix.droid.model.entity.PackageEntity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.util.core.MDAppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UMModel implements Serializable, Cloneable {

    /**
     * Storage key distinct from AccountModel.TAG, so the two objects are persisted independently.
     */
    public static final String TAG = "account_mm";

    private static UMModel instance;

    private String uToken;

    private String webUrl; // 中标网址

    private String wap;

    private String xy; // 协议

    private ShareEntity share; // 分享内容

    private boolean isAddCustom; // 是否已经添加用户精准信息

    private AdvertEntity ad; // 广告

    /**
     * Starts as an empty list, but clearData replaces it with null.
     */
    private List<PackageEntity> mPackList = new ArrayList<>(); // 套餐信息

    private Boolean state = false;

    private String webRedPackageUrl; // 抢红包地址

    private String buleWebRedPackageUrl; // 抢临时红包的地址

    private OpenWindowEntity open;

    private String customerServiceUrl; // 客服链接

    private String assistZbUrl;

    private String shareZbUrl;

    private String buleWebUrl; // 蓝色网址

    private String wapUrl;

    private String hbCounter;

    private String subAppId;

    private String txCaptchaAppId;

    private String verifyUrl; // 忘记密码H5验证地址

    private String sdPayUrl;

    public String getSdPayUrl() {
        return sdPayUrl;
    }

    public void setSdPayUrl(String sdPayUrl) {
        this.sdPayUrl = sdPayUrl;
    }

    public String getVerifyUrl() {
        return verifyUrl;
    }

    public void setVerifyUrl(String verifyUrl) {
        this.verifyUrl = verifyUrl;
    }

    public String getTxCaptchaAppId() {
        return txCaptchaAppId;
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

    /**
     * Storage is read only while instance is null; after that, every call returns the cached
     * object. A missing saved copy is replaced by a new empty model that is saved immediately.
     */
    public static UMModel getInstance() {
        if (instance == null) {
            synchronized (UMModel.class) {
                UMModel user = (UMModel) MDAppUtils.restoreObject(TAG);
                if (user == null) {
                    user = new UMModel();
                    MDAppUtils.saveObject(TAG, user);
                }
                instance = user;
            }
        }
        return instance;
    }

    /**
     * Saves the current state under TAG; needed after setters whose values must outlive the cached
     * instance.
     */
    public void writeToCache() {
        MDAppUtils.saveObject(TAG, this);
    }

    /**
     * Identical to clearCache: both call clearData and then save.
     */
    public void reset() {
        clearData();
        MDAppUtils.saveObject(TAG, this);
    }

    public void clearCache() {
        clearData();
        MDAppUtils.saveObject(TAG, this);
    }

    /**
     * Clears uToken, webUrl and wap to empty strings, drops share and ad, sets mPackList to null
     * rather than to an empty list, and resets state and isAddCustom to false. xy, open and the
     * remaining URL and ID fields keep their values.
     */
    private void clearData() {
        uToken = "";
        webUrl = "";
        wap = "";
        share = null;
        ad = null;
        mPackList = null;
        state = false;
        isAddCustom = false;
    }

    public String getuToken() {
        return uToken;
    }

    public void setuToken(String uToken) {
        this.uToken = uToken;
    }

    public String getXy() {
        return xy;
    }

    public void setXy(String xy) {
        this.xy = xy;
    }

    public ShareEntity getShare() {
        return share;
    }

    public void setShare(ShareEntity share) {
        this.share = share;
    }

    public AdvertEntity getAd() {
        return ad;
    }

    public void setAd(AdvertEntity ad) {
        this.ad = ad;
    }

    /**
     * Returns null after reset or clearCache, because clearData nulls the list; code that iterates
     * the result needs a null check.
     */
    public List<PackageEntity> getmPackList() {
        return mPackList;
    }

    public void setmPackList(List<PackageEntity> mPackList) {
        this.mPackList = mPackList;
    }

    public OpenWindowEntity getOpen() {
        return open;
    }

    public void setOpen(OpenWindowEntity open) {
        this.open = open;
    }

    /**
     * Boxed Boolean: it starts as false and clearData sets it back to false, but it returns null
     * if setState(null) was called.
     */
    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public String getWebRedPackageUrl() {
        return webRedPackageUrl;
    }

    public void setWebRedPackageUrl(String webRedPackageUrl) {
        this.webRedPackageUrl = webRedPackageUrl;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public void setCustomerServiceUrl(String customerServiceUrl) {
        this.customerServiceUrl = customerServiceUrl;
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

    public boolean isAddCustom() {
        return isAddCustom;
    }

    public void setAddCustom(boolean addCustom) {
        isAddCustom = addCustom;
    }

    /**
     * Maps null to an empty string, as getWap, getBuleWebUrl and getBuleWebRedPackageUrl do. The
     * other URL getters return the stored value, null included.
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

    public String getBuleWebUrl() {
        return buleWebUrl == null ? "" : buleWebUrl;
    }

    /**
     * Returns this so calls can be chained, as setBuleWebRedPackageUrl also does. The other
     * setters in this class return nothing.
     */
    public UMModel setBuleWebUrl(String buleWebUrl) {
        this.buleWebUrl = buleWebUrl;
        return this;
    }

    public String getBuleWebRedPackageUrl() {
        return buleWebRedPackageUrl == null ? "" : buleWebRedPackageUrl;
    }

    public UMModel setBuleWebRedPackageUrl(String buleWebRedPackageUrl) {
        this.buleWebRedPackageUrl = buleWebRedPackageUrl;
        return this;
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same ShareEntity, AdvertEntity,
     * OpenWindowEntity and package list objects with the original.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
