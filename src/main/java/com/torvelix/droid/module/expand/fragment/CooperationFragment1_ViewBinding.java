/*
 * Connects a CooperationFragment1 to the views in its inflated layout and routes their clicks back
 * to it. The constructor looks up each required view in source, stores it in a field of target,
 * and gives each clickable view a debounced listener that calls target.onViewClicked(v). All
 * thirteen listeners share that one handler, so the fragment must tell them apart by the view it
 * receives. Each view that got a listener is also kept in a private field here so unbind can
 * detach it later. unbind undoes the constructor's work and may run only once per binding.
 */
package com.torvelix.droid.module.expand.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CooperationFragment1_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private CooperationFragment1 target;

    /**
     * Views that received a click listener, held only so unbind can call setOnClickListener(null)
     * on each one. Views bound purely as fragment fields need no entry here.
     */
    private View view2131296715;
    private View view2131297069;
    private View view2131296718;
    private View view2131296717;
    private View view2131296714;
    private View view2131296623;
    private View view2131297119;
    private View view2131296616;
    private View view2131296615;
    private View view2131296620;
    private View view2131296619;
    private View view2131296618;
    private View view2131296617;

    /**
     * Must run on the UI thread because it touches views. Every lookup is required, so if the
     * layout lacks any of these ids the constructor throws, with the quoted description naming the
     * field or method. Fields already assigned before the failure stay assigned.
     */
    @UiThread
    public CooperationFragment1_ViewBinding(final CooperationFragment1 target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds the view and checks its class. A view of some other
        // type under this id therefore fails here, at bind time, rather than at its first use.
        target.mSfRefresh = Utils.findRequiredViewAsType(source, R.id.sf_refresh, "field 'mSfRefresh'", SmartRefreshLayout.class);
        target.mRvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'mRvTypeList'", RecyclerView.class);
        target.mLlCooperationNull = Utils.findRequiredViewAsType(source, R.id.ll_cooperation_null, "field 'mLlCooperationNull'", LinearLayout.class);
        target.mLlCooperationConditions = Utils.findRequiredViewAsType(source, R.id.rl_cooperation_conditions, "field 'mLlCooperationConditions'", LinearLayout.class);
        // A view that is both a field and a click source is looked up once as a plain View and
        // then cast for the field. The same instance thus carries both the listener and the typed
        // reference.
        View ll_cooperation_type = Utils.findRequiredView(source, R.id.ll_cooperation_type, "field 'll_cooperation_type' and method 'onViewClicked'");
        target.ll_cooperation_type = Utils.castView(ll_cooperation_type, R.id.ll_cooperation_type, "field 'll_cooperation_type'", LinearLayout.class);
        view2131296715 = ll_cooperation_type;
        // The listener forwards the clicked view itself. Its debouncing base class drops a click
        // that arrives while an earlier one is still pending, so a fast double tap does not run
        // onViewClicked twice.
        ll_cooperation_type.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvCooperationProvince = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_province, "field 'mTvCooperationProvince'", TextView.class);
        target.mTvCooperationTime = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_time, "field 'mTvCooperationTime'", TextView.class);
        target.tv_cooperation_type = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_type, "field 'tv_cooperation_type'", TextView.class);
        target.mTvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'mTvToast'", TextView.class);
        target.mLlToast = Utils.findRequiredViewAsType(source, R.id.ll_toast, "field 'mLlToast'", LinearLayout.class);
        target.et_search_name = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'et_search_name'", EditText.class);
        View iv_search_delete = Utils.findRequiredView(source, R.id.iv_search_delete, "field 'iv_search_delete' and method 'onViewClicked'");
        target.iv_search_delete = Utils.castView(iv_search_delete, R.id.iv_search_delete, "field 'iv_search_delete'", ImageView.class);
        view2131297069 = iv_search_delete;
        iv_search_delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        // The vw_ fields are kept as plain View with no type check, unlike the TextView lookups
        // paired with them.
        target.vw_all = Utils.findRequiredView(source, R.id.vw_all, "field 'vw_all'");
        target.tv_gongcheng = Utils.findRequiredViewAsType(source, R.id.tv_gongcheng, "field 'tv_gongcheng'", TextView.class);
        target.vw_gongcheng = Utils.findRequiredView(source, R.id.vw_gongcheng, "field 'vw_gongcheng'");
        target.tv_caigou = Utils.findRequiredViewAsType(source, R.id.tv_caigou, "field 'tv_caigou'", TextView.class);
        target.vw_caigou = Utils.findRequiredView(source, R.id.vw_caigou, "field 'vw_caigou'");
        target.tv_fuwu = Utils.findRequiredViewAsType(source, R.id.tv_fuwu, "field 'tv_fuwu'", TextView.class);
        target.vw_fuwu = Utils.findRequiredView(source, R.id.vw_fuwu, "field 'vw_fuwu'");
        View ad_img = Utils.findRequiredView(source, R.id.ad_img, "field 'ad_img' and method 'onViewClicked'");
        target.ad_img = Utils.castView(ad_img, R.id.ad_img, "field 'ad_img'", ImageView.class);
        view2131296623 = ad_img;
        ad_img.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are click sources only. The fragment holds no field for them, so
        // the local variable is reused, and the private field is the only reference kept for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.ll_cooperation_province, "method 'onViewClicked'");
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cooperation_time, "method 'onViewClicked'");
        view2131296717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cooperation, "method 'onViewClicked'");
        view2131296714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_gochat, "method 'onViewClicked'");
        view2131296616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search_back, "method 'onViewClicked'");
        view2131297119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view2131296615 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_all, ll_gongcheng, ll_caigou and ll_fuwu feed the same handler as every other view
        // above, so onViewClicked can distinguish them only by id.
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
        view2131296620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gongcheng, "method 'onViewClicked'");
        view2131296619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_caigou, "method 'onViewClicked'");
        view2131296618 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fuwu, "method 'onViewClicked'");
        view2131296617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CooperationFragment1 target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        // target is cleared first, so the binding counts as released even before the nulling below
        // finishes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the view hierarchy be released while the
        // fragment object lives on. Any later use of these fields then fails with a
        // NullPointerException.
        target.mSfRefresh = null;
        target.mRvTypeList = null;
        target.mLlCooperationNull = null;
        target.mLlCooperationConditions = null;
        target.ll_cooperation_type = null;
        target.mTvCooperationProvince = null;
        target.mTvCooperationTime = null;
        target.tv_cooperation_type = null;
        target.mTvToast = null;
        target.mLlToast = null;
        target.et_search_name = null;
        target.iv_search_delete = null;
        target.tv_all = null;
        target.vw_all = null;
        target.tv_gongcheng = null;
        target.vw_gongcheng = null;
        target.tv_caigou = null;
        target.vw_caigou = null;
        target.tv_fuwu = null;
        target.vw_fuwu = null;
        target.ad_img = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners
        // capture target, so leaving them set would keep the fragment reachable from its views.
        view2131296715.setOnClickListener(null);
        view2131296715 = null;
        view2131297069.setOnClickListener(null);
        view2131297069 = null;
        view2131296623.setOnClickListener(null);
        view2131296623 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
        view2131296717.setOnClickListener(null);
        view2131296717 = null;
        view2131296714.setOnClickListener(null);
        view2131296714 = null;
        view2131296616.setOnClickListener(null);
        view2131296616 = null;
        view2131297119.setOnClickListener(null);
        view2131297119 = null;
        view2131296615.setOnClickListener(null);
        view2131296615 = null;
        view2131296620.setOnClickListener(null);
        view2131296620 = null;
        view2131296619.setOnClickListener(null);
        view2131296619 = null;
        view2131296618.setOnClickListener(null);
        view2131296618 = null;
        view2131296617.setOnClickListener(null);
        view2131296617 = null;
    }
}
