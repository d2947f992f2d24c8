/*
 * Binds a TimeRangeSelectDialogFragment to its dialog layout. It assigns the two EasyPickerView
 * fields and sends clicks on the confirm, all and close views to onViewClicked, while unbind
 * clears the fields and those three listeners. The fragment's ButterKnife.bind call creates it,
 * and that call has to come before initView uses the pickers.
 */
package com.torvelix.droid.module.custom.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvelix.droid.widget.EasyPickerView;
import com.mengdie.zhaobiao.R;

public class TimeRangeSelectDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a later unbind then throws.
     */
    private TimeRangeSelectDialogFragment target;

    /**
     * Held so unbind can remove the listener from each clicked view.
     */
    private View view7f0908a8;
    private View view7f090875;
    private View view7f090627;

    @UiThread
    public TimeRangeSelectDialogFragment_ViewBinding(final TimeRangeSelectDialogFragment target,
                                                     View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view isn't an EasyPickerView.
        target.epItemList = Utils.findRequiredViewAsType(source, R.id.ep_item_list, "field 'epItemList'", EasyPickerView.class);
        target.epItemListEnd = Utils.findRequiredViewAsType(source, R.id.ep_item_list_end, "field 'epItemListEnd'", EasyPickerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view7f0908a8 = view;
        // Debounced, so a rapid double tap doesn't reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
        view7f090875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dialog_close, "method 'onViewClicked'");
        view7f090627 = view;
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
        TimeRangeSelectDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the picker references so the fragment no longer points at the old layout.
        target.epItemList = null;
        target.epItemListEnd = null;

        view7f0908a8.setOnClickListener(null);
        view7f0908a8 = null;
        view7f090875.setOnClickListener(null);
        view7f090875 = null;
        view7f090627.setOnClickListener(null);
        view7f090627 = null;
    }
}
