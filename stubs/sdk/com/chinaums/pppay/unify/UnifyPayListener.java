// Stand-in for chinaums UnifyPay (vendor AAR, not served): no payment is made here; every request answers unpaid.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
