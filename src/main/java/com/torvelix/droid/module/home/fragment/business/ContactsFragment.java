/*
 * Lists contacts from a paged server query filtered by area, category and the keyword in the
 * search box, with pull-to-refresh and load-more. Every trigger except load-more (keyboard search,
 * search button, clearing the box, a new filter choice, refresh) resets mPageNum to 1 before
 * getData, while load-more keeps the current page. getData tags each request with a sequence
 * number so only the newest response touches the UI. onLoadList then sets the footer and load-more
 * state from the page size, and update fills or appends rows and advances the page. Tapping a
 * row's follow-up control records the contact as a customer, marks the row and posts a
 * GenjinEvent.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.GenjinEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseParentEntity;
import com.torvelix.droid.model.entity.MaillistEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.ContactsAdapter;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.DatabaseTypeProvider;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ContactsFragment extends BaseTitleFragment {

    @BindView(R.id.et_search_name)
    EditText mEtSearchName;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSrlFirmReguser;
    @BindView(R.id.rv_type_list)
    RecyclerView mRvFirmInvestment;
    @BindView(R.id.ll_database_conditions)
    LinearLayout llDatabaseConditions;
    @BindView(R.id.tv_province)
    TextView tvDatabaseProvince;
    @BindView(R.id.tv_category)
    TextView tv_category;

    /**
     * Next page to request, starting at 1; update raises it only after a non-empty page is shown.
     */
    private int mPageNum = 1;

    /**
     * Counts list requests. Only the response to the latest request is applied.
     */
    private int mRequestSeq = 0;

    private ContactsAdapter customerAdapter;
    private DatabaseTypeProvider provider;
    private String province = "";//空字符串是全部
    private String category = "";//空字符串是全部

    private String mSearchContent = "";

    public static ContactsFragment newInstance() {
        Bundle args = new Bundle();
        ContactsFragment fragment = new ContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("人脉探寻");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected void loadData() {
        super.loadData();
        mEtSearchName.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // This only toggles the clear icon; typing alone never starts a query.
                if (s.length() > 0) {
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mSearchContent = "";
                    mIvSearchDelete.setVisibility(View.GONE);
                }
            }
        });
        //回车搜索
        mEtSearchName.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action triggers a query; returning false for any other
            // action leaves it to the system.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mSearchContent = mEtSearchName.getText().toString();
                mPageNum = 1;
                getData();
                KeyboardUtils.hideSoftInput(mEtSearchName);
                return true;
            }
            return false;
        });
        // The provider builds the province and category choice views inside llDatabaseConditions,
        // and the filter clicks open them.
        provider = new DatabaseTypeProvider(llDatabaseConditions, mActivity);

        customerAdapter = new ContactsAdapter(null);
        mRvFirmInvestment.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFirmInvestment.setAdapter(customerAdapter);
        mSrlFirmReguser.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPageNum = 1;
                getData();
            }
        });
        // A finish duration of 0 closes the header and footer at once when finishRefresh or
        // finishLoadMore is called.
        mSrlFirmReguser.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSrlFirmReguser.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));
        // The dialog is stopped by whichever getData callback belongs to the newest request; stale
        // responses return before reaching stopProgressDialog.
        startProgressDialog(true);
        View noView3 = getLayoutInflater().inflate(R.layout.item_no_data_view3, null);
        TextView tv_type = noView3.findViewById(R.id.phone);
        // In the empty view the phone element opens the profile page with JumpType.USERINFO.
        tv_type.setOnClickListener(v -> UIHelper.goProfilePage(getActivity(), JumpType.USERINFO));
        customerAdapter.setEmptyView(noView3);
        mRvFirmInvestment.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MaillistEntity item = customerAdapter.getData().get(position);
                if (view.getId() == R.id.followup) {
                    Map<String, String> params = new HashMap<>();
                    params.put("company", item.getCompany());
                    params.put("name", item.getName());
                    params.put("phone", item.getPhone());
                    // On success the row's schedule name is changed locally to "已跟进" and the whole
                    // list is redrawn without a refetch; GenjinEvent lets other subscribers react.
                    QueryApi.addUserCustomer(params, new BaseCallback<BaseResponse<String>>() {
                        @Override
                        public void onSucc(BaseResponse<String> stringBaseResponse) {
                            item.setScheduleName("已跟进");
                            customerAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new GenjinEvent());
                        }
                    }, getOKGoTag(), AccountModel.getInstance().isLogin());
                }
            }
        });
        getData();
    }

    /**
     * 请求数据
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        // keyWord is read from the box at send time, not from mSearchContent.
        params.put("pageNo", mPageNum + "");
        params.put("area", province);
        params.put("category", category);
        params.put("keyWord", mEtSearchName.getText().toString());
        // For example, a refresh sends seq 3 and a filter change then sends seq 4. When the seq 3
        // response arrives mRequestSeq is 4, so it is dropped and only seq 4 updates the list.
        final int seq = ++mRequestSeq;
        QueryApi.winBidCustomers(params, new BaseCallback<BaseResponse<DatabaseParentEntity<MaillistEntity>>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseParentEntity<MaillistEntity>> response) {
                if (seq != mRequestSeq) {
                    return;
                }
                onLoadEnd();
                stopProgressDialog();
                // A response with no data or no list finishes the refresh state but changes
                // neither the rows nor the footer.
                if (response.getData() != null && response.getData().getList() != null) {
                    // The adapter gets the current keyword before the new rows are bound.
                    customerAdapter.setWord(mEtSearchName.getText().toString());
                    // onLoadList runs before update, so it sees the page number just shown rather
                    // than the incremented one.
                    onLoadList(mPageNum, response.getData().getList());
                    update(response.getData().getList());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                if (seq != mRequestSeq) {
                    return;
                }
                onLoadEnd();
                stopProgressDialog();
                // An error is handled like an empty page: on page 1 the list is cleared, and on
                // later pages load-more ends and the footer is shown.
                onLoadList(mPageNum, null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void onLoadEnd() {
        mSrlFirmReguser.finishRefresh();
        mSrlFirmReguser.finishLoadMore();
    }

    /**
     * An empty page leaves the rows and mPageNum unchanged. Page 1 replaces the rows and later
     * pages append; after page 1 arrives mPageNum becomes 2, so the next load-more asks for page
     * 2.
     */
    private void update(List<MaillistEntity> data) {
        if (data.size() > 0) {
            if (mPageNum == 1) {
                customerAdapter.setNewData(data);
            } else {
                customerAdapter.addData(data);
            }
            mPageNum++;
        }
    }

    private void onLoadList(int pageNum, List<MaillistEntity> listBeans) {
        // 如果有Footer先移除，再判断有没有新数据，没有就添加Footer
        customerAdapter.removeAllFooterView();
        if (listBeans == null || listBeans.size() == 0) {
            if (pageNum == 1) {
                customerAdapter.setNewData(null);
                mSrlFirmReguser.setEnableLoadMore(false);
            } else {
                customerAdapter.loadMoreEnd();
                mSrlFirmReguser.setEnableLoadMore(false);
                customerAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmInvestment));
            }
        } else if (listBeans.size() < 10) {
            customerAdapter.loadMoreEnd();
            mSrlFirmReguser.setEnableLoadMore(false);
            customerAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvFirmInvestment));
        } else {
            // A full page means more may follow, so load-more stays enabled with no footer.
            customerAdapter.loadMoreComplete();
            mSrlFirmReguser.setEnableLoadMore(true);
        }
    }

    @OnClick({R.id.ll_province, R.id.ll_category, R.id.tv_search, R.id.iv_search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_delete:
                // Clearing the text also fires afterTextChanged, which hides this icon; the query
                // then reruns from page 1 with an empty keyword.
                mEtSearchName.setText("");
                mPageNum = 1;
                getData();
                break;
            case R.id.ll_province:
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.PROVINCE, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String name) {
                        // An empty pick is ignored, so the current filter and label stay.
                        if (ObjectUtils.isEmpty(name)) {
                            return;
                        }
                        // "全国" maps to an empty area and other names are sent as they are; the
                        // label shows the picked name in either case.
                        province = name.equals("全国") ? "" : name;
                        tvDatabaseProvince.setText(name);
                        tvDatabaseProvince.setSelected(true);
                        mPageNum = 1;
                        getData();
                    }
                });
                break;
            case R.id.ll_category:
                provider.openChooseView(DatabaseTypeProvider.DatabaseType.CATEGORY, new DatabaseTypeProvider.DatabaseTypeListener() {
                    @Override
                    public void onItemSelect(String name) {
                        super.onItemSelect(name);
                        if (ObjectUtils.isEmpty(name)) {
                            return;
                        }
                        // The category name is sent verbatim, with no mapping.
                        category = name;
                        tv_category.setText(name);
                        tv_category.setSelected(true);
                        mPageNum = 1;
                        getData();
                    }
                });
                break;
            case R.id.tv_search:
                // The search button behaves like the keyboard search action.
                mSearchContent = mEtSearchName.getText().toString();
                mPageNum = 1;
                getData();
                break;
        }
    }
}
