/*
 * Binds AddOpponentMonitorFragment's views with Butter Knife. The constructor looks up each view
 * in source by id, stores it in the matching fragment field, and routes clicks on the delete icon,
 * back area and confirm button to onViewClicked. unbind reverses all of this.
 */
package com.torvelix.droid.module.expand.fragment.monitor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class AddOpponentMonitorFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here means the bindings are gone.
     */
    private AddOpponentMonitorFragment target;

    /**
     * These click targets are kept only so unbind can remove their listeners.
     */
    private View viewSearchDelete;
    private View viewRlBack;
    private View viewTvConfirm;

    @UiThread
    public AddOpponentMonitorFragment_ViewBinding(final AddOpponentMonitorFragment target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type makes this call throw; the quoted description
        // names the field in that error.
        target.mRlMonitorTitle = Utils.findRequiredViewAsType(source, R.id.rl_monitor_title, "field 'mRlMonitorTitle'", RelativeLayout.class);
        target.mRvOpponentRecommend = Utils.findRequiredViewAsType(source, R.id.rv_list_recommend, "field 'mRvOpponentRecommend'", RecyclerView.class);
        target.mRvOpponentResult = Utils.findRequiredViewAsType(source, R.id.rv_list_result, "field 'mRvOpponentResult'", RecyclerView.class);
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
        target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
        target.mEtSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'mEtSearchName'", EditText.class);
        // The delete icon is both a field and a click target, so it is found once and then cast
        // for the field.
        View view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onViewClicked'");
        target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
        viewSearchDelete = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled, so a quick double tap on confirm yields a single commit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddOpponentMonitorFragment target = this.target;
        // Calling unbind a second time fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlMonitorTitle = null;
        target.mRvOpponentRecommend = null;
        target.mRvOpponentResult = null;
        target.llRecommend = null;
        target.mLlResult = null;
        target.mEtSearchName = null;
        target.mIvSearchDelete = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // click handlers.
        viewSearchDelete.setOnClickListener(null);
        viewSearchDelete = null;
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
