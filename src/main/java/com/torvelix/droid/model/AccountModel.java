/*
 * Holds the signed-in account's session state as one process-wide object, persisted under the key
 * TAG through MDAppUtils. getInstance restores the saved object on first use, or creates and saves
 * a new one, and then keeps returning that same instance. Setters change only the object in
 * memory. A change survives a later restore only after writeToCache is called, while reset and
 * clearCache wipe the login fields and save in one step. Apart from isLogin, every getter reads a
 * field of this object.
 */
package com.torvelix.droid.model;

import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.core.MDAppUtils;

import java.io.Serializable;

public class AccountModel implements Serializable, Cloneable {

    /**
     * Key under which MDAppUtils saves and restores this object. UMModel uses its own key, so the
     * two objects are stored separately.
     */
    public static final String TAG = "account_aurora";

    private static AccountModel instance;

    private UserEntity userEntity; // 用户

    private boolean isLogin; // 是否登录

    private int loginType; // 登录方式

    private String sessionId; // 会话ID

    private String token;

    private String uToken;

    private int num;

    private boolean isGuide; // 是否进入引导界面

    private boolean isFuncGuide;

    private boolean isCustom; // 用户是否自定义

    private boolean adClick;

    private boolean hobby = false;

    private boolean isAutoLogin = false;

    private long time = 0;

    private int TicekMoney = 0;

    private String newVersion = "1"; // 版本号

    private String phone;

    private String scoreType; // 会员等级

    private boolean sjbClick;

    /**
     * Storage is read only while instance is still null; after that, each call returns the cached
     * object without touching storage. When nothing has been saved yet, the new empty model is
     * written at once so the next restore finds it.
     */
    public static AccountModel getInstance() {
        if (instance == null) {
            synchronized (AccountModel.class) {
                AccountModel user = (AccountModel) MDAppUtils.restoreObject(TAG);
                if (user == null) {
                    user = new AccountModel();
                    MDAppUtils.saveObject(TAG, user);
                }
                instance = user;
            }
        }

        return instance;
    }

    /**
     * Saves the current state under TAG; call it after any setter whose change must outlive the
     * cached instance.
     */
    public void writeToCache() {
        MDAppUtils.saveObject(TAG, this);
    }

    /**
     * Has the same effect as clearCache: both clear through clearData and then save, so the stored
     * copy matches memory.
     */
    public void reset() {
        AccountModel.this.clearData();
        MDAppUtils.saveObject(TAG, this);
    }

    public void clearCache() {
        AccountModel.this.clearData();
        MDAppUtils.saveObject(TAG, this);
    }

    /**
     * Resets only loginType to 0, sessionId and phone to empty strings, and isAutoLogin to false.
     * userEntity, token, uToken, the guide flags and the other fields keep their values.
     */
    private void clearData() {
        loginType = 0;
        sessionId = "";
        phone = "";
        isAutoLogin = false;
    }

    public boolean isAdClick() {
        return adClick;
    }

    public void setAdClick(boolean adClick) {
        this.adClick = adClick;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getToken() {
        return token;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns an empty string in place of null, as getPhone and getScoreType do. getToken can
     * return null, and so can getSessionId before clearData has run.
     */
    public String getuToken() {
        return uToken == null ? "" : uToken;
    }

    public void setuToken(String uToken) {
        this.uToken = uToken;
    }

    /**
     * Answers from UserDataFactory.isLogin() and not from the isLogin field, so a value passed to
     * setLogin does not change what this method returns.
     */
    public boolean isLogin() {
        return UserDataFactory.isLogin();
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    public boolean isHobby() {
        return hobby;
    }

    public void setHobby(boolean hobby) {
        this.hobby = hobby;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public boolean isFuncGuide() {
        return isFuncGuide;
    }

    public void setFuncGuide(boolean funcGuide) {
        isFuncGuide = funcGuide;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getTicekMoney() {
        return TicekMoney;
    }

    public void setTicekMoney(int ticekMoney) {
        TicekMoney = ticekMoney;
    }

    public String getScoreType() {
        return scoreType == null ? "" : scoreType;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public boolean isSjbClick() {
        return sjbClick;
    }

    public void setSjbClick(boolean sjbClick) {
        this.sjbClick = sjbClick;
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same UserEntity instance with the
     * original.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
