/*
 * Shows one achievement record, fetched by an ID passed in the fragment arguments, as a native
 * header and a WebView detail page. onResume calls getAchieDetail, which stores the response in
 * mDetail, builds the share action in mShareInfo and fills the views in setDetail. setDetail then
 * loads the record's detail URL into the WebView, which has JavaScript bridges for opening images,
 * opening firm pages, going back and showing VIP dialogs. EventBus delivers ShareEvent, which
 * fires the prepared share, and PaySEvent, which reloads the record. onDestroy tears down the
 * WebView, cancels requests tagged with getOKGoTag() and unregisters from EventBus.
 */
package com.torvelix.droid.module.database.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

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
import com.torvelix.droid.base.BaseCommonActivity;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.FollowEvent;
import com.torvelix.droid.event.PaySEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.BidPubEntity;
import com.torvelix.droid.model.entity.ResultsDetailEntity;
import com.torvelix.droid.model.entity.ResultsDetailEntity1;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.model.entity.SupplierStatusEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.database.adapter.BidDetailNewAdapter;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.presenters.VipDialogManager;
import com.torvelix.droid.rxjava.rxpopup.RxPopupManager;
import com.torvelix.droid.util.CustomImageSpan;
import com.torvelix.droid.util.PhoneUtil;
import com.torvelix.droid.util.SPUtils;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.WebViewUtil;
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

public class BidDetailFragment extends BaseTitleFragment {
    @BindView(R.id.tv_tender_content)
    TextView mTvTenderContent;
    @BindView(R.id.tv_tender_loacl)
    TextView mTvTenderLoacl;
    @BindView(R.id.ll_bid_zbf)
    LinearLayout mLlBidZbf;
    @BindView(R.id.tv_zbf_name)
    TextView mTvZbfName;
    @BindView(R.id.tv_zbf_history_num)
    TextView mTvZbfHistoryNum;
    @BindView(R.id.tv_zbf_constructor)
    TextView mTvZbfConstructor;
    @BindView(R.id.tv_zbf_constructor_name)
    TextView mTvZbfConstructorName;
    @BindView(R.id.ll_bid_zhongbf)
    LinearLayout mLlBidZhongbf;
    @BindView(R.id.tv_zhongbf_results)
    TextView mTvZhongbfResults;
    @BindView(R.id.tv_zhongbf_name)
    TextView mTvZhongbfName;
    @BindView(R.id.tv_bid_tip)
    TextView mTvBidTip;
    @BindView(R.id.ll_bid_zbf_phone)
    LinearLayout mLlBidZbfPhone;
    @BindView(R.id.tv_zhongbf_constructor)
    TextView mTvZhongbfConstructor;
    @BindView(R.id.tv_detail_follow)
    TextView mTvDetailFollow;
    @BindView(R.id.tv_tender_type)
    TextView mTvTenderType;
    @BindView(R.id.tv_tender_money)
    TextView mTvTenderMoney;
    @BindView(R.id.tv_tender_time)
    TextView mTvTenderTime;
    @BindView(R.id.wv_detail_url)
    WebView mWvDetailUrl;
    @BindView(R.id.iv_buy_vip)
    ImageView mIvBuyVip;
    @BindView(R.id.tv_zbf_no)
    TextView mTvZbfNo;
    @BindView(R.id.view_tender)
    View view_tender;
    @BindView(R.id.ll_tender_phone)
    LinearLayout ll_tender_phone;
    @BindView(R.id.view_money)
    View view_money;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.projectArea)
    TextView projectArea;
    @BindView(R.id.ll_projectArea)
    LinearLayout ll_projectArea;

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.view6)
    View view6;

    @BindView(R.id.tenderName)
    TextView tenderName;
    @BindView(R.id.tenderNumber)
    TextView tenderNumber;
    @BindView(R.id.ll_tenderNumber)
    LinearLayout ll_tenderNumber;
    @BindView(R.id.tenderContact)
    TextView tenderContact;
    @BindView(R.id.ll_tenderContact)
    LinearLayout ll_tenderContact;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.ll_companyName)
    LinearLayout ll_companyName;
    @BindView(R.id.winAmount)
    TextView winAmount;
    @BindView(R.id.ll_workStage)
    LinearLayout ll_workStage;
    @BindView(R.id.workStage)
    TextView workStage;
    @BindView(R.id.ll_openTime)
    LinearLayout ll_openTime;
    @BindView(R.id.openTime)
    TextView openTime;
    @BindView(R.id.ll_publicTime)
    LinearLayout ll_publicTime;
    @BindView(R.id.publicTime)
    TextView publicTime;
    @BindView(R.id.tender_phone)
    TextView tender_phone;
    @BindView(R.id.mobile)
    TextView moblie;
    @BindView(R.id.ll_mobile)
    LinearLayout ll_mobile;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.scroll_nest)
    NestedScrollView scrollNest;


    /**
     * Record ID read from the "ID" argument. It is sent as "id" by the detail request and the
     * follow/unfollow calls, and it is also passed to the share setup and the buy page.
     */
    private String mId;
    /**
     * Read from the "type" argument in onCreate. It stays 0 when no arguments were supplied.
     */
    private int type;
    /**
     * Starts as an empty entity so that code reading it before the first response has an object to
     * work with. getAchieDetail replaces it with the response data on success.
     */
    private ResultsDetailEntity1 mDetail = new ResultsDetailEntity1();
    /**
     * Created in loadData. The request error callbacks, the JS "dialog" bridge and the
     * locked-click branches all call into it, so it must exist before any of those run.
     */
    private VipDialogManager mVipDialogManager;
    private BidDetailNewAdapter mBidDetailAdapter;
    private List<BidPubEntity> mNoticeList = new ArrayList<>();

    /**
     * Puts the ID under "ID" and the type under "type", the same keys onCreate reads back.
     */
    public static BidDetailFragment newInstance(String typeId,int type) {
        Bundle args = new Bundle();
        args.putString("ID", typeId);
        args.putInt("type",type);
        BidDetailFragment fragment = new BidDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mId stays null and type stays 0.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mId = getArguments().getString("ID");
            type = getArguments().getInt("type");
        }
        // Registration is needed for the two @Subscribe handlers. It is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes teardown run only once, because the field is set to null at the end
        // of this block.
        if (mWvDetailUrl != null) {
            mWvDetailUrl.setWebViewClient(null);
            mWvDetailUrl.setWebChromeClient(null);
            // Blanking the page and clearing history before destroy() stops the current content.
            // Detaching the WebView from its parent keeps the view tree from holding a destroyed
            // view.
            mWvDetailUrl.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvDetailUrl.clearHistory();
            ((ViewGroup) mWvDetailUrl.getParent()).removeView(mWvDetailUrl);
            mWvDetailUrl.destroy();
            mWvDetailUrl = null;
        }

        // Cancels every pending OkGo request carrying this fragment's tag, so no callback touches
        // views after destruction.
        OkGo.getInstance().cancelTag(getOKGoTag());
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // The right title button opens the share dialog with SHARE_TYPE. The user's choice comes
        // back as a ShareEvent carrying the same type.
        setCommonTitle("业绩信息详情")
                .setRightBtnV3(R.mipmap.ic_firm_share_b, v -> {
                    UIHelper.showShareDialog(mActivity, SHARE_TYPE);
                });

        // Three spaces are prepended and the image span covers only index 0 to 1. The icon
        // therefore replaces the first space, and the other two pad it from the tip text.
        CustomImageSpan customImageSpan = new CustomImageSpan(getActivity(), R.mipmap.ic_big_tips, 2);
        String content = "   " + mTvBidTip.getText().toString().trim();
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(customImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvBidTip.setText(spannableString);
        scrollNest.scrollTo(0, 20);
        // This progress dialog is dismissed in the success and error callbacks of the detail
        // request.
        startProgressDialog(true);
        //让标题控件获取焦点
        mTvTenderContent.setFocusable(true);
        mTvTenderContent.setFocusableInTouchMode(true);
        // Giving the title view focus on creation keeps focus off the WebView.
        mTvTenderContent.requestFocus();
    }

    @Override
    protected void loadData () {
        super.loadData();
        // The manager is tied to the host activity's lifecycle and given the record ID through
        // setBidShare.
        mVipDialogManager = new VipDialogManager((BaseCommonActivity) getHoldingActivity(), getLifecycle());
        mVipDialogManager.setBidShare(mId);
    }

    /**
     * Builds the reusable ShareAction from mDetail, so it must run after mDetail is filled. With a
     * detail URL, it shares that URL with the win title as its title. Otherwise it falls back to
     * the global share URL with no title. In both cases the description is the win title.
     */
    private void mShareInfo() {
        ShareEntity shareEntity = UMModel.getInstance().getShare();
        UMImage image = new UMImage(getActivity(),R.mipmap.app_share_logo);
        mShareAction = new ShareAction(getActivity());
        UMWeb web;
        if (ObjectUtils.isNotEmpty(mDetail)&&ObjectUtils.isNotEmpty(mDetail.getDetailUrl())) {
            web = new UMWeb(mDetail.getDetailUrl());
            web.setTitle(mDetail.getWinTitle());
        } else {
            web = new UMWeb(shareEntity.getUrl());
        }
        web.setDescription(mDetail.getWinTitle());
        web.setThumb(image);
        mShareAction.withMedia(web);
        mShareAction.setCallback(mShareListener);
    }

    /**
     * Requests the record through getAchieDetailNew. On success it rebuilds the share info and,
     * when canShow allows, renders from whatever mDetail already holds, because the response data
     * is not assigned.
     */
    private void getBidWinDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        QueryApi.getAchieDetailNew(params, new BaseCallback<BaseResponse<ResultsDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<ResultsDetailEntity> dataResponse) {
                stopProgressDialog();
                mShareInfo();
                if (canShow()) {
                    setDetail();
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                // Failures that are not ApiException only dismiss the dialog. API errors pass
                // their code and message to the VIP dialog manager with the extra flag set to
                // true.
                if (!(e instanceof ApiException)) {
                    return;
                }
                ApiException error = (ApiException) e;
                mVipDialogManager.onMessageGet(error.getErrCode(), error.getErrMsg(), true);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Called on every onResume and on PaySEvent type "1", so returning from a purchase screen
     * re-fetches the record with current access rights.
     */
    private void getAchieDetail(){
        Map<String,String>map=new HashMap<>();
        map.put("id",mId);
        QueryApi.getAchievementDetail(map, new BaseCallback<BaseResponse<ResultsDetailEntity1>>() {
            @Override
            public void onSucc(BaseResponse<ResultsDetailEntity1> dataResponse) {
                stopProgressDialog();
                // mDetail must be replaced before mShareInfo and setDetail, because both read it.
                mDetail = dataResponse.getData();
                mShareInfo();
                setDetail();
                // The name row stays in its layout state until a successful load reveals it.
                ll_name.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                if (!(e instanceof ApiException)) {
                    return;
                }
                ApiException error = (ApiException) e;
                mVipDialogManager.onMessageGet(error.getErrCode(), error.getErrMsg(), true);
            }
        },getOKGoTag(),AccountModel.getInstance().isLogin());
    }

    /**
     * Each optional row, together with its divider view, is shown only when its value is neither
     * the placeholder "暂无数据" nor empty; otherwise both are set to GONE. For example, a tender
     * number of "" hides ll_tenderNumber and view1. Each getter is dereferenced directly, so every
     * field used here must be non-null.
     */
    private void setDetail() {
        mIvBuyVip.setVisibility(View.GONE);
        mTvTenderContent.setText(mDetail.getWinTitle());
        // The trimmed area decides the choice: a blank or whitespace-only area shows "全国",
        // otherwise the untrimmed area is shown.
        mTvTenderLoacl.setText(ObjectUtils.isNotEmpty(mDetail.getWinArea().trim()) ? mDetail.getWinArea() : "全国");
        mTvTenderTime.setText(mDetail.getWinTime());

        if (!mDetail.getTenderUnit().equals("暂无数据") &&!mDetail.getTenderUnit().equals("")) {
            mLlBidZbf.setVisibility(View.VISIBLE);
            mTvZbfName.setText(mDetail.getTenderUnit());
            // Concatenating with "" turns whatever type the getter returns into text for the %s
            // slot.
            mTvZbfHistoryNum.setText(String.format("历史招标：%s", mDetail.getTenderHistory() + ""));
            mTvZbfConstructor.setText(String.format("建造师：%s", mDetail.getTenderArchitect() + ""));
        } else {
            mLlBidZbf.setVisibility(View.GONE);
        }

        if (!mDetail.getCompanyName().equals("暂无数据") &&!mDetail.getCompanyName().equals("")) {
            mLlBidZhongbf.setVisibility(View.VISIBLE);
            mTvZhongbfName.setText(mDetail.getCompanyName());
            mTvZhongbfResults.setText(String.format("企业业绩：%s", mDetail.getCompanyAchievement()));
            mTvZhongbfConstructor.setText(String.format("建造师：%s", mDetail.getCompanyArchitect()));
        } else {
            mLlBidZhongbf.setVisibility(View.GONE);
        }

        // The follow state arrives as a string, and only the exact text "true" counts as followed.
        // The selected flag set here is what setFollow later reads to choose follow or unfollow.
        if (mDetail.getAttention().equals("true")) {
            mTvDetailFollow.setSelected(true);
            mTvDetailFollow.setText("已关注");
        } else {
            mTvDetailFollow.setSelected(false);
            mTvDetailFollow.setText("关注");
        }
        tenderName.setText(mDetail.getWinTitle());
        if (!mDetail.getTenderNumber().equals("暂无数据") && !mDetail.getTenderNumber().equals("")) {
            view1.setVisibility(View.VISIBLE);
            ll_tenderNumber.setVisibility(View.VISIBLE);
            tenderNumber.setText(mDetail.getTenderNumber());
        } else {
            ll_tenderNumber.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
        if (!mDetail.getTenderContact().equals("暂无数据") && !mDetail.getTenderContact().equals("")) {
            view2.setVisibility(View.VISIBLE);
            ll_tenderContact.setVisibility(View.VISIBLE);
            tenderContact.setText(mDetail.getTenderContact());
        } else {
            ll_tenderContact.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }
        if (!mDetail.getArchitectName().equals("暂无数据") && !mDetail.getArchitectName().equals("")) {
            ll_companyName.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            companyName.setText(mDetail.getArchitectName());
        } else {
            ll_companyName.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
        }
        // A zero amount is also treated as missing. "0.00万" hides the amount row, its divider and
        // the header money text, while "12.50万" fills both the row and the header.
        if(!mDetail.getWinAmount().equals("暂无数据") && !mDetail.getWinAmount().equals("") &&
                !mDetail.getWinAmount().equals("0.00万")){
            view_money.setVisibility(View.VISIBLE);
            ll_money.setVisibility(View.VISIBLE);
            winAmount.setText(mDetail.getWinAmount());
            mTvTenderMoney.setText(mDetail.getWinAmount());
        } else {
            mTvTenderMoney.setVisibility(View.GONE);
            ll_money.setVisibility(View.GONE);
            view_money.setVisibility(View.GONE);
        }
        if (!mDetail.getWinArea().equals("暂无数据") && !mDetail.getWinArea().equals("")) {
            ll_projectArea.setVisibility(View.VISIBLE);
            projectArea.setText(mDetail.getWinArea());
        } else {
            ll_projectArea.setVisibility(View.GONE);
        }
        if (!mDetail.getTenderContactPhone().equals("暂无数据") && !mDetail.getTenderContactPhone().equals("")) {
            ll_tender_phone.setVisibility(View.VISIBLE);
            view_tender.setVisibility(View.VISIBLE);
            tender_phone.setText(mDetail.getTenderContactPhone());
        } else {
            ll_tender_phone.setVisibility(View.GONE);
            view_tender.setVisibility(View.GONE);
        }
        if (!mDetail.getWinContactPhone().equals("暂无数据") && !mDetail.getWinContactPhone().equals("")) {
            ll_mobile.setVisibility(View.VISIBLE);
            view4.setVisibility(View.VISIBLE);
            moblie.setText(mDetail.getWinContactPhone());
        } else {
            ll_mobile.setVisibility(View.GONE);
            view4.setVisibility(View.GONE);
        }
        // The bridges and download listener are attached before loadUrl, so page scripts can call
        // them once the page runs.
        initWebView();
        mWvDetailUrl.loadUrl(mDetail.getDetailUrl());
    }

    /**
     * Variant rendering for a restricted record. It shows the buy-VIP image and reveals the party
     * blocks when the unit or company equals the placeholder. It fills their counts with val,
     * styled by appendLightString.
     */
    private void setDetailError(String val) {
        mIvBuyVip.setVisibility(View.VISIBLE);
        mTvTenderContent.setText(mDetail.getWinTitle());
        mTvTenderMoney.setText(mDetail.getWinAmount());
        mTvTenderTime.setText(mDetail.getWinTime());

        if (ObjectUtils.isNotEmpty(mDetail.getTenderUnit()) && mDetail.getTenderUnit().equals("暂无数据")) {
            mLlBidZbf.setVisibility(View.VISIBLE);
            mTvZbfName.setText(mDetail.getTenderUnit());
            mTvZbfHistoryNum.setText(StringBuilderUtil.appendLightString("历史招标：", val));
            mTvZbfConstructor.setText(StringBuilderUtil.appendLightString("建造师：", val));
        } else {
            mLlBidZbf.setVisibility(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(mDetail.getCompanyName()) && mDetail.getCompanyName().equals("暂无数据")) {
            mLlBidZhongbf.setVisibility(View.VISIBLE);
            mTvZhongbfName.setText(mDetail.getCompanyName());
            mTvZhongbfResults.setText(StringBuilderUtil.appendLightString("企业业绩：", val));
            mTvZhongbfConstructor.setText(StringBuilderUtil.appendLightString("建造师：", val));
        } else {
            mLlBidZhongbf.setVisibility(View.GONE);
        }

        if (mDetail.getAttention().equals("true")) {
            mTvDetailFollow.setSelected(true);
            mTvDetailFollow.setText("已关注");
        } else {
            mTvDetailFollow.setSelected(false);
            mTvDetailFollow.setText("关注");
        }

        initWebView();
        mWvDetailUrl.loadUrl(mDetail.getDetailUrl());
    }

    /**
     * Returns false for a null record or a positive error code. For example, an error code of 0
     * shows the content, while 3 routes taps to the VIP dialog with the record's code and message.
     */
    private Boolean canShow() {
        if (mDetail == null) {
            return false;
        }
        return mDetail.getErrorCode() > 0 ? false : true;
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        // The second argument is passed straight to WebViewUtil.initWebView. Downloads started by
        // the page are handed to downloadByBrowser rather than fetched here.
        WebViewUtil.initWebView(mWvDetailUrl, true);
        mWvDetailUrl.addJavascriptInterface(new JavascriptInterface(), "imageListener");
        mWvDetailUrl.addJavascriptInterface(new JSInterface(), "jump");
        mWvDetailUrl.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                downloadByBrowser(url);
            }
        });
    }

    /**
     * Exposed to page scripts as "jump". The page calls companyInfo with a JSON string holding id,
     * company and bid_num. Missing keys become "" and 0 through optString and optInt, and
     * malformed JSON is only printed.
     */
    private class JSInterface {
        @android.webkit.JavascriptInterface
        public void companyInfo(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String id = jsonObject.optString("id");
                String firm = jsonObject.optString("company");
                int notice_num = jsonObject.optInt("bid_num");

                UIHelper.goQueryFirmPage(getHoldingActivity(), id, firm, notice_num);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        /**
         * Lets the page close this fragment through removeFragment.
         */
        @android.webkit.JavascriptInterface
        public void back() {
            removeFragment();
        }

        /**
         * Forwards a code and message from the page to the same VIP dialog handling used for
         * request errors.
         */
        @android.webkit.JavascriptInterface
        public void dialog(int code, String msg) {
            mVipDialogManager.onMessageGet(code, msg);
        }

    }

    /**
     * Exposed to page scripts as "imageListener". openImage takes every image URL of the page
     * joined by commas, plus the tapped one. It opens the pager at the tapped image's index, where
     * the last match wins and 0 is used when nothing matches. For example, "a,b,c" with "b" opens
     * at position 1.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void openImage(String url, String imgUrl) {
            String[] images = url.split(",");
            ArrayList<String> urls = new ArrayList<>(Arrays.asList(images));
            int i = 0;
            for (int j = 0; j < urls.size(); j++) {
                if (imgUrl.equals(urls.get(j))) {
                    i = j;
                }
            }
            PictureConfig1 config = new PictureConfig1.Builder()
                    .setListData(urls)
                    .setPosition(i)
                    .setIsShowNumber(true)
                    .needDownload(false)
                    .build();
            // Numbering is shown on the pager and its download option is turned off.
            ImagePagerActivity.startActivity(mActivity, config);
        }
    }

    /**
     * Reacts only to events tagged with SHARE_TYPE, and only after mShareInfo has built
     * mShareAction. The values "1" to "4" pick the target platform and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        if (event.getType().equals(SHARE_TYPE) && mShareAction != null) {
            switch (event.getNum()) {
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

    //分享结果
    private UMShareListener mShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success and failure each show a toast from string resources, while start and cancel
            // do nothing.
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
     * Null until the first successful detail load calls mShareInfo. The ShareEvent handler checks
     * for this before sharing.
     */
    private ShareAction mShareAction;
    /**
     * Tags the share dialog and filters ShareEvent, so this fragment acts only on share choices
     * that carry its own type.
     */
    private final String SHARE_TYPE = "BidDetailFragment";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the share SDK receives the outcome of the
        // platform screens it launched.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.rl_detail_follow, R.id.rl_detail_down, R.id.tv_bid_tip, R.id.tv_zbf_no, R.id.tv_architect_phone,
            R.id.iv_buy_vip, R.id.ll_bid_zbf, R.id.ll_bid_zhongbf, R.id.v_xuqiu, R.id.go_gongying})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_gongying:
                // Looks up the user's supplier state. "未添加" opens the add form, "审核失败" opens the
                // same form in edit mode, "审核中" only shows a toast, and any other state opens the
                // join-supplier page. A response without data does nothing.
                JavaApi.getSupplierState(new BaseCallback<BaseResponse<SupplierStatusEntity>>() {
                    @Override
                    public void onSucc(BaseResponse<SupplierStatusEntity> dataResponse) {
                        if (dataResponse.getData() == null) {
                            return;
                        }
                        switch (dataResponse.getData().getState()) {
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
                        }
                    }

                    @Override
                    public void onError(Response response, Exception e) {
                        super.onError(response, e);
                    }
                }, getOKGoTag(), AccountModel.getInstance().isLogin());
                break;
            case R.id.rl_detail_down:
                if (ObjectUtils.isEmpty(mDetail)) {
                    return;
                }
                // The VIP expiry is compared in seconds against the current milliseconds divided
                // by 1000. An expiry of 1000 with a current time of 999 s counts as active and
                // allows the download, while 999 against 1000 opens the buy page.
                long time = AccountModel.getInstance().getUserEntity().getVipTime();
                if (time > (TimeUtils.getNowMills() / 1000)) {
                    // A non-empty "storage" preference means the storage rationale popup was
                    // already shown, so the permission is requested directly. requestPermission
                    // writes "1" on both grant and denial.
                    if (!SPUtils.get(mActivity, "storage", "").toString().equals("")) {
                        requestPermission();
                    } else {
                        // The first button of the popup only shows a toast; the second proceeds to
                        // the permission request.
                        RxPopupManager.showLocationRemissions(
                                getFragmentManager()
                                , "您是否同意我们获取您的存储信息"
                                , "获取您的存储信息后,您可以进行下载操作~"
                                , v -> ToastUtils.showShort("请打开您的存储权限~")
                                , v -> {
                                    requestPermission();
                                });
                    }
                } else {
                    UIHelper.goBuyBidPage(getActivity(), "9", mId,"bid_detail");
                }

                break;
            case R.id.rl_detail_follow:
                setFollow();
                break;
            case R.id.ll_bid_zbf:
                if(canShow()){
                    // Opens the firm query page by the tender unit's name, with an empty ID and a
                    // count of 0. A locked record shows the VIP dialog instead.
                    UIHelper.goQueryFirmPage(mActivity, "", mDetail.getTenderUnit(),0);
                }else {
                    mVipDialogManager.onMessageGet(mDetail.getErrorCode(),mDetail.getErrorMsg());
                }
                break;
            case R.id.iv_buy_vip:
                UIHelper.goPersonalPage(getActivity(),"1","9","");
                break;
            case R.id.tv_zbf_no:
                // The locked-record case is the only one that reacts to this tap.
                if (!canShow()){
                    mVipDialogManager.onMessageGet(mDetail.getErrorCode(),mDetail.getErrorMsg());
                }
                break;
            case R.id.ll_bid_zhongbf:
                if(canShow()) {
                    UIHelper.goQueryFirmPage(mActivity, "", mDetail.getCompanyName(), 0);
                } else {
                    mVipDialogManager.onMessageGet(mDetail.getErrorCode(),mDetail.getErrorMsg());
                }
                break;
            case R.id.v_xuqiu:
                // Opens the demand-publishing page, passing "8" as its argument.
                UIHelper.goPushDemandPage(getActivity(), "8");
                break;
            case R.id.tv_architect_phone:
                PhoneUtil.callPhone(mActivity);
                break;
        }
    }

    /**
     * The follow view's selected state is the single source of the current follow status. Selected
     * calls delAttention and unselected calls setBidFollow, both with the record ID and type "3".
     * On success the view is flipped and a FollowEvent("3") is posted so other screens can
     * refresh.
     */
    private void setFollow() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        params.put("type", "3");
        if (mTvDetailFollow.isSelected()) {
            DatabaseApi.delAttention(params, new BaseCallback<BaseResponse<Void>>() {
                @Override
                public void onSucc(BaseResponse<Void> dataResponse) {
                    ToastUtil.showToasts("取消关注成功");
                    mTvDetailFollow.setText("关注");
                    mTvDetailFollow.setSelected(false);
                    EventBus.getDefault().post(new FollowEvent("3"));
                }

                @Override
                public void onError(Response response, Exception e) {
                    ToastUtil.showToasts(((ApiException) e).getErrMsg());
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());
        } else {
            DatabaseApi.setBidFollow(params, new BaseCallback<BaseResponse<Void>>() {
                @Override
                public void onSucc(BaseResponse<Void> dataResponse) {
                    ToastUtil.showToasts("关注成功");
                    mTvDetailFollow.setText("已关注");
                    mTvDetailFollow.setSelected(true);
                    EventBus.getDefault().post(new FollowEvent("3"));
                }

                @Override
                public void onError(Response response, Exception e) {
                    ToastUtil.showToasts(((ApiException) e).getErrMsg());
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());
        }
    }

    /**
     * Requests the file permission group from ConfigContant. On grant it downloads the record's
     * PDF using its name and download link. Both outcomes store "storage" = "1", so the rationale
     * popup is not shown again.
     */
    private void requestPermission() {
        PermissionUtils
                .permission(ConfigContant.getPERMISSIONFILE())
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        downPDF(mDetail.getPdfName(), mDetail.getDownload());
                        SPUtils.put(mActivity, "storage", "1");
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        ToastUtil.showToast("请同意权限申请");
                        SPUtils.put(mActivity, "storage", "1");
                    }
                }).request();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaySEvent event) {
        // Only pay events of type "1" trigger a reload of the record.
        if (event.getType().equals("1")) {
            getAchieDetail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches the record, including the first display and returns from other
        // screens.
        getAchieDetail();
    }

    @Override
    protected int getContentLayoutId() {
        // Supplies the layout that the @BindView fields are bound against.
        return R.layout.fragment_database_bid_detail;
    }
}
