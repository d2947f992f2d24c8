/*
 * Binds AdvertFragment's advert image and skip label into its fields. Clicks on both views go to
 * the single onViewClicked, which tells them apart by view id. Each view is also kept in its own
 * field, so unbind can remove both listeners after nulling the fragment's fields.
 */
package com.torvelix.droid.module.gg.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;

public class AdvertFragment_ViewBinding implements Unbinder {
    private AdvertFragment target;

    private View view7f0902f9;

    private View view7f090871;

    @UiThread
    public AdvertFragment_ViewBinding(final AdvertFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so the error for a missing view
        // says what needed it.
        view = Utils.findRequiredView(source, R.id.iv_advert_bg, "field 'mIvAdvertBg' and method 'onViewClicked'");
        target.mIvAdvertBg = Utils.castView(view, R.id.iv_advert_bg, "field 'mIvAdvertBg'", ImageView.class);
        view7f0902f9 = view;
        // The debouncing listener drops rapid repeat clicks before it passes the clicked view to
        // the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_advert_skip, "field 'mTvAdvertSkip' and method 'onViewClicked'");
        target.mTvAdvertSkip = Utils.castView(view, R.id.tv_advert_skip, "field 'mTvAdvertSkip'", TextView.class);
        view7f090871 = view;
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
        AdvertFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAdvertBg = null;
        target.mTvAdvertSkip = null;

        // Each anonymous listener captured the fragment through target, so removing them drops
        // those references.
        view7f0902f9.setOnClickListener(null);
        view7f0902f9 = null;
        view7f090871.setOnClickListener(null);
        view7f090871 = null;

    }
}
