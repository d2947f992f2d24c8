/*
 * Finds four views in a fragment's inflated layout by resource id and stores them in the
 * fragment's fields. It also loads a string array from the layout's resources into the fragment.
 * The constructor must run first; a single later unbind call nulls the four view fields.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubNewsFragment_ViewBinding implements Unbinder {
    private SubNewsFragment target;

    @UiThread
    public SubNewsFragment_ViewBinding(SubNewsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not the
        // given class, and puts the quoted field description in the error message.
        target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
        target.mRvNewType = Utils.findRequiredViewAsType(source, R.id.rv_new_type, "field 'mRvNewType'", RecyclerView.class);
        target.mRvNoticeList = Utils.findRequiredViewAsType(source, R.id.rv_notice_list, "field 'mRvNoticeList'", RecyclerView.class);
        target.mLlNoticeNull = Utils.findRequiredViewAsType(source, R.id.ll_notice_null, "field 'mLlNoticeNull'", LinearLayout.class);
        target.mMessage = source.getContext().getResources().getStringArray(R.array.news_text);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubNewsFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSfRefresh = null;
        target.mRvNewType = null;
        target.mRvNoticeList = null;
        target.mLlNoticeNull = null;

    }
}
