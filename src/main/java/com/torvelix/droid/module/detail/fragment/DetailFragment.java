/*
 * Shows one detail record in a WebView. The fragment reads an ID from its arguments, fetches the
 * record, sets the follow button from it and loads the record's URL. After each page finishes, a
 * script is injected that makes the larger images clickable and calls back through a JavaScript
 * bridge to open an image pager. Following or unfollowing goes through the API and then fetches
 * the record again, so the button tracks the server state. The fragment listens on the default
 * EventBus from onCreate to onDestroy for login, finish, profile and failure events, and several
 * of these close the hosting activity.
 */
package com.torvelix.droid.module.detail.fragment;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.q;
import com.blankj.utilcode.util.EmptyUtils;
import com.torvelix.droid.constant.HomeTarget;
import com.torvelix.droid.api.callback.ApiCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.service.OrderApi;
import com.torvelix.droid.api.service.DetailApi;
import com.torvelix.droid.event.CloseEvent;
import com.torvelix.droid.event.FailEvent;
import com.torvelix.droid.event.FinishEvent;
import com.torvelix.droid.event.FollowChangedEvent;
import com.torvelix.droid.event.LoginResultEvent;
import com.torvelix.droid.event.ProfileEvent;
import com.torvelix.droid.base.BaseFragment2;
import com.torvelix.droid.util.LogHelper;
import com.torvelix.droid.util.toast.ToastUtils;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.DetailEntity;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailFragment extends BaseFragment2 {

    @BindView(R.id.wv_detail_url)
    WebView mWvDetailUrl;
    @BindView(R.id.tv_detail_follow)
    TextView mTvDetailFollow;
    @BindView(R.id.tv_detail_vip)
    TextView mTvDetailVip;
    /**
     * Set in onCreate from the "ID" argument; stays null when the fragment has no arguments.
     */
    private String detailId;
    /**
     * Null until loadDetail first succeeds; the follow click and the VIP reload both check it
     * before use.
     */
    private DetailEntity detailEntity; //当前界面详情实体

    /**
     * The id is stored under "ID", the same key onCreate reads back.
     */
    public static DetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (EmptyUtils.isNotEmpty(getArguments())) {
            detailId = getArguments().getString("ID");
        }
        // Paired with unregister in onDestroy; the subscriber methods at the end of the class
        // receive events only between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Back steps through the WebView's history first and closes the page only when there is no
        // earlier page.
        initTitle("详情").setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWvDetailUrl!=null&&mWvDetailUrl.canGoBack()){
                    mWvDetailUrl.goBack();
                }else
                finishPage();
            }
        });
        // The WebView settings, client and bridge are installed before loadDetail, whose success
        // handler is the first to call loadUrl.
        initWebView();
        loadDetail();
        // Visibility is chosen once from the cached VIP flag; loadUserVipState later updates the
        // flag but does not touch this view.
        if (UserModel.getInstance().isVip()) {
            mTvDetailVip.setVisibility(View.GONE);
        } else {
            mTvDetailVip.setVisibility(View.VISIBLE);
        }
    }

    private void loadDetail() {
        DetailApi.getDetail(detailId, new ApiCallback<BaseResponse<DetailEntity>>() {
            @Override
            public void onSuccess(BaseResponse<DetailEntity> response) {
                detailEntity = response.data;
                // Only isAttend == 1 counts as followed; any other value shows the unfollowed
                // state.
                if (detailEntity.getIsAttend() == 1) {
                    mTvDetailFollow.setSelected(true);
                    mTvDetailFollow.setText("已关注");
                } else {
                    mTvDetailFollow.setSelected(false);
                    mTvDetailFollow.setText("关注");
                }
                mWvDetailUrl.loadUrl(detailEntity.getUrl());
            }

            @Override
            public void onError(Response response, Exception e) {
                // Only error code 101108 is handled; every other failure leaves the screen
                // unchanged.
                if (((ApiException) e).getCode() == 101108) {
                    UIHelper.showFindDialog(getActivity(), "detail");
                }
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * 加载用户是否有权限查看vip详情
     */
    private void loadUserVipState() {
        // Runs after a LoginResultEvent of type "1".
        OrderApi.getUserInfo(new ApiCallback<BaseResponse<UserEntity>>() {
            @Override
            public void onSuccess(BaseResponse<UserEntity> response) {
                // Any positive VIP time counts as VIP, and the page is reloaded to pick that up.
                // The reload needs detailEntity, so it is skipped until loadDetail has succeeded.
                if (response.data.getVipTime() > 0) {
                    UserModel.getInstance().setVip(true);
                    if (EmptyUtils.isNotEmpty(detailEntity))
                        mWvDetailUrl.loadUrl(detailEntity.getUrl());
                } else {
                    UserModel.getInstance().setVip(false);
                }
                // The cache is written on success whether VIP is true or false; the error path
                // sets false without writing the cache.
                UserModel.getInstance().writeToCache();
            }

            @Override
            public void onError(Response response, Exception e) {
                UserModel.getInstance().setVip(false);
            }
        }, this);
    }

    @OnClick({R.id.rl_detail_follow, R.id.tv_detail_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_detail_follow:
                // A logged-out user is sent to login; a logged-in click before the detail has
                // loaded does nothing.
                if (AccountModel.getInstance().isLogin()) {
                    if (EmptyUtils.isNotEmpty(detailEntity))
                        toggleFollow();
                } else {
                    UIHelper.goLoginPage(getActivity());
                }
                break;
            case R.id.tv_detail_vip: {
                // Posts CloseEvent(3) and then finishes the activity, the same steps a FinishEvent
                // of type "detail" triggers.
                EventBus.getDefault().post(new CloseEvent(3));
                getActivity().finish();
            }
            break;
            default:
                break;
        }
    }

    /**
     * 切换关注详情
     */
    private void toggleFollow() {
        Map<String, String> map = new HashMap<>();
        map.put("zhaobiao_id", detailId);
        // The request type is the inverse of the current state: isAttend 1 sends "-1", and any
        // other value sends "1".
        if (detailEntity.getIsAttend() == 1) {
            map.put("type", "-1");
        } else {
            map.put("type", "1");
        }
        DetailApi.followDetail(map, new ApiCallback<BaseResponse<Void>>() {
            @Override
            public void onSuccess(BaseResponse<Void> response) {
                // After success, other screens are told that follows changed, and the refetch
                // updates the button and reloads the page.
                EventBus.getDefault().post(new FollowChangedEvent("1"));
                loadDetail();
            }

            @Override
            public void onError(Response response, Exception e) {
                ToastUtils.showToast(((ApiException) e).getMsg());
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings settings = mWvDetailUrl.getSettings();
        settings.setJavaScriptEnabled(true);
        // File access is off; on API 16 and later, cross-origin access from file URLs is also off.
        settings.setAllowFileAccess(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);//启用DOM storage
        settings.setLoadsImagesAutomatically(true);//设置自动加载图片
        // A fixed suffix is added to the default user agent string, so every request from this
        // WebView carries it.
        settings.setUserAgentString(settings.getUserAgentString() + "(MDAPP|PAOTUI)");
        // Below KitKat this overrides the earlier setting and turns automatic image loading off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWvDetailUrl.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWvDetailUrl.getSettings().setLoadsImagesAutomatically(false);
        }
        mWvDetailUrl.setWebViewClient(new DetailWebViewClient());
        // 添加js监听 这样html就能调用客户端
        mWvDetailUrl.addJavascriptInterface(new ImageJsInterface(), "imageListener");
    }

    /**
     * 为网页的图片标签添加点击事件。
     */
    private void injectImageClickScript() {
        // Called from onPageFinished, so the null check covers a callback that arrives after the
        // view fields have been cleared.
        if (mWvDetailUrl != null)
            mWvDetailUrl.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var imgUrl = \"\";var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];var isShow = true;for(var i=0;i<objs.length;i++){isShow = true;for(var j=0;j<filter.length;j++){if(objs[i].src.indexOf(filter[j])>=0) {isShow = false; break;}}if(isShow && objs[i].width>80){imgUrl += objs[i].src + ',';isShow = true;    objs[i].onclick=function()      {          window.imageListener.openImage(imgUrl,this.src);    }}}})()");
    }

    private class DetailWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Defers to the default behaviour and adds nothing.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressLint("SetJavaScriptEnabled")
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, including back navigation, so each loaded page gets
            // its click handlers.
            injectImageClickScript();
            // html加载完成之后，添加监听图片的点击js函数
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时取消加载
            super.onReceivedSslError(view, handler, error);
        }
    }

    public class ImageJsInterface {
        /**
         * JavaScript interface methods are called on a WebView thread, not the main thread.
         */
        @JavascriptInterface
        public void openImage(String imgUrl, String clickedUrl) { //此方法为webview里调用

            int position = 0;// 点击的图片的下标
            // split drops the trailing empty string left by the final comma: "a.png,b.png,"
            // becomes [a.png, b.png], and clicking b.png gives position 1.
            String[] imgs = imgUrl.split(",");
            ArrayList<String> list = new ArrayList<>();
            for (String img : imgs)
                list.add(img);
            for (int i = 0; i < list.size(); i++)// 根据点击的图片的url，与image列表进行比对，获取图片下标
            {
                String t = list.get(i);

                // With duplicate URLs the last match wins; if nothing matches, position stays 0.
                if (clickedUrl.equals(t))
                    position = i;
            }
            LogHelper.log("图片连接：" + list.toString() + "   " + "第几个：" + position);
            q config = new q.a()
                    .a(list)
                    .a(position)
                    .a(true)
                    .b(false)
                    .a();
            // Opens the pager with the URL list and the position found above.
            ImagePagerActivity.a(getActivity(), config);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishEvent event) {
        // "detail" posts CloseEvent(3) before finishing; "3" only finishes; any other type is
        // ignored.
        if (event.getType().equals("detail")) {
            EventBus.getDefault().post(new CloseEvent(3));
            getActivity().finish();
        } else if (event.getType().equals("3")) {
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProfileEvent event) {
        if (event.getType().equals("detail")) {
            // "detail" opens the profile page with the PAY target; "2" closes the activity.
            UIHelper.goProfilePage(getActivity(), HomeTarget.PAY, "1");
        } else if (event.getType().equals("2")) {
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginResultEvent event) {
        // Only type "1" triggers a refresh of the VIP state.
        if (event.getType().equals("1")) {
            loadUserVipState();
        }
    }

    /**
     * 接收失败消息 关闭activity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FailEvent event) {
        // Any type other than "fail" is ignored.
        if (event.getType().equals("fail")) {
            getActivity().finish();
        }
    }
}
