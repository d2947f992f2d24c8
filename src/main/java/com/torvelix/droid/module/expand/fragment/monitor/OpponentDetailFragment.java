/*
 * Shows the monitored activity of one company, whose name comes in the arguments under "name" and
 * is read in onCreate before initView uses it. getCompanyMonitorDetail sends the company and the
 * selected filter type to JavaApi.getCompanyMonitorDetail. It puts the whole returned list in the
 * adapter and toggles the empty view. Picking a type in the ExpandTypeProvider2 filter changes
 * type and reloads. On destroy the fragment posts AddMonitorEvent, to which
 * OpponentActivityFragment responds by reloading its feed.
 */
package com.torvelix.droid.module.expand.fragment.monitor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.AddMonitorEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.OpponentDetailEntity2;
import com.torvelix.droid.model.entity.OpponentDetailItemEntity;
import com.torvelix.droid.module.expand.adapter.OpponentActivityDetailAdapter1;
import com.torvelix.droid.presenters.ExpandTypeProvider2;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * describe: 对手监控单个详情
 */
public class OpponentDetailFragment extends BaseAppFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRvOpponentList;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.rl_monitor_title)
    RelativeLayout mRlMonitorTitle;
    @BindView(R.id.ll_opponent_null)
    LinearLayout mLlOpponentNull;
    @BindView(R.id.ll_expand_conditions)
    LinearLayout mLlExpandConditions;
    @BindView(R.id.tv_expand_type)
    TextView mTvExpandType;
    @BindView(R.id.tv_expand_time)
    TextView mTvExpandTime;
    private int mPageNum = 1;//翻页
    private String companyName;
    private String time;
    /**
     * Sent as the "type" request parameter; it starts as "0" and is replaced by the item chosen in
     * the type filter.
     */
    private String type = "0";//筛选类型
    private OpponentActivityDetailAdapter1 mOpponentActivityAdapter;
    private ExpandTypeProvider2 mProvider;
    List<OpponentDetailItemEntity> detailItemEntity = null;

    public static OpponentDetailFragment newInstance(String name) {
        Bundle bundle = new Bundle();
        // This key must match the one read back in onCreate.
        bundle.putString("name", name);
        OpponentDetailFragment fragment = new OpponentDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        OkGo.getInstance().cancelTag(getOKGoTag());
        // Posting here makes the activity feed reload once this screen is gone.
        EventBus.getDefault().post(new AddMonitorEvent());
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments companyName stays null.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            companyName = getArguments().getString("name");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Offsets the title bar below the status bar before the content is filled in.
        getBarHeight();
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
        mTvCompanyName.setText(companyName);
        // The provider builds its filter views inside mLlExpandConditions.
        mProvider = new ExpandTypeProvider2(mLlExpandConditions, mActivity);
        mOpponentActivityAdapter = new OpponentActivityDetailAdapter1(null);
        mRvOpponentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvOpponentList.setAdapter(mOpponentActivityAdapter);
        mRvOpponentList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The initial load uses page 1 and filter type "0".
        refreshList();
    }

    private void refreshList() {
        mPageNum = 1;
        getCompanyMonitorDetail();
    }

    private void getCompanyMonitorDetail() {
        // A new map is built for each request; a successful response replaces the adapter data
        // with setNewData rather than appending to it.
        Map<String, String> map = new HashMap<>();
        map.put("company", companyName);
        map.put("type", type);
        JavaApi.getCompanyMonitorDetail(map, new BaseCallback<BaseResponse<List<OpponentDetailEntity2>>>() {
            @Override
            public void onSucc(BaseResponse<List<OpponentDetailEntity2>> response) {
                // Null or empty data clears the list through onLoadList and shows the empty view;
                // mPageNum is still 1 here because update is not called anywhere in this class.
                if (response.getData() == null || response.getData().size() == 0) {
                    onLoadList(null);
                    mLlOpponentNull.setVisibility(View.VISIBLE);
                    return;
                }
                mLlOpponentNull.setVisibility(View.GONE);
                List<OpponentDetailEntity2> list = response.getData();
                if (list.size() == 0) {
                    mLlOpponentNull.setVisibility(View.VISIBLE);
                    return;
                }
                mOpponentActivityAdapter.setNewData(list);
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                // A failed request is treated like an empty result.
                onLoadList(null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void update(List list) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (mPageNum == 1) {
            mOpponentActivityAdapter.setNewData(list);
        } else {
            mOpponentActivityAdapter.addData(list);
        }
        mPageNum++;
    }

    private void onLoadList(List list) {
        if (list == null || list.size() == 0) {
            // On page 1 an empty result clears the adapter and shows the empty view.
            if (mPageNum == 1) {
                mOpponentActivityAdapter.setNewData(null);
                mLlOpponentNull.setVisibility(View.VISIBLE);
            } else {
                mLlOpponentNull.setVisibility(View.GONE);
            }
        } else {
            mLlOpponentNull.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_monitor_back, R.id.ll_expand_type, R.id.ll_expand_time})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_monitor_back:
                removeFragment();
                break;
            case R.id.ll_expand_type:
                //界面展开筛选器
                mProvider.openChooseView(ExpandTypeProvider2.DatabaseType.TYPE, new ExpandTypeProvider2.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String item, String typeName) {
                        // A selection without a display name is ignored, and the current filter
                        // stays as it was.
                        if (ObjectUtils.isEmpty(typeName)) {
                            return;
                        }
                        // item is the value sent to the server and typeName the label shown;
                        // setSelected marks the filter as active, then the list reloads from page
                        // 1.
                        type = item;
                        mTvExpandType.setText(typeName);
                        mTvExpandType.setSelected(true);
                        refreshList();
                    }
                });
                break;
        }
    }

    private void getBarHeight() {
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = -1;
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            height = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast requires the title bar's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlMonitorTitle.getLayoutParams();
        layoutParams.setMargins(0, height, 0, 0);
        mRlMonitorTitle.setLayoutParams(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opponent_detail;
    }
}
