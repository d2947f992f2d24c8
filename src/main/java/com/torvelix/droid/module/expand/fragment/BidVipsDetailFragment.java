/*
 * Shows the detail screen for one tender, passed in as a TenderEntity through newInstance.
 * onCreate reads the entity and registers for EventBus, and initView fills the header from it and
 * sets up the lists and the WebView. It then requests the VIP detail, whose response fills the
 * follow state, the tracking timeline and the summary list, and loads the decrypted page URL. Page
 * scripts call back through the "imageListener" and "jump" bridges, while FindEvent and ShareEvent
 * drive the purchase and share flows. onDestroy cancels tagged requests, unregisters from EventBus
 * and tears down the WebView.
 */
package com.torvelix.droid.module.expand.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig1;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.common.URLManager;
import com.torvelix.droid.event.FindEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.model.entity.FirmMainV4Entity;
import com.torvelix.droid.model.entity.PayModel;
import com.torvelix.droid.model.entity.ProvinceOrderEntity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.model.entity.VipDetailEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.adapter.PPPSummeryAdapter;
import com.torvelix.droid.module.expand.adapter.TimeLineAdapter;
import com.torvelix.droid.module.recommend.adapter.RecommendAdapter;
import com.torvelix.droid.presenters.VipDialogManager;
import com.torvelix.droid.util.LogUtil;
import com.torvelix.droid.util.MDUtil;
import com.torvelix.droid.util.PhoneUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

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

/**
 * 标讯详情
 */
public class BidVipsDetailFragment extends BaseAppFragment {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_detail_title)
    TextView mTvDetailTitle;
    @BindView(R.id.tv_tender_loacl)
    TextView mTvTenderLoacl;
    @BindView(R.id.tv_tender_result)
    TextView mTvTenderResult;
    @BindView(R.id.tv_tender_time)
    TextView mTvTenderTime;
    @BindView(R.id.tv_tender_money)
    TextView mTvTenderMoney;
    @BindView(R.id.tv_vip_version_content)
    TextView mTvVipVersionContent;
    @BindView(R.id.tv_vip_process_content)
    TextView mTvVipProcessContent;
    @BindView(R.id.tv_vip_remarks_content)
    TextView mTvVipRemarksContent;
    @BindView(R.id.tv_vip_down)
    TextView mTvVipDown;
    @BindView(R.id.iv_vip_ad)
    ImageView mIvVipAd;
    @BindView(R.id.rv_summary)
    RecyclerView mRvSummary;
    @BindView(R.id.rv_vip_time)
    RecyclerView mRvVipTime;
    @BindView(R.id.wv_vip_content)
    WebView mWvVipContent;
    @BindView(R.id.rv_vip_recommend)
    RecyclerView mRvVipRecommend;
    @BindView(R.id.tv_detail_follow)
    TextView mTvDetailFollow;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;

    private boolean isClose = false;

    private PPPSummeryAdapter mSummeryAdapter;
    private TimeLineAdapter mTimeLineAdapter;
    /**
     * Set in onCreate from the "entity" argument and used without null checks in initView,
     * getVipDetail, setFollow and the single_buy event, so the fragment needs a non-null
     * TenderEntity argument.
     */
    private TenderEntity mTender;

    /**
     * Created in loadData; getVipDetail's error path and the JS dialog bridge call it without a
     * null check.
     */
    private VipDialogManager mVipDialogManager;
    private ShareAction mShareAction;
    private RecommendAdapter mRecommendAdapter;
    List<String> mRecommendList = new ArrayList<>();

    /**
     * Stores the entity under the "entity" key, which onCreate reads back and casts to
     * TenderEntity; any other Serializable type makes that cast throw ClassCastException.
     */
    public static BidVipsDetailFragment newInstance(Serializable entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", entity);
        BidVipsDetailFragment fragment = new BidVipsDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bid_vip_details;
    }

    @Override
    public void onDestroy() {
        // Cancels pending OkGo requests that share this fragment's tag, which covers the
        // getVipDetail and setFollow calls, before the views go away.
        OkGo.getInstance().cancelTag(getOKGoTag());
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        if (mWvVipContent != null) {
            mWvVipContent.setWebViewClient(null);
            mWvVipContent.setWebChromeClient(null);
            // Loading an empty page stops the current content before the WebView is destroyed.
            mWvVipContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // The next line detaches the WebView from its parent before destroy and assumes it is
            // still attached to a ViewGroup.
            mWvVipContent.clearHistory();
            ((ViewGroup) mWvVipContent.getParent()).removeView(mWvVipContent);
            mWvVipContent.destroy();
            // Set to null so clickImage's null check skips injection afterwards.
            mWvVipContent = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments Bundle, mTender stays null and initView fails on its first use.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mTender = (TenderEntity) getArguments().getSerializable("entity");
        }
        // Both onMessageEvent overloads get their events on the main thread from here until
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // Pushes the title bar down by the status bar height. This needs the bound views, so it
        // runs after super.initView.
        getBarHeight();
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();

        // Both adapters start empty, and getVipDetail's success callback fills them.
        mTimeLineAdapter = new TimeLineAdapter(null);
        mRvVipTime.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvVipTime.setAdapter(mTimeLineAdapter);

        // Tapping a timeline item shows that tracking entry's version, step and remark, and marks
        // it as current in the adapter.
        mRvVipTime.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                setProcess(mTimeLineAdapter.getItem(position));
                mTimeLineAdapter.setCurrentPos(position);
            }
        });

        mSummeryAdapter = new PPPSummeryAdapter(null);
        // Turned off so the summary list does not scroll on its own inside its parent.
        mRvSummary.setNestedScrollingEnabled(false);
        mRvSummary.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSummary.setAdapter(mSummeryAdapter);

        mTvDetailTitle.setText(mTender.getTitle());
        mTvTenderLoacl.setText(mTender.getAddress());
        mTvTenderResult.setText(mTender.getTypeName());
        mTvTenderTime.setText(mTender.getPubDate());

        // The amount shows only when it is non-empty and not exactly "0.00" or "0". For example,
        // "12.50" becomes "12.50万", while "0.0" is still shown because only those two strings are
        // compared.
        if (ObjectUtils.isNotEmpty(mTender.getMoney()) && !mTender.getMoney().equals("0.00")
                && !mTender.getMoney().equals("0")) {
            mTvTenderMoney.setVisibility(View.VISIBLE);
            mTvTenderMoney.setText(mTender.getMoney() + "万");
        } else {
            mTvTenderMoney.setVisibility(View.GONE);
        }

        // Colors part of the download hint text taken from the layout; see setWvDownText for its
        // length rule.
        setWvDownText();

        // WebView settings, client and bridges are installed before getVipDetail calls loadUrl, so
        // they apply to the first page.
        showWebview();

        // The progress dialog is dismissed in both onSucc and onError of getVipDetail.
        startProgressDialog(true);
        getVipDetail();

        mShareInfo();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The cast requires the holding activity to be a BaseCommonActivity, and the manager is
        // tied to this fragment's lifecycle.
        mVipDialogManager = new VipDialogManager((BaseCommonActivity) getHoldingActivity(), getLifecycle());
    }

    /**
     * mShareAction stays null when UMModel has no share entity. ShareEvent handling skips sharing
     * when it was not built. The thumbnail is the bundled logo, attached only when the entity has a non-empty
     * image.
     */
    private void mShareInfo() {
        ShareEntity entity = UMModel.getInstance().getShare();
        if (entity != null) {
            UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);    //资源文件
            mShareAction = new ShareAction(getActivity());
            //web链接类型的消息
            UMWeb web = new UMWeb(URLManager.getBaseUrlRandom() + entity.getUrl());
            web.setTitle(entity.getTitle());//标题
            if (ObjectUtils.isNotEmpty(entity.getImage())) {
                web.setThumb(image);  //缩略图
            }
            web.setDescription(entity.getDescription());//描述
            mShareAction.withMedia(web);
            mShareAction.setCallback(mShareListener);
        }
    }

    /**
     * 获取招标Vip详情
     */
    private void getVipDetail() {
        // Requests by the tender's zId, passes the current login state, and tags the call for
        // cancellation in onDestroy.
        ZhaoBiaoApi.getVipDetail(mTender.getzId(), new BaseCallback<BaseResponse<VipDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<VipDetailEntity> responses) {
                stopProgressDialog();
                // A null payload ends here after the dialog is hidden, leaving the follow label,
                // timeline, summary and page untouched.
                if (responses.getData() == null)
                    return;
                // is_attend equal to 1 means followed, and any other value means not followed. The
                // selected state set here is what setFollow reads to choose between follow and
                // unfollow.
                if (responses.getData().getIs_attend() == 1) {
                    mTvDetailFollow.setText("已关注");
                    mTvDetailFollow.setSelected(true);
                } else {
                    mTvDetailFollow.setSelected(false);
                    mTvDetailFollow.setText("关注");
                }
                initTimeLine(responses.getData());
                initSummery(responses.getData().getMap());
                // The payload URL passes through MDUtil.mdDecrypt2 before loading; when the page
                // finishes, clickImage injects the image click handlers.
                mWvVipContent.loadUrl(MDUtil.mdDecrypt2(responses.getData().getUrl()));
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                // Only ApiException failures reach the dialog manager, with their code and
                // message; other failures just hide the progress dialog.
                if (!(e instanceof ApiException)) return;
                ApiException ex = (ApiException) e;
                mVipDialogManager.onMessageGet(ex.getErrCode(), ex.getErrMsg(), true);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void initTimeLine(VipDetailEntity VipDetailEntity) {
        // An empty or null tracking list leaves the timeline as it was; otherwise the first entry
        // is shown by default.
        if (ObjectUtils.isNotEmpty(VipDetailEntity.getTracking())) {
            mTimeLineAdapter.setNewData(VipDetailEntity.getTracking());
            setProcess(VipDetailEntity.getTracking().get(0));
        }
    }

    private void setProcess(VipDetailEntity.TrackingBean trackingBean) {
        // Guards against a null item from the adapter's getItem.
        if (trackingBean != null) {
            mTvVipVersionContent.setText(trackingBean.getVersion());
            mTvVipProcessContent.setText(trackingBean.getStep());
            setRemarksContent(trackingBean.getRemark());
        }
    }

    private void setRemarksContent(String remark) {
        String allContent = "进展备注：" + remark;
        SpannableString span = new SpannableString(allContent);
        // Characters 0 to 5 cover exactly the five-character label prefix, so only the label is
        // grey and the remark keeps the view's color.
        span.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_909399)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvVipRemarksContent.setText(span);
    }

    private void setWvDownText() {
        String wvvipcontent = mTvVipDown.getText().toString().trim();
        SpannableString spannableString = new SpannableString(wvvipcontent);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_ff6666));
        // The span runs from index 9 to two characters before the end. The trimmed text must be at
        // least 11 characters long, or setSpan throws IndexOutOfBoundsException because start
        // would exceed end.
        spannableString.setSpan(colorSpan, 9, wvvipcontent.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvVipDown.setText(spannableString);
    }

    private void initSummery(List<VipDetailEntity.MapBean> data) {
        // A null map keeps the previous summary data; otherwise each entry becomes a name/value
        // pair in server order.
        if (data != null) {
            List<Pair<String, String>> summary = new ArrayList<>();
            for (VipDetailEntity.MapBean extractEntity : data) {
                summary.add(new Pair<>(extractEntity.getName(), extractEntity.getValue()));
            }
            mSummeryAdapter.setNewData(summary);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FindEvent findEvent) {
        // Any type other than the three cases closes this fragment.
        switch (findEvent.getType()) {
            case "province_buy":
                buyProvince(findEvent.getEntity());
                break;
            case "single_buy":
                // Opens the single-item purchase page for this tender's zId, with fixed codes
                // passed as they stand.
                UIHelper.goBuyBidPage(getActivity(), "9", mTender.getzId(), "detail_fragment");
                break;
            case "vip_buy":
                UIHelper.goPersonalPage(getActivity(), "1", "7", "");
                break;
            default:
                removeFragment();
                break;
        }
    }

    /**
     * 购买招标信息
     */
    private void buyProvince(ProvinceOrderEntity entity) {
        // The payment model carries only the province, which is taken from the event entity's
        // city.
        PayModel model = new PayModel(2);
        model.setProvince(entity.getCity());
        UIHelper.goPayPage(getActivity(), model);
    }

    @SuppressLint("JavascriptInterface")
    private void showWebview() {
        WebSettings webSettings = mWvVipContent.getSettings();
        // JavaScript must be on for the injected click script and the two bridges to work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        String userAgent = webSettings.getUserAgentString();
        // Appends a fixed marker to the existing user agent rather than replacing it.
        webSettings.setUserAgentString(userAgent + "(MDAPP|PAOTUI)");
        // Overrides the earlier setting by SDK level: images load automatically on KitKat and
        // above, and not below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWvVipContent.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWvVipContent.getSettings().setLoadsImagesAutomatically(false);
        }

        mWvVipContent.setWebViewClient(new myWebviewClient());
        // "imageListener" is the name clickImage's script calls, and "jump" exposes back, dialog
        // and companyInfo to the page.
        mWvVipContent.addJavascriptInterface(new JavascriptInterface(), "imageListener");
        mWvVipContent.addJavascriptInterface(new JSInterface(), "jump");
        // Every download is handed to downloadByBrowser by URL alone; the MIME type, headers and
        // length are ignored.
        mWvVipContent.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                downloadByBrowser(url);
            }
        });

    }

    /**
     * Keeps default URL and SSL handling, and re-injects the image click script each time a page
     * finishes loading.
     */
    private class myWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onPageFinished(WebView view, String url) {
            clickImage();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书错误时取消加载
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * Exposed to the page as "imageListener" and called by the handlers that clickImage installs.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void openImage(String urls, String url) {
            // split drops trailing empty strings, so the trailing comma the script adds leaves no
            // blank entry; "a.png,b.png," gives [a.png, b.png].
            String[] imgArray = urls.split(",");
            ArrayList<String> imgList = new ArrayList<>();
            for (String s : imgArray) {
                imgList.add(s);
            }
            int pos = 0;
            // 找出被点击图片在列表中的位置
            for (int f = 0; f < imgList.size(); f++) {
                if (url.equals(imgList.get(f))) {
                    // Later matches overwrite earlier ones, so a repeated URL opens at its last
                    // occurrence. An unmatched URL opens at 0; with url "b.png" in the example
                    // above, pos is 1.
                    pos = f;
                }
            }
            // Opens the pager with page numbers shown and downloading turned off.
            PictureConfig1 pictureConfig = new PictureConfig1.Builder().setListData(imgList).setPosition(pos).setIsShowNumber(true).needDownload(false).build();
            ImagePagerActivity.startActivity(mActivity, pictureConfig);
        }
    }

    /**
     * 取消/关注
     */
    private void setFollow() {
        Map<String, String> params = new HashMap<>();
        // Sends "-1" to unfollow when the label is currently selected, and "1" to follow.
        params.put("type", mTvDetailFollow.isSelected() ? "-1" : "1");
        params.put("zhaobiao_id", mTender.getzId());
        ZhaoBiaoApi.setFollowNew(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                // The label flips based on the selected state at callback time, and only on
                // success.
                if (!mTvDetailFollow.isSelected()) {
                    mTvDetailFollow.setText("已关注");
                    ToastUtil.showToasts("关注成功");
                    mTvDetailFollow.setSelected(true);
                } else {
                    mTvDetailFollow.setSelected(false);
                    mTvDetailFollow.setText("关注");
                    ToastUtil.showToasts("取消关注成功");
                }
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    private void clickImage() {
        // Skipped once onDestroy has nulled the WebView.
        if (mWvVipContent != null)
            mWvVipContent.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "var imgUrl = \"\";" +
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
                    "})()");
    }

    /**
     * The switch handles five ids, and clicks from any other bound view do nothing.
     */
    @OnClick({2131297792, 2131297982, 2131298001, 2131299206, 2131297829, 2131297828, 2131297827})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                removeFragment();
                break;
            case R.id.rl_vip_more:
                // The button hides itself and the summary list grows to its content height, so
                // this expansion cannot be undone on this screen.
                view.setVisibility(View.GONE);
                setRvSummaryHeight();
                break;
            case R.id.rl_share:
                // The "vip_detail" tag is what the ShareEvent handler matches before sharing.
                UIHelper.showShareDialog(getActivity(), "vip_detail");
                break;
            case R.id.rl_detail_follow:
                //添加关注和取消关注
                setFollow();
                break;
            case R.id.rl_detail_call:
                PhoneUtil.callPhone(mActivity);
                break;
        }
    }

    /**
     * Exposed to the page as "jump"; WebView invokes these methods on its JavaScript thread, not
     * the main thread.
     */
    private class JSInterface {

        @android.webkit.JavascriptInterface
        public void back() {
            removeFragment();
        }

        @android.webkit.JavascriptInterface
        public void dialog(int errCode, String errMsg) {
            mVipDialogManager.onMessageGet(errCode, errMsg);
        }

        @android.webkit.JavascriptInterface
        public void companyInfo(String info) {
            try {
                LogUtil.e("跳转");
                // Missing "id" or "company" keys give empty strings through optString, and bid_num
                // is read but discarded. Malformed JSON is only logged and opens nothing.
                JSONObject json = new JSONObject(info);
                String companyMD5 = json.optString("id");
                String companyName = json.optString("company");
                json.optInt("bid_num");
                LogUtil.e("公司Id: " + companyMD5 + "  公司名称：" + companyName);
                // Builds only the minimal firm entity, holding the MD5 id and name, that the firm
                // detail screen is opened with.
                FirmDetailEntity firmDetailEntity = new FirmDetailEntity();
                FirmMainV4Entity firmMainV4Entity = new FirmMainV4Entity();
                firmMainV4Entity.setCompanyMD5(companyMD5);
                firmMainV4Entity.setCompany(companyName);
                firmDetailEntity.setMain(firmMainV4Entity);
                UIHelper.showQueryFirmDetail(getActivity(), firmDetailEntity);
            } catch (JSONException e1) {
                LogUtil.e("错误");
                e1.printStackTrace();
            }
        }

    }

    private void setRvSummaryHeight() {
        // The cast assumes the summary list's parent is a RelativeLayout.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mRvSummary.getLayoutParams();
        linearParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        mRvSummary.setLayoutParams(linearParams);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent shareEvent) {
        // Acts only on events tagged "vip_detail" and only when mShareInfo built a share action.
        if (shareEvent.getType().equals("vip_detail") && mShareAction != null) {
            // Values "1" to "4" pick the target platform. Any other value skips setPlatform, so
            // share() uses whatever platform was set before, if any.
            switch (shareEvent.getNum()) {
                case "1":
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    break;
                case "2":
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case "3":
                    mShareAction.setPlatform(SHARE_MEDIA.QQ);
                    break;
                case "4":
                    mShareAction.setPlatform(SHARE_MEDIA.QZONE);
                    break;
            }
            mShareAction.share();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share SDK can finish its flow and reach
        // mShareListener.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows a toast on success or error and ignores start and cancel.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.showToasts(getResources().getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.showToasts(getResources().getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    private void getBarHeight() {
        // Looks up the system status bar height resource. When it is missing, the -1 default
        // becomes the top margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = -1;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlTitle.getLayoutParams();
        // With a height of 72 px, for example, the title bar starts 72 px from the top, just below
        // the status bar.
        params.setMargins(0, height, 0, 0);
        mRlTitle.setLayoutParams(params);
    }
}
