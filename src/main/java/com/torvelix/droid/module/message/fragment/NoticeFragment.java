/*
 * Displays a paged list of notices with pull-to-refresh and load-more, and opens a matching screen
 * when a notice is tapped. initView connects the adapter to mNoticeList, installs the refresh
 * listeners, posts a NoticeEntity event and requests the first page. getNotice fetches page
 * mPageNum. Its callback stops the spinners, lets onLoadList choose the placeholder, footer and
 * load-more state from the page size, and then lets update append the items and advance mPageNum.
 * A refresh clears the list and resets the page to 1 before fetching. A tap logs the title and
 * passes the item to showNoticePage, which dispatches on its route string.
 */
package com.torvelix.droid.module.message.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.ClickEvent;
import com.torvelix.droid.event.CustomCountEvent;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.NoticeEntity;
import com.torvelix.droid.model.entity.NoticeNewEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.fragment.DetailFragment3;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.expand.fragment.NewsDetailFragment;
import com.torvelix.droid.module.message.adapter.NoticeTypeAdapter;
import com.torvelix.droid.module.sign.fragment.SignFragment;
import com.torvelix.droid.presenters.CommonViewProvider;
import com.mengdie.zhaobiao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class NoticeFragment extends BaseAppFragment {

    @BindView(R.id.ll_notice_null)
    LinearLayout mLlNoticeNull;

    @BindView(R.id.rv_notice_list)
    RecyclerView mRvNoticeList;
    @BindView(R.id.sf_refresh)
    SmartRefreshLayout mSfRefresh;

    /**
     * Built once in initView over mNoticeList, so new rows appear by appending to that list and
     * calling notifyDataSetChanged.
     */
    private NoticeTypeAdapter mNoticeAdapter;

    /**
     * Holds every loaded notice across pages, in order. Only pull-to-refresh clears it, and the
     * tap handler uses it to find the tapped item by position.
     */
    private List<NoticeNewEntity.NoticeBean> mNoticeList = new ArrayList<>();

    /**
     * Next page to request, starting at 1. update advances it only after a page returns at least
     * one item, so an empty page leaves it unchanged.
     */
    private int mPageNum = 1;


    /**
     * Creates the fragment with an empty argument bundle. The shown code reads no arguments.
     */
    public static NoticeFragment newInstance() {
        Bundle args = new Bundle();

        NoticeFragment fragment = new NoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mNoticeAdapter = new NoticeTypeAdapter(mNoticeList);
        mRvNoticeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvNoticeList.setAdapter(mNoticeAdapter);
        // Stops the list from passing its scrolls on to nested-scrolling parents.
        mRvNoticeList.setNestedScrollingEnabled(false);


        mRvNoticeList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // 通知列表点击
                Map<String,String> map = new HashMap<>();
                // Logs the tapped title through the click-log call. Its success callback ignores
                // the response, and navigation below goes ahead without waiting for it.
                map.put("title",mNoticeAdapter.getData().get(position).getTitle());
                ZhaoBiaoApi.insertSearchClickLog(map, new BaseCallback<BaseResponse<Void>>() {
                    @Override
                    public void onSucc(BaseResponse<Void> response) {

                    }
                },getOKGoTag(),AccountModel.getInstance().isLogin());
                showNoticePage(mActivity,mNoticeList.get(position));

            }
        });


        mSfRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Clears and redraws first so stale rows disappear, then restarts from page 1.
                // onLoadList will then see mPageNum 1 and can show the empty placeholder.
                mNoticeList.clear();
                mNoticeAdapter.notifyDataSetChanged();
                mPageNum = 1;
                getNotice();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Uses mPageNum as the last update left it, which already points past the last
                // non-empty page.
                getNotice();

            }
        });


        // A finish duration of 0 hides the header and footer as soon as loading ends.
        mSfRefresh.setRefreshHeader(new ClassicsHeader(mActivity).setFinishDuration(0));
        mSfRefresh.setRefreshFooter(new ClassicsFooter(mActivity).setFinishDuration(0));

        // Posts a NoticeEntity on the default EventBus each time the view is set up, before any
        // data has loaded.
        EventBus.getDefault().post(new NoticeEntity());


        getNotice();


    }


    private void getNotice() {

        UserApi.getNotice(mPageNum, new BaseCallback<BaseResponse<NoticeNewEntity>>() {
            @Override
            public void onSucc(BaseResponse<NoticeNewEntity> response) {

                // Stops both spinners before any check, so they end even when the response carries
                // no data. In that case the list, footer and page number stay as they were.
                onLoadEnd();

                if (response.getData() == null) {

                    return;
                }

                // Called with the page number before update increments it, so refreshType 1 means
                // the first page was just fetched.
                onLoadList(mPageNum, response.getData().getList());


                update(response.getData().getList());

            }

            @Override
            public void onError(Response response, Exception e) {

                // A failed request is treated like an empty page. On page 1 the placeholder shows,
                // on later pages the end footer shows, and load-more is turned off either way.
                onLoadEnd();
                onLoadList(mPageNum, null);

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

    }


    private void update(List list) {


        // A null or empty list changes nothing, including mPageNum.
        if (list != null && list.size() > 0) {

            mNoticeList.addAll(list);
            mNoticeAdapter.notifyDataSetChanged();
            mPageNum++;

        }


    }


    private void onLoadEnd() {

        mSfRefresh.finishRefresh();
        mSfRefresh.finishLoadMore();

    }

    /**
     * refreshType is the page number just requested. Example: page 1 returning 0 items shows the
     * placeholder. Page 3 returning 4 items hides the placeholder, adds the end footer and
     * disables load-more. A page of 10 or more items keeps load-more on.
     */
    private void onLoadList(int refreshType, List list) {

        // Removes any earlier end footer first, so repeated loads never stack footers.
        mNoticeAdapter.removeAllFooterView();

        if (list == null || list.size() == 0) {


            if (refreshType == 1) {

                //无数据并且是第一页需要展示占位符
                mLlNoticeNull.setVisibility(View.VISIBLE);
                mSfRefresh.setEnableLoadMore(false);

            } else {

                //非第一页就展示沒有更多数据
                mSfRefresh.setEnableLoadMore(false);
                mLlNoticeNull.setVisibility(View.GONE);
                mNoticeAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvNoticeList));

            }

        } else {

            mLlNoticeNull.setVisibility(View.GONE);

            // A page shorter than 10 items is taken as the last one.
            if (list.size() < 10) {

                //有数据但是没有10条展示没有更多数据
                mSfRefresh.setEnableLoadMore(false);
                mNoticeAdapter.addFooterView(CommonViewProvider.getFooterView(mActivity, mRvNoticeList));

            } else {
                //满足10条数据
                mSfRefresh.setEnableLoadMore(true);
            }


        }

    }

    /**
     * Opens the screen that matches the notice's route. A null notice, or a route with no case,
     * does nothing. Cases guarded by isLogin("11") act only when that call returns true.
     */
    public void showNoticePage(Activity from, NoticeNewEntity.NoticeBean noticeBean) {


        if (noticeBean==null) {

            return;
        }


        switch (noticeBean.getRoute()){

            case "web":
                UIHelper.showWebPage(from, new WebEntity("",noticeBean.getUrl()));
                break;
            case "reg":
                UIHelper.goRegistPage(from,"2");
                break;
            case "login":
                UIHelper.goLoginPage(from,"");
                break;
            case "vip":

                // Both branches open the personal page with second argument "5". The first
                // argument is "1" for non-VIP users and "2" for VIP users.
                if (isLogin("11")){
                    if (!UserModel.getInstance().isVip()) {
                        UIHelper.goPersonalPage(from, "1", "5");
                    } else {
                        UIHelper.goPersonalPage(from, "2", "5");
                    }
                }

                break;
            case "qlty":

                //去查询页面，不需要登录
                UIHelper.goQuerySearchPage(mActivity,"");
                break;
            case "req":

                // Closes this fragment, then uses MainEvent(1) to ask the main screen to switch.
                removeFragment();
                
                EventBus.getDefault().post(new MainEvent(1));
                
                break;
            case "pub":

                if (isLogin("11")){
                    UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.COOPERATION);
                }
                
                break;
            case "sign":

                if (isLogin("11")){
                    addFragment(SignFragment.newInstance("2"));
                }
                
                break;
            case "ticket":

                if (isLogin("11")){
                    UIHelper.goRedPage(from);
                }
                
                break;
            case "custom":

                if (isLogin("11")){

                    // The CustomCountEvent is posted sticky, so a subscriber that registers later
                    // still receives the detail id. The fragment is removed only after both posts.
                    EventBus.getDefault().post(new MainEvent(1));
                    EventBus.getDefault().postSticky(new CustomCountEvent(0,noticeBean.getDetailId()));

                    removeFragment();
                }

                break;
            case "feedback":

                UIHelper.goFeedPage(from);
                break;
            case "search":

                UIHelper.showSearchPage(from,"","");
                break;
            case "uc":
                //去个人中心
                EventBus.getDefault().post(new ClickEvent(0));

                EventBus.getDefault().post(new MainEvent(3));

                removeFragment();
                break;
            case "news":

                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.NEWS);
                break;
            case "news_detail":

                // news_detail and zb_detail push a detail fragment with the notice's detail id
                // instead of opening a new page.
                addFragment(NewsDetailFragment.newInstance(noticeBean.getDetailId()));
                break;
            case "cp_detail":

                UIHelper.goQueryFirmPage(mActivity, "", noticeBean.getCompanyName(), 0);
                break;
            case "zb_detail":

                addFragment(DetailFragment3.newInstance(noticeBean.getDetailId()));
                
                break;
            case "zhongbiao":

                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_WIN);

                break;
            case "yeji":

                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.PERFORMANCE_QUERY);

                break;
            case "duishou":

                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.MONITOR);

                break;
            case "ppp":

                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_PPP);

                break;
            case "nizaijian":

                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.UNDER_PROPOSED);

                break;
            case "zhengqi":

                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.GOVERNMENT_PROCUREMENT);

                break;
            case "gongying":

                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.JOIN_SUPPLIER);

                break;
            case "gongxu":

                // Opens the same COOPERATION page as pub, but without the login check.
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.COOPERATION);

                break;
            case "dingyue":

                UIHelper.showHomePage(mActivity, JumpType.ADDCUSTOM, 0, null, "1");

                break;
            // Same destination as qlty, with no login check.
            case "qiye":

                //去查询页面,不需要登录

                UIHelper.goQuerySearchPage(mActivity,"");
                break;
            case "renyuan":

                // renyuan, zizhi, yichang and daili all open the database search page and differ
                // only in the numeric type passed.
                UIHelper.showDatabaseSearchPage(mActivity,1,"");

                break;
            case "zizhi":

                UIHelper.showDatabaseSearchPage(mActivity,2,"");

                break;
            case "yichang":

                UIHelper.showDatabaseSearchPage(mActivity,4,"");

                break;
            case "daili":

                UIHelper.showDatabaseSearchPage(mActivity,5,"");

                break;
            case "sjb":

                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BUSINESS, "通知列表");
                break;


        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

}
