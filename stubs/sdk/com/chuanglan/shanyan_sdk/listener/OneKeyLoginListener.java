// Stand-in for Shanyan one-key login (vendor SDK, not served): no carrier login here; every call reports failure,
// so the app falls back to its own login screen.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
