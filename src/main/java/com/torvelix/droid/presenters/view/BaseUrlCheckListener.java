/*
 * Callback pair for reporting a check's failure or success.
 */
package com.torvelix.droid.presenters.view;

public interface BaseUrlCheckListener {
    void onCheckFail();
    void onCheckSuccess();
}
