/*
 * Reply without payload whose isSuccess, like BaseResponse's, tests only code == 0.
 */
package com.torvelix.droid.api;

import java.io.Serializable;

/**
 * The envelope of a response that carries no data: {code, msg}.
 */
public class SimpleResponse implements Serializable {

    private int code;

    private String msg;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Copies code and msg into a new BaseResponse whose data stays null.
     */
    public BaseResponse<Void> toBaseResponse() {
        return new BaseResponse<>(code, msg);
    }
}
