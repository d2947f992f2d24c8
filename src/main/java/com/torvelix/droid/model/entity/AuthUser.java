/*
 * Holds a signed-in user's identifiers, name, auth type, avatar and sex as strings; each getter
 * maps null to "", so callers can compare or display values directly.
 */
package com.torvelix.droid.model.entity;

import java.io.Serializable;

public class AuthUser implements Serializable {

    private String uid;
    private String unionid;
    private String nickName;
    private String authType;
    private String avatar;
    /**
     * sex has a setter but no getter, so a stored value cannot be read back through this class.
     */
    private String sex;

    public String getUid() {
        return uid == null ? "" : uid;
    }

    /**
     * Setters store the value as given, including null, and the matching getter then returns ""
     * for it.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAuthType() {
        return authType == null ? "" : authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
