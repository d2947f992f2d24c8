/*
 * Wires a ProvinceSelectFragment to its inflated dialog view. The constructor fills the fragment's
 * RecyclerView and RadioButton fields and routes clicks on the cancel, OK and all views to
 * onViewClicked, and unbind reverses all of that. ButterKnife.bind in the fragment creates it.
 * unbind may run once; a second call throws.
 */
package com.torvelix.droid.module.custom.dialog;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class ProvinceSelectFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and its null value is how a repeated unbind is detected.
     */
    private ProvinceSelectFragment target;

    /**
     * Kept so unbind can detach the listener it set on each view.
     */
    private View view7f090890;
    private View view7f090a4b;
    private View view7f0903d9;

    @UiThread
    public ProvinceSelectFragment_ViewBinding(final ProvinceSelectFragment target, View source) {
        this.target = target;

        View view;
        // Fails with an exception if the layout lacks the id or the view has another type.
        target.mRvSearchPro = Utils.findRequiredViewAsType(source, R.id.rv_search_pro, "field 'mRvSearchPro'", RecyclerView.class);
        target.rbProCheck = Utils.findRequiredViewAsType(source, R.id.rb_pro_check, "field 'rbProCheck'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view7f090890 = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        view7f090a4b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
        view7f0903d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvinceSelectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields so it keeps no reference to the discarded layout.
        target.mRvSearchPro = null;
        target.rbProCheck = null;

        view7f090890.setOnClickListener(null);
        view7f090890 = null;
        view7f090a4b.setOnClickListener(null);
        view7f090a4b = null;
        view7f0903d9.setOnClickListener(null);
        view7f0903d9 = null;
    }
}
