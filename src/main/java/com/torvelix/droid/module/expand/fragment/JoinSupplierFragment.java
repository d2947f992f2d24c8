/*
 * Hosts the supplier list as a child fragment and, above it, a panel chosen from the server's
 * supplier state. The panel's buttons call back into supplierApplication or supplierEdit, which
 * open the application page in ADD or EDIT mode. initView registers for events, adds the list and
 * requests the state. Each SupplierEvent requests the state again. onDestroy cancels pending
 * requests by tag and unregisters.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.SupplierEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.SupplierStatusEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.listener.SupplierViewListener;
import com.torvelix.droid.module.expand.util.SupplierViewProvider;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * function：加入供应商
 * Shows the user's supplier state in one SupplierViewProvider panel (not applied, in review,
 * refused) above the supplier list. An approved supplier sees the list alone. The state is read
 * again when the application form posts a SupplierEvent.
 */
public class JoinSupplierFragment extends BaseTitleFragment implements SupplierViewListener {

    /**
     * Container the state panels are added to. It becomes null when its binding is unbound, which
     * onSucc checks before touching it.
     */
    @BindView(R.id.rl_supplier_state)
    RelativeLayout mRlSupplierState;

    /**
     * The Bundle holds no values.
     */
    public static JoinSupplierFragment newInstance() {
        Bundle args = new Bundle();
        JoinSupplierFragment fragment = new JoinSupplierFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_join_supplier;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("加入供应商");
        // The check stops a second register call, which EventBus rejects with an exception, if
        // initView runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A new SupplierFragment is added into fl_supplier_list each time initView runs.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_supplier_list, SupplierFragment.newInstance()).commit();
        getSupplierState();
    }

    /**
     * The state strings are the ones the detail pages compare: 未添加, 审核中, 审核失败; any other
     * state is an approved supplier.
     */
    private void getSupplierState() {
        // The OKGo tag passed here is the one onDestroy cancels, so a request still pending when
        // the fragment is destroyed is cancelled.
        JavaApi.getSupplierState(new BaseCallback<BaseResponse<SupplierStatusEntity>>() {
            @Override
            public void onSucc(BaseResponse<SupplierStatusEntity> response) {
                // Null data leaves the panel as it was; a null container means the view has
                // already been unbound.
                if (response.getData() == null || mRlSupplierState == null) {
                    return;
                }
                switch (response.getData().getState()) {
                    case "未添加":
                        // Only this panel and the refused one receive this fragment as their
                        // SupplierViewListener; the in-review panel gets none. The refused panel
                        // is also given the server's remark.
                        SupplierViewProvider.addView1(mActivity, mRlSupplierState, JoinSupplierFragment.this);
                        break;
                    case "审核中":
                        SupplierViewProvider.addView2(mActivity, mRlSupplierState);
                        break;
                    case "审核失败":
                        SupplierViewProvider.addView3(mActivity, mRlSupplierState,
                                response.getData().getRemark(), JoinSupplierFragment.this);
                        break;
                    default:
                        // An approved supplier gets an empty container, which also clears any
                        // panel left from an earlier state.
                        mRlSupplierState.removeAllViews();
                        break;
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    public void supplierApplication() {
        // ADD and EDIT are the mode strings the ADDSUPPLIER page receives.
        UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "ADD");
    }

    @Override
    public void supplierEdit() {
        UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "EDIT");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SupplierEvent supplierEvent) {
        getSupplierState();
    }

    @Override
    public void onDestroy() {
        // Pending state requests are cancelled before unregistering and before super.onDestroy.
        OkGo.getInstance().cancelTag(getOKGoTag());
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
