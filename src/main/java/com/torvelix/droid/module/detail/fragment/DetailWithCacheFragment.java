/*
 * Shows one tender entity's HTML content in a WebView and lets the user follow or unfollow it,
 * download its PDF, view its images full screen and share it. onCreate reads the entity from the
 * arguments and registers with EventBus, initView sets up the WebView before rendering the
 * content, and onDestroy tears the WebView down and unregisters. Much of the flow is event-driven:
 * dialogs post VipEvent, FindEvent, ShareEvent, PaySEvent and similar events, and the subscriber
 * methods here route them to navigation, refresh or sharing. Pages in the WebView call back into
 * Java through two JavaScript bridges, "imageListener" and "jump".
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
import android.webkit.DownloadListener;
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
import com.blankj.utilcode.util.ToastUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.event.FindEvent;
import com.torvelix.droid.event.FollowEvent;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.PayFailEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.PermissionEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.event.VipEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.torvelix.droid.util.MDUtil;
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
import java.io.Serializable;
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

public class DetailWithCacheFragment extends BaseTitleFragment {

    /**
     * Bound by ButterKnife and set to null in onDestroy, which is why the back handler and
     * clickImage check it for null first.
     */
    @BindView(R.id.wv_detail_url)
    WebView mWvDetailUrl;

    @BindView(R.id.tv_detail_vip)
    TextView mTvDetailVip;

    @BindView(R.id.iv_detail_image)
    ImageView mIvDetailImage;

    @BindView(R.id.tv_detail_null)
    TextView mTvDetailNull;
    @BindView(R.id.tv_detail_follow)
    TextView mTvDetailFollow;

    private ShareAction mShareAction;
    private boolean isClose = false;

    private TenderEntity mTenderEntity;

    /**
     * Tag passed to the share and find dialogs, so events carrying this type are treated as coming
     * from this screen's dialogs.
     */
    private final String SHARE_TYPE = "detail";

    /**
     * WeChat API handle created in initView, so getShareUMMin only works after initView has run.
     */
    private IWXAPI api;
    /**
     * Despite the name, true means the fragment is still alive; onDestroy clears it so the delayed
     * share-button runnable in onPageFinished skips the title bar.
     */
    private boolean isDestroy = true;

    /**
     * Callbacks for every ShareAction built in mShareInfo; only success and error show a toast,
     * while cancel and start do nothing.
     */
    private UMShareListener mShareListener = new UMShareListener() {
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

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
    };

    /**
     * The entity is stored under the key "content", which onCreate reads back and casts to
     * TenderEntity, so callers must pass a TenderEntity.
     */
    public static DetailWithCacheFragment newInstance(Serializable serializable) {
        Bundle args = new Bundle();
        args.putSerializable("content", serializable);
        DetailWithCacheFragment fragment = new DetailWithCacheFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_detail;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments mTenderEntity stays null, and getDetail then renders nothing.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mTenderEntity = (TenderEntity) getArguments().getSerializable("content");
        }
        // Registration is paired with the unregister in onDestroy; both are needed because this
        // class has several @Subscribe methods.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared first so that any pending 300 ms runnable from onPageFinished no longer touches
        // the title bar.
        isDestroy = false;
        if (mWvDetailUrl != null) {
            // Detaching the clients first stops page callbacks; the page is then blanked and the
            // history cleared, and the view is removed from its parent before destroy and nulling.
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
    protected void initView(View rootView) {
        super.initView(rootView);
        setCommonTitle("详情").setImgLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow walks the WebView history first, so links opened inside the page
                // go back one step; the fragment is removed only when there is no history left.
                if (mWvDetailUrl != null && mWvDetailUrl.canGoBack()) {
                    mWvDetailUrl.goBack();
                } else {
                    removeFragment();
                }
            }
        });
        api = WXAPIFactory.createWXAPI(getActivity(), ConfigContant.WX_APP_ID());

        // Must run before getDetail so that settings, the WebViewClient and both bridges are in
        // place when the content loads; otherwise onPageFinished would not inject the image
        // script.
        showWebview();
        getDetail();
        // The VIP banner is shown only to non-VIP users; tapping it goes through onViewClicked.
        if (UserModel.getInstance().isVip()) {
            mTvDetailVip.setVisibility(View.GONE);

        } else {
            mTvDetailVip.setVisibility(View.VISIBLE);
        }


        clickSearch("4");
    }


    /**
     * 设置分享参数
     */
    private void mShareInfo() {
        // Builds a fresh ShareAction on every call, linking to the URL decoded by
        // MDUtil.mdDecrypt2, with the entity title, the description from UMModel's share config
        // and the app logo as thumbnail. Callers then set the platform and call share(). Requires
        // mTenderEntity to be non-null.
        ShareEntity share = UMModel.getInstance().getShare();
        UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);
        mShareAction = new ShareAction(getActivity());
        UMWeb web = new UMWeb(MDUtil.mdDecrypt2(mTenderEntity.getUrl()));
        web.setTitle(mTenderEntity.getTitle());
        web.setDescription(share.getDescription());
        web.setThumb(image);
        mShareAction.withMedia(web);
        mShareAction.setCallback(mShareListener);

    }

    /**
     * @des 分享到微信小程序
     */
    private void getShareUMMin() {
        // Sends a WeChat mini-program card to a chat session, pointing at the detail page with the
        // entity's zId and share flags, and uses a snapshot of the WebView as the thumbnail.
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = MDUtil.mdDecrypt2(mTenderEntity.getUrl()); // 兼容低版本的网页链接
        miniProgram.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgram.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";     // 小程序原始id
        miniProgram.path = "pages/search/detail/detail?id=" + mTenderEntity.getzId() + "&type=share&isshare=1";
        WXMediaMessage msg = new WXMediaMessage(miniProgram);
        msg.title = "招标详情";                    // 小程序消息title

        // The thumbnail is the top of the rendered WebView, cut to a height of four fifths of its
        // width and compressed as JPEG at quality 80.
        msg.thumbData = Bitmap2Bytes(convertViewToBitmap(mWvDetailUrl));    // 小程序消息thumbData,在本地取到

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Produces a unique-per-millisecond transaction id, for example "webpage" followed by the
        // current millisecond count.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type yields only the millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compressing to JPEG drops the alpha channel; quality 80 trades size for fidelity.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return baos.toByteArray();
    }

    /**
     * view转bitmap  高度为宽度的4/5
     */
    public static Bitmap convertViewToBitmap(View view) {
        // For a view 1080 px wide the bitmap is 1080×864, and draw() paints only the part of the
        // view that fits. Bitmap.createBitmap throws when a side is zero, so a view not yet laid
        // out, or one only 1 px wide (height 1*4/5 = 0), fails here.
        int width = view.getWidth();
        int height = view.getWidth() * 4 / 5;
        //利用bitmap生成画布
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        //把view中的内容绘制在画布上
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Syncs the follow button with isColloect (only 1 counts as followed) and renders the stored
     * HTML. Every call reloads the page, which fires onPageFinished again, re-injecting the image
     * script and re-adding the share button.
     */
    private void getDetail() {

        if (mTenderEntity != null) {
            if (mTenderEntity.getIsColloect() == 1) {
                mTvDetailFollow.setSelected(true);
                mTvDetailFollow.setText("已关注");
            } else {
                mTvDetailFollow.setSelected(false);
                mTvDetailFollow.setText("关注");
            }

            String content = mTenderEntity.getContent();
            // With a null base URL the page has no origin, so only absolute resource URLs in the
            // content resolve.
            mWvDetailUrl.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    /**
     * 重新获取用户信息（是否是vip）后刷新详情
     */
    private void getUserVip() {
        // Refreshes the user record through UserDataFactory, with the observer tied to this
        // fragment's lifecycle; any success re-renders via getDetail, and failures are ignored.
        UserDataFactory.subscribe(new EventObserver<UserEntity>(getLifecycle()) {
            @Override
            public void onSuccess(UserEntity data) {
                if (UserModel.getInstance().isVip()) {
                    ObjectUtils.isNotEmpty(mTenderEntity);
                }
                getDetail();
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /*==============================Event==============================*/

    @OnClick({R.id.rl_detail_follow, R.id.rl_detail_down, R.id.tv_detail_vip})
    public void onViewClicked(View view) {
        // Handles the follow, download and VIP banner taps bound by @OnClick.
        switch (view.getId()) {

            //关注
            case R.id.rl_detail_follow:
                // Following needs both a logged-in user and an entity; setFollow relies on both
                // checks.
                if (isLogin("1") && ObjectUtils.isNotEmpty(mTenderEntity)) {
                    setFollow();
                }
                break;

            //下载
            case R.id.rl_detail_down:
                if (ObjectUtils.isEmpty(mTenderEntity)) {
                    return;
                }
                // Download is allowed for VIP users or when this item was bought (getIsBuy() ==
                // 1); everyone else gets the find dialog tagged "detail".
                if (UserModel.getInstance().isVip() || mTenderEntity.getIsBuy() == 1) {
                    // An empty "storage" flag means the system prompt has never been shown, so an
                    // explanation dialog comes first: declining only shows a toast, and accepting
                    // continues to requestPermission.
                    if (SPUtils.get(mActivity,"storage","").toString().equals("")){
                        RxPopupManager.showLocationRemissions(getFragmentManager(),
                                "您是否同意我们获取您的存储信息",
                                "获取您的存储信息后,您可以进行下载操作~",(View.OnClickListener) v -> {
                                    ToastUtils.showShort("请打开您的存储权限~");
                                },(View.OnClickListener) v -> {
                                    requestPermission();
                                });

                    }else {
                        requestPermission();
                    }

                } else {
                    UIHelper.showFindDialog(mActivity, "detail");
                }
                break;

            case R.id.tv_detail_vip:
                // The VIP banner opens the personal page with codes "1" and "9", but only after
                // the login check passes.
                if (isLogin("1")) {
                    UIHelper.goPersonalPage(getActivity(), "1", "9", "");
                }

                break;
        }
    }
    //申请完成后存储标记位
    private void requestPermission() {
        // Asks for the file permissions listed in ConfigContant. When granted it downloads the PDF
        // from URLManager.getBaseUrlRandom() plus the entity's pdfUrl; either outcome writes "1"
        // to the "storage" flag, so the explanation dialog is not shown again.
        PermissionUtils.permission(ConfigContant.getPERMISSIONFILE())
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        downPDF(mTenderEntity.getTitle(), URLManager.getBaseUrlRandom() + mTenderEntity.getPdfUrl());
                        SPUtils.put(mActivity,"storage","1");
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtil.showToasts("请同意权限申请");
                        SPUtils.put(mActivity,"storage","1");

                    }
                }).request();

    }

    //添加用户关注  调用前已判断isLogin isNotEmpty
    private void setFollow() {
        // The request type follows the current state: "-1" unfollows an entity with isColloect 1,
        // and "1" follows in every other case.
        Map<String, String> mapParam = new HashMap<>();
        mapParam.put("zhaobiao_id", mTenderEntity.getzId() + "");

        if (mTenderEntity.getIsColloect() == 1) {
            //已经关注  取消关注
            mapParam.put("type", "-1");
        } else {
            //未关注  添加关注
            mapParam.put("type", "1");
        }

        ZhaoBiaoApi.setFollowNew(mapParam, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {

                // On success the state read here is flipped: an unfollow stores -1 and a follow
                // stores 1. Since getDetail only tests for 1, -1 reads as not followed. The
                // FollowEvent ("2" for unfollow, "1" for follow) lets other subscribers update.
                if (mTenderEntity.getIsColloect() == 1) {
                    mTvDetailFollow.setSelected(false);
                    mTvDetailFollow.setText("关注");
                    mTenderEntity.setIsColloect(-1);
                    ToastUtil.showToasts("取消关注成功");
                    EventBus.getDefault().post(new FollowEvent("2"));
                } else {
                    mTvDetailFollow.setSelected(true);
                    mTvDetailFollow.setText("已关注");
                    ToastUtil.showToasts("关注成功");
                    mTenderEntity.setIsColloect(1);
                    EventBus.getDefault().post(new FollowEvent("1"));

                }


            }

            @Override
            public void onError(Response response, Exception e) {
                // Errors are shown using the message carried by ApiException.
                ToastUtil.showToasts(((ApiException) e).getErrMsg());
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    /*==============================WebView==============================*/

    @SuppressLint("JavascriptInterface")
    private void showWebview() {
        // JavaScript must be on for the injected image script and both bridges; wide viewport
        // together with overview mode fits the page to the screen width.
        WebSettings settings = mWvDetailUrl.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //MDWeb增加UA
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);

        // The token "(MDAPP|PAOTUI)" is appended to the default user agent, so it is sent with
        // every request this WebView makes.
        String webSettingsUserAgent = settings.getUserAgentString();
        String uaStr = "(MDAPP|PAOTUI)";
        settings.setUserAgentString(webSettingsUserAgent + uaStr);
        // This overrides the earlier setLoadsImagesAutomatically(true): below KITKAT, automatic
        // image loading ends up off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWvDetailUrl.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWvDetailUrl.getSettings().setLoadsImagesAutomatically(false);
        }
        //页面加载完成后注入图片点击监听
        mWvDetailUrl.setWebViewClient(new myWebviewClient());
        // Exposes window.imageListener.openImage and window.jump.companyInfo/back to page scripts.
        mWvDetailUrl.addJavascriptInterface(new JavascriptInterface(), "imageListener");
        //页面跳转的监听
        mWvDetailUrl.addJavascriptInterface(new JSInterface(), "jump");

        // File downloads started by the page are handed to downloadByBrowser rather than handled
        // in the WebView.
        mWvDetailUrl.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                downloadByBrowser(url);
            }
        });
    }

    /**
     * Deferring to super returns false, so links keep loading inside this WebView.
     */
    private class myWebviewClient extends WebViewClient {
        // 在内部加载
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onPageFinished(WebView view, String url) {
            // The image script must run after the page finishes, because it needs the img elements
            // and their rendered widths.
            clickImage();

            // The share button appears 300 ms after each page finish, and only while the fragment
            // is alive; each reload sets it again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroy) {
                        setRightBtnV3(R.mipmap.detail_share, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UIHelper.showShareDialog(getActivity(), SHARE_TYPE);
                            }
                        });
                    }
                }
            }, 300);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时取消加载
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * Bridge registered as "jump"; its methods are called from page scripts on a WebView
     * background thread, not on the main thread.
     */
    private class JSInterface {
        /*注入js脚本提供方法调用*/
        @android.webkit.JavascriptInterface
        public void companyInfo(String result) {
            try {
                // Expects JSON with id, company and bid_num; missing keys become "" or 0 through
                // optString/optInt, and malformed JSON is only logged.
                JSONObject jsonBean = new JSONObject(result);
                String id = jsonBean.optString("id");
                String company = jsonBean.optString("company");
                int bidnum = jsonBean.optInt("bid_num");
                UIHelper.goQueryFirmPage(getHoldingActivity(), id, company, bidnum);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @android.webkit.JavascriptInterface
        public void back(){
            // Lets the page close this screen through window.jump.back().
            removeFragment();
        }
    }
    //  网页图片点击展示
    private void clickImage() {
        if (mWvDetailUrl != null) {
            // Collects the src of every img that contains none of the filter substrings and is
            // wider than 80 px into a comma-joined list with a trailing comma. Each such image
            // gets a click handler. Because imgUrl is one function-scoped var, every handler sees
            // the full list once the loop ends, and sends it together with the clicked src.
            mWvDetailUrl.loadUrl("javascript:(function(){"
                    + "var objs = document.getElementsByTagName(\"img\"); "
                    + "var imgUrl = \"\";"
                    + "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];"
                    + "var isShow = true;"
                    + "for(var i=0;i<objs.length;i++){"
                    + "isShow = true;"
                    + "for(var j=0;j<filter.length;j++){"
                    + "if(objs[i].src.indexOf(filter[j])>=0) {isShow = false; break;}"
                    + "}"
                    + "if(isShow && objs[i].width>80){"
                    + "imgUrl += objs[i].src + ',';"
                    + "isShow = true;"
                    + "    objs[i].onclick=function()  "
                    + "    {  "
                    + "        window.imageListener.openImage(imgUrl,this.src);"
                    + "    }"
                    + "}"
                    + "}"
                    + "})()");
        }
    }
    //支持图片放大，左右滑动
    public class JavascriptInterface {
        //获取img标签url
        @android.webkit.JavascriptInterface
        public void openImage(String img, String imgurl) {
            // String.split drops the trailing empty piece, so "a,b,c," clicked on "b" gives the
            // list [a, b, c] and position 1. If the clicked URL is absent the position stays 0,
            // and if a URL appears twice the last match wins.
            String[] imgs = img.split(",");
            //使用我们自定义的图片视图展示页面
            ArrayList<String> imgsList = new ArrayList<>();
            for (String imgsUrl : imgs) {
                imgsList.add(imgsUrl);
            }
            int position = 0;
            for (int index = 0; index < imgsList.size(); index++) {
                String str = imgsList.get(index);
                if (imgurl.equals(str)) {
                    position = index;
                }
            }
            // Opens the pager at the clicked image with a number indicator and no download button.
            PictureConfig1 pictureConfig = new PictureConfig1.Builder()
                    .setListData(imgsList)
                    .setPosition(position)
                    .setIsShowNumber(true)
                    .needDownload(false)
                    .build();
            ImagePagerActivity.startActivity(mActivity, pictureConfig);
        }
    }

    /*==============================EventBus==============================*/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipEvent event) {
        // Type "detail" (this screen's tag) opens the personal page with codes "1" and "7" after
        // login; type "3" finishes the whole host activity.
        if (event.getType().equals(SHARE_TYPE)) {
            if (isLogin("1")) {
                UIHelper.goPersonalPage(getActivity(), "1", "7", "");
            }
        } else if (event.getType().equals("3")) {
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FindEvent event) {
        // Both "detail" and "detail_close" open the personal page; "1" opens the purchase page for
        // this entity's zId with this class name as source; "3" closes only this fragment.
        if (event.getType().equals(SHARE_TYPE) || event.getType().equals(SHARE_TYPE + "_close")) {
            if (isLogin("1")) {
                UIHelper.goPersonalPage(getActivity(), "1", "7", "");
            }
        } else if (event.getType().equals("1")) {
            UIHelper.goBuyBidPage(getActivity(), "9", mTenderEntity.getzId(), "DetailWithCacheFragment");
        } else if (event.getType().equals("3")) {
            removeFragment();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        // A successful payment refreshes the user record, which then re-renders the detail.
        if (event.getType().equals("1")) {
            getUserVip();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event) {
        // Type "1" only re-renders the stored content; the entity itself is not re-fetched.
        if (event.getType().equals("1")) {
            getDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // Any login refreshes the user record and re-renders, whatever the event type.
        getUserVip();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        // Closes only when isClose is true, and it starts false.
        if (event.getType().equals("fail") && isClose) {
            removeFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        // Only events tagged for this screen are handled: "1" sends the mini-program card, "2"
        // WeChat moments, "3" QQ and "4" QZone; other numbers are ignored. mShareInfo runs each
        // time so the platform is set on a fresh action.
        if (event.getType().equals(SHARE_TYPE)) {
            switch (event.getNum()) {
                case "1":
                    //分享到小程序
                    getShareUMMin();

                    break;
                case "2":
                    //分享到朋友圈
                    mShareInfo();
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    mShareAction.share();
                    break;
                case "3":
                    mShareInfo();
                    mShareAction.setPlatform(SHARE_MEDIA.QQ);
                    mShareAction.share();
                    break;
                case "4":
                    mShareInfo();
                    mShareAction.setPlatform(SHARE_MEDIA.QZONE);
                    mShareAction.share();
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to Umeng, which needs them to deliver results to
        // mShareListener for platforms that return through an activity.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }


}
