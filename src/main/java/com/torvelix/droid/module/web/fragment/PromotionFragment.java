/*
 * Shows a web page described by a serialized WebEntity in a WebView, under a title bar whose back
 * and share buttons are wired by the companion binding class. initView sets up the WebView, moves
 * the title bar below the status bar, appends query parameters to the entity's URL and loads it.
 * When the entity has a zbId, it also requests a share ID, and sharing is only set up and shown
 * after that reply arrives. Pages call back through a JavaScript object named jump. EventBus
 * delivers payment and login events between onStart and onStop, and both the buy path and the
 * login handler route to the personal page using addWeChat.
 */
package com.torvelix.droid.module.web.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.LoginEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.ADEntity;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.presenters.SharePresenter;
import com.torvelix.droid.rxjava.InsertADUtils;
import com.torvelix.droid.util.JsonUtils;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.widget.NewWebView;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.UMShareAPI;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PromotionFragment extends BaseAppFragment {


    @BindView(R.id.wv_url)
    NewWebView mWvUrl;
    @BindView(R.id.tv_title_text)
    TextView mTvTitle;
    @BindView(R.id.rl_title_share)
    RelativeLayout mRlTitleShare;
    @BindView(R.id.rl_firm_detail_title)
    RelativeLayout mRlFirmDetailTitle;
    @BindView(R.id.iv_firm_title_bg)
    ImageView mIvFirmTitleBg;
    @BindView(R.id.iv_title_back)
    ImageView mIvTitleBack;
    @BindView(R.id.rl_title_back)
    RelativeLayout mRlTitleBack;
    @BindView(R.id.iv_title_share)
    ImageView mIvTitleShare;
    /**
     * Set by the page's buy(String) call. True selects the source tag promotion and false selects
     * activity. The no-argument buy leaves it as it was last set.
     */
    private boolean addWeChat = false;
    private WebEntity mWebInfo;
    private  final String SHARE_TYPE="PromotionFragment";
    /**
     * Null until the share-ID request succeeds. shareInfo does nothing while it is null, so share
     * requests made before then are ignored.
     */
    private SharePresenter sharePresenter;

    /**
     * Stores the entity under the key webview, which onCreate reads back.
     */
    public static PromotionFragment newInstance(WebEntity webEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("webview", webEntity);
        PromotionFragment fragment = new PromotionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isEmpty(getArguments())) {
            removeFragment();
        }
        mWebInfo = (WebEntity) getArguments().getSerializable("webview");
    }

    /**
     * Registration is checked first because onStart can run again after onStop. onStop
     * unregisters, so events arrive only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Destroys the WebView before the view hierarchy is torn down, so mWvUrl must not be used
     * after this point.
     */
    @Override
    public void onDestroyView() {
        mWvUrl.destroy();
        super.onDestroyView();
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        mTvTitle.setText(mWebInfo.getTitle());
        showWebview();
        getBarHeight();
        // A base URL U with zbId 7 becomes U?p=android&zbid=7, and without a zbId it becomes
        // U?p=android. The parameters start with a question mark, so U is expected to carry no
        // query string of its own.
        String url = mWebInfo.getUrl() + "?p=android";
        if (mWebInfo.getZbId() != null) {
            url = mWebInfo.getUrl() + "?p=android&zbid=" + mWebInfo.getZbId();
            // Share setup starts only when a zbId exists, so pages without one never show the
            // share button.
            getShareID();
        }

        mWvUrl.loadUrl(url);
        setListener();
    }

    /**
     * Switches the title bar between its look at the top of the page and a solid look once
     * scrolled. The background image, the selected state of the back icon and title, and the
     * status-bar font colour change together.
     */
    private void setListener() {

        mWvUrl.setOnScrollChangeListener(new NewWebView.OnScrollChangeListener() {
            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {
                mIvFirmTitleBg.setVisibility(View.INVISIBLE);
                mIvTitleBack.setSelected(false);
                ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
                mTvTitle.setSelected(false);
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // A vertical offset t of 50 or more makes the bar solid. This handler never
                // reverts it; only onPageTop does, so scrolling back to an offset below 50 keeps
                // the solid bar.
                if (t >= 50) {
                    mIvTitleBack.setSelected(true);
                    mTvTitle.setSelected(true);
                    ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
                    mIvFirmTitleBg.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showWebview() {
        WebSettings settings = mWvUrl.getSettings();
        //打开javaScript
        settings.setJavaScriptEnabled(true);
        //设置允许访问文件数据
        settings.setAllowFileAccess(true);
        //将图片调整到适合webView的大小
        settings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);

        /*
         *UA标识设置
         */
        String ua = settings.getUserAgentString();
        // Appends a marker to the default user agent so that loaded pages can detect they run
        // inside this app.
        settings.setUserAgentString(ua + "(MDAPP|PAOTUI)");


        // On API 19 and above images load automatically; below it, automatic image loading is
        // turned off.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWvUrl.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWvUrl.getSettings().setLoadsImagesAutomatically(false);
        }

        mWvUrl.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, including links to other hosts, loads in this same WebView.
                // Returning true skips the default handling.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                startProgressDialog(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Uses the page's own title only when the entity supplied none, so a non-empty
                // entity title always wins.
                if (ObjectUtils.isNotEmpty(mWvUrl)) {
                    if (ObjectUtils.isEmpty(mWebInfo.getTitle())) {
                        mTvTitle.setText(view.getTitle());
                    }
                }
                // Pairs with startProgressDialog in onPageStarted, so each page load shows and
                // then hides the dialog.
                stopProgressDialog();
            }
        });

        // Page scripts reach the JSInterface methods through a global object named jump.
        mWvUrl.addJavascriptInterface(new JSInterface(), "jump");

        mWvUrl.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Downloads are handed to downloadByBrowser rather than handled by the WebView.
                downloadByBrowser(url);
            }
        });
    }

    /**
     * Bridge for page scripts. Each method forwards to a fragment method, so share() behaves
     * exactly like the share button.
     */
    public class JSInterface {

        @JavascriptInterface
        public void buy(String isnew) {
            LogUtil.e("WEB: " + isnew);
            // parseBoolean gives true only for the text true, in any letter case. Any other value,
            // including null, gives false.
            addWeChat = Boolean.parseBoolean(isnew);
            buyVip();
        }

        @JavascriptInterface
        public void buy() {
            buyVip();
        }

        @JavascriptInterface
        public void back() {
            removeFragment();
        }


        @JavascriptInterface
        public void callPhone(String phone) {
            callPhone2(phone);
        }

        @JavascriptInterface
        public void share() {
            shareInfo();
        }

        @JavascriptInterface
        public void goPage(String url) {
            // The argument is parsed as JSON describing an ADEntity, not used as a plain URL.
            ADEntity adEntity = JsonUtils.jsonToObject(url, ADEntity.class);
            InsertADUtils.showNoticePages(mActivity, adEntity);
        }


    }

    /**
     * 免费分享
     */
    private void getShareID() {
        String phone = UserModel.getInstance().getPhone();
        // Requests a share ID for the user's phone and zbId, passing the login state last. Errors
        // are ignored, which leaves the share button hidden.
        JavaApi.getUserShareID(phone, mWebInfo.getZbId(), new BaseCallback<BaseResponse<String>>() {
            @Override
            public void onSucc(BaseResponse<String> json) {
                // Null data means there is no share ID, so sharing stays disabled.
                if (json.getData() == null) return;
                initShareInfo(json.getData());

            }

            @Override
            public void onError(Response response, Exception ex) {
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

    }
    private void initShareInfo(String shareID) {
        sharePresenter=new SharePresenter(getLifecycle());
        // The shared link is the base URL plus p=android and shareid; share ID abc gives
        // U?p=android&shareid=abc. The zbid is not included.
        sharePresenter.initShareInfo(mActivity,"助力看标","火标会员升级服务，好友助力即可免费查看招标详情", mWebInfo.getUrl() + "?p=android&shareid=" + shareID);
        // The button appears only once the presenter exists, which matches shareInfo's null check.
        mRlTitleShare.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.rl_title_back, R.id.rl_title_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                // Back walks the WebView history first and leaves the fragment only when there is
                // no earlier page.
                if (mWvUrl != null && mWvUrl.canGoBack()) {
                    mWvUrl.goBack();
                } else {
                    removeFragment();
                }
                break;
            case R.id.rl_title_share:
                shareInfo();
                break;
            default:
                break;
        }
    }

    private void shareInfo(){
        if (sharePresenter!=null){
            sharePresenter.showShareWindow(mActivity,SHARE_TYPE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share library so that share flows started through
        // SharePresenter can complete.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    private void buyVip() {
        // isLogin is given 9. When it returns false nothing happens here, and the LoginEvent
        // handler later applies the same routing.
        if (isLogin("9")) {
            String sourceFrom;
            if (addWeChat) {
                sourceFrom = "promotion";
            } else {
                sourceFrom = "activity";
            }
            // Non-VIP users get mode 1 and VIP users get mode 2. With addWeChat true and a non-VIP
            // user, this calls goPersonalPage(activity, 1, promotion).
            if (!UserModel.getInstance().isVip()) {
                UIHelper.goPersonalPage(getActivity(), "1", sourceFrom);
            } else {
                UIHelper.goPersonalPage(getActivity(), "2", sourceFrom);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        // Sets the type on the event object before leaving. Other subscribers receive the same
        // object, so they may see promotion, depending on delivery order.
        event.setType("promotion");
        removeFragment();
    }

    /**
     * Runs on every LoginEvent while the fragment is started, even when buyVip did not start the
     * login. It repeats buyVip's routing without the login check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        String sourceFrom;
        if (addWeChat) {
            sourceFrom = "promotion";
        } else {
            sourceFrom = "activity";
        }
        if (!UserModel.getInstance().isVip()) {
            UIHelper.goPersonalPage(getActivity(), "1", sourceFrom);
        } else {
            UIHelper.goPersonalPage(getActivity(), "2", sourceFrom);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion;
    }

    /**
     * 获取状态栏的高度
     */
    private void getBarHeight() {
        // Stays -1 when the platform status_bar_height dimen is not found, because getIdentifier
        // then returns 0.
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mRlFirmDetailTitle.getLayoutParams();
        // Pushes the title bar down by the status bar height so its content starts below the
        // status bar.
        param.setMargins(0, statusBarHeight, 0, 0);
        mRlFirmDetailTitle.setLayoutParams(param);

    }


}
