/*
 * Checked exception carrying an integer error code beside its message text.
 */
package com.torvelix.droid.api.exception;

/**
 * A server or transport failure: the envelope's code and its message. For the VIP gates 101110
 * and 101112 the message holds the envelope's data instead.
 */
public class ApiException extends Exception {

    private final int errCode;

    private final String errMsg;

    public ApiException(int errCode, String errMsg) {
        // The message also goes to Exception, so getMessage and getErrMsg return the same text.
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
