/*
 * Four callbacks an auth screen's caller implements; ConfigUtils calls onOtherLogin.
 */
package com.torvelix.droid.module.auth.utils;

public interface ConfigListener {
    void success();
    void showProgress(Boolean isShow);
    void onBack();
    void onOtherLogin();
}
