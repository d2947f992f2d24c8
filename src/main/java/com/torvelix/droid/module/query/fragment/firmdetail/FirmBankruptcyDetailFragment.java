/*
 * Loads one notice record by id and shows it: the title, publish date, publisher, contact and
 * phone go into text views, and the HTML body goes into a WebView. The id comes from the fragment
 * arguments. initView sets up the WebView before starting the request, so the success callback can
 * load content into a WebView that is already set up. mDetail stays null until that callback
 * succeeds, and the download row ignores clicks until then. The fragment listens on EventBus from
 * onCreate to onDestroy, so VipEvent messages can open the personal page or close the host
 * activity.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.ConfigContant;
import com.torvelix.droid.event.VipEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.SinglePurchaseModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.FirmDetailInfo1;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirmBankruptcyDetailFragment extends BaseTitleFragment {

    private String mId;
    private FirmDetailInfo1 mDetail;

    @BindView(R.id.wv_detail_url)
    WebView mWvDetailUrl;
    @BindView(R.id.rl_detail_null)
    RelativeLayout rlDetailNull;
    @BindView(R.id.rl_detail_down)
    RelativeLayout mRlDetailDown;
    @BindView(R.id.tv_bankruptcy_title)
    TextView mTvBankruptcyTitle;
    @BindView(R.id.tv_publish_time)
    TextView mTvPublishTime;
    @BindView(R.id.tv_publish_company)
    TextView mTvPublishCompany;
    @BindView(R.id.tv_firm_contact)
    TextView mTvFirmContact;
    @BindView(R.id.tv_firm_contact_number)
    TextView mTvFirmContactNumber;

    /**
     * Stores the id under the key "ID", which onCreate reads back, so the two keys must stay
     * equal.
     */
    public static FirmBankruptcyDetailFragment newInstance(Serializable id) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ID", id);
        FirmBankruptcyDetailFragment fragment = new FirmBankruptcyDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            // mId stays null when there are no arguments, and that null is what updateData sends
            // as "id".
            mId = getArguments().getString("ID");
        }
        // Paired with the unregister at the end of onDestroy; the subscriber method only receives
        // events between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the clients first so no callbacks fire during teardown, blanks the page, detaches
        // the view from its parent, then destroys it; setting the field to null keeps this block
        // from running twice.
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
    protected void initView(View view) {
        super.initView(view);
        // The back arrow steps back through WebView history first and removes the fragment only
        // when there is nothing left to go back to.
        setCommonTitle("破产公告").setImgLeftListener(clickedView -> {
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
        // Runs before updateData so the settings and client are in place before the callback loads
        // any content.
        showWebview();
        updateData();
        clickSearch("4");

    }

    //时间戳转换
    public static String YearMon(String timestamp) {
        String date = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Both this call and Integer.parseInt throw NumberFormatException for text that is not a
        // plain integer; parseInt also rejects values beyond the int range.
        Long longOne = Long.valueOf(timestamp);
        // Seconds are turned into milliseconds before formatting in the default time zone; for
        // example, "86400" becomes 86400000 ms, which is "1970-01-02" in UTC.
        date = formatter.format(new Date(Integer.parseInt(timestamp) * 1000L));
        return date;
    }


    private void updateData() {

        // The request carries the id and the fixed flag "6", and the current login state is passed
        // as the last argument.
        Map<String, String> map = new HashMap<>();
        map.put("id", mId);
        map.put("flag", "6");
        QueryApi.getGetcompanyinfomationinfo1(map, new BaseCallback<BaseResponse<FirmDetailInfo1>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailInfo1> response) {
                // Runs asynchronously, so mDetail is filled only here and stays null on error or
                // before the reply arrives.
                stopProgressDialog();
                mDetail = response.getData();
                //标题
                mTvBankruptcyTitle.setText(StringSpecificationUtil.isIllegalData(mDetail.getTitle()));
                // The raw open time is turned into text and converted by YearMon before being
                // passed through isIllegalData like the other fields.
                mTvPublishTime.setText(StringSpecificationUtil.isIllegalData(YearMon("" + mDetail.getOpen_timeX())));
                mTvPublishCompany.setText(StringSpecificationUtil.isIllegalData(mDetail.getOpen_human()));
                mTvFirmContact.setText(StringSpecificationUtil.isIllegalData(mDetail.getContact()));
                mTvFirmContactNumber.setText(StringSpecificationUtil.isIllegalData(mDetail.getPhone()));
                // Empty content leaves the WebView blank instead of loading an empty page.
                if (ObjectUtils.isNotEmpty(mDetail.getContent())) {
                    mWvDetailUrl.loadDataWithBaseURL(null, getHtmlData(mDetail.getContent()), "text/html", "UTF-8", null);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                // The error path only closes the dialog, so the text views keep their layout
                // defaults.
                stopProgressDialog();
            }
        }, this, AccountModel.getInstance().isLogin());

        if (mDetail == null) {
        }
    }

    /**
     * Wraps a body fragment in a full document with a fixed 0.7 viewport scale, 15px padding, 13px
     * text and images capped at the page width, then inserts the body unchanged.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=0.7, user-scalable=no\"> " +
                "<style>html{padding:15px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} " +
                "p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} " +
                "img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style>" +
                "</head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    /**
     * The download row does nothing until mDetail is loaded. VIP users or buyers of this id go on
     * to the permission request, and everyone else goes to the buy page with "9", the id and
     * "bid_detail".
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_detail_down:
                if (!ObjectUtils.isEmpty(mDetail)) {
                    if (UserModel.getInstance().isVip() || SinglePurchaseModel.isBuyThis(mId)) {
                        requestPermission();
                    } else {
                        UIHelper.goBuyBidPage(getActivity(), "9", mId, "bid_detail");
                    }
                }
                break;
            case R.id.tv_database_company:
                break;
        }
    }

    private void requestPermission() {
        // Requests the permission group from ConfigContant; a denial, whether permanent or not,
        // shows a toast.
        PermissionUtils.permission(ConfigContant.getPERMISSIONFILE())
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {

                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied, List<String> permissionsDeniedForever) {
                        ToastUtil.showToasts("请同意权限申请");
                    }
                }).request();
    }

    @SuppressLint("JavascriptInterface")
    private void showWebview() {
        WebSettings webSettings = mWvDetailUrl.getSettings();
        webSettings.setJavaScriptEnabled(true); // 设置支持Javascript
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true); // 设置可以使用localStorage
        webSettings.setLoadsImagesAutomatically(true); // 自动加载图片
        //设置UA
        String versionName = "(MDAPP|PAOTUI)";
        String userAgentString = webSettings.getUserAgentString();
        userAgentString = userAgentString + versionName;
        webSettings.setUserAgentString(userAgentString);

        // This check overrides the earlier setting, so automatic image loading is turned off below
        // KitKat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWvDetailUrl.getSettings().setLoadsImagesAutomatically(true);
        } else {
            mWvDetailUrl.getSettings().setLoadsImagesAutomatically(false);
        }
        mWvDetailUrl.setWebViewClient(new myWebviewClient());
        // Every download the page starts is handed to downloadByBrowser with its URL, the first
        // lambda argument.
        mWvDetailUrl.setDownloadListener((s, s1, s2, s3, l) -> {
            //文件下载跳转到外部浏览器下载
            downloadByBrowser(s);
        });
    }

    /**
     * Each override only defers to the default WebViewClient behaviour.
     */
    private class myWebviewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressLint("SetJavaScriptEnabled")
        public void onPageFinished(WebView view, String url) {


        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VipEvent event) {
        // For "detail", the personal page opens only when isLogin("1") is true; "3" finishes the
        // host activity, and other types are ignored.
        if (event.getType().equals("detail")) {
            if (isLogin("1")) {
                UIHelper.goPersonalPage(getActivity(), "1", "7", "");
            }
        } else if (event.getType().equals("3")) {
            getActivity().finish();
        }
    }

    @Override
    protected int getContentLayoutId() {
        // This layout must contain every id that the ViewBinding looks up, or binding fails.
        return R.layout.fragment_firm_bankruptcy_detail;
    }
}
