/*
 * Three-method callback interface; two methods take Boolean flags and one takes a String value.
 */
package com.torvelix.droid.module.query.listener;

public interface QueryFirmInterface {
    void changeTopBarStyle(Boolean isshowtop);
    void showList(String value);
    void showNoVip(Boolean isShow);
}
