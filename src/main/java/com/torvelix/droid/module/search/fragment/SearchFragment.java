/*
 * Runs a paged search over bid listings inside a fragment, starting from the keyword and category
 * held in the SearchModel passed as its argument. Filter popups from SearchTypeProvider and
 * EventBus events change fields such as mProvince, mType, mMoney, mScope, mTime and mClass. Each
 * change resets to page one and calls getSearchResult, which builds its request map from those
 * fields. Each response goes through onLoadList, which sets the empty view, footer and load-more
 * state, and then through updateResult, which replaces or appends rows and advances mPageNum. The
 * fragment registers on EventBus in onCreate and unregisters in onDestroy, where it also cancels
 * tagged requests and posts an end time for the log id saved when the page opened.
 */
package com.torvelix.droid.module.search.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.example.zhouwei.library.CustomPopWindow;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.AddCustomEvent;
import com.torvelix.droid.event.ClassEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.PermissionEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.event.SetVipEvent;
import com.torvelix.droid.event.ThreeEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.BiddingProcurementEntity;
import com.torvelix.droid.model.entity.SearchModel;
import com.torvelix.droid.model.entity.TipsEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.TenderOneAdapter1;
import com.torvelix.droid.module.home.fragment.MoreFragment;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.torvelix.droid.presenters.SearchTypeProvider;
import com.torvelix.droid.rxjava.BidDetailClickUtil;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.rxjava.RxDiffObservableBidd;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.AnimationUtil;
import com.torvelix.droid.util.PhoneUtil;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends BaseAppFragment {

    /**
     * Built in initView over the conditions container; loadData and every filter click handler
     * call it, so initView must run before either.
     */
    SearchTypeProvider searchTypeProvider;
    @BindView(R.id.rv_search_list)
    RecyclerView mRvSearchList;
    @BindView(R.id.sf_search_refresh)
    SmartRefreshLayout mSfSearchRefresh;
    @BindView(R.id.ll_toast)
    LinearLayout mLlToast;
    @BindView(R.id.tv_toast)
    TextView mTvToast;
    @BindView(R.id.tv_search_type)
    TextView mTvSearchType;
    @BindView(R.id.tv_search_money)
    TextView mTvSearchMoney;
    @BindView(R.id.tv_search_address)
    TextView mTvSearchAddress;
    @BindView(R.id.tv_search_mode)
    TextView mTvSearchMode;
    @BindView(R.id.rl_search_close)
    RelativeLayout mIvSearchDelete;
    @BindView(R.id.et_search_name)
    EditText mEtSearchName;
    @BindView(R.id.rl_search_titles)
    RelativeLayout mLlSearchTitles;
    @BindView(R.id.rl_search_conditions)
    LinearLayout mLlSearchConditions;
    @BindView(R.id.ll_no_network)
    LinearLayout mLlNoNetwork;
    @BindView(R.id.ll_search_result)
    RelativeLayout mLlSearchResult;
    @BindView(R.id.tv_search_cancel)
    TextView mTvSearchCancel;
    @BindView(R.id.rl_search_cond)
    RelativeLayout mRlSearchCond;
    @BindView(R.id.rl_search_custom)
    RelativeLayout mRlSearchCustom;
    @BindView(R.id.ll_search_conditions_null)
    LinearLayout llSearchConditionsNull;
    @BindView(R.id.ll_search_class)
    LinearLayout mLlSearchClass;
    @BindView(R.id.tv_search_class)
    TextView mTvSearchClass;
    @BindView(R.id.rl_search_back)
    RelativeLayout mRlSearchBack;
    private int mNum = 0;
    private TenderOneAdapter1 mTenderAdapter;
    /**
     * Page number of the next request, where 1 means a fresh search. refreshSearchResult and
     * setResult reset it to 1, and updateResult adds one after each non-empty page. After page 1
     * returns rows it holds 2, which is what the next load-more requests.
     */
    private int mPageNum = 1;
    /**
     * Sent as keyWord. It is emptied when the search box is cleared, and it is filled from the
     * box, or from mStatus when the box is empty, only when a search is submitted.
     */
    private String mKey = "";
    private String mProvince = "";
    /**
     * Sent as "type". It starts at "105", is handed to setDefaultKey in loadData, and is replaced
     * with the key of the entry picked in the type popup.
     */
    private String mType = "105";
    /**
     * Sent unchanged as pubDate until the mode popup replaces it, so the initial label itself goes
     * to the server.
     */
    private String mTime = "全部时间";
    /**
     * Only the exact values "标题" and "正文" select a specific searchType in getSearchResult. This
     * initial label, and anything else, sends "全部".
     */
    private String mScope = "更多筛选";
    /**
     * Sent unchanged as tenderMoney and also shown as the money label; the money popup replaces it
     * together with mSort.
     */
    private String mMoney = "全部金额";
    /**
     * Category from the SearchModel or from a later ClassEvent, sent as category_id. It may be
     * null when neither supplies one, and HashMap accepts a null value.
     */
    private String mClass;
    /**
     * Word from the SearchModel. When a search is submitted with an empty box it becomes the
     * keyword, and the clear button empties it.
     */
    private String mStatus;
    /**
     * Sort choice from the money popup. Only its two exact labels reach moneySort; any other value
     * sends an empty string.
     */
    private String mSort = "";
    private String searchPattern = "2";
    private String addClickNum;
    private SearchModel searchModel;
    /**
     * Kept so the listener wired in handleLogic can dismiss the popup it belongs to.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Log id returned by the opening request in initView, sent back with the end time in
     * onDestroy. It stays 0 when the page type sends no opening request or its response has not
     * arrived.
     */
    private Integer index = 0;

    /**
     * Stores the content under "content", which onCreate reads back and casts to SearchModel, so
     * any other Serializable makes that cast fail.
     */
    public static SearchFragment newInstance(Serializable content) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments searchModel stays null, and initView dereferences it right after
        // getBarHeight, so the fragment is meant to be created through newInstance.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            searchModel = (SearchModel) getArguments().getSerializable("content");
        }
        // Paired with the unregister in onDestroy so the @Subscribe handlers below stop receiving
        // events once the fragment is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        ToastUtil.hide();
        // Cancels pending requests sent under this fragment's tag before the closing log request
        // is sent.
        OkGo.getInstance().cancelTag(getOKGoTag());
        EventBus.getDefault().unregister(this);
        Map<String, String> params = new HashMap<>();
        params.put("id", index + "");
        // Milliseconds divided by 1000 give whole seconds, for example 1700000000123 ms becomes
        // 1700000000, matching the begin_time format in initView.
        params.put("end_time", new Date().getTime() / 1000 + "");
        // Sent after cancelTag, so this request is not caught by that cancellation even though it
        // uses the same tag; its response is ignored.
        QueryApi.saveBidWinningLog(params, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> response) {
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the offline case is handled on resume; when connected nothing reloads here.
        if (!NetworkUtils.isConnected()) {
            setNetWork();
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Runs first so the title bar sits below the status bar before the rest of the view is set
        // up.
        getBarHeight();

        // The page type decides whether the back control or the cancel text shows, and only this
        // type records an opening log entry. A null type throws here.
        if (searchModel.getType().equals("招标公告")) {
            addClickNum = "10";
            mRlSearchBack.setVisibility(View.VISIBLE);
            mTvSearchCancel.setVisibility(View.GONE);

            // 保存进入搜索结果页的时间
            Map<String, String> params = new HashMap<>();
            // Start time in seconds; the id in the response is what onDestroy later pairs with the
            // end time.
            params.put("begin_time", new Date().getTime() / 1000 + "");
            QueryApi.saveBidWinningLog(params, new BaseCallback<BaseResponse<Integer>>() {
                @Override
                public void onSucc(BaseResponse<Integer> response) {
                    // Saved for the closing request in onDestroy.
                    index = response.getData();
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());
        } else {
            addClickNum = "16";
            mRlSearchBack.setVisibility(View.GONE);
            mTvSearchCancel.setVisibility(View.VISIBLE);
        }

        ImmersionBar.with(getActivity())
                .statusBarDarkFont(false)
                .init();

        // Starts with no rows; updateResult fills it once the first page arrives.
        mTenderAdapter = new TenderOneAdapter1(null);
        mTenderAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mRvSearchList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSearchList.setAdapter(mTenderAdapter);
        mRvSearchList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row and a fixed source label to BidDetailClickUtil.
                BidDetailClickUtil.listClick(
                        mTenderAdapter.getData().get(position),
                        "首页推荐");
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Written on each item tap; nothing in this class reads it.
                mNum = position;
                // The detail page opens only when the list has rows and the base-class check
                // isLogin("1") returns true.
                if (ObjectUtils.isNotEmpty(mTenderAdapter.getData()) && isLogin("1")) {
                    UIHelper.showBidDetailPage(mActivity, mTenderAdapter.getData().get(position).getEsMetadataId(), mTenderAdapter.getData().get(position).getNewTitle());
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // Child views inside a row are told apart by id. The close button opens the shield
                // popup anchored to it, the content area opens a fixed page through ACTION_VIEW,
                // and the collect button starts a phone call. Any other child is ignored.
                switch (view.getId()) {
                    case R.id.rl_adware_close:
                        showPopTopWithDarkBg(view);
                        break;
                    case R.id.ll_adware_content:

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://m.app.so.com/detail/index?from=qing&id=3497260"));
                        startActivity(intent);
                        break;
                    case R.id.rl_home_colloect:
                        PhoneUtil.callPhone(mActivity);
                        break;
                    default:
                        break;
                }
            }
        });
        // Pull-to-refresh restarts from page 1. Load-more requests the current mPageNum, which
        // updateResult already advanced after the previous page.
        mSfSearchRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshSearchResult();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getSearchResult();
            }
        });
        // A finish duration of 0 makes the header and footer close as soon as finishRefresh or
        // finishLoadMore is called.
        mSfSearchRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfSearchRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        mEtSearchName.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Emptying the box also empties mKey, so any filter change made before a new
                // keyword is submitted searches without a keyword.
                if (s.length() > 0) {
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mKey = "";
                    mIvSearchDelete.setVisibility(View.GONE);
                }
            }
        });

        // Mirrors the rl_search_search click. Non-empty text becomes mKey. Empty text falls back
        // to mStatus, which is written back into the box with the cursor at its end. When offline,
        // the no-network layout shows and no request is sent. It returns true only for the search
        // action, so other IME actions keep their default handling.
        mEtSearchName.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = mEtSearchName.getText().toString();

                if (ObjectUtils.isNotEmpty(content)) {
                    if (NetworkUtils.isConnected()) {
                        mKey = content;
                        setResult();
                        getSearchResult();
                    } else {
                        mLlNoNetwork.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        mKey = mStatus;
                        mEtSearchName.setText(mKey);
                        mEtSearchName.setSelection(mKey.length());
                        setResult();
                        getSearchResult();
                    } else {
                        mLlNoNetwork.setVisibility(View.VISIBLE);
                    }
                }
                handled = true;
            }
            return handled;
        });

        // Read after the text watcher is attached, so the setText below fires the watcher and
        // shows the clear button.
        mClass = searchModel.getmClass();
        mStatus = searchModel.getWord();

        // A category takes precedence, so the model's word is not put in the box; mStatus is still
        // used as the fallback for an empty submit.
        if (ObjectUtils.isNotEmpty(mClass)) {
            mLlSearchClass.setVisibility(View.VISIBLE);
            mTvSearchClass.setText(mClass);
        } else {
            if (ObjectUtils.isNotEmpty(mStatus)) {
                mKey = mStatus;
                mEtSearchName.setText(mKey);
                mEtSearchName.setSelection(mKey.length());
                mLlSearchClass.setVisibility(View.GONE);
            } else {
                mLlSearchClass.setVisibility(View.GONE);
            }
        }

        searchTypeProvider = new SearchTypeProvider(mLlSearchConditions, mActivity, true);

        mTenderAdapter.setLoadMoreView(new SimpleLoadMoreView());


        // Hands the adapter to InsertADUtils together with a fixed type label and a fixed count
        // string.
        InsertADUtils.insertAd(mActivity, mTenderAdapter, "招标公告", "10");
    }

    /**
     * 添加自定义词
     */
    private void isAddCustom() {
        if (UserDataFactory.isLogin()) {
            if (UMModel.getInstance().isAddCustom()) {
                addSearchWord(mKey);
            } else {
                UIHelper.showSearchCustomDialog(mActivity, mKey);
            }
        }
    }

    @Override
    protected void loadData() {
        super.loadData();

        // Syncs the provider with mType and marks all four filter labels selected before loading.
        // getSearchResultNew shows progress and loads page 1, and getUserVip also calls
        // refreshSearchResult, so page 1 is requested twice on the first load.
        searchTypeProvider.setDefaultKey(mType);
        mTvSearchAddress.setText("全国");
        mTvSearchType.setText("招标公告");
        mTvSearchMoney.setText(mMoney);
        mTvSearchMode.setText(mScope);
        mTvSearchAddress.setSelected(true);
        mTvSearchType.setSelected(true);
        mTvSearchMoney.setSelected(true);
        mTvSearchMode.setSelected(true);
        getSearchTip();
        getSearchResultNew();
        getUserVip();
    }

    /**
     * 获取搜索框的默认文案
     */
    private void getSearchTip() {
        // The hint changes only on success with non-null data. Errors are ignored, so the hint
        // from the layout stays.
        ZhaoBiaoApi.getSearchTips("1", new BaseCallback<BaseResponse<TipsEntity>>() {
            @Override
            public void onSucc(BaseResponse<TipsEntity> response) {
                TipsEntity data = response.getData();
                if (data != null) {
                    mEtSearchName.setHint(data.getTips());
                }
            }

            @Override
            public void onError(Response response, Exception e) {
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Listeners are wired by handleLogic before the popup is built. The popup opens 20 px below
     * the anchor with the background dimmed to half.
     */
    private void showPopTopWithDarkBg(View view) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_shield_menu, null);
        handleLogic(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mActivity)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                })
                .create()
                .showAsDropDown(view, 0, 20);
    }

    private void handleLogic(View contentView) {
        View.OnClickListener listener =
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses before checking the id, so the popup closes for any view wired
                        // to this listener; only the close entry sends the shield request.
                        if (mCustomPopWindow != null) {
                            mCustomPopWindow.dissmiss();
                        }
                        switch (v.getId()) {
                            case R.id.tv_shield_colse:
                                setShield();
                                break;
                            default:
                                break;
                        }
                    }
                };
        contentView.findViewById(R.id.tv_shield_colse).setOnClickListener(listener);
    }


    private void setShield() {
        // On success the list reloads from page 1 behind the progress dialog; failures change
        // nothing.
        ZhaoBiaoApi.setShield(new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                getSearchResultNew();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Same as refreshSearchResult plus a progress dialog. Filter changes use this, while
     * pull-to-refresh calls refreshSearchResult directly because the header already shows
     * progress.
     */
    private void getSearchResultNew() {
        startProgressDialog(true);
        refreshSearchResult();
    }

    private void refreshSearchResult() {
        mPageNum = 1;
        getSearchResult();
    }

    /**
     * Only resets the page; callers set mKey first and then call getSearchResult themselves.
     */
    private void setResult() {
        mPageNum = 1;
    }

    private void getSearchResult() {
        clickSearch("1");
        Map<String, String> params = new HashMap<>();
        // Null or empty province and keyword are sent as empty strings rather than left out.
        params.put("city", ObjectUtils.isEmpty(mProvince) ? "" : mProvince);
        params.put("keyWord", ObjectUtils.isEmpty(mKey) ? "" : mKey);
        // Passes mSort through only when it matches one of the two sort labels exactly; for
        // example a mSort of "" sends "".
        params.put("moneySort", "从小到大".equals(mSort) ? "从小到大" : "从大到小".equals(mSort) ? "从大到小" : "");
        // Captured so the callback restores mPageNum to the page this request asked for, even if
        // another request reset it meanwhile. For example, a load-more for page 3 that returns
        // after a refresh set mPageNum to 1 puts it back to 3. onLoadList then judges first versus
        // later pages by that value, before updateResult increments it.
        final int pageNo = mPageNum;
        params.put("pageNo", pageNo + "");
        params.put("type", mType);
        params.put("pubDate", mTime);
        params.put("category_id", mClass);
        // Maps the scope label to searchType: "标题" stays "标题", "正文" becomes "内容", and every other
        // value, including the default, becomes "全部".
        params.put("searchType", "标题".equals(mScope) ? "标题" : "正文".equals(mScope) ? "内容" : "全部");
        params.put("tenderMoney", mMoney);
        params.put("searchPattern", searchPattern);
        ZhaoBiaoApi.getSearchListNew(params, new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {
            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> response) {
                stopProgressDialog();
                onLoadEnd();
                mPageNum = pageNo;
                // Rows go to onLoadList for view state and then to updateResult for data. This
                // order matters because onLoadList reads mPageNum before updateResult increments
                // it.
                if (ObjectUtils.isNotEmpty(response.getData().getList())) {
                    onLoadList(response.getData().getList());
                    updateResult(response.getData().getList());
                } else {
                    onLoadList(null);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                // A failure is treated like an empty page. On page 1 it clears the list and shows
                // the empty view; on later pages it ends load-more and adds the end footer.
                onLoadList(null);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }


    /**
     * Runs on every response. It hides the no-network view and the keyboard, and removes existing
     * footers first, so at most one footer is left afterwards.
     */
    private void onLoadList(List<BiddingProcurementEntity.ListBean> list) {
        onLoadEnd();
        hideSoftInput();
        mLlNoNetwork.setVisibility(View.GONE);
        mTenderAdapter.removeAllFooterView();
        if (list == null || list.size() == 0) {
            // An empty first page clears the rows, shows the empty-result layout and turns
            // load-more off. An empty later page keeps the rows already shown and adds the end
            // footer instead.
            if (mPageNum == 1) {
                mTenderAdapter.setNewData(null);
                llSearchConditionsNull.setVisibility(View.VISIBLE);
                mSfSearchRefresh.setEnableLoadMore(false);
            } else {
                llSearchConditionsNull.setVisibility(View.GONE);
                mSfSearchRefresh.setEnableLoadMore(false);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvSearchList));
            }
        } else {
            llSearchConditionsNull.setVisibility(View.GONE);
            // Fewer than 10 rows counts as the last page. For example, 7 rows turn load-more off
            // and add the footer, while exactly 10 keep load-more on so the next pull asks for the
            // following page.
            if (list.size() < 10) {
                mSfSearchRefresh.setEnableLoadMore(false);
                mTenderAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvSearchList));
            } else {
                mSfSearchRefresh.setEnableLoadMore(true);
            }
        }
    }


    /**
     * Page 1 replaces the adapter data; later pages are appended through RxDiffObservableBidd,
     * bound to this fragment's lifecycle. Then mPageNum goes up by one, for example from 1 to 2
     * after the first page, which is the page onLoadMore requests next.
     */
    private void updateResult(List<BiddingProcurementEntity.ListBean> list) {
        if (list == null || list.size() == 0) {
            mTenderAdapter.setNewData(null);
        } else {
            if (mPageNum == 1) {
                mTenderAdapter.setNewData(list);
            } else {
                RxDiffObservableBidd.Companion.addData(mTenderAdapter, list, getLifecycle());
            }

            mPageNum++;
        }
    }

    /**
     * Called on every outcome because the same response path serves both pull-to-refresh and
     * load-more, and whichever one started must be stopped.
     */
    private void onLoadEnd() {
        mSfSearchRefresh.finishRefresh();
        mSfSearchRefresh.finishLoadMore();
    }

    private void showToast(int num) {
        String content = "共" + num + " 条数据";
        StringBuilderUtil.StringInterceptionChangeRed(mTvToast, content, num + "", mActivity);
        AnimationUtil.showViewAlpha(mLlToast, 2000L);
    }

    @Override
    protected void hideSoftInput() {
        // 稍作延迟后再收起软键盘
        mEtSearchName.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.hideSoftInput(mActivity);
            }
        }, 200L);
    }

    private void getRecommendList() {
        ZhaoBiaoApi.getHomeListNew("1", mProvince, "105", "", "", new BaseCallback<BaseResponse<BiddingProcurementEntity>>() {
            @Override
            public void onSucc(BaseResponse<BiddingProcurementEntity> response) {
                if (response.getData() == null) {
                    return;
                }
                List<BiddingProcurementEntity.ListBean> list = response.getData().getList();
                if (list.size() > 0) {
                    list.get(0).setLocalTip(8);
                }
                mSfSearchRefresh.setEnableLoadMore(false);
                View moreView = CommonViewProvider.getViewMoreView(mActivity, mRvSearchList);
                mTenderAdapter.removeAllFooterView();
                mTenderAdapter.addFooterView(moreView);
                moreView.setOnClickListener(v -> addFragment(MoreFragment.newInstance(UserModel.getInstance().getAddress(), "1", "105")));
                mTenderAdapter.addData(list);
                onLoadEnd();
            }

            @Override
            public void onError(Response response, Exception e) {
                onLoadEnd();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @OnClick({R.id.rl_search_close, R.id.ll_search_address, R.id.ll_search_type, R.id.ll_search_money,
            R.id.ll_search_mode, R.id.rl_search_search, R.id.tv_search_cancel, R.id.ll_search_class, R.id.rl_search_back, R.id.tv_search_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_back:
            case R.id.tv_search_cancel:
                // Back and cancel both close the keyboard and then remove this fragment.
                hideSoftInput();
                removeFragment();
                break;
            case R.id.tv_search_custom:
                // Finishes the host activity and then posts MainEvent(1) for its subscribers.
                getActivity().finish();
                EventBus.getDefault().post(new MainEvent(1));
                break;
            case R.id.rl_search_close:
                // Clearing the text fires the watcher, which empties mKey and hides the clear
                // button. Emptying mStatus means a later empty submit searches with no keyword
                // instead of the initial word.
                mEtSearchName.setText("");
                mStatus = "";
                break;
            case R.id.ll_search_class:
                //类别选择
                UIHelper.showClassPage(mActivity, "2");
                break;
            case R.id.rl_search_search:
                // Same rules as the IME search action in initView: the text in the box, or mStatus
                // as fallback, resets the page and runs a search.
                String content = mEtSearchName.getText().toString();

                if (ObjectUtils.isNotEmpty(content)) {
                    if (NetworkUtils.isConnected()) {
                        mKey = content;
                        setResult();
                        getSearchResult();
                    } else {
                        mLlNoNetwork.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (NetworkUtils.isConnected()) {
                        mKey = mStatus;
                        mEtSearchName.setText(mKey);
                        mEtSearchName.setSelection(mKey.length());
                        setResult();
                        getSearchResult();
                    } else {
                        mLlNoNetwork.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Each filter checks the network first and only opens its popup when connected. A
            // selection stores the value, updates the label and reloads page 1 with progress.
            case R.id.ll_search_address:
                //地址选择
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                } else {
                    searchTypeProvider.openChooseView(SearchTypeProvider.DatabaseType.PROVINCEMORE, new SearchTypeProvider.DatabaseTypeListener() {
                        @Override
                        public void onItemSelect(String value) {
                            // An empty selection leaves the province and the list unchanged.
                            if (ObjectUtils.isEmpty(value)) {
                                return;
                            }
                            mProvince = value;
                            mTvSearchAddress.setText(value);
                            mTvSearchAddress.setSelected(true);
                            getSearchResultNew();
                        }
                    });
                }
                break;
            case R.id.ll_search_type:
                //类型选择
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                } else {
                    searchTypeProvider.openChooseView(SearchTypeProvider.DatabaseType.TYPE, new SearchTypeProvider.DatabaseTypeListener() {
                        @Override
                        public void onIdItemSelect(String key, String value) {
                            super.onIdItemSelect(key, value);
                            if (ObjectUtils.isEmpty(value)) {
                                return;
                            }
                            // The key, not the shown value, goes into mType and therefore into the
                            // request's "type".
                            mType = key;
                            mTvSearchType.setText(value);
                            // The label is deselected only when the all-types entry is picked.
                            mTvSearchType.setSelected(!value.equals("全部类型"));
                            getSearchResultNew();
                        }
                    });
                }
                break;
            case R.id.ll_search_money:
                //金额选择
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                } else {
                    searchTypeProvider.openChooseView(SearchTypeProvider.DatabaseType.MONEY, new SearchTypeProvider.DatabaseTypeListener() {
                        @Override
                        public void onOtherItemSelect(String value, String sort) {
                            // Stores both the money label and the sort, which getSearchResult maps
                            // to tenderMoney and moneySort. Unlike address and type, no empty
                            // check is made here.
                            mMoney = value;
                            mSort = sort;
                            mTvSearchMoney.setText(mMoney);
                            mTvSearchMoney.setSelected(true);
                            getSearchResultNew();
                        }
                    });
                }
                break;
            case R.id.ll_search_mode:
                //其他选择
                if (!NetworkUtils.isConnected()) {
                    setNetWork();
                } else {
                    searchTypeProvider.openChooseView(SearchTypeProvider.DatabaseType.MODE1, new SearchTypeProvider.DatabaseTypeListener() {

                        @Override
                        public void onOtherItemSelect(String selectPs, String scope, String time) {

                            // Replaces three request fields at once. The label shows generic text
                            // instead of the chosen values.
                            searchPattern = selectPs;
                            mScope = scope;
                            mTime = time;
                            mTvSearchMode.setText("更多");
                            mTvSearchMode.setSelected(true);
                            getSearchResultNew();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    private void addSearchWord(String word) {
        // On success posts ThreeEvent("1", word) and shows the custom-word row; errors are
        // ignored.
        JavaApi.addSearchWord(word, new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> response) {
                EventBus.getDefault().post(new ThreeEvent("1", word));
                mRlSearchCustom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCustomEvent event) {
        // Only type "1" adds the current mKey as a custom word.
        if (event.getType().equals("1")) {
            addSearchWord(mKey);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuitEvent event) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClassEvent event) {
        // Replaces the category and reloads page 1. The category row's visibility is not changed
        // here, so it stays hidden if initView hid it.
        mClass = event.getClas();
        mTvSearchClass.setText(mClass);
        getSearchResultNew();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        // A payment event reloads page 1 through getUserVip, which only calls refreshSearchResult
        // and shows no progress dialog.
        getUserVip();
    }

    private void getUserVip() {
        refreshSearchResult();
    }

    /**
     * 服务权限验证
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event) {

        // Opens the detail page only for type "1" with a non-empty id.
        if (event.getType().equals("1")) {
            if (ObjectUtils.isNotEmpty(event.getmZBId())) {
                UIHelper.showBidDetailPage(mActivity, event.getmZBId());
            }
        }
    }

    /**
     * vip权限验证
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetVipEvent event) {
        // Any SetVipEvent opens the personal page with fixed arguments.
        UIHelper.goPersonalPage(mActivity, "1", "7");
    }

    private void getBarHeight() {
        // Looks up the platform status-bar height resource; when it is not found, height stays -1
        // and becomes the top margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = -1;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }

        // The cast requires the title bar's parent to be a RelativeLayout; any other parent throws
        // ClassCastException.
        RelativeLayout.LayoutParams relBarLayoutParams = (RelativeLayout.LayoutParams) mLlSearchTitles.getLayoutParams();

        relBarLayoutParams.setMargins(0, height, 0, 0);//4个参数按顺序分别是左上右下
        mLlSearchTitles.setLayoutParams(relBarLayoutParams);

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // initView also configures ImmersionBar for the activity; this call uses the fragment and
        // additionally sets the navigation bar color.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }

}
