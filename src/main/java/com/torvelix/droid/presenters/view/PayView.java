package com.torvelix.droid.presenters.view;

/**
 * Callback pair telling a view that payment succeeded or failed.
 */
public interface PayView {
    void paySucc();
    void payFial();
}
