/*
 * Parses the synchronous payment result into status, memo and result fields. It splits the input
 * on ";" and reads each key={value} piece. Fields that are never found stay null, and an empty
 * input leaves all three null.
 */
package com.torvelix.droid.util;

import android.text.TextUtils;

/**
 * 支付宝同步返回结果, 形如 resultStatus={9000};memo={...};result={...}
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            // resultStatus must be tested before result, because "resultStatus" also starts with
            // "result".
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            } else if (resultParam.startsWith("memo")) {
                memo = getValue(resultParam, "memo");
            }
        }
    }

    /**
     * "key={value}" gives "value".
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        // The last } is used, so a value that itself contains braces is kept whole. A piece
        // without the key={ prefix, or without a } after it, gives an empty string.
        int end = content.lastIndexOf("}");
        if (!content.startsWith(prefix) || end < prefix.length()) {
            return "";
        }
        return content.substring(prefix.length(), end);
    }

    @Override
    public String toString() {
        // Rebuilds the same shape as the input, with null fields printing as null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
