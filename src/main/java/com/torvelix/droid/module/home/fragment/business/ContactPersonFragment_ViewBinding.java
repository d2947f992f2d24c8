/*
 * Binds the RecyclerView with id rv_firm_investment into ContactPersonFragment.mRvFirmInvestment,
 * throwing if the view is missing or of another type, and clears that field again on unbind.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class ContactPersonFragment_ViewBinding implements Unbinder {
    private ContactPersonFragment target;


    @UiThread
    public ContactPersonFragment_ViewBinding(ContactPersonFragment target, View source) {
        this.target = target;

        target.mRvFirmInvestment = Utils.findRequiredViewAsType(source, R.id.rv_firm_investment, "field 'mRvFirmInvestment'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactPersonFragment target = this.target;
        // unbind works once; a second call throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFirmInvestment = null;
    }
}
