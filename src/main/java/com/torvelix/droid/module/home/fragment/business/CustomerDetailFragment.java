/*
 * Takes the customer id from the arguments, builds the two tabs and then fetches the customer to
 * fill the header. The same answer is posted as a ContactPersonEvent for the contact tab.
 * Follow-ups and marks both arrive as AddKeyEvent1 and are told apart by index: a negative index
 * saves a mark, and any other index saves a follow-up with that index as its status. Either
 * success fetches the customer again. The fragment is subscribed to EventBus from initView until
 * onDestroyView.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.AddKeyEvent1;
import com.torvelix.droid.event.ContactPersonEvent;
import com.torvelix.droid.event.NetworkprogressEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户详情: one customer (api/user/customerDetail) with two tabs, its contact (ContactPersonFragment,
 * fed by a ContactPersonEvent) and its follow-up log (NetworkprogressFragment). "添加跟进"
 * opens the follow-up dialog, whose AddKeyEvent1 is saved to the log; a contact's mark is saved too.
 */
public class CustomerDetailFragment extends BaseTitleFragment {
    /**
     * Customer id from the "content" argument. It is sent as id to the detail and mark requests
     * and as customerId to the follow-up request, and stays null when no arguments were set.
     */
    private String id;
    private TextView mTvName;
    private TextView mTvCompany;
    private TextView mTvStatus;

    public static CustomerDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("content", id);
        CustomerDetailFragment fragment = new CustomerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (ObjectUtils.isNotEmpty(bundle)) {
            id = bundle.getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_customer_detail;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("客户详情");
        EventBus.getDefault().register(this);
        mTvName = view.findViewById(R.id.tv_customer_name);
        mTvCompany = view.findViewById(R.id.tv_customer_company);
        mTvStatus = view.findViewById(R.id.tv_customer_status);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ContactPersonFragment.newInstance());
        // The follow-up tab gets the customer id directly, while the contact tab receives its data
        // only through the event posted after the detail loads.
        fragments.add(NetworkprogressFragment.newInstance(id));
        SlidingTabLayout tabLayout = view.findViewById(R.id.stl_customer_top);
        ViewPager viewPager = view.findViewById(R.id.vp_customer_content);
        // A limit equal to the page count keeps both tabs created, so neither is destroyed while
        // the other is shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager, new String[]{"联系人", "跟进记录"}, mActivity, fragments);
        view.findViewById(R.id.tv_customer_followup).setOnClickListener(v -> UIHelper.showAddFollowDialog(mActivity));
    }

    @Override
    protected void loadData() {
        super.loadData();
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        QueryApi.customerDetail(params, new BaseCallback<BaseResponse<MaillistEntity>>() {
            @Override
            public void onSucc(BaseResponse<MaillistEntity> response) {
                MaillistEntity entity = response.getData();
                // A null data answer leaves the header as it was and posts no event.
                if (entity == null) {
                    return;
                }
                mTvName.setText(entity.getName());
                mTvCompany.setText(entity.getCompany());
                mTvStatus.setText(entity.getScheduleStatus());
                // Both tabs are created with the pager, before this answer arrives.
                EventBus.getDefault().post(new ContactPersonEvent(entity));
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * A follow-up from the dialog: its text and the position of the chosen status; or, with no
     * position, the contact's new mark (SignDialog1Fragment).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddKeyEvent1 event) {
        // The index chooses the request. For example, an index of -1 sends id and mark and then
        // reloads the detail, while an index of 2 sends customerId, the text and scheduleStatus
        // "2".
        if (event.getIndex() < 0) {
            Map<String, String> params = new HashMap<>();
            params.put("id", id);
            params.put("mark", event.getContent());
            QueryApi.addMark(params, new BaseCallback<BaseResponse<String>>() {
                @Override
                public void onSucc(BaseResponse<String> response) {
                    loadData();
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());
            // Returning here keeps a mark from also being saved as a follow-up.
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("customerId", id);
        params.put("content", event.getContent());
        params.put("scheduleStatus", event.getIndex() + "");
        QueryApi.addScheduleLogList(params, new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> response) {
                ToastUtil.showToasts("添加成功");
                // NetworkprogressEvent is posted only after the server accepts the follow-up. The
                // header is then fetched again, because its status text comes from the detail
                // answer.
                EventBus.getDefault().post(new NetworkprogressEvent());
                loadData();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
