/*
 * Single callback passing two version strings and an int jiBenVersion.
 */
package com.torvelix.droid.presenters.view;

public interface MoreView {
    void setCheck(String urlVersion,String versionContent, int jiBenVersion);
}
