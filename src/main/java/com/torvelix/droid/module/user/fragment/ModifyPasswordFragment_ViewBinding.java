/*
 * Binds ModifyPasswordFragment's views and click handlers against an inflated root view, then
 * undoes that in unbind. Each field is found by id and cast to its declared type, and a required
 * id that is missing makes binding fail at once. Four views send their clicks to onViewClicked
 * through debouncing listeners, and each is kept in a view7f… field so unbind can detach its
 * listener. unbind nulls every bound field and throws if it is called a second time.
 */
package com.torvelix.droid.module.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.droid.widget.ButtonTimer;
import com.mengdie.zhaobiao.R;

public class ModifyPasswordFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; that null is how a second unbind call is detected.
     */
    private ModifyPasswordFragment target;

    /**
     * These references exist only so unbind can remove the listener from each clickable view.
     */
    private View view7f0900c5;
    private View view7f09034f;
    private View view7f090667;
    private View view7f090a57;

    @UiThread
    public ModifyPasswordFragment_ViewBinding(final ModifyPasswordFragment target, View source) {
        this.target = target;

        View view;
        target.mTvModifyPhone = Utils.findRequiredViewAsType(source, R.id.tv_modify_phone, "field 'mTvModifyPhone'", TextView.class);
        // The code button is both a bound field and a click source, so it is found once, cast for
        // the field and then given a listener.
        view = Utils.findRequiredView(source, R.id.bt_modify_code, "field 'mBtModifyCode' and method 'onViewClicked'");
        target.mBtModifyCode = Utils.castView(view, R.id.bt_modify_code, "field 'mBtModifyCode'", ButtonTimer.class);
        view7f0900c5 = view;
        // The debouncing listener filters rapid repeated clicks before doClick forwards the view
        // to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtModifyCode = Utils.findRequiredViewAsType(source, R.id.et_modify_code, "field 'mEtModifyCode'", EditText.class);
        target.mTvModifyPassword = Utils.findRequiredViewAsType(source, R.id.tv_modify_password, "field 'mTvModifyPassword'", TextView.class);
        target.mEtModifyPassword = Utils.findRequiredViewAsType(source, R.id.et_modify_password, "field 'mEtModifyPassword'", EditText.class);
        target.mEtModifyNew = Utils.findRequiredViewAsType(source, R.id.et_modify_new, "field 'mEtModifyNew'", EditText.class);
        target.mTvPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_password_title, "field 'mTvPasswordTitle'", TextView.class);
        target.mRlPasswordTitle = Utils.findRequiredViewAsType(source, R.id.rl_password_title, "field 'mRlPasswordTitle'", RelativeLayout.class);
        // This view gets a click listener but no field on the fragment.
        view = Utils.findRequiredView(source, R.id.iv_modify_verify, "method 'onViewClicked'");
        view7f09034f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_password_back, "method 'onViewClicked'");
        view7f090667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_password_save, "method 'onViewClicked'");
        view7f090a57 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        ModifyPasswordFragment target = this.target;
        // A second unbind fails loudly instead of passing silently over fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvModifyPhone = null;
        target.mBtModifyCode = null;
        target.mEtModifyCode = null;
        target.mTvModifyPassword = null;
        target.mEtModifyPassword = null;
        target.mEtModifyNew = null;
        target.mTvPasswordTitle = null;
        target.mRlPasswordTitle = null;

        // Each listener is detached before its reference is dropped, so the views no longer call
        // into the fragment after unbind.
        view7f0900c5.setOnClickListener(null);
        view7f0900c5 = null;
        view7f09034f.setOnClickListener(null);
        view7f09034f = null;
        view7f090667.setOnClickListener(null);
        view7f090667 = null;
        view7f090a57.setOnClickListener(null);
        view7f090a57 = null;
    }
}
