/*
 * Lazily restores the saved user record on first access and keeps it for the life of the process,
 * so every later getInstance call returns the same object and a change made anywhere is seen
 * everywhere at once. Persistence goes through MDAppUtils.saveObject and restoreObject under the
 * TAG key and relies on Java serialization of every field.
 */
package com.torvelix.droid.model;

import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.core.MDAppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's profile, VIP state and app settings from init, held as one app-wide
 * instance and saved under TAG through MDAppUtils. Setters change only the in-memory copy until
 * writeToCache or clearCache saves it.
 */
public class UserModel implements Serializable, Cloneable {

    /**
     * Storage key for the saved object; changing it leaves the previously saved user unreachable,
     * so the next getInstance would start from a fresh default object.
     */
    public static final String TAG = "user_aurora";

    /**
     * Shared in-memory copy; null only until the first getInstance call fills it.
     */
    private static UserModel instance;

    private boolean vip;
    private int vipLevel;
    private int customLimit;
    /**
     * Address and province start with the same literal, so a freshly created user already has a
     * region before any setter runs.
     */
    private String address = "全国";
    private String province = "全国";
    private String email;
    private String phone;
    private String password;
    private String uid;
    private String nickname;
    private String wxId;
    private String qqId;
    private String wxName;
    private String qqName;
    private String umToken;
    private String vipUrl;
    private String servicePhone;
    private String singleZbPrice;
    private String wx_qr;
    private boolean followWx;
    /**
     * Starts as an empty list and clearCache assigns a new empty one, so getInterest returns null
     * only if setInterest was given null.
     */
    private List<String> interest = new ArrayList<>();

    /**
     * Restores the saved object inside the class lock; if restoreObject finds nothing, a default
     * user is created and saved at once, so later launches restore it instead of building another.
     */
    public static UserModel getInstance() {
        if (instance == null) {
            synchronized (UserModel.class) {
                // The cast assumes whatever is stored under TAG is a UserModel; a missing entry
                // comes back as null and is handled below.
                UserModel user = (UserModel) MDAppUtils.restoreObject(TAG);
                if (user == null) {
                    user = new UserModel();
                    MDAppUtils.saveObject(TAG, user);
                }
                instance = user;
            }
        }
        return instance;
    }

    /**
     * Overwrites the stored copy with the whole current state, not only the fields changed since
     * the last save.
     */
    public void writeToCache() {
        MDAppUtils.saveObject(TAG, this);
    }

    /**
     * Clears the user's own data and VIP state, and drops UserDataFactory's cached user, which
     * AccountModel.isLogin() reads; the region and the settings from init stay.
     */
    public void clearCache() {
        // Strings are reset to "" rather than null, so the getters return empty values after a
        // clear.
        vip = false;
        vipLevel = 0;
        email = "";
        phone = "";
        password = "";
        uid = "";
        nickname = "";
        wxId = "";
        qqId = "";
        wxName = "";
        qqName = "";
        umToken = "";
        singleZbPrice = "";
        wx_qr = "";
        followWx = false;
        interest = new ArrayList<>();
        UserDataFactory.onDestroy();
        // Saves at once, unlike the setters, so the cleared state survives a restart.
        MDAppUtils.saveObject(TAG, this);
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * Zero for a newly created user and after clearCache.
     */
    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getCustomLimit() {
        return customLimit;
    }

    public void setCustomLimit(int customLimit) {
        this.customLimit = customLimit;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getQqId() {
        return qqId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getQqName() {
        return qqName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public String getUmToken() {
        return umToken;
    }

    public void setUmToken(String umToken) {
        this.umToken = umToken;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getSingleZbPrice() {
        return singleZbPrice;
    }

    public void setSingleZbPrice(String singleZbPrice) {
        this.singleZbPrice = singleZbPrice;
    }

    public String getWx_qr() {
        return wx_qr;
    }

    public void setWx_qr(String wx_qr) {
        this.wx_qr = wx_qr;
    }

    public boolean getFollowWx() {
        return followWx;
    }

    public void setFollowWx(boolean followWx) {
        this.followWx = followWx;
    }

    /**
     * Returns the live list, so adding to it changes this user directly; the change is written to
     * storage only by the next writeToCache.
     */
    public List<String> getInterest() {
        return interest;
    }

    /**
     * Stores the given list reference as is; null is accepted and then returned by getInterest.
     */
    public void setInterest(List<String> interest) {
        this.interest = interest;
    }
}
