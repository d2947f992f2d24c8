package com.torvelix.droid.module.expand.listener;

/**
 * Callback for a state change, carrying the new state as a boxed Boolean.
 */
public interface OpponentActivityListener {
    /**
     * 状态改变监听
     *
     * @param flag boolean
     */
    void onMessageChange(Boolean flag);
}
