/*
 * Fills a horizontal RecyclerView with hot search words from the server and shows them four at a
 * time, cycling through pages. getSearchHot fetches the list, splitDataWith4 cuts it into pages of
 * up to four, and changeHotWord hands the next page to the adapter, wrapping back to the first. A
 * tap on a word reports the click with its position. It then routes through goPage by the item's
 * app_go code, or opens the search page with the word when there is no code. Several routes need a
 * login first: isLogin sends a logged-out user to the login page and returns false.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.RecordingApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.MainEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.HotWordEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.home.adapter.HomeHotAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class HotWordProvider {

    /**
     * Full hot-word list from the last successful fetch; the pages in splitHotList are subList
     * views of it, so they are rebuilt whenever it is replaced.
     */
    private List<HotWordEntity> mHotList = new ArrayList<>();
    /**
     * Pages of at most four words each, in list order; only splitDataWith4 fills it.
     */
    private List<List<HotWordEntity>> splitHotList = new ArrayList<>();
    private HomeHotAdapter mHomeHotAdapter;
    private RecyclerView mRvHomeHot;
    /**
     * Index of the next page changeHotWord will show, not the one on screen; it runs from 0 up to
     * the page count and wraps back to 0.
     */
    private int currentPos = 0;

    /**
     * Wires the adapter and click handling at once, so the list stays empty until getSearchHot
     * returns data.
     */
    public HotWordProvider(Activity activity, RecyclerView mRvHomeHot) {
        this.mRvHomeHot=mRvHomeHot;
        initData(activity);
    }

    String cacheKey = "getHotListNew";

    private void initData(Activity activity) {
        mHomeHotAdapter = new HomeHotAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvHomeHot.setLayoutManager(manager);
        mRvHomeHot.setAdapter(mHomeHotAdapter);
        // Reads the tapped item from the adapter's current data, so the position points into the
        // page on screen, not into the full list; the click is reported before any navigation.
        mRvHomeHot.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecordingApi.searchClick(40, position);
                // Items carrying an app_go code are routed by goPage; items without one start a
                // search for their word.
                if (ObjectUtils.isNotEmpty(mHomeHotAdapter.getData().get(position).getApp_go())) {
                    goPage(activity, mHomeHotAdapter.getData().get(position));
                } else {
                    UIHelper.showSearchPage(activity, "", mHomeHotAdapter.getData().get(position).getWord());
                }
            }
        });
    }


    public void getSearchHot() {
        // A successful fetch re-splits the list and shows the next page at once; errors are
        // ignored and a null payload returns before paging, so in both cases the pages already
        // built stay as they are.
        ZhaoBiaoApi.getHotListNew(new BaseCallback<BaseResponse<List<HotWordEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<HotWordEntity>> data) {
                mHotList = data.getData();
                if (data.getData() == null)
                    return;
                splitDataWith4();
                changeHotWord();
            }

            @Override
            public void onError(Response response, Exception e) {
            }
        }, "OneFragmentTAG", AccountModel.getInstance().isLogin());
    }


    /**
     * Because the reset comes before the empty check, an empty page list also leaves currentPos at
     * 0. With three pages, calls show pages 0, 1 and 2, currentPos then reaches 3, and the next
     * call wraps to page 0.
     */
    public void changeHotWord() {
        if (currentPos >= splitHotList.size()) {
            currentPos = 0;
        }
        if (splitHotList.size() == 0)
            return;

        mHomeHotAdapter.setNewData(splitHotList.get(currentPos));
        currentPos = currentPos + 1;
    }


    /**
     * Cuts mHotList into full pages of four, then one shorter page for any remainder. For 10
     * words, 10 / 4 = 2 full pages [0,4) and [4,8), and 10 % 4 = 2 gives a last page [8,10), three
     * pages in all; 8 words give exactly two.
     */
    private void splitDataWith4() {
        splitHotList.clear();
        for (int i = 1; i <= mHotList.size() / 4; i++) {
            splitHotList.add(mHotList.subList((i - 1) * 4, i * 4));
        }
        int end = mHotList.size() % 4;
        if (end != 0) {
            splitHotList.add(mHotList.subList(mHotList.size() - end, mHotList.size()));
        }
    }
    /**
     * The caller passes only items whose app_go is non-empty, which matters because switching on a
     * null String throws NullPointerException; a code that matches no case does nothing.
     */
    private void goPage(Activity activity, HotWordEntity data) {
        if (data == null)
            return;
        switch (data.getApp_go()) {
            case "web":
                UIHelper.showWebPage(activity, new WebEntity("", data.getUrl()));
                break;
            case "reg":
                UIHelper.goRegistPage(activity, "2");
                break;
            case "login":
                UIHelper.goLoginPage(activity, "");
                break;
            case "vip":
                // Logged-in users go to the personal page with "1" when not VIP and "2" when VIP;
                // logged-out users are sent to login instead.
                if (isLogin("11", activity)) {
                    if (!UserModel.getInstance().isVip())
                        UIHelper.goPersonalPage(activity, "1", "5", "");
                    else
                        UIHelper.goPersonalPage(activity, "2", "5", "");
                }
                break;

            case "qlty":
                UIHelper.goQuerySearchPage(activity, "");
                break;

            case "req":
                EventBus.getDefault().post(new MainEvent(1));
                break;
            case "pub":
                // Unlike "gongxu", which opens the same COOPERATION page, this route requires
                // login.
                if (isLogin("11", activity))
                    UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.COOPERATION);
                break;
            case "sign":
                if (isLogin("11", activity))
                    UIHelper.goProfilePage(activity, JumpType.SIGN, "2");
                break;
            case "ticket":
                if (isLogin("11", activity))
                    UIHelper.goRedPage(activity);
                break;

            case "custom":
                // Users without custom status get the guide page; the others get the same
                // MainEvent(1) post as the "req" route.
                if (isLogin("11", activity)) {
                    if (!AccountModel.getInstance().isCustom())
                        UIHelper.showHomePage(activity, JumpType.CUSTOM_GUIDE);
                    else
                        EventBus.getDefault().post(new MainEvent(1));
                }
                break;
            case "feedback":
                UIHelper.goFeedPage(activity);
                break;
            case "search":
                UIHelper.showSearchPage(activity, "", "");
                break;
            case "uc":
                EventBus.getDefault().post(new MainEvent(3));
                break;
            case "zhongbiao":
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.BID_WIN);
                break;
            case "yeji":
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.PERFORMANCE_QUERY);
                break;
            case "duishou":
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.MONITOR);
                break;
            case "ppp":
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.BID_PPP);
                break;
            case "nizaijian":
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.UNDER_PROPOSED);
                break;
            case "zhengqi":
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.GOVERNMENT_PROCUREMENT);
                break;
            case "gongying":
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                break;
            case "gongxu":
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.COOPERATION);
                break;
            case "dingyue":
                UIHelper.showHomePage(activity, JumpType.ADDCUSTOM, 0, null, "1");
                break;
            case "qiye":
                UIHelper.goQuerySearchPage(activity, "");
                break;
            case "renyuan":
                UIHelper.showDatabaseSearchPage(activity, 1, "");
                break;
            case "zizhi":
                UIHelper.showDatabaseSearchPage(activity, 2, "");
                break;
            case "yichang":
                UIHelper.showDatabaseSearchPage(activity, 4, "");
                break;
            case "daili":
                UIHelper.showDatabaseSearchPage(activity, 5, "");
                break;
        }
    }

    /**
     * Opens the login page as a side effect for logged-out users and returns whether the account
     * was logged in, so each guarded route stops there.
     */
    private static boolean isLogin(String source, Activity activity) {
        boolean isLogin = AccountModel.getInstance().isLogin();
        if (!isLogin) {
            UIHelper.goLoginPage(activity, "");
        }
        return isLogin;
    }
}
