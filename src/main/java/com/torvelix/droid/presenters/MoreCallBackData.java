/*
 * Holds one static MoreView and forwards doCheck to it; setMoreView must run first, and the view
 * stays referenced until replaced.
 */
package com.torvelix.droid.presenters;

import com.torvelix.droid.presenters.view.MoreView;

public class MoreCallBackData {

    private static MoreView mMoreView;

    public static void setMoreView(MoreView mMoreView) {
        MoreCallBackData.mMoreView = mMoreView;
    }

    public static void doCheck(String key,String value,int size) {
        mMoreView.setCheck(key,value,size);
    }
}
