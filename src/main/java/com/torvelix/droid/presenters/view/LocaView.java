/*
 * Two callbacks: one takes a picture path and URL, one a path.
 */
package com.torvelix.droid.presenters.view;

public interface LocaView {
    void onSuccess(String picPath,String Url);

    void onFile(String path);
}
