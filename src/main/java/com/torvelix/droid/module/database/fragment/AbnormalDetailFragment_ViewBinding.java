/*
 * Connects AbnormalDetailFragment's annotated fields to views found under a given root view, and
 * sends clicks on the company-name view to onViewClicked. The constructor looks up each required
 * view by id and casts it to TextView. It keeps the clickable view so that unbind can detach its
 * listener. unbind clears every field and may be called only once.
 */
package com.torvelix.droid.module.database.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class AbnormalDetailFragment_ViewBinding implements Unbinder {
    private AbnormalDetailFragment target;

    /**
     * Kept only so that unbind can remove the click listener set here.
     */
    private View mTvCompanyNameView;

    @UiThread
    public AbnormalDetailFragment_ViewBinding(AbnormalDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'mTvCompanyName' and method 'onViewClicked'");
        target.mTvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
        mTvCompanyNameView = view;
        // DebouncingOnClickListener ignores a repeat click posted before the previous one has run,
        // so a quick double tap opens the firm page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvAbnormalInstitutional = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_institutional, "field 'mTvAbnormalInstitutional'", TextView.class);
        target.mTvAbnormalTime = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_time, "field 'mTvAbnormalTime'", TextView.class);
        target.mTvAbnormalReason = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_reason, "field 'mTvAbnormalReason'", TextView.class);
        target.mTvAbnormalOutTime = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_out_time, "field 'mTvAbnormalOutTime'", TextView.class);
        target.mTvAbnormalOutReason = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_out_reason, "field 'mTvAbnormalOutReason'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbnormalDetailFragment target = this.target;
        // A second call throws because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCompanyName = null;
        target.mTvAbnormalInstitutional = null;
        target.mTvAbnormalTime = null;
        target.mTvAbnormalReason = null;
        target.mTvAbnormalOutTime = null;
        target.mTvAbnormalOutReason = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        mTvCompanyNameView.setOnClickListener(null);
        mTvCompanyNameView = null;
    }
}
