/*
 * Binds the views of a MapAuthenticationFragment layout into the fragment's fields and sends
 * clicks on four views to its onViewClicked method. unbind later undoes all of this. The
 * constructor looks up each id under the given source view. The ButterKnife Utils calls fail if a
 * required view is missing or has the wrong type. The clickable views are kept in this object's
 * own fields so unbind can detach their listeners. Each binding may be unbound only once, because
 * a second call throws.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class MapAuthenticationFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs. A null value here means the bindings have been
     * cleared, and unbind checks for that.
     */
    private MapAuthenticationFragment target;

    /**
     * These are kept apart from the fragment's fields because unbind needs them to clear
     * listeners, and the submit view has no field on the fragment at all.
     */
    private View addressClickView;
    private View wxpayClickView;
    private View alipayClickView;
    private View submitClickView;

    @UiThread
    public MapAuthenticationFragment_ViewBinding(final MapAuthenticationFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click source. The description string only
        // appears in the error that is thrown when the id is not found.
        view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
        target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
        addressClickView = view;
        // The anonymous listener captures the final target, so it keeps the fragment reachable
        // until unbind removes it.
        addressClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // name and money only display values, so they are found and cast in one step with no
        // listener.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wxpay, "field 'wxpay' and method 'onViewClicked'");
        target.wxpay = Utils.castView(view, R.id.wxpay, "field 'wxpay'", TextView.class);
        wxpayClickView = view;
        wxpayClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.alipay, "field 'alipay' and method 'onViewClicked'");
        target.alipay = Utils.castView(view, R.id.alipay, "field 'alipay'", TextView.class);
        alipayClickView = view;
        alipayClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.price =Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        // submit only gets a click listener. Because no fragment field refers to it,
        // submitClickView is the only reference unbind can use.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        submitClickView = view;
        submitClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and this.target is nulled before the fields are cleared,
        // so a repeated call hits the check and throws.
        MapAuthenticationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.address = null;
        target.name = null;
        target.money = null;
        target.wxpay = null;
        target.alipay = null;
        target.price = null;

        // Each listener is removed before its reference is dropped, so the views no longer point
        // back at the fragment through the captured target.
        addressClickView.setOnClickListener(null);
        addressClickView = null;
        wxpayClickView.setOnClickListener(null);
        wxpayClickView = null;
        alipayClickView.setOnClickListener(null);
        alipayClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
