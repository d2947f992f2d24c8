/*
 * Static helpers that inflate footer-style views for RecyclerView lists: a no-data notice, two
 * no-VIP notices and a view-more row. Each inflates with the list's parent as the layout parent
 * and attachToRoot false, so the view takes that parent's layout params but is left for the caller
 * to attach.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mengdie.zhaobiao.R;

public class CommonViewProvider {

    /**
     * The RecyclerView must already sit in a ViewGroup parent, because getParent() is cast to
     * ViewGroup.
     */
    public static View getFooterView(Activity activity,RecyclerView recyclerView){
        return activity.getLayoutInflater().inflate(R.layout.item_no_data_view, (ViewGroup) recyclerView.getParent(),false);
    }
    public static View getNoVipFooterView(Activity activity,RecyclerView recyclerView){
        return activity.getLayoutInflater().inflate(R.layout.item_no_vip_view, (ViewGroup) recyclerView.getParent(),false);
    }
    public static View getNoVipLimitFooterView(Activity activity,RecyclerView recyclerView){
        return activity.getLayoutInflater().inflate(R.layout.item_no_vip_limit_view, (ViewGroup) recyclerView.getParent(),false);
    }
    public static View getViewMoreView(Activity activity,RecyclerView recyclerView){
        return activity.getLayoutInflater().inflate(R.layout.item_bottom_view_more, (ViewGroup) recyclerView.getParent(),false);
    }
}
