/*
 * Callback for passing a changed integer count to whoever registers it.
 */
package com.torvelix.droid.module.expand.listener;

public interface OpponentListener {

    /**
     * 状态改变监听
     */
    void onNumChange(int num);
}
