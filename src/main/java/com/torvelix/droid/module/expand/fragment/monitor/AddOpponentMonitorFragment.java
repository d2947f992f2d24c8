/*
 * Lets the user search companies by name, tick some of the results and submit them as monitored
 * opponents. initView wires the search box so that a search action or a cleared box stores the
 * query in mContent and calls getFollowList. getFollowList asks JavaApi.getCompanyName for
 * companies matching mContent and hands the list to update, which fills the result list. Tapping a
 * result row flips its selected flag, and confirm sends every selected entity as JSON through
 * JavaApi.commitCompany, then posts AddMonitorEvent and closes the fragment. Both requests carry
 * getOKGoTag, which onDestroy uses to cancel them.
 */
package com.torvelix.droid.module.expand.fragment.monitor;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.AddMonitorEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CompanyEntity;
import com.torvelix.droid.module.expand.adapter.OpponentAddAdapter;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AddOpponentMonitorFragment extends BaseAppFragment {
    @BindView(R.id.rl_monitor_title)
    RelativeLayout mRlMonitorTitle;
    @BindView(R.id.rv_list_recommend)
    RecyclerView mRvOpponentRecommend;
    @BindView(R.id.rv_list_result)
    RecyclerView mRvOpponentResult;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.et_search_name)
    EditText mEtSearchName;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;
    private OpponentAddAdapter mOpponentRecommendAdapter; //热门推荐
    private OpponentAddAdapter mOpponentResultAdapter; //搜索结果列表
    /**
     * Page counter read by update: 1 means the next response replaces the list, and any higher
     * value means it is appended; getFollowList resets it to 1 before each update.
     */
    private int mPageNum = 1;
    /**
     * Current query text: set from the "content" argument, then overwritten by the search action
     * or reset to "" when the box is emptied.
     */
    private String mContent;

    /**
     * The text is stored under "content", the key onCreate reads back; null or empty text skips
     * the early search in initView.
     */
    public static AddOpponentMonitorFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        AddOpponentMonitorFragment fragment = new AddOpponentMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_opponent_monitor;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mContent = getArguments().getString("content");
        }
    }

    @Override
    public void onDestroy() {
        // Cancels requests sent with this fragment's tag; both getFollowList and commit pass it.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroy();
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        getBarHeight();
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
        // The text is set before the TextWatcher below is attached, so prefilling the box does not
        // run the empty-text reload.
        mEtSearchName.setText(mContent);
        if (ObjectUtils.isNotEmpty(mContent)) {
            mIvSearchDelete.setVisibility(View.VISIBLE);
            // The callbacks of this request use both adapters, which are only assigned further
            // down in this method.
            getFollowList();
        }
        //热门推荐列表
        mOpponentRecommendAdapter = new OpponentAddAdapter(null);
        mRvOpponentRecommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvOpponentRecommend.setAdapter(mOpponentRecommendAdapter);
        // Rows of the recommendation list ignore taps; only result rows can be selected.
        mRvOpponentRecommend.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {

            }
        });
        //查询结果列表
        mOpponentResultAdapter = new OpponentAddAdapter(null);

        mRvOpponentResult.setLayoutManager(new LinearLayoutManager(getActivity()));

        mRvOpponentResult.setAdapter(mOpponentResultAdapter);

        mRvOpponentResult.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                // position indexes the adapter's current data; notifyDataSetChanged redraws every
                // row so the new selected state shows.
                CompanyEntity entity = mOpponentResultAdapter.getData().get(position);
                entity.setSelected(!entity.getSelected());
                mOpponentResultAdapter.notifyDataSetChanged();
            }
        });
        // Shown by the result adapter whenever its data is empty, for example after
        // setNewData(null) on an error or an empty response.
        View emptyView = getLayoutInflater().inflate(R.layout.item_no_data_view2, null);
        final TextView textView = emptyView.findViewById(R.id.tv_text);
        textView.setText("查不到该企业");
        mOpponentResultAdapter.setEmptyView(emptyView);

        mEtSearchName.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // An emptied box, whether typed away or cleared by the delete icon, resets
                // mContent to "" and reloads, so the list shows what the server returns for an
                // empty query.
                if (s.length() > 0) {
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mContent = "";
                    getFollowList();
                    mIvSearchDelete.setVisibility(View.GONE);
                }
            }
        });

        // Only the keyboard's search action runs a query; returning false leaves every other
        // action to the default handling.
        mEtSearchName.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mContent = mEtSearchName.getText().toString();
                getFollowList();
                KeyboardUtils.hideSoftInput(mEtSearchName);
                return true;
            }
            return false;
        });

        getFollowList();
    }

    /**
     * Each call shows a progress dialog that both callbacks close. On success the query word is
     * passed to both adapters and the page counter is reset, so the new list replaces the old one.
     * On failure the result list is cleared, which shows the empty view.
     */
    private void getFollowList() {
        startProgressDialog(true);
        JavaApi.getCompanyName(mContent, new BaseCallback<BaseResponse<List<CompanyEntity>>>() {
            @Override
            public void onSucc(final BaseResponse<List<CompanyEntity>> response) {
                stopProgressDialog();
                mPageNum = 1;
                mOpponentResultAdapter.setmWord(mContent);
                mOpponentRecommendAdapter.setmWord(mContent);
                update(response.getData());
            }

            @Override
            public void onError(final Response response, final Exception e) {
                super.onError(response, e);
                stopProgressDialog();
                mOpponentResultAdapter.setNewData(null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Any response, even an empty one, hides the recommendation block and shows the result block.
     * Example: 10 companies with mPageNum 1 replace the list, and mPageNum becomes 2. Null or
     * empty data clears the list and leaves mPageNum as it was.
     */
    private void update(List<CompanyEntity> data) {
        llRecommend.setVisibility(View.GONE);
        mLlResult.setVisibility(View.VISIBLE);
        if (ObjectUtils.isNotEmpty(data)) {
            if (mPageNum == 1) {
                mOpponentResultAdapter.setNewData(data);
            } else {
                mOpponentResultAdapter.addData(data);
            }
            mPageNum++;
        } else {
            mOpponentResultAdapter.setNewData(null);
        }
    }

    @OnClick({R.id.iv_search_delete, R.id.rl_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                commit();
                break;
            case R.id.iv_search_delete:
                mEtSearchName.setText("");
                break;
            case R.id.rl_back:
                removeFragment();
                break;
        }
    }

    /**
     * Selected entities are gathered in list order. With none selected, a toast is shown and no
     * request is sent.
     */
    private void commit() {
        List<CompanyEntity> data = mOpponentResultAdapter.getData();
        List<CompanyEntity> select = new ArrayList<>();
        for (CompanyEntity entity : data) {
            if (entity.getSelected()) {
                select.add(entity);
            }
        }
        if (select.size() == 0) {
            ToastUtil.showToasts("请选择至少一个");
            return;
        }
        Gson gson = new Gson();
        // Gson turns the list into a JSON array string holding every serialised field of each
        // entity.
        String s = gson.toJson(select);
        startProgressDialog(true);
        JavaApi.commitCompany(s, new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(final BaseResponse<String> response) {
                stopProgressDialog();
                // The event is posted before the fragment is removed, so subscribers can refresh
                // while the toast shows the server's message.
                EventBus.getDefault().post(new AddMonitorEvent());
                removeFragment();
                ToastUtil.showToasts(response.getMsg());
            }

            @Override
            public void onError(final Response response, final Exception e) {
                super.onError(response, e);
                stopProgressDialog();
                // Only ApiException messages are shown; other errors just close the dialog.
                if (e instanceof ApiException) {
                    ToastUtil.showToasts(((ApiException) e).getMessage());
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Moves the title bar down by the platform's status_bar_height dimension. If that resource is
     * not found, the top margin becomes -1 px. The cast requires the title's parent to be a
     * RelativeLayout.
     */
    private void getBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = -1;
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlMonitorTitle.getLayoutParams();
        params.setMargins(0, statusHeight, 0, 0);
        mRlMonitorTitle.setLayoutParams(params);
    }
}
