/*
 * Shows one bid notice inside a WebView and handles the follow, download, share and contact
 * actions around it. Arguments give an id, a title, or both; onResume calls getUserVip, which
 * calls getDetail. getDetail fetches the notice either by id or by title, stores it in mDetail,
 * loads its URL and builds the share action. Once a page finishes, a script makes its images open
 * a pager through the "imageListener" bridge, and the share button is added after a short delay.
 * EventBus events carry the share platform choice and VIP prompts back into the fragment, and
 * onDestroy tears down the WebView, pending requests and the EventBus subscription.
 */
package com.torvelix.droid.module.detail.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig1;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.FollowEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.event.VipEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.DetailEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.SupplierStatusEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.presenters.VipDialogManager;
import com.torvelix.droid.presenters.view.PayView;
import com.torvelix.droid.rxjava.BidDetailClickUtil;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.MDUtil;
import com.torvelix.droid.util.PhoneUtil;
import com.torvelix.droid.util.SPUtils;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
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
 * Detail screen backed by a WebView; it implements PayView so that a failed payment closes the
 * fragment.
 */
public class DetailFragment3 extends BaseTitleFragment implements PayView {

    @BindView(R.id.wv_detail_url)
    WebView mWvDetailUrl;
    @BindView(R.id.tv_detail_follow)
    TextView mTvDetailFollow;
    @BindView(R.id.tv_detail_null)
    TextView mTvDetailNull;
    @BindView(R.id.go_gongying)
    ImageView go_gongying;
    @BindView(R.id.tv_detail_vip)
    TextView mTvDetailVip;
    @BindView(R.id.iv_detail_image)
    ImageView mIvDetailImage;

    /**
     * Created in loadData and used by both detail callbacks and the download flow to turn server
     * error codes into dialogs, so it must exist before any response arrives.
     */
    private VipDialogManager mVipDialogManager;
    /**
     * Starts as an empty entity rather than null; each successful detail response replaces it, and
     * share, follow and download read from whichever value is current.
     */
    private DetailEntity mDetail = new DetailEntity();

    private boolean isClose = false;
    /**
     * Notice id from the "ID" argument; when empty, the detail is looked up by mTitle instead.
     */
    private String mId;
    private String mTitle;

    private BidDetailClickUtil mDetailClickUtil;
    /**
     * Tag passed to the share dialog and matched in onMessageEvent(ShareEvent), so only share
     * choices made from this screen trigger mShareAction.
     */
    private final String SHARE_TYPE = "detail";

    /**
     * Built by mShareInfo after each successful detail load; the ShareEvent handler shares through
     * whatever action was built last.
     */
    private ShareAction mShareAction;
    /**
     * Despite its name, this is true while the fragment is alive; onDestroy sets it to false so
     * the delayed share-button task in onPageFinished does nothing after teardown.
     */
    private boolean isDestroy = true;
    private IWXAPI api;


    /**
     * Opens the detail by id only; onCreate reads the "ID" key back, and getDetail takes the id
     * branch.
     */
    public static DetailFragment3 newInstance(String mId) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", mId);
        DetailFragment3 fragment = new DetailFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Opens the detail by title only, so getDetail falls through to getDetailTitle.
     */
    public static DetailFragment3 newInstances(String mTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("title", mTitle);
        DetailFragment3 fragment = new DetailFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Supplies both keys; with both present, loadData also records a search-mark log entry.
     */
    public static DetailFragment3 newInstances(String mId, String mTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", mId);
        bundle.putString("title", mTitle);
        DetailFragment3 fragment = new DetailFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields stay null when no arguments were set, which sends getDetail down the title
        // path with a null title.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mId = getArguments().getString("ID");
            mTitle = getArguments().getString("title");
        }
        // Registration here pairs with the unregister in onDestroy; the two @Subscribe handlers
        // only receive events in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        stopProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls getUserVip on every resume, so the detail request and the VIP state are refetched
        // each time the user comes back to this screen.
        getUserVip();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared first so a share-button task still queued from onPageFinished sees the fragment
        // as gone.
        isDestroy = false;
        if (mWvDetailUrl != null) {
            // Detaching the clients and loading empty content before destroy stops callbacks and
            // scripts from reaching this fragment during teardown; the view is removed from its
            // parent before destroy() is called.
            mWvDetailUrl.setWebViewClient(null);
            mWvDetailUrl.setWebChromeClient(null);
            mWvDetailUrl.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvDetailUrl.clearHistory();

            ((ViewGroup) mWvDetailUrl.getParent()).removeView(mWvDetailUrl);
            mWvDetailUrl.destroy();
            mWvDetailUrl = null;
        }
        // Cancels every request started with this fragment's tag, so detail, follow and supplier
        // callbacks do not run after teardown.
        OkGo.getInstance().cancelTag(getOKGoTag());
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The back arrow first steps back through the WebView history and only removes the
        // fragment when there is no page to go back to or the WebView is gone.
        setCommonTitle("详情").setImgLeftListener(v -> {
            if (mWvDetailUrl != null) {
                if (mWvDetailUrl.canGoBack()) {
                    mWvDetailUrl.goBack();
                } else {
                    removeFragment();
                }
            } else {
                removeFragment();
            }
        });

        // WeChat API handle used only by getShareUMMin to send a mini-program card.
        api = WXAPIFactory.createWXAPI(getActivity(), ConfigContant.WX_APP_ID());

        // WebView settings and JavaScript bridges are set before any URL is loaded; the first load
        // happens later, from getDetail in onResume.
        showWebview();
        startProgressDialog(true);
        UserDataFactory.subscribeNew(new EventObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity rsp) {

            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
        clickSearch("4");

        // The click tracker is tied to the fragment lifecycle; until getDetailTitle replaces it,
        // zbId holds mId, which is null for title-only launches.
        mDetailClickUtil = new BidDetailClickUtil(getLifecycle());
        mDetailClickUtil.getEntity().setZbId(mId);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The cast requires the holding activity to be a BaseCommonActivity.
        mVipDialogManager = new VipDialogManager((BaseCommonActivity) getHoldingActivity(), getLifecycle());
        mVipDialogManager.setBidShare(mId);

        // The search-mark log is only written when both id and title came in the arguments, that
        // is, for the two-argument newInstances.
        if (ObjectUtils.isNotEmpty(mId) && ObjectUtils.isNotEmpty(mTitle)) {
            Map<String, String> map = new HashMap<>();
            map.put("searchMark", mTitle);
            map.put("searchMarkId", mId);

            QueryApi.saveSearchMarkLog(map, new BaseCallback<BaseResponse<Integer>>() {
                                           @Override
                                           public void onSucc(BaseResponse<Integer> response) {

                                           }
                                       }, getOKGoTag(),
                    AccountModel.getInstance().isLogin());
        }
    }


    /**
     * Builds a web-link share whose title and description are both the notice title, with the app
     * logo as thumbnail; the platform is chosen later in onMessageEvent(ShareEvent) before share()
     * is called.
     */
    private void mShareInfo() {
        UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);
        mShareAction = new ShareAction(getActivity());
        UMWeb web = new UMWeb(mDetail.getUrl());
        web.setTitle(mDetail.getTitle());
        web.setDescription(mDetail.getTitle());
        web.setThumb(image);
        mShareAction.withMedia(web);
        mShareAction.setCallback(mShareListener);
    }


    /**
     * Sends the notice to a WeChat chat as a mini-program card whose path carries mDetail's zId,
     * with a JPEG snapshot of the WebView as thumbnail and the page URL for clients that cannot
     * open mini-programs.
     */
    private void getShareUMMin() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = mDetail.getUrl(); // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "gh_placeholder";     // 小程序原始id
        miniProgramObj.path = "pages/search/detail/detail?id=" + mDetail.getzId() + "&type=share&isshare=1";
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "招标详情";             // 小程序消息title
        msg.thumbData = Bitmap2Bytes(convertViewToBitmap(mWvDetailUrl));// 小程序消息thumb
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Makes a request id unique by suffixing the current time in milliseconds, for example
     * "webpage" followed by those digits; a null type gives just the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes as JPEG at quality 80 to keep the thumbnail payload small.
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return baos.toByteArray();
    }

    /**
     * Draws the view into a bitmap of its full width with a 5:4 aspect ratio, cropping anything
     * below; a 1080-pixel-wide view yields 1080 by 864, since 1080 * 4 / 5 = 864. A view that has
     * not been laid out has width 0, and createBitmap rejects a zero size.
     */
    public static Bitmap convertViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getWidth() * 4 / 5, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Picks the lookup by whether an id is known; both paths end by storing mDetail, setting the
     * follow button, loading the page and calling mShareInfo.
     */
    private void getDetail() {
        if (ObjectUtils.isEmpty(mId)) {
            getDetailTitle();
        } else {
            ZhaoBiaoApi.getNoticeDetailNewV2(mId, new BaseCallback<BaseResponse<DetailEntity>>() {
                @Override
                public void onSucc(BaseResponse<DetailEntity> response) {
                    // The placeholder image is hidden on success and shown again only when the id
                    // request fails with an ApiException.
                    mIvDetailImage.setVisibility(View.GONE);
                    stopProgressDialog();
                    mDetail = response.getData();
                    // The server reports the follow state as the string "true"; any other value
                    // shows the unfollowed state.
                    if (mDetail.getAttention().equals("true")) {
                        mTvDetailFollow.setSelected(true);
                        mTvDetailFollow.setText("已关注");
                    } else {
                        mTvDetailFollow.setSelected(false);
                        mTvDetailFollow.setText("关注");
                    }

                    // Loads the URL exactly as returned, unlike the title path, which passes it
                    // through MDUtil.mdDecrypt2 first.
                    mWvDetailUrl.loadUrl(response.getData().getUrl());
                    mShareInfo();
                }

                @Override
                public void onError(Response response, Exception e) {
                    stopProgressDialog();
                    // Only ApiException errors are passed to the VIP dialog manager with their
                    // code and message; other failures just close the progress dialog.
                    if (e instanceof ApiException) {
                        ApiException mData = (ApiException) e;
                        mIvDetailImage.setVisibility(View.VISIBLE);
                        mVipDialogManager.onMessageGet(mData.getErrCode(), mData.getErrMsg(), true);
                    }
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());
        }
    }

    /**
     * Title-based lookup; besides loading the page it copies the response's zId into the click
     * tracker, since no id was known when the tracker was created.
     */
    private void getDetailTitle() {
        ZhaoBiaoApi.getNoticeDetailTitle(mTitle, new BaseCallback<BaseResponse<DetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<DetailEntity> response) {
                stopProgressDialog();
                mDetail = response.getData();
                if (mDetail.getAttention().equals("true")) {
                    mTvDetailFollow.setSelected(true);
                    mTvDetailFollow.setText("已关注");
                } else {
                    mTvDetailFollow.setSelected(false);
                    mTvDetailFollow.setText("关注");
                }
                mTvDetailNull.setVisibility(View.GONE);
                // The URL returned here is passed through MDUtil.mdDecrypt2 before loading.
                mWvDetailUrl.loadUrl(MDUtil.mdDecrypt2(mDetail.getUrl()));
                mDetailClickUtil.getEntity().setZbId(mDetail.getzId());
                mShareInfo();
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                if (e instanceof ApiException) {
                    ApiException mData = (ApiException) e;
                    mVipDialogManager.onMessageGet(mData.getErrCode(), mData.getErrMsg(), true);
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

    }

    /**
     * Starts the detail request first, then checks VIP status in parallel through the cached user
     * data.
     */
    private void getUserVip() {
        getDetail();
        UserDataFactory.subscribeNew(new EventObserver<UserEntity>(getLifecycle()) {
            @Override
            public void onSuccess(UserEntity rsp) {
                // vipTime is in seconds, so the current time in milliseconds is divided by 1000
                // before comparing; for example vipTime 2000 against 1999500 ms (1999 s) counts as
                // VIP.
                boolean mIsVip = rsp.getVipTime() > TimeUtils.getNowMills() / 1000 ? true : false;
                if (mIsVip) {
                    // UserModel is only ever set to VIP here, never back to false; the VIP banner
                    // is shown whenever the check fails.
                    UserModel.getInstance().setVip(mIsVip);
                    mTvDetailVip.setVisibility(View.GONE);

                } else {
                    mTvDetailVip.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    @OnClick({R.id.v_xuqiu, R.id.tv_detail_vip, R.id.rl_detail_follow, R.id.rl_detail_call, R.id.rl_detail_down, R.id.go_gongying})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Asks the server for the user's supplier state and routes on the returned text: not
            // yet added opens the add form, under review shows a toast, rejected opens the form in
            // edit mode, and any other state opens the join-supplier expand page.
            case R.id.go_gongying:
                JavaApi.getSupplierState(new BaseCallback<BaseResponse<SupplierStatusEntity>>() {
                    @Override
                    public void onSucc(BaseResponse<SupplierStatusEntity> response) {
                        // A response without data leaves the screen unchanged.
                        if(response.getData() == null){
                            return;
                        }
                        switch (response.getData().getState()){
                            case "未添加":
                                UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "ADD");
                                break;
                            case "审核中":
                                ToastUtil.showToasts("正在审核中，请稍后重试");
                                break;
                            case "审核失败":
                                UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "EDIT");
                                break;
                            default:
                                UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                                break;
                        }
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        super.onError(response, e);
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());

                break;
            case R.id.v_xuqiu://需求发布
                UIHelper.goPushDemandPage(getActivity(), "8");
                break;
            case R.id.tv_detail_vip://VIP
                if (isLogin("1")) {
                    UIHelper.goPersonalPage(getActivity(), "1", "9", "");
                }
                break;
            case R.id.rl_detail_follow://关注
                // Follow needs a logged-in user; isLogin("1") decides, and nothing happens
                // otherwise.
                if (isLogin("1")) {
                    if (ObjectUtils.isNotEmpty(mDetail)) {
                        setFollow();
                    }
                } else {
                    return;
                }
                break;
            case R.id.rl_detail_call://联系方式
                PhoneUtil.callPhone(mActivity);
                break;
            case R.id.rl_detail_down://PDF下载
                // The download flow fetches the user again so the VIP check uses fresh data before
                // permission is requested.
                if (ObjectUtils.isEmpty(mDetail)) {
                    return;
                }
                UserDataFactory.subscribeNew(new EventObserver<UserEntity>(getLifecycle()) {
                    @Override
                    public void onSuccess(UserEntity rsp) {
                        boolean mIsVip = rsp.getVipTime() > TimeUtils.getNowMills() / 1000 ? true : false;
                        if (ObjectUtils.isNotEmpty(mDetail)) {
                            // The page URL is reloaded before the purchase check, whatever its
                            // result.
                            mWvDetailUrl.loadUrl(mDetail.getUrl());
                            // Download is allowed for VIP users or when the notice's isBuy flag is
                            // "1"; everyone else gets the dialog for code 101109 from the VIP
                            // manager.
                            if (mIsVip || mDetail.getIsBuy().equals("1")) {//是否已购买，是否成为VIP
                                // A non-empty "storage" preference means the explanation popup was
                                // already seen, so permission is requested directly; otherwise the
                                // popup runs first and only its confirm button requests
                                // permission.
                                if (!SPUtils.get(mActivity, "storage", "").toString().equals("")) {
                                    requestPermission();
                                } else {
                                    RxPopupManager.showLocationRemissions(getFragmentManager(), "您是否同意我们获取您的存储信息", "获取您的存储信息后,您可以进行下载操作~",
                                            view1 -> ToastUtils.showShort("请打开您的存储权限~"), view1 -> requestPermission());
                                }
                            } else {
                                mVipDialogManager.onMessageGet(101109);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {

                    }
                });
                // Recorded as soon as the button is tapped, before the async VIP check has
                // finished.
                mDetailClickUtil.getEntity().setClickDownload(1);
                break;
            default:
                break;
        }
    }

    /**
     * Requests the file permissions from ConfigContant; a grant passes the notice title and
     * download link to downPDF.
     */
    private void requestPermission() {
        PermissionUtils.permission(ConfigContant.getPERMISSIONFILE())
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        downPDF(mDetail.getTitle(), mDetail.getDownload());
                        // The "storage" flag is written on both grant and denial, so the
                        // explanation popup in the download flow appears at most once.
                        SPUtils.put(mActivity, "storage", "1");
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtil.showToasts("请同意权限申请");
                        SPUtils.put(mActivity, "storage", "1");
                    }
                }).request();
    }

    /**
     * Sends the id with type "1": mId when known, otherwise the zId from the loaded detail. The
     * button's selected state picks between removing and adding the follow.
     */
    private void setFollow() {
        Map<String, String> map = new HashMap<>();
        map.put("id", ObjectUtils.isEmpty(mId) ? mDetail.getzId() : mId);
        map.put("type", "1");
        if (mTvDetailFollow.isSelected()) {
            DatabaseApi.delAttention(map, new BaseCallback<BaseResponse<Void>>() {
                @Override
                public void onSucc(BaseResponse<Void> response) {
                    ToastUtil.showToasts("取消关注成功");
                    mTvDetailFollow.setSelected(false);
                    mTvDetailFollow.setText("关注");
                    // A FollowEvent with "2" is posted after each successful change so other
                    // screens can refresh their follow lists.
                    EventBus.getDefault().post(new FollowEvent("2"));
                }

                @Override
                public void onError(Response response, Exception e) {
                    // Only ApiException messages are shown; the button keeps its state on any
                    // failure.
                    if (e instanceof ApiException) {
                        ToastUtil.showToasts(((ApiException) e).getErrMsg());
                    }
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());

        } else {
            DatabaseApi.setBidFollow(map, new BaseCallback<BaseResponse<Void>>() {
                @Override
                public void onSucc(BaseResponse<Void> response) {
                    ToastUtil.showToasts("关注成功");
                    mTvDetailFollow.setSelected(true);
                    mTvDetailFollow.setText("已关注");
                    EventBus.getDefault().post(new FollowEvent("2"));
                }

                @Override
                public void onError(Response response, Exception e) {
                    if (e instanceof ApiException) {
                        ToastUtil.showToasts(((ApiException) e).getErrMsg());
                    }
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_detail;
    }

    /**
     * Configures the WebView once, before any page loads; JavaScript must be on for the injected
     * image script and the two bridges.
     */
    @SuppressLint("JavascriptInterface")
    private void showWebview() {
        WebSettings settings = mWvDetailUrl.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Appends a marker to the default user agent so served pages can tell they are running
        // inside this app.
        settings.setUserAgentString(settings.getUserAgentString() + "(MDAPP|PAOTUI)");
        mWvDetailUrl.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Overrides the earlier setLoadsImagesAutomatically(true): images load automatically only
        // on KitKat and newer.
        mWvDetailUrl.getSettings().setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        mWvDetailUrl.setWebViewClient(new myWebviewClient());
        // The bridge names "imageListener" and "jump" are the window objects page scripts call;
        // clickImage relies on "imageListener".
        mWvDetailUrl.addJavascriptInterface(new JavascriptInterface(), "imageListener");
        mWvDetailUrl.addJavascriptInterface(new JSInterface(), "jump");
        // File downloads started by the page go to downloadByBrowser instead of being handled
        // inside the WebView.
        mWvDetailUrl.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> downloadByBrowser(url));
    }

    @Override
    public void paySucc() {

    }

    /**
     * A failed payment closes the detail screen.
     */
    @Override
    public void payFial() {
        removeFragment();
    }


    /**
     * Methods exposed to page JavaScript as window.jump; WebView calls them on its own background
     * thread, not the UI thread.
     */
    public class JSInterface {
        @android.webkit.JavascriptInterface
        public void dialog(int total, String time) {
        }

        @android.webkit.JavascriptInterface
        public void back() {
            removeFragment();
        }

        /**
         * Expects JSON with "id" and "company"; it builds a firm entity whose companyMD5 is that
         * id and opens the firm detail page. The click is counted before parsing, and malformed
         * JSON only prints the stack trace.
         */
        @android.webkit.JavascriptInterface
        public void companyInfo(String data) {
            LogUtil.e(data);
            mDetailClickUtil.getEntity().setClickCompany(1);

            JSONObject obj;
            try {
                obj = new JSONObject(data);
                String id = obj.optString("id");
                String company = obj.optString("company");
                int total = obj.optInt("bid_num");

                FirmDetailEntity mEntity = new FirmDetailEntity();
                FirmMainV4Entity firmMainV4Entity = new FirmMainV4Entity();
                firmMainV4Entity.setCompanyMD5(id);
                firmMainV4Entity.setCompany(company);
                mEntity.setMain(firmMainV4Entity);

                UIHelper.showQueryFirmDetail(getActivity(), mEntity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bridge exposed as window.imageListener; the script injected by clickImage calls openImage.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void openImage(String img, String url) {
            // The injected script ends the list with a comma, and String.split drops trailing
            // empty strings, so "a,b,c," gives [a, b, c].
            String[] imgs = img.split(",");
            ArrayList<String> list = new ArrayList<>();
            for (String tImg : imgs) {
                list.add(tImg);
            }
            // Finds the clicked image's position, taking the last match; with [a, b, c] and url
            // "b" the pager opens at index 1, and a URL not in the list opens at 0.
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                if (url.equals(list.get(i))) {
                    index = i;
                }
            }

            PictureConfig1 config = new PictureConfig1.Builder()
                    .setListData(list)
                    .setPosition(index)
                    .setIsShowNumber(true)
                    .needDownload(false)
                    .build();

            ImagePagerActivity.startActivity(mActivity, config);
        }
    }

    /**
     * Keeps navigation inside the WebView, wires up images and the share button after each load,
     * and refuses pages with certificate errors.
     */
    private class myWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // The default return value is false, so links open in this WebView rather than in an
            // external browser.
            return super.shouldOverrideUrlLoading(webView, request);
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onPageFinished(WebView webView, String url) {
            // The image script is injected on every finished page, including pages reached by
            // following links.
            clickImage();
            // The 300 ms delay runs after the page is drawn; isDestroy guards against adding a
            // title button after onDestroy.
            new Handler().postDelayed(() -> {
                if (isDestroy) {
                    setRightBtnV3(R.mipmap.detail_share, v -> {
                        UIHelper.showShareDialog(mActivity, SHARE_TYPE);
                        mDetailClickUtil.getEntity().setClickShare(1);
                    });
                }
            }, 300);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }

    }

    /**
     * Injects a script that collects the src of every image wider than 80 pixels whose src
     * contains none of the filter strings, then makes each such image call openImage with the full
     * list and its own src. Every click handler reads imgUrl when clicked, after the loop has
     * finished, so each click passes the complete comma-separated list.
     */
    private void clickImage() {
        if (mWvDetailUrl != null) {
            mWvDetailUrl.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); " + "var imgUrl = \"\";" + "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];" + "var isShow = true;" + "for(var i=0;i<objs.length;i++){" + "isShow = true;" + "for(var j=0;j<filter.length;j++){" + "if(objs[i].src.indexOf(filter[j])>=0) {isShow = false; break;}}" + "if(isShow && objs[i].width>80){" + "imgUrl += objs[i].src + ',';" + "isShow = true;    objs[i].onclick=function()      " + "{          window.imageListener.openImage(imgUrl,this.src);    }}}" + "})()");
        }

    }

    /**
     * A VipEvent typed "detail" sends a logged-in user to the personal page with extra "7"; type
     * "3" closes the hosting activity; any other type is ignored.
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
    public void onMessageEvent(ShareEvent event) {
        // Only share choices made from this screen are handled: "1" to "4" pick the platform for
        // the prepared mShareAction, and any other number does nothing.
        if (event.getType().equals(SHARE_TYPE)) {
            switch (event.getNum()) {
                case "1"://微信
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    mShareAction.share();
                    break;
                case "2"://微信朋友圈
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    mShareAction.share();
                    break;
                case "3"://QQ
                    mShareAction.setPlatform(SHARE_MEDIA.QQ);
                    mShareAction.share();
                    break;
                case "4"://QQ空间
                    mShareAction.setPlatform(SHARE_MEDIA.QZONE);
                    mShareAction.share();
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI so share callbacks such as mShareListener fire after the
        // target app returns.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Feedback for shares started through mShareAction: a toast on success or error, and nothing
     * on start or cancel.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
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
}
