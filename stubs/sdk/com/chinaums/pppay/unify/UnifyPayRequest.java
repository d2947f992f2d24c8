// Stand-in for chinaums UnifyPay (vendor AAR, not served): no payment is made here; every request answers unpaid.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
