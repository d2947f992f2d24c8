/*
 * Fetches the advert entry for a named ad location and shows it in one of three ways: as a header
 * view above a list, as the image in a single ImageView, or as a copied first row flagged as an ad
 * inside a list adapter. Every fetch goes through RxADInfo, which starts on an io thread and
 * delivers on the main thread. RxADInfo shares the static adEntityHashMap with this class as a
 * per-location cache, and onDestroy empties it. Clicks on any placement record the click and then
 * pass the entry to showNoticePage, which picks the target screen from the entry's browser link or
 * its type.
 */
package com.torvelix.droid.rxjava;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseActivity;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.ADEntity;
import com.torvelix.droid.model.entity.BaseADEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.main.MainActivity;
import com.torvelix.droid.util.JsonUtils;
import com.torvelix.droid.util.core.ImageLoader;
import com.mengdie.zhaobiao.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

public class InsertADUtils<T extends BaseADEntity> {
    /**
     * Cache of advert entries keyed by advert location. RxADInfo reads and fills it, so a location
     * is fetched from the server only once until onDestroy clears it.
     */
    static HashMap<String, ADEntity> adEntityHashMap = new HashMap<>();
    /**
     * The header view is inflated at once but added to the adapter only when an entry arrives, so
     * nothing is added if the fetch fails. The first element of strings is the page name used for
     * click records, so callers must pass at least one string, or a click throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void insertAd(BaseActivity mActivity, BaseQuickAdapter adapter, String advertLocation, String... strings) {
        View add = mActivity.getLayoutInflater().inflate(R.layout.item_list_ad, null);
        Observable.create(new RxADInfo(advertLocation)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EventObserver<ADEntity>() {
            @Override
            public void onSuccess(ADEntity adEntity_) {
                adapter.addHeaderView(add);
                ImageView ivListAd = add.findViewById(R.id.iv_list_ad);
                ImageLoader.displayByUrl(mActivity, adEntity_.getContent(), ivListAd);
                add.setOnClickListener(view -> {
                    // Header clicks do nothing while the adapter holds no rows, so the advert
                    // opens its target only once list data has loaded.
                    if (adapter.getData().size() != 0) {
                        //加载详情页
                        addClickRecord(adEntity_.getId() + "", strings[0]);
                        showNoticePage(mActivity, adEntity_);
                    }
                });
            }

            @Override
            public void onFailed(String mMsg) {
            }
        });
    }

    /**
     * Sends a click record for the advert id and the page it came from. Both callbacks are empty,
     * so success and failure are both dropped and no caller waits for the reply.
     */
    public static void addClickRecord(String id, String fromPage) {
            JavaApi.addClickRecord(id, fromPage, new BaseCallback<BaseResponse<Void>>() {
                @Override
                public void onError(Response response, Exception e) {

            }

            @Override
            public void onSucc(BaseResponse<Void> response) {

            }
        }, "updateAdvertCount", AccountModel.getInstance().isLogin());
    }

    /**
     * Fetches the entry for advertLocation and, on success, inserts it into the list as an extra
     * first row through insertADs. tClass is the row type used to build that row. throttleFirst
     * passes only the first emission in each 1000 ms window.
     */
    public static <T extends BaseADEntity> void getAD(String advertLocation, RecyclerView rvList, BaseQuickAdapter<T, BaseViewHolder> adapter, Class<T> tClass) {
        Observable.create(new RxADInfo(advertLocation))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EventObserver<ADEntity>() {
            @Override
            public void onSuccess(ADEntity adEntity) {
                insertADs(adEntity, rvList, adapter, tClass);
            }

            @Override
            public void onFailed(String mMsg) {
            }
        });
    }

    /**
     * 获取banner
     *
     * @param advertLocation
     * @param ivAd
     */
    public static void getADs(Activity mActivity, String advertLocation, ImageView ivAd, String fromPage) {
        // Loads the advert image into ivAd and makes it clickable. Each tap records a click under
        // fromPage and then opens the entry's target. If the fetch fails, the view is left
        // unchanged.
        Observable.create(new RxADInfo(advertLocation))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EventObserver<ADEntity>() {
            @Override
            public void onSuccess(ADEntity adEntity) {
                ImageLoader.displayByUrl(mActivity, adEntity.getContent(), ivAd);
                ivAd.setOnClickListener(view -> {
                    addClickRecord((adEntity.getId() + ""), fromPage);
                    showNoticePage(mActivity, adEntity);
                });
            }

            @Override
            public void onFailed(String mMsg) {
            }
        });
    }

    /**
     * 插入广告
     *
     * @param adEntity
     * @param rvList
     * @param adapter
     * @param tClass
     */
    private static <T extends BaseADEntity> void insertADs(ADEntity adEntity, RecyclerView rvList, BaseQuickAdapter<T, BaseViewHolder> adapter, Class<T> tClass) {
        // With no adapter, or with no rows to copy, no ad row is added.
        if (adapter == null) {
            return;
        }
        List<T> items = adapter.getData();

        if (items.size() < 1) {
            return;
        }
        // A first row already flagged as an ad means an earlier call inserted it. Returning here
        // keeps repeated calls from stacking several ad rows at the top.
        if (items.get(0).getAD()) {
            return;
        }
        // The ad row is a copy of the current first item made as a new tClass instance, so it has
        // the row type the adapter expects. setAD and setAdEntity then mark it, so the item click
        // listener can tell it apart from ordinary rows. For example, a list [A, B] becomes [A',
        // A, B], where A' is flagged and carries the entry.
        T copyEntity = JsonUtils.copyEntity(items.get(0), tClass);
        copyEntity.setAD(true);
        copyEntity.setAdEntity(adEntity);
        adapter.addData(0, copyEntity);
        // Scrolls to the top 200 ms after the insert, so the new row at position 0 comes into
        // view.
        rvList.postDelayed(() -> {
            rvList.smoothScrollToPosition(0);
        }, 200);
    }

    /**
     * RecyclerView.ADAPTER HOLDER点击事件 广告记录
     *
     * @param mActivity
     * @param rvList
     * @param adapter
     * @param <T>
     */
    public static <T extends BaseADEntity> void addOnItemTouchListener(Activity mActivity, RecyclerView rvList, BaseQuickAdapter<T, BaseViewHolder> adapter, String fromPage) {
        // Only a row whose AD flag is set and that carries an entry reacts to a click; ordinary
        // rows pass through with nothing done. The click position indexes adapter.getData()
        // directly.
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ADEntity adEntity = adapter.getData().get(position).getAdEntity();
                if (adapter.getData().get(position).getAD() && adEntity != null) {
                    // An ad row click sends two server records before opening the target page: the
                    // click record under fromPage, then the advert count update by numeric id.
                    // Neither waits for a reply.
                    addClickRecord((adEntity.getId() + ""), fromPage);
                    updateAdvertCount(adapter.getData().get(position).getAdEntity().getId());
                    showNoticePage(mActivity, adEntity);
                }
            }
        });
    }

    /**
     * Reports the advert id to the count endpoint. As with addClickRecord, the result and any
     * error are ignored.
     */
    private static void updateAdvertCount(int id) {
        JavaApi.updateAdvertCount(id, new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onError(Response response, Exception e) {

            }

            @Override
            public void onSucc(BaseResponse<String> response) {

            }
        }, "updateAdvertCount", AccountModel.getInstance().isLogin());
    }

    /**
     * 根据不同type跳转不同页面
     *
     * @param mActivity
     * @param adEntity
     */
    public static void showNoticePage(Activity mActivity, ADEntity adEntity) {
        // A null entry does nothing. A non-empty browser link takes priority over the type and is
        // opened outside the app through goBower. Otherwise the type string picks the screen, and
        // a type that matches no case does nothing. The type must not be null, because a switch on
        // a null String throws NullPointerException.
        if (adEntity == null) return;

        if (ObjectUtils.isNotEmpty(adEntity.getBrowser())) {
            goBower(mActivity, adEntity.getBrowser());
            return;
        }
        switch (adEntity.getType()) {
            case "web":
                UIHelper.showWebPage(mActivity, new WebEntity("", adEntity.getUrl()));
                break;
            case "reg":
                UIHelper.goRegistPage(mActivity, "2");
                break;
            case "login":
                UIHelper.goLoginPage(mActivity, "");
                break;
            case "pub":
                // Cases wrapped in isLogin need a signed-in account. When signed out, isLogin
                // opens the login page instead and the target screen is skipped.
                if (isLogin("11", mActivity)) {
                    UIHelper.goPushDemandPage(mActivity, "8");
                }
//                发布需求
                break;
            case "uc":
                // The "uc" and "custom" cases reopen MainActivity with the int extra num set to 4
                // here and to 3 for "custom".
                Intent intent  = new Intent(mActivity, MainActivity.class);
                intent.putExtra("num", 4);
                mActivity.startActivity(intent);
                //  个人中心
                break;
            case "vip":
                if (isLogin("11", mActivity)) {
                    // Non-VIP users reach goPersonalPage with "1" and VIP users with "2". Both
                    // calls also pass "5" and "ad".
                    if (!UserModel.getInstance().isVip()) {
                        UIHelper.goPersonalPage(mActivity, "1", "5", "ad");
                    } else {
                        UIHelper.goPersonalPage(mActivity, "2", "5", "ad");
                    }
                }
//                购买VIP
                break;
            case "custom":
                if (isLogin("11", mActivity)) {
                    Intent intent2  = new Intent(mActivity, MainActivity.class);
                    intent2.putExtra("num", 3);
                    mActivity.startActivity(intent2);
//                     定制
                }
                break;
            case "dingyue":
                UIHelper.showHomePage(mActivity, JumpType.ADDCUSTOM, 0, null, "1");
//                添加定制
                break;
            case "ticket":
                if (isLogin("11", mActivity)) {
                    UIHelper.goRedPage(mActivity);
                }
//                抢标券
                break;
            case "sign":
                if (isLogin("11", mActivity)) {
                    UIHelper.goProfilePage(mActivity, JumpType.SIGN, "2");
                }
//                签到
                break;
            case "search":
                UIHelper.showSearchPage(mActivity, "", "");
//                招采搜索
                break;
            case "feedback":
                UIHelper.goFeedPage(mActivity);
//                意见反馈
                break;
            // Several types have an English and a Chinese alias that share one branch. For
            // example, "qlty" and "资质查询" both open the database search with 2.
            case "查企业":
            case "企业查询":
                UIHelper.goQuerySearchPage(mActivity, "");
//                企业查询
                break;
            case "查人员":
                UIHelper.showDatabaseSearchPage(mActivity, 1, "");
//                人员查询
                break;
            case "qlty":
            case "资质查询":
                UIHelper.showDatabaseSearchPage(mActivity, 2, "");
//                资质查询
                break;
            case "查异常":
                UIHelper.showDatabaseSearchPage(mActivity, 4, "");
//                异常查询
                break;
            case "查代理":
                UIHelper.showDatabaseSearchPage(mActivity, 5, "");
//                代理机构
                break;
            case "VIP项目":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_VIP);
                break;
            case "中标查询":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_WIN);
//                中标查询
                break;
            case "业绩查询":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.PERFORMANCE_QUERY);
//                业绩查询
                break;
            case "对手监控":
                if (isLogin("11", mActivity)) {
                    UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.MONITOR);
                }
//                对手监控
                break;
            case "news":
            case "火标资讯":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.NEWS);
//                火标资讯
                break;
            case "PPP项目":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_PPP);
//                PPP项目
                break;
            case "拟在建项目":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.UNDER_PROPOSED);
//                拟在建项目
                break;
            case "政企采购":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.GOVERNMENT_PROCUREMENT);
//                政企采购
                break;
            case "加入供应商":
                if (isLogin("11", mActivity)) {
                    UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                }
//                加入供应商
                break;
            case "供需集市":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.COOPERATION);
//                供需集市
                break;
            // The "sjb" type is handled only here, not in showNoticePages.
            case "sjb":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BUSINESS,  "广告位");
//                广告位
                break;
        }
    }
    /**
     * Routes like showNoticePage with three differences. The "vip" case calls goPersonalPage
     * without the "ad" argument. The "custom" case opens the custom guide when isCustom is false,
     * and MainActivity with num 3 otherwise. There is no "sjb" case, so that type does nothing
     * here.
     */
    public static void showNoticePages(Activity mActivity, ADEntity adEntity) {
        if (adEntity == null) return;

        if (ObjectUtils.isNotEmpty(adEntity.getBrowser())) {
            goBower(mActivity, adEntity.getBrowser());
            return;
        }
        switch (adEntity.getType()) {
            case "web":
                UIHelper.showWebPage(mActivity, new WebEntity("", adEntity.getUrl()));
                break;
            case "reg":
                UIHelper.goRegistPage(mActivity, "2");
                break;
            case "login":
                UIHelper.goLoginPage(mActivity, "");
                break;
            case "pub":
                if (isLogin("11", mActivity)) {
                    UIHelper.goPushDemandPage(mActivity, "8");
                }
                break;
            case "uc":
                Intent intent  = new Intent(mActivity, MainActivity.class);
                intent.putExtra("num", 4);
                mActivity.startActivity(intent);
                break;
            case "vip":
                if (isLogin("11", mActivity)) {
                    if (!UserModel.getInstance().isVip()) {
                        UIHelper.goPersonalPage(mActivity, "1", "5");
                    } else {
                        UIHelper.goPersonalPage(mActivity, "2", "5");

                    }
                }
                break;
            case "custom":
                if (isLogin("11", mActivity)) {
                    if (!AccountModel.getInstance().isCustom()) {
                        UIHelper.showHomePage(mActivity, JumpType.CUSTOM_GUIDE);
                    } else {
                        Intent intent2  = new Intent(mActivity, MainActivity.class);
                        intent2.putExtra("num", 3);
                        mActivity.startActivity(intent2);
                    }
                }
                break;
            case "dingyue":
                UIHelper.showHomePage(mActivity, JumpType.ADDCUSTOM, 0, null, "1");
//                添加定制
                break;
            case "ticket":
                if (isLogin("11", mActivity)) {
                    UIHelper.goRedPage(mActivity);
                }

//                抢标券
                break;
            case "sign":
                if (isLogin("11", mActivity)) {
                    UIHelper.goProfilePage(mActivity, JumpType.SIGN, "2");
                }
//                签到
                break;
            case "search":
                UIHelper.showSearchPage(mActivity, "", "");
//                招采搜索
                break;
            case "feedback":
                UIHelper.goFeedPage(mActivity);
//                意见反馈
                break;
            case "查企业":
            case "企业查询":
                UIHelper.goQuerySearchPage(mActivity, "");
//                企业查询
                break;
            case "查人员":
                UIHelper.showDatabaseSearchPage(mActivity, 1, "");
//                人员查询
                break;
            case "qlty":
            case "资质查询":
                UIHelper.showDatabaseSearchPage(mActivity, 2, "");
//                资质查询
                break;
            case "查异常":
                UIHelper.showDatabaseSearchPage(mActivity, 4, "");
//                异常查询
                break;
            case "查代理":
                UIHelper.showDatabaseSearchPage(mActivity, 5, "");
//                代理机构
                break;
            case "VIP项目":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_VIP);
                break;
            case "中标查询":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_WIN);
//                中标查询
                break;
            case "业绩查询":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.PERFORMANCE_QUERY);
//                业绩查询
                break;
            case "对手监控":
                if (isLogin("11", mActivity)) {

                    UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.MONITOR);
                }
//                对手监控
                break;
            case "news":
            case "火标资讯":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.NEWS);
//                火标资讯
                break;
            case "PPP项目":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_PPP);
//                PPP项目
                break;
            case "拟在建项目":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.UNDER_PROPOSED);
//                拟在建项目
                break;
            case "政企采购":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.GOVERNMENT_PROCUREMENT);
//                政企采购
                break;
            case "加入供应商":
                if (isLogin("11", mActivity)) {
                    UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                }
//                加入供应商
                break;
            case "供需集市":
                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.COOPERATION);
//                供需集市
                break;
        }
    }

    /**
     * Opens the link with the system VIEW action, so Android picks an app that handles the URI. If
     * no installed app can handle it, startActivity throws ActivityNotFoundException.
     */
    private static void goBower(Activity mActivity, String browser) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(browser);
        intent.setData(content_url);
        mActivity.startActivity(intent);
    }

    /**
     * Returns whether an account is signed in. On false it also opens the login page, so callers
     * simply skip their own action.
     */
    private static boolean isLogin(String code, Activity mActivity) {
        if (!AccountModel.getInstance().isLogin()) {
            UIHelper.goLoginPage(mActivity, "");
            return false;
        }
        return true;
    }

    /**
     * Empties the shared advert cache, so the next fetch for each location goes back to the
     * server.
     */
    public static void onDestroy() {
        if (adEntityHashMap != null) {
            adEntityHashMap.clear();
        }
    }
}
