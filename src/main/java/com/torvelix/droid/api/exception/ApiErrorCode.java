/*
 * Names two account error cases: account limit reached and user binding.
 */
package com.torvelix.droid.api.exception;

public enum ApiErrorCode {
    /**
     * 账号达到上限
     */
    ACCOUNT_OVERTOP,
    /**
     * 账号绑定
     */
    BIND_USER,
}
