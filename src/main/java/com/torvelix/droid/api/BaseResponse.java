/*
 * Generic server reply holding a code, a message and a typed payload; isSuccess looks only at the
 * code, so msg and data play no part in it.
 */
package com.torvelix.droid.api;

import java.io.Serializable;

/**
 * The server's JSON envelope {code, msg, data}. Code 0 is success.
 */
public class BaseResponse<T> implements Serializable {

    /**
     * An envelope whose code is never set keeps 0 and so counts as success.
     */
    private int code;

    private String msg;

    private T data;

    public BaseResponse() {
    }

    public BaseResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
