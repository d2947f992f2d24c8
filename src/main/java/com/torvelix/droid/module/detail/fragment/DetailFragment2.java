/*
 * Shows one tender record passed in as a Serializable argument. It renders the record's HTML in a
 * WebView, shows and toggles its follow state through the API, and allows the PDF download only
 * for VIP or purchased records. onCreate reads the argument and registers with EventBus, initView
 * configures the WebView and then fills it through getDetail, and onDestroy tears the WebView down
 * and unregisters. After each page load, injected JavaScript routes image taps to a native viewer
 * and a share button is added. Choices made in other dialogs return as EventBus events, which
 * either send shares or redirect elsewhere.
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
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.MDUtil;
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

public class DetailFragment2 extends BaseTitleFragment {

    @BindView(R.id.wv_detail_url)
    WebView mWvDetailUrl;
    @BindView(R.id.tv_detail_follow)
    TextView mTvDetailFollow;
    @BindView(R.id.tv_detail_vip)
    TextView mTvDetailVip;
    @BindView(R.id.tv_detail_null)
    TextView mTvDetailNull;
    @BindView(R.id.iv_detail_image)
    ImageView mIvDetailImage;

    private TenderEntity tenderEntity;
    private ShareAction mShareAction;
    /**
     * Read only by the PayFailEvent handler, to decide whether a failed payment also closes this
     * fragment.
     */
    private  boolean isClose=false;

    private IWXAPI api;

    /**
     * Tag that filters VipEvent, FindEvent and ShareEvent and is passed to the find dialog; the
     * share dialog is opened with the literal "detail", so the two must stay equal.
     */
    private final String SHARE_TYPE="detail";

    /**
     * Stores the record under the key "content", which onCreate reads back and casts to
     * TenderEntity, so callers must pass a TenderEntity or that cast throws.
     */
    public static DetailFragment2 newInstance(Serializable tenderEntity) {
        Bundle args = new Bundle();
        args.putSerializable("content", tenderEntity);
        DetailFragment2 fragment = new DetailFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments tenderEntity stays null, and getDetail then loads nothing.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            Serializable serializable = getArguments().getSerializable("content");
            tenderEntity = (TenderEntity) serializable;
        }
        // Paired with the unregister in onDestroy; the subscriber methods below receive events
        // only between these two calls.
        EventBus.getDefault().register(this);
    }
    /**
     * True while the fragment is alive; onDestroy sets it to false so the delayed runnable in
     * onPageFinished stops adding a share button after teardown.
     */
    private boolean isDestroy=true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy=false;
        // Order matters: clients are detached so no callbacks fire, the page is blanked and
        // history cleared, and the view is removed from its parent before destroy(); nulling the
        // field makes the back handler and clickImage take their null paths.
        if (mWvDetailUrl != null) {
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
    protected void initView(View innerView) {
        super.initView(innerView);

        // The back arrow walks WebView history first and closes the fragment only when there is no
        // history left or the WebView is already gone.
        setCommonTitle("详情").setImgLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mWvDetailUrl==null){
                    removeFragment();
                    return;
                }
                if(mWvDetailUrl.canGoBack()){
                    mWvDetailUrl.goBack();
                }else{
                    removeFragment();
                }
            }
        });


        // Used only by getShareUMMin to send the mini-program message.
        api = WXAPIFactory.createWXAPI(getActivity(), ConfigContant.WX_APP_ID());

        // showWebview must run before getDetail so that settings, client and JavaScript bridges
        // are in place before the content loads.
        showWebview();
        getDetail();
        // Evaluated once per view creation; the handlers below that re-run getDetail do not change
        // this button.
        if(UserModel.getInstance().isVip()){
            mTvDetailVip.setVisibility(View.GONE);
        }else{
            mTvDetailVip.setVisibility(View.VISIBLE);
        }
        clickSearch("4");
    }


    /**
     * Builds the Umeng web share once: the link is MDUtil.mdDecrypt2 of the tender URL, the title
     * comes from the tender, the description from UMModel's share entity, and the thumbnail is the
     * app logo. The result is kept in mShareAction, which later ShareEvents reuse.
     */
    private void mShareInfo() {//友盟分享内容
        ShareEntity shareEntity = UMModel.getInstance().getShare();
        UMImage thumb =  new UMImage(getActivity(), R.mipmap.app_share_logo);
        mShareAction = new ShareAction(getActivity());
        UMWeb web = new UMWeb(MDUtil.mdDecrypt2(tenderEntity.getUrl()));
        web.setTitle(tenderEntity.getTitle());//标题
        web.setDescription(shareEntity.getDescription());
        web.setThumb(thumb);  //缩略图
        mShareAction.withMedia(web);
        mShareAction.setCallback(mShareListener);
    }

    /**
     * Sends this tender to a WeChat chat as a mini-program card; webpageUrl is the fallback link,
     * and path carries the tender's zId into the mini program.
     */
    private void getShareUMMin() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = MDUtil.mdDecrypt2(tenderEntity.getUrl()); // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2

        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = "pages/search/detail/detail?id="+tenderEntity.getzId()+"&type=share&isshare=1";            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "招标详情";                    // 小程序消息title
        // The cover is a snapshot of the WebView's current rendering, encoded as JPEG.
        msg.thumbData = Bitmap2Bytes(convertViewToBitmap(mWvDetailUrl));                      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
        api.sendReq(req);
    }


    /**
     * Appends the current millisecond time to the type, such as "webpage" followed by the millis
     * digits, so each request gets a distinct id; a null type yields the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 80 of 100; the returned array is the complete encoded JPEG.
        bm.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        return baos.toByteArray();
    }

    public static Bitmap convertViewToBitmap(View view) {
        // Height is four fifths of the width with integer division, so width 1080 gives 1080*4/5 =
        // 864 and only the top part of the view is drawn; a view with width 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getWidth()*4/5, Bitmap.Config.ARGB_8888);
        // 利用bitmap生成画布
        Canvas canvas = new Canvas(bitmap);
        // 把view画到画布上
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 展示招标信息内容及关注状态
     */
    private void getDetail() {


        if (tenderEntity != null) {
            // Only the value 1 counts as followed; setFollow stores -1 on unfollow, and any value
            // other than 1 shows the unfollowed state.
            if (tenderEntity.getIsColloect() == 1) {
                mTvDetailFollow.setSelected(true);
                mTvDetailFollow.setText("已关注");

            } else {
                mTvDetailFollow.setSelected(false);
                mTvDetailFollow.setText("关注");
            }

            // The content is loaded with a null base URL, so the WebView treats the page as
            // about:blank.
            mWvDetailUrl.loadDataWithBaseURL(null, tenderEntity.getContent(), "text/html", "UTF-8", null);
        }
    }

    /**
     * Each branch first checks the inherited isLogin("1") or the tender itself, then opens the VIP
     * page, toggles follow, or starts a download.
     */
    @OnClick({R.id.tv_detail_vip, R.id.rl_detail_follow, R.id.rl_detail_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail_vip:
                if (isLogin("1")) {
                    UIHelper.goPersonalPage(getActivity(), "1","9","");
                }
                break;
            case R.id.rl_detail_follow:
                //详情--关注

                if (isLogin("1")) {
                    if (ObjectUtils.isNotEmpty(tenderEntity)) {
                        setFollow();
                    }
                }
                break;
            case R.id.rl_detail_down:
               // 点击下载原文
                if(ObjectUtils.isEmpty(tenderEntity)){
                    return;
                }
                // A download is allowed for VIP users or when isBuy is 1; otherwise the find
                // dialog opens tagged "detail", and its choice returns as a FindEvent.
                if (UserModel.getInstance().isVip() || tenderEntity.getIsBuy()==1) {
                    requestPermission();
                } else {
                   UIHelper.showFindDialog(mActivity,SHARE_TYPE);
                }
                break;
        }
    }

    private void requestPermission() {
        // Only once the file permissions are granted is the PDF fetched from a randomly chosen
        // base URL joined with the tender's relative pdfUrl; denial just shows a toast.
        PermissionUtils.permission(ConfigContant.getPERMISSIONFILE()).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                    downPDF(tenderEntity.getTitle(), URLManager.getBaseUrlRandom()+tenderEntity.getPdfUrl());
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                ToastUtil.showToast("请同意权限申请");
            }
        }).request();

    }

    //关注
    private void setFollow() {
        Map<String, String> map = new HashMap<>();
        map.put("zhaobiao_id", tenderEntity.getzId() + "");
        // The type is chosen from the current state: "-1" unfollows a followed record and "1"
        // follows any other.
        if (tenderEntity.getIsColloect() == 1) {
            map.put("type", "-1");
        } else {
            map.put("type", "1");
        }
        ZhaoBiaoApi.setFollowNew(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> vo2BaseRes) {
                // The branch re-reads isColloect when the response arrives, flips both the UI and
                // the entity, and posts FollowEvent "2" for unfollow or "1" for follow so other
                // screens can update.
                if (tenderEntity.getIsColloect() == 1) {
                    mTvDetailFollow.setSelected(false);
                    mTvDetailFollow.setText("关注");
                    tenderEntity.setIsColloect(-1);

                    EventBus.getDefault().post(new FollowEvent("2"));
                } else {
                    mTvDetailFollow.setSelected(true);
                    mTvDetailFollow.setText("已关注");
                    tenderEntity.setIsColloect(1);
                    EventBus.getDefault().post(new FollowEvent("1"));
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                // The error is cast to ApiException so its server message can be shown as a toast.
                ApiException api = (ApiException) e;
                ToastUtil.showToasts(api.getErrMsg());
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @SuppressLint("JavascriptInterface")
    private void showWebview() {

        mWvDetailUrl.getSettings().setJavaScriptEnabled(true);
        mWvDetailUrl.getSettings().setAllowFileAccess(true);
        mWvDetailUrl.getSettings().setUseWideViewPort(true);
        mWvDetailUrl.getSettings().setLoadWithOverviewMode(true);
        mWvDetailUrl.getSettings().setDomStorageEnabled(true);
        mWvDetailUrl.getSettings().setLoadsImagesAutomatically(true);

        String userAgent = mWvDetailUrl.getSettings().getUserAgentString();
        // Appends a fixed marker to the default user agent sent with every request from this
        // WebView.
        mWvDetailUrl.getSettings().setUserAgentString(userAgent + "(MDAPP|PAOTUI)");

        // This later setting replaces the one above: images load automatically from KITKAT upward
        // and are held back below it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            mWvDetailUrl.getSettings().setLoadsImagesAutomatically(true);
        }else {
            mWvDetailUrl.getSettings().setLoadsImagesAutomatically(false);
        }



        // The bridge names matter: the script injected by clickImage calls
        // window.imageListener.openImage, and page scripts can reach companyInfo and back through
        // window.jump.
        mWvDetailUrl.setWebViewClient(new myWebviewClient());

        //添加js监听
        mWvDetailUrl.addJavascriptInterface(new JavascriptInterface() ,"imageListener");
        mWvDetailUrl.addJavascriptInterface(new JSInterface() ,"jump");
        // Any file download the page starts is handed to downloadByBrowser instead of being
        // handled inside the WebView.
        mWvDetailUrl.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                downloadByBrowser(url);
            }
        });

    }

    private class myWebviewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onPageFinished(WebView view, String url) {
            //页面加载完成后注入图片点击监听
            clickImage();
            // The share button is added 300 ms after each page finishes, and only while isDestroy
            // is still true.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroy) {
                        setRightBtnV3(R.mipmap.detail_share, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIHelper.showShareDialog(getActivity(),"detail");
                            }
                        });
                    }
                }
            },300);
        }

        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError error) {
            // Any SSL certificate error cancels the affected load instead of proceeding.
            handler.cancel();
        }

    }


    /**
     * 对WebView添加javascript监听事件
     */
    private void clickImage() {
        if(mWvDetailUrl!=null) {
            // The script joins the src of every img wider than 80 px whose src contains none of
            // the filter fragments into one comma-terminated list. Each such image gets an onclick
            // that passes the list and its own src to openImage. Because imgUrl is shared, every
            // handler sees the final, complete list.
            mWvDetailUrl.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var imgUrl = \"\";" +
                    "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];" +
                    "var isShow = true;" +
                    "for(var i=0;i<objs.length;i++){" +
                    "isShow = true;" +
                    "for(var j=0;j<filter.length;j++){" +
                    "if(objs[i].src.indexOf(filter[j])>=0) " +
                    "{isShow = false; break;}" +
                    "}" +
                    "if(isShow && objs[i].width>80){imgUrl += objs[i].src + ',';isShow = true;" +
                    "    objs[i].onclick=function()  " +
                    "    {  " +
                    "        window.imageListener.openImage(imgUrl,this.src);  " +
                    "  }" +
                    "}}})()");
        }
    }

    /**
     * 打开图片查看器
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void openImage(String imageUrlArg,String currentPath) {
            // split drops trailing empty strings, so the list "a.jpg,b.jpg," yields two entries; a
            // currentPath of "b.jpg" gives position 1. No match keeps position 0, and duplicate
            // URLs resolve to the last match.
            String[]  imageUrls = imageUrlArg.split(",");
            final ArrayList<String> lists = new ArrayList<>();
            for (String imageUrl:imageUrls){
                lists.add(imageUrl);
            }
            int position = 0;
            for (int i = 0;i <lists.size();i++){
                String s = lists.get(i);
                if (currentPath.equals(s)){
                    position = i;
                }
            }
            PictureConfig1 config = new PictureConfig1.Builder()
                    .setListData(lists) //图片数据List<String> list
                    .setPosition(position)//图片下标（从第position张图片开始浏览）
                    .setIsShowNumber(true)//显示数字页码
                    .needDownload(false)//是否需要下载功能
                    .build();
            ImagePagerActivity.startActivity(mActivity,config);
        }
    }

    /**
     * 注入到webview中并调用
     */
    private class JSInterface{
        @android.webkit.JavascriptInterface
        public void companyInfo(String info){
            try {
                JSONObject object = new JSONObject(info);
                String bidDetailsId = object.optString("id");
                String blockAbbreviation = object.optString("company");
                object.optInt("bid_num");

                FirmDetailEntity entity = new FirmDetailEntity();
                FirmMainV4Entity main = new FirmMainV4Entity();
                main.setCompanyMD5(bidDetailsId);
                main.setCompany(blockAbbreviation);
                entity.setMain(main);
                UIHelper.showQueryFirmDetail(getActivity(), entity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        @android.webkit.JavascriptInterface
        public void back(){
            removeFragment();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipEvent event) {
        if (event.getType().equals(SHARE_TYPE)) {
            if (isLogin("1")) {
                UIHelper.goPersonalPage(getActivity(), "1","7","");
            }
        }else if(event.getType().equals("3")){
                getActivity().finish();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FindEvent event) {
        if (event.getType().equals(SHARE_TYPE) || event.getType().equals(SHARE_TYPE+"_close")) {
            if (isLogin("1")) {
                UIHelper.goPersonalPage(getActivity(), "1","7","");
            }
        }else if(event.getType().equals("1")) {
            UIHelper.goBuyBidPage(getActivity(), "9", tenderEntity.getzId(),"DetailFragment2");
        } else if(event.getType().equals("3")){
            removeFragment();
        }
    }

    /**
     *
     * 支付完成后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        if (event.getType().equals("1")) {
            getDetail();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent event) {
        if (event.getType().equals("1")) {
            getDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // 登录成功后
        getDetail();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayFailEvent event) {
        if(event.getType().equals("fail")){
            if(isClose){
                removeFragment();
            }
        }

    }
    /**
     * Shows toasts on success and on error; start and cancel are ignored.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        //点击分享框的实现


        if(!event.getType().equals(SHARE_TYPE)){
            return;
        }

        // 友盟分享需先准备分享内容
        if (mShareAction == null && !"1".equals(event.getNum())) {
            mShareInfo();
        }

        switch (event.getNum()) {
            case "1":
                //小程序
                getShareUMMin();
                break;
            case "2":
                //朋友圈
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                mShareAction.share();
                break;
            case "3":
                //qq
                mShareAction.setPlatform(SHARE_MEDIA.QQ);
                mShareAction.share();
                break;
            case "4":
                //空间
                mShareAction.setPlatform(SHARE_MEDIA.QZONE);
                mShareAction.share();
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng share needs activity results forwarded so platform callbacks can reach
        // mShareListener.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_detail;
    }

}
