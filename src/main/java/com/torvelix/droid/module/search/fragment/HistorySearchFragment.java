/*
 * Shows the search history for one search type as a flow of keyword tags, with an ad image above
 * it and a delete icon that clears the history. The type comes from the fragment arguments. It
 * picks both the ad path and the numeric history code sent to the server. An activity-scoped
 * MultiSearchModel shares a SearchEntity LiveData that drives the screen: each new value updates
 * the current word and reloads the list. Tapping a tag publishes that tag back into the same
 * LiveData.
 */
package com.torvelix.droid.module.search.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.library.flowlayout.FlowLayoutManager;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.ADEntity;
import com.torvelix.droid.model.entity.HistorySearchEntity;
import com.torvelix.droid.model.entity.SearchEntity;
import com.torvelix.droid.module.search.adapter.SearchOneAdapter;
import com.torvelix.droid.module.search.viewmodel.MultiSearchModel;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.rxjava.RxADInfo;
import com.torvelix.droid.rxjava.rxpopup.RxPopup;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class HistorySearchFragment extends BaseAppFragment {
    @BindView(R.id.iv_list_ad)
    ImageView mIvListAd;
    @BindView(R.id.iv_history_del)
    ImageView mIvHistoryDel;
    @BindView(R.id.rv_history_list)
    RecyclerView mRvHistoryList;

    private SearchOneAdapter mHistoryAdapter;
    /**
     * Search type read in onCreate; the switches below handle "bid", "performance" and "firm".
     */
    private String mType;
    private ADEntity mAdEntity;
    private String clickNum = "16";
    /**
     * Last non-empty keyword received for this type, sent with every history refresh; it stays
     * empty until a matching search arrives.
     */
    private String word = "";

    /**
     * Stores the type under the "type" key that onCreate reads back, so fragments built here
     * always carry arguments.
     */
    public static HistorySearchFragment newInstance(String params) {
        Bundle bundle = new Bundle();
        bundle.putString("type", params);
        HistorySearchFragment fragment = new HistorySearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mType = getArguments().getString("type");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_histoty;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // The adapter starts with no data, so the empty view set below shows until a history
        // response fills it.
        mHistoryAdapter = new SearchOneAdapter(null);
        mRvHistoryList.setLayoutManager(new FlowLayoutManager());
        mRvHistoryList.setAdapter(mHistoryAdapter);

        View noDataText = getLayoutInflater().inflate(R.layout.item_no_history, null);
        mHistoryAdapter.setEmptyView(noDataText);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // ViewModelProviders.of(activity) returns the same model for the whole activity, so this
        // LiveData is shared with anything else that asks for it there.
        MultiSearchModel model = ViewModelProviders.of(mActivity).get(MultiSearchModel.class);
        MutableLiveData<SearchEntity> searchContent = model.getSearchContent(mType);

        mRvHistoryList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped keyword as a chosen word and publishes it. The observer below
                // also receives it, so word is updated and the history is reloaded.
                SearchEntity entity = new SearchEntity(mType, mHistoryAdapter.getData().get(position).getKeyWord());
                entity.setSetWord(true);
                searchContent.setValue(entity);
            }
        });

        // Every emitted value reloads the history, even one for another type or with empty
        // content. Word only changes when the type matches and the content is non-empty. Example:
        // a "firm" entity reaching a "bid" fragment keeps the old word but still calls
        // getSearchHis.
        searchContent.observe(this, entity -> {
            if (entity.getSearchType().equals(mType) && ObjectUtils.isNotEmpty(entity.getSearchContent())) {
                word = entity.getSearchContent();
            }
            getSearchHis();
        });

        // The ad request runs once per loadData, separately from the history calls.
        getAD();

    }

    @OnClick({R.id.iv_list_ad, R.id.iv_history_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_list_ad:
                // Passes the entity stored by getAD's success callback.
                InsertADUtils.showNoticePage(mActivity, mAdEntity);
                break;
            case R.id.iv_history_del:
                clearHistoryDialog();
                break;
        }
    }

    private void getAD() {
        String path = "";
        // Each known type picks an ad path; any other value leaves the path empty.
        switch (mType) {
            case "bid":
                path = "首页-搜索";
                clickNum = "16";
                break;
            case "performance":
                path = "首页-业绩查询";
                clickNum = "15";
                break;
            case "firm":
                path = "首页-企业查询";
                clickNum = "17";
                break;
        }

        ObservableOnSubscribe<ADEntity> subscriber = new RxADInfo(path);
        Observable.create(subscriber)
                .subscribe(new EventObserver<ADEntity>() {
                    @Override
                    public void onSuccess(ADEntity adEntity) {
                        mAdEntity = adEntity;
                        // The ad entity's content is used as the image URL for the ad view.
                        ImageLoader.displayByUrl(mActivity, adEntity.getContent(), mIvListAd);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure the ad slot is removed from the layout rather than left
                        // blank.
                        mIvListAd.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Cancel only dismisses. Confirm starts the clear request and dismisses at once, without
     * waiting for the result; delCallback later reloads the list.
     */
    private void clearHistoryDialog() {
        RxPopup popup = new RxPopup() {
            @Override
            protected void onViewCreated(@NotNull View view) {
                setCancelable(true);
                setViewOnClick(R.id.tv_cancel, v -> {
                    dismiss();
                    return null;
                });
                setViewOnClick(R.id.tv_ok, v -> {
                    clearSearchHis();
                    dismiss();
                    return null;
                });
            }
        };
        popup.showFragment(mActivity.getSupportFragmentManager(), R.layout.layout_history_clear);
    }

    /**
     * Maps the type to the server code: "bid" to 1, "performance" to 2, "firm" to 3. It first
     * reports the current word, then fetches the list. Both requests start back to back, and
     * nothing here orders their responses.
     */
    public void getSearchHis() {
        switch (mType) {
            case "bid":
                addSearchWord("1");
                getSearchWord("1");
                break;
            case "performance":
                addSearchWord("2");
                getSearchWord("2");
                break;
            case "firm":
                addSearchWord("3");
                getSearchWord("3");
                break;
        }

    }

    private void clearSearchHis() {
        switch (mType) {
            case "bid":
                cleanSearchWord("1");
                break;
            case "performance":
                cleanSearchWord("2");
                break;
            case "firm":
                cleanSearchWord("3");
                break;
        }
    }

    /**
     * Sends the type code and the current word. Both callbacks are empty, so the reply and any
     * error are ignored; only getSearchWord's response changes the screen.
     */
    private void addSearchWord(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("word", word);
        ZhaoBiaoApi.getHistoryList(map, new BaseCallback<BaseResponse<List<String>>>() {
            @Override
            public void onSucc(BaseResponse<List<String>> data) {

            }

            @Override
            public void onError(Response response, Exception e) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 搜索记录查询
     */
    private void getSearchWord(String type) {

        Map<String, String> map = new HashMap<>();
        map.put("type", type);

        // The reply goes to callback, which refills the tags.
        ZhaoBiaoApi.getHistorySearch(map, callback, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 清空搜索记录
     */
    private void cleanSearchWord(String type) {

        Map<String, String> map = new HashMap<>();
        map.put("type", type);

        // The reply goes to delCallback, which fetches the now-cleared list.
        ZhaoBiaoApi.clearHistory(map, delCallback, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Handler for getSearchWord. A non-empty payload shows the delete icon and replaces the tags.
     * An empty payload or an error empties the adapter, which brings up the empty view, and hides
     * the icon.
     */
    BaseCallback<BaseResponse<HistorySearchEntity>> callback = new BaseCallback<BaseResponse<HistorySearchEntity>>() {
        @Override
        public void onSucc(BaseResponse<HistorySearchEntity> data) {
            if (ObjectUtils.isNotEmpty(data.getData())) {
                mIvHistoryDel.setVisibility(View.VISIBLE);
                mHistoryAdapter.setNewData(null);
                mHistoryAdapter.setNewData(data.getData().getList());
            } else {
                mHistoryAdapter.setNewData(null);
                mIvHistoryDel.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Response response, Exception e) {
            mHistoryAdapter.setNewData(null);
            mIvHistoryDel.setVisibility(View.GONE);
        }
    };

    /**
     * After a successful clear, empties the tags and fetches the list again for the same code. Any
     * type other than "bid" or "performance" takes the code 3 branch. Only onSucc is overridden,
     * so a failed clear changes nothing on screen.
     */
    BaseCallback<BaseResponse<Void>> delCallback = new BaseCallback<BaseResponse<Void>>() {

        @Override
        public void onSucc(BaseResponse<Void> data) {
            if (mType.equals("bid")) {
                mHistoryAdapter.setNewData(null);
                getSearchWord("1");
            } else if (mType.equals("performance")) {
                mHistoryAdapter.setNewData(null);
                getSearchWord("2");
            } else {
                mHistoryAdapter.setNewData(null);
                getSearchWord("3");
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Cancels all OkGo requests started with this fragment's tag before the view is torn down,
        // so pending history responses don't arrive after the views are gone.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Keeps light status-bar text and sets the navigation bar to color_303133.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }
}
