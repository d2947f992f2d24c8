/*
 * Binds MonitorFragment's views with Butter Knife. The constructor looks up the tab strip, pager,
 * title bar, search box and delete icon, and routes clicks on the delete icon, back area and
 * search button to onViewClicked. unbind nulls those fields and detaches the listeners.
 */
package com.torvelix.droid.module.expand.fragment.monitor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mengdie.zhaobiao.R;

public class MonitorFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then refuses to run again.
     */
    private MonitorFragment target;

    /**
     * These click targets are kept only so unbind can remove their listeners.
     */
    private View viewSearchDelete;
    private View viewRlSearchBack;
    private View viewTvSearch;

    @UiThread
    public MonitorFragment_ViewBinding(final MonitorFragment target, View source) {
        this.target = target;

        target.mStlMessageTop = Utils.findRequiredViewAsType(source, R.id.stl_message_top, "field 'mStlMessageTop'", SlidingTabLayout.class);
        target.mVpMessageContent = Utils.findRequiredViewAsType(source, R.id.vp_message_content, "field 'mVpMessageContent'", ViewPager.class);
        // The title id is taken from the picture library's R class, matching the annotation on the
        // fragment field.
        target.mRlMonitorTitle = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.rl_title, "field 'mRlMonitorTitle'", RelativeLayout.class);
        target.mEtSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'mEtSearchName'", EditText.class);
        // The delete icon serves both as a field and as a click target, so it is found once and
        // then cast.
        View view = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'mIvSearchDelete' and method 'onViewClicked'");
        target.mIvSearchDelete = Utils.castView(view, R.id.iv_search_delete, "field 'mIvSearchDelete'", ImageView.class);
        viewSearchDelete = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled, so a double tap on search opens a single add screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_back, "method 'onViewClicked'");
        viewRlSearchBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        viewTvSearch = view;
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
        MonitorFragment target = this.target;
        // A second unbind throws here and leaves the fragment unchanged.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStlMessageTop = null;
        target.mVpMessageContent = null;
        target.mRlMonitorTitle = null;
        target.mEtSearchName = null;
        target.mIvSearchDelete = null;

        // Clearing the listeners stops the views from keeping the fragment reachable through the
        // click handlers.
        viewSearchDelete.setOnClickListener(null);
        viewSearchDelete = null;
        viewRlSearchBack.setOnClickListener(null);
        viewRlSearchBack = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
    }
}
