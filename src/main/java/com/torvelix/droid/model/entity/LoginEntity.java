/*
 * Carries account data from a login response, with Gson mapping the snake_case keys for nicknames,
 * third-party ids and tokens onto camelCase fields. Most String getters replace null with an empty
 * string, but getToken, getPassword and getEmail return the stored value unchanged, so those three
 * can yield null. The isSuccse flag sits beside the parsed fields and defaults to false.
 */
package com.torvelix.droid.model.entity;

import com.google.gson.annotations.SerializedName;

public class LoginEntity {

    private int id;
    private String phone;
    private String password;
    @SerializedName(value = "nick_name")
    private String nickName;
    @SerializedName(value = "qq_nickname")
    private String qqNickname;
    @SerializedName(value = "qq_id")
    private String qqId;
    @SerializedName(value = "weixin_nickname")
    private String weixinNickname;
    @SerializedName(value = "weixin_id")
    private String weixinId;
    @SerializedName(value = "um_token")
    private String umToken;
    private String email;
    private String token;
    @SerializedName(value = "token_id")
    private String tokenId;
    /**
     * Kept in snake_case with no annotation, so Gson fills it from an is_set_custom key by name;
     * as an int, it reads 0 when absent.
     */
    private int is_set_custom;

    /**
     * The initializer runs in the default constructor, so every new instance starts false; the
     * flag only turns true through setSuccse or when the input carries a key matching the field
     * name.
     */
    private boolean isSuccse = false;

    public boolean isSuccse() {
        return isSuccse;
    }

    public void setSuccse(boolean succse) {
        isSuccse = succse;
    }

    /**
     * Has no null fallback, unlike getTokenId below, so a missing token returns null and callers
     * must check before using it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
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

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getQqNickname() {
        return qqNickname == null ? "" : qqNickname;
    }

    public void setQqNickname(String qqNickname) {
        this.qqNickname = qqNickname;
    }

    public String getQqId() {
        return qqId == null ? "" : qqId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public String getWeixinNickname() {
        return weixinNickname == null ? "" : weixinNickname;
    }

    public void setWeixinNickname(String weixinNickname) {
        this.weixinNickname = weixinNickname;
    }

    public String getWeixinId() {
        return weixinId == null ? "" : weixinId;
    }

    public void setWeixinId(String weixinId) {
        this.weixinId = weixinId;
    }

    public String getUmToken() {
        return umToken == null ? "" : umToken;
    }

    public void setUmToken(String umToken) {
        this.umToken = umToken;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTokenId() {
        return tokenId == null ? "" : tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public int getIs_set_custom() {
        return is_set_custom;
    }

    public void setIs_set_custom(int is_set_custom) {
        this.is_set_custom = is_set_custom;
    }
}
