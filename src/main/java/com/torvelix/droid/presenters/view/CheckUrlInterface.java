/*
 * Two no-argument callbacks that report only which outcome occurred, with no detail.
 */
package com.torvelix.droid.presenters.view;

/**
 * Outcome of a base-URL check (POST api/common/check).
 */
public interface CheckUrlInterface {
    void onSuccess();

    void onError();
}
