/*
 * Shows one news article. The id arrives in the "content" argument, initView requests the article
 * by that id, and the success callback fills a title, a "tags · time" line and a WebView with the
 * body wrapped in a fixed HTML page. The title bar's back button steps back through WebView
 * history before it closes the fragment. onDestroyView cancels the pending request by tag, and
 * onDestroy tears down the WebView.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.ArtDetailEntity;
import com.mengdie.zhaobiao.R;

import okhttp3.Response;

/**
 * function：资讯详情
 */
public class NewsDetailFragment extends BaseTitleFragment {
    @BindView(R.id.wv_detail_url)
    WebView mWvDetailUrl;
    @BindView(R.id.tv_news_title)
    TextView mTvNewsTitle;
    @BindView(R.id.tv_news_time)
    TextView mTvNewsTime;
    /**
     * Article id from the "content" argument; it stays null when there are no arguments.
     */
    private String mId;

    public static NewsDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("content", id);
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With missing arguments mId stays null, and that null is still passed to getArtDetail in
        // updateData.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mId = getArguments().getString("content");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWvDetailUrl != null) {
            // The clients are cleared and the page emptied before the WebView is detached from its
            // parent and destroyed; the field is then nulled so the back-button null check sees it
            // is gone.
            mWvDetailUrl.setWebViewClient(null);
            mWvDetailUrl.setWebChromeClient(null);
            mWvDetailUrl.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWvDetailUrl.clearHistory();
            ( (ViewGroup) mWvDetailUrl.getParent()).removeView(mWvDetailUrl);
            mWvDetailUrl.destroy();
            mWvDetailUrl = null;
        }
    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setCommonTitle("资讯详情").setImgLeftListener(view -> {
            // Back first walks the WebView's history, and only when there is none does the
            // fragment close.
            if (mWvDetailUrl != null && mWvDetailUrl.canGoBack()) {
                mWvDetailUrl.goBack();
            } else {
                removeFragment();
            }
        });
        // The request starts in initView after the views are bound, because the success callback
        // writes straight into them.
        updateData();
        clickSearch("4");
    }

    private void updateData() {
        ZhaoBiaoApi.getArtDetail(mId, new BaseCallback<BaseResponse<ArtDetailEntity>>() {
            @Override
            public void onSucc(BaseResponse<ArtDetailEntity> response) {
                ArtDetailEntity data = response.getData();
                // A response with no data leaves the title, time line and page blank.
                if (data == null) {
                    return;
                }
                mTvNewsTitle.setText(data.getInfo().getTitle());
                // For example, tags "News" and time "10:30" produce "News · 10:30".
                mTvNewsTime.setText(String.format("%s · %s", data.getInfo().getTags(), data.getInfo().getPubTime()));
                // The body is loaded only when it is non-empty, with a null base URL.
                if (ObjectUtils.isNotEmpty(data.getInfo().getContent())) {
                    mWvDetailUrl.loadDataWithBaseURL(null, getHtmlData(data.getInfo().getContent()), "text/html", "UTF-8", null);
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * Wraps the body in a page with a device-width viewport, 15px padding, 13px text and images
     * capped at 100% width, so wide images scale down instead of overflowing; the body is inserted
     * as given.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\"> <style>html{padding:15px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    public void onDestroyView() {
        // Cancels requests under this fragment's tag before the views go away, so a reply that
        // arrives after teardown is dropped and not delivered to the callback.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroyView();
    }
}
