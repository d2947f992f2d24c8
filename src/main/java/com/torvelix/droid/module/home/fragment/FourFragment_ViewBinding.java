/*
 * Binds FourFragment's seven view fields from the inflated layout and routes clicks on four views
 * to its onViewClicked. Those four ids are iv_home_profile, rl_four_ali, rl_four_wechat and
 * tv_four_submit, matching the fragment's @OnClick list. The four clickable views are also kept
 * here so that unbind can remove their listeners. unbind clears the fragment's fields and then the
 * listeners, and it throws if it is called twice.
 */
package com.torvelix.droid.module.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.droid.widget.GradientTextView;
import com.torvelix.droid.widget.pack.DiscreteScrollView;
import com.mengdie.zhaobiao.R;

/**
 * The type parameter lets this binding fill the fields of any FourFragment subclass.
 */
public class FourFragment_ViewBinding<T extends FourFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads its nullness to detect a repeated
     * call.
     */
    protected T target;
    /**
     * These four fields exist only so unbind can detach the click listeners; the fragment does not
     * read them.
     */
    private View profileView;
    private View aliLayout;
    private View wechatLayout;
    private View submitView;

    @UiThread
    public FourFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the layout has no view with the id or the
        // view has another type.
        target.mDsvPayList = Utils.findRequiredViewAsType(source, R.id.dsv_pay_list, "field 'mDsvPayList'", DiscreteScrollView.class);
        target.mIvFourOne = Utils.findRequiredViewAsType(source, R.id.iv_four_one, "field 'mIvFourOne'", ImageView.class);
        target.mIvFourTwo = Utils.findRequiredViewAsType(source, R.id.iv_four_two, "field 'mIvFourTwo'", ImageView.class);
        target.mIvFourThree = Utils.findRequiredViewAsType(source, R.id.iv_four_three, "field 'mIvFourThree'", ImageView.class);
        target.mGtvFourMoney = Utils.findRequiredViewAsType(source, R.id.gtv_four_money, "field 'mGtvFourMoney'", GradientTextView.class);
        target.mCbFourAli = Utils.findRequiredViewAsType(source, R.id.cb_four_ali, "field 'mCbFourAli'", CheckBox.class);
        target.mCbFourWechat = Utils.findRequiredViewAsType(source, R.id.cb_four_wechat, "field 'mCbFourWechat'", CheckBox.class);
        // This id is required here as well, so the fragment's layout must contain it, or the
        // constructor throws.
        View mIvHomeProfile = Utils.findRequiredView(source, R.id.iv_home_profile, "method 'onViewClicked'");
        profileView = mIvHomeProfile;
        // Debounced, so a rapid double tap on any bound view calls onViewClicked only once.
        mIvHomeProfile.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View mRlFourAli = Utils.findRequiredView(source, R.id.rl_four_ali, "method 'onViewClicked'");
        aliLayout = mRlFourAli;
        mRlFourAli.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View mRlFourWechat = Utils.findRequiredView(source, R.id.rl_four_wechat, "method 'onViewClicked'");
        wechatLayout = mRlFourWechat;
        mRlFourWechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View mTvFourSubmit = Utils.findRequiredView(source, R.id.tv_four_submit, "method 'onViewClicked'");
        submitView = mTvFourSubmit;
        mTvFourSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind target is null, so a second call fails here before touching any
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mDsvPayList = null;
        target.mIvFourOne = null;
        target.mIvFourTwo = null;
        target.mIvFourThree = null;
        target.mGtvFourMoney = null;
        target.mCbFourAli = null;
        target.mCbFourWechat = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds target and would keep the fragment reachable.
        profileView.setOnClickListener(null);
        profileView = null;
        aliLayout.setOnClickListener(null);
        aliLayout = null;
        wechatLayout.setOnClickListener(null);
        wechatLayout = null;
        submitView.setOnClickListener(null);
        submitView = null;

        // Cleared last, so the guard above fires on any later unbind.
        this.target = null;
    }
}
