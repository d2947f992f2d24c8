/*
 * Shows one PPP tender record, identified by the id passed to newInstance, as a header, a
 * name/value summary list and an HTML body inside a WebView, with actions to follow the record,
 * download its PDF, zoom images and share it. initView sets up the WebView and starts the fetch. A
 * successful response stores mDetail and fills the header, the summary adapter and the WebView, in
 * that order. When the page finishes loading, image click handlers are injected and, 300 ms later,
 * the share action and its title-bar button are created. EventBus events for login, payment,
 * permission and share, registered in onCreate and unregistered in onDestroy, re-fetch the record
 * or trigger the matching action, all reading the shared mDetail.
 */
package com.torvelix.droid.module.expand.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig1;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.event.FollowEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.PermissionEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.event.VipEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.SinglePurchaseModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.PPPDetailEntity;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.model.entity.ProvinceOrderEntity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.PPPSummeryAdapter;
import com.torvelix.droid.presenters.VipDialogManager;
import com.torvelix.droid.presenters.view.PayView;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.torvelix.droid.util.SPUtils;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the bound views, which are filled from mDetail after each successful fetch; the WebView is
 * set to null in onDestroy, so every later use must check it.
 */
public class BidPPPDetailFragment extends BaseTitleFragment implements PayView {
    @BindView(R.id.wv_detail_url)
    WebView mWvDetailUrl;
    @BindView(R.id.rv_summary)
    RecyclerView mRvSummary;
    @BindView(R.id.tv_database_title)
    TextView mTvDatabaseTitle;
    @BindView(R.id.tv_tender_loacl)
    TextView mTvTenderLoacl;
    @BindView(R.id.tv_tender_result)
    TextView mTvTenderResult;
    @BindView(R.id.tv_tender_time)
    TextView mTvTenderTime;
    @BindView(R.id.tv_detail_follow)
    TextView mTvDetailFollow;
    @BindView(R.id.tv_detail_null)
    TextView mTvDetailNull;

    /**
     * Record id read from the "ID" argument; it is sent with the detail request, used as the share
     * key and checked against single purchases.
     */
    private String mId;
    /**
     * Null until the first successful fetch; click handlers check it before use, and the follow
     * state inside it is flipped locally after each follow request succeeds.
     */
    private PPPDetailEntity mDetail;
    private PPPSummeryAdapter mSummeryAdapter;
    private boolean isClose = false;

    private ShareAction mShareAction;
    private VipDialogManager mVipDialogManager;


    private final String SHARE_TYPE = "BidPPPDetailFragment";
    /**
     * Starts true and is set to false in onDestroy; the delayed share setup in onPageFinished runs
     * only while it is still true.
     */
    private boolean isDestroy = true;


    /**
     * Reports only the share result; onStart and onCancel show nothing.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToasts(getResources().getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToasts(getResources().getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * The "ID" key must match the one read in onCreate. A null id is stored as is and later sent
     * with the detail request.
     */
    public static BidPPPDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        BidPPPDetailFragment fragment = new BidPPPDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments mId stays null, and the record is still requested with that null id.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mId = getArguments().getString("ID");
        }
        // Registration here is paired with unregister in onDestroy, so events reach this fragment
        // for its whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before the WebView teardown so that a share setup already posted with a 300 ms delay
        // skips its work.
        isDestroy = false;
        if (mWvDetailUrl != null) {
            // The clients are cleared first so that loading the blank page below does not trigger
            // onPageFinished and its image script. The view is then detached from its parent
            // before destroy, and the field is set to null so later callbacks see no WebView.
            mWvDetailUrl.setWebViewClient(null);
            mWvDetailUrl.setWebChromeClient(null);
            mWvDetailUrl.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvDetailUrl.clearHistory();
            ((ViewGroup) mWvDetailUrl.getParent()).removeView(mWvDetailUrl);
            mWvDetailUrl.destroy();
            mWvDetailUrl = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        setCommonTitle("详情")
                .setImgLeftListener(v -> {
                    // The back arrow first walks back through the WebView history and only closes
                    // the fragment once there is nothing to go back to.
                    if(mWvDetailUrl!=null&&mWvDetailUrl.canGoBack()){
                        mWvDetailUrl.goBack();
                    }else{
                        removeFragment();
                    }

                });
        // The WebView must be configured before getPPPDetail, because the response handler loads
        // content into it.
        showWebview();

        startProgressDialog(false);
        getPPPDetail();
        clickSearch("4");
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The response handlers of getPPPDetail use mVipDialogManager and mSummeryAdapter, so both
        // must exist before the first response is delivered.
        mVipDialogManager = new VipDialogManager((BaseCommonActivity) getHoldingActivity(), getLifecycle());
        mVipDialogManager.setBidShare(mId);//设置分享

        // The adapter starts with no data; initSummery replaces its data once the detail arrives.
        mSummeryAdapter = new PPPSummeryAdapter(null);
        mRvSummary.setLayoutManager(new LinearLayoutManager(mActivity));
        // Nested scrolling is off so the list scrolls together with the surrounding layout instead
        // of by itself.
        mRvSummary.setNestedScrollingEnabled(false);
        mRvSummary.setAdapter(mSummeryAdapter);

    }


    /**
     * Builds the share payload: a random base URL plus the shared path, the record title from
     * mDetail, the shared description and the app logo. It runs only from onPageFinished, which
     * happens only after loadWeb, so mDetail is already set.
     */
    private void mShareInfo() {
        ShareEntity shareEntity = UMModel.getInstance().getShare();
        UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);
        mShareAction = new ShareAction(getActivity());
        UMWeb web = new UMWeb(URLManager.getBaseUrlRandom() + shareEntity.getUrl());
        web.setTitle(mDetail.getHeader().getTitle());
        web.setDescription(shareEntity.getDescription());
        web.setThumb(image);
        mShareAction.withMedia(web);
        mShareAction.setCallback(mShareListener);
    }


    private void getPPPDetail() {
        // Each call issues a new request. Login, payment and permission events reuse it, so the
        // views reflect the latest purchase and follow state.
        ZhaoBiaoApi.getPPPDetail(mId, new BaseCallback<BaseResponse<PPPDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<PPPDetailEntity> res) {
                stopProgressDialog();
                // An empty payload only closes the dialog; the views keep whatever an earlier
                // response put in them.
                if (res.getData() == null) return;
                mDetail = res.getData();
                initHeader();
                initSummery(mDetail.getPpp());
                loadWeb(mDetail.getContent());

            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                // Only ApiException carries an error code and message; those are passed to the VIP
                // dialog manager, which decides what prompt to show. Any other failure just closes
                // the progress dialog.
                if (!(e instanceof ApiException)) return;
                ApiException apiException = (ApiException) e;
                mVipDialogManager.onMessageGet(apiException.getErrCode(), apiException.getErrMsg(), true);
            }

        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void initHeader() {
        mTvDatabaseTitle.setText(mDetail.getHeader().getTitle());
        mTvTenderLoacl.setText(mDetail.getHeader().getAddress());
        mTvTenderResult.setText(mDetail.getHeader().getType());
        mTvTenderTime.setText(mDetail.getHeader().getPubTime());

        // is_attend equal to 1 means followed; any other value, including the -1 written by
        // setFollow, shows the unfollowed state.
        if (mDetail.getIs_attend() == 1) {
            mTvDetailFollow.setSelected(true);
            mTvDetailFollow.setText("已关注");
        } else {
            mTvDetailFollow.setSelected(false);
            mTvDetailFollow.setText("关注");
        }
    }

    /**
     * Turns each MapBean into a (name, value) pair, keeping server order. A null list leaves the
     * adapter unchanged, while an empty list clears it.
     */
    private void initSummery(List<PPPDetailEntity.MapBean> ppp) {
        if (ppp == null) return;
        List<Pair<String, String>> pairList = new ArrayList<>();
        for (PPPDetailEntity.MapBean mapBean : ppp) {
            pairList.add(new Pair<>(mapBean.getName(), mapBean.getValue()));
        }
        mSummeryAdapter.setNewData(pairList);
    }


    private void loadWeb(String content) {
        // Empty or null content leaves the WebView blank, so onPageFinished never runs and the
        // share button is never added.
        if (ObjectUtils.isNotEmpty(content)) {
            mWvDetailUrl.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "UTF-8", null);
        }
    }


    /**
     * Wraps the server HTML fragment in a full page. The viewport meta fits the page to the device
     * width and disables zooming, and the CSS sets 15px page padding, 13px text and images scaled
     * down to at most the screen width.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\"> " +
                "<style>html{padding:15px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }


    @OnClick({R.id.rl_detail_down, R.id.rl_detail_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_detail_down:
                // Downloading needs the record first, because the entitlement flag and the PDF URL
                // both come from mDetail.
                if (ObjectUtils.isEmpty(mDetail)) break;
                // The user may download if they are VIP, if the server marks the record as bought
                // (isBuy == 1), or if the local single-purchase record lists this id. Anyone else
                // is sent to the purchase page.
                if (UserModel.getInstance().isVip()
                        || mDetail.getIsBuy() == 1
                        ||  SinglePurchaseModel.isBuyThis(mId)) {

                    // The "storage" preference stays empty until a permission result has been seen
                    // once. Only then is the explanatory popup skipped: declining the popup shows
                    // a toast, and accepting it goes on to the system request.
                    if (SPUtils.get(mActivity, "storage", "").toString().equals("")) {
                        RxPopupManager.showLocationRemissions(getFragmentManager(),
                                "您是否同意我们获取您的存储信息",
                                "获取您的存储信息后,您可以进行下载操作~"
                                , v -> {
                                    ToastUtils.showShort("请打开您的存储权限~");
                                }
                                , v -> {
                                    requestPermission();
                                });
                    } else {
                        requestPermission();
                    }

                } else {
                    UIHelper.goBuyBidPage(getActivity(), "9", mId, "bid_detail");
                }

                break;
            case R.id.rl_detail_follow:
                // isLogin("1") must pass first; after that the toggle needs mDetail for the record
                // id and its current follow state.
                if (isLogin("1")) {
                    if (ObjectUtils.isNotEmpty(mDetail))
                        setFollow();
                }

                break;
        }
    }

    private void requestPermission() {
        // "storage" is written as "1" whether the permission is granted or denied, so the
        // explanatory popup appears at most until the first answer. Only a grant starts the PDF
        // download, built from a random base URL plus the record's PDF path.
        PermissionUtils.permission(ConfigContant.getPERMISSIONFILE())
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        downPDF(mDetail.getPdfFileName(), URLManager.getBaseUrlRandom() + mDetail.getPdfUrl());
                        SPUtils.put(mActivity, "storage", "1");

                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtil.showToasts("请同意权限申请");

                        SPUtils.put(mActivity, "storage", "1");
                    }
                })
                .request();
    }

    /**
     * 关注
     */
    private void setFollow() {
        // The request is sent with the record id from the header and type "-1" to unfollow a
        // followed record or "1" to follow it. Example: with is_attend 1, type is -1, and on
        // success is_attend becomes -1 and FollowEvent("2") is posted.
        Map<String, String> params = new HashMap<>();
        params.put("zhaobiao_id", mDetail.getHeader().getId());
        if (mDetail.getIs_attend() == 1) {
            params.put("type", "-1");
        } else {
            params.put("type", "1");
        }
        ZhaoBiaoApi.setFollowNew(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> res) {
                // The branch re-reads is_attend, which has not changed since the request was
                // built, so the UI, the local flag and the posted FollowEvent ("1" for follow, "2"
                // for unfollow) all match the request that was sent.
                if (mDetail.getIs_attend() == 1) {
                    mTvDetailFollow.setSelected(false);
                    mTvDetailFollow.setText("关注");
                    ToastUtil.showToasts("取消关注成功");
                    mDetail.setIs_attend(-1);
                    EventBus.getDefault().post(new FollowEvent("2"));
                } else {
                    mTvDetailFollow.setSelected(true);
                    mTvDetailFollow.setText("已关注");
                    ToastUtil.showToasts("关注成功");
                    mDetail.setIs_attend(1);
                    EventBus.getDefault().post(new FollowEvent("1"));
                }

            }

            @Override
            public void onError(Response response, Exception e) {
                ApiException apiException = (ApiException) e;
                ToastUtil.showToast(apiException.getErrMsg());
            }

        }, this, AccountModel.getInstance().isLogin());
    }

    @SuppressLint("JavascriptInterface")
    private void showWebview() {
        WebSettings setting = mWvDetailUrl.getSettings();
        // JavaScript must be on for the injected image script and the two bridges added below; DOM
        // storage and file access are enabled for the loaded content.
        setting.setJavaScriptEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setDomStorageEnabled(true);
        setting.setLoadsImagesAutomatically(true);
        String userAgent = setting.getUserAgentString();
        // A fixed marker is appended to the stock user agent, so requests from this WebView carry
        // it.
        String userAgent1 = userAgent + "(MDAPP|PAOTUI)";
        setting.setUserAgentString(userAgent1);

        // From API 19 up, images load together with the page; below that, automatic image loading
        // is turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //19
            mWvDetailUrl.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWvDetailUrl.getSettings().setLoadsImagesAutomatically(false);
        }
        mWvDetailUrl.setWebViewClient(new myWebviewClient());
        // Exposes two bridges to page script: "imageListener", used by the script injected in
        // clickImage, and "jump", which the page can call to open a company or to close the
        // fragment.
        mWvDetailUrl.addJavascriptInterface(new JavascriptInterface(), "imageListener");
        mWvDetailUrl.addJavascriptInterface(new JSInterface(), "jump");

        //设置下载监听
        mWvDetailUrl.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                downloadByBrowser(url);
            }
        });

    }

    private class myWebviewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Passes to the default behaviour, so links load inside this WebView.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onPageFinished(WebView webView, String s) {
            clickImage();

            // The share action is built after a 300 ms delay, and only while isDestroy is still
            // true, so the share button does not appear on a fragment that has already been
            // destroyed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroy) {
                        mShareInfo();
                        setRightBtnV3(R.mipmap.detail_share, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.showShareDialog(mActivity,SHARE_TYPE);
                            }
                        });
                    }
                }
            }, 300);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // the default handling cancels the load on certificate errors
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

    }

    /**
     * Injects a script that goes through every img in the page, skips images whose src contains
     * one of the filter paths or whose width is 80 or less, and appends each remaining src plus a
     * comma to a single string. Every kept image gets a click handler that passes that string and
     * its own src to imageListener.openImage. The handlers read the variable when clicked, after
     * the loop has finished, so each one passes the full list.
     */
    private void clickImage() {
        if (mWvDetailUrl == null) return;
        String js = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); "
                + "var imgUrl = \"\";" +
                "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];" +
                "var isShow = true;" +
                "for(var i=0;i<objs.length;i++){" +
                "isShow = true;" +
                "for(var j=0;j<filter.length;j++){" +
                "if(objs[i].src.indexOf(filter[j])>=0) {isShow = false; break;}" +
                "}" +
                "if(isShow && objs[i].width>80){" +
                "imgUrl += objs[i].src + ',';" +
                "isShow = true;" +
                "    objs[i].onclick=function()" +
                "      {" +
                "          window.imageListener.openImage(imgUrl,this.src);" +
                "    }" +
                "}" +
                "}" +
                "})()";
        mWvDetailUrl.loadUrl(js);
    }


    /**
     * Public so its annotated method can be called from page script as window.imageListener.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void openImage(String imgStr, String position) {

            // Example: imgStr "a.png,b.png," splits into [a.png, b.png], because String.split
            // drops trailing empty strings. With position "b.png", k becomes 1.
            String[] split = imgStr.split(",");
            ArrayList<String> cc = new ArrayList<>(Arrays.asList(split));
            int k = 0;
            // If the clicked src is not in the list, k stays 0 and the viewer opens on the first
            // image. If a src appears twice, the last match wins.
            for (int i = 0; i < cc.size(); i++) {
                if (position.equals(cc.get(i))) {
                    k = i;
                }
            }
            // Opens the image pager on the clicked image, shows the position counter and hides the
            // download option.
            PictureConfig1 config = new PictureConfig1.Builder()
                    .setListData(cc)
                    .setPosition(k)
                    .setIsShowNumber(true)
                    .needDownload(false)
                    .build();
            ImagePagerActivity.startActivity(mActivity, config);

        }

    }

    /**
     * Methods called from page script through the "jump" name.
     */
    private class JSInterface {

        @android.webkit.JavascriptInterface
        public void companyInfo(String json) {
            try {
                // Missing "id" or "company" keys become empty strings and a missing "bid_num"
                // becomes 0 through the opt getters. Malformed JSON only prints a stack trace and
                // opens nothing.
                JSONObject jsonObject = new JSONObject(json);
                String id = jsonObject.optString("id");
                String name = jsonObject.optString("company");
                int num = jsonObject.optInt("bid_num");
                UIHelper.goQueryFirmPage(getHoldingActivity(), id, name, num);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @android.webkit.JavascriptInterface
        public void back() {
            removeFragment();
        }
    }


    /**
     * A VipEvent of "detail" opens the personal page when the user is logged in, and "3" finishes
     * the host activity; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipEvent event) {
        if (event.getType().equals("detail")) {
            if (isLogin("1")) {
                UIHelper.goPersonalPage(getActivity(), "1", "7", "");
            }
        } else if (event.getType().equals("3")) {
            mActivity.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        // Re-fetches the record after a successful payment so the purchase flag and the body
        // reflect the new entitlement.
        if (event.getType().equals("1")) {
            getPPPDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event) {
        // Re-fetches the record and then asks for storage permission again, so a download can
        // follow from permission event "1".
        if (event.getType().equals("1")) {
            getPPPDetail();
            requestPermission();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // Any login change re-fetches the record, because the request depends on the login state.
        getPPPDetail();
    }

    private void buyProvince(ProvinceOrderEntity item) {
        // Builds a pay model of kind 2 for the item's province and opens the payment page with it.
        PayModel payModel = new PayModel(2);
        payModel.setProvince(item.getCity());
        UIHelper.goPayPage(getActivity(), payModel);
    }

    @Override
    public void paySucc() {
        // Re-fetches the record after a payment succeeds, the same path as PaySEvent "1".
        getPPPDetail();
    }

    @Override
    public void payFial() {
        removeFragment();
    }


    /**
     * Closes the fragment on a "fail" event only when isClose is true; isClose starts false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent payFailEvent) {
        if (payFailEvent.getType().equals("fail") && isClose) {
            removeFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        String type = event.getType();
        // Only share events tagged with this fragment's SHARE_TYPE are handled, so share dialogs
        // opened by other screens do not trigger this one. mShareAction is built in mShareInfo
        // once the page has finished loading.
        if (type.equals(SHARE_TYPE)) {
            String num = event.getNum();

            // Chooses the platform from the dialog's choice: "1" WeChat, "2" WeChat Moments, "3"
            // QQ, "4" Qzone; any other value does nothing.
            switch (num) {
                case "1":
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    mShareAction.share();
                    break;
                case "2":
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    mShareAction.share();
                    break;
                case "3":
                    mShareAction.setPlatform(SHARE_MEDIA.QQ);
                    mShareAction.share();
                    break;
                case "4":
                    mShareAction.setPlatform(SHARE_MEDIA.QZONE);
                    mShareAction.share();
                    break;
            }


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng share SDK so it can finish shares that return through
        // another app, which then reaches mShareListener.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_bid_ppp_detail;
    }
}
