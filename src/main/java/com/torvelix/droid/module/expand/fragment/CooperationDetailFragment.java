/*
 * Shows one supply-and-demand record, fetched by the id passed through newInstance, and lets the
 * user act on it. Setup runs in order: onCreate reads the id and registers for EventBus, then
 * initView builds the image and comment lists and starts getDemandDetail. On success,
 * getDemandDetail fills the views, stores the record in mDemand and builds the share action. The
 * button handlers and the share-event handler rely on that stored state, so they only work fully
 * once the detail has loaded. RefreshReplyEvent reloads the record, and ShareEvent sends it to the
 * chosen platform.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.event.RefreshReplyEvent;
import com.torvelix.droid.event.ReplyDeleteEvent;
import com.torvelix.droid.event.ReplyEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UMModel;
import com.torvelix.droid.model.entity.DemandEntity;
import com.torvelix.droid.model.entity.ShareEntity;
import com.torvelix.droid.model.entity.SupplierStatusEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.adapter.PicAdapter;
import com.torvelix.droid.module.detail.adapter.ReplyAdapter;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.expand.MoreExpandActivity;
import com.torvelix.droid.module.home.fragment.business.ChatFragment;
import com.torvelix.droid.util.StringBuilderUtil;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CooperationDetailFragment extends BaseTitleFragment {

    @BindView(R.id.sv_detail_all)
    ScrollView mSvDetailAll;
    @BindView(R.id.tv_detail_title)
    TextView mTvDetailTitle;
    @BindView(R.id.tv_detail_content)
    TextView mTvDetailContent;
    @BindView(R.id.tv_detail_user)
    TextView mTvDetailName;
    @BindView(R.id.tv_detail_company)
    TextView mTvDetailCompany;
    @BindView(R.id.tv_detail_phone)
    TextView mTvDetailPhone;
    @BindView(R.id.tv_detail_area)
    TextView mTvDetailArea;
    @BindView(R.id.tv_detail_comment)
    TextView mTvDetailComment;
    @BindView(R.id.tv_detail_time)
    TextView mTvDetailTime;
    @BindView(R.id.ll_detail_bottom)
    LinearLayout mLlDetailBottom;
    @BindView(R.id.tv_comments_null)
    TextView mTvDetailNull;

    @BindView(R.id.rv_detail_img)
    RecyclerView mRvDetailImg;
    /**
     * Stays null until the first successful detail load; the supplier and contact clicks check it
     * before reading ids.
     */
    private DemandEntity mDemand;
    private String mArtId;
    private PicAdapter mPicAdapter;
    private ReplyAdapter mReplyAdapter;
    /**
     * The comment row last tapped, either for a reply or for a delete; mId below keeps that row's
     * replay user id.
     */
    private DemandEntity.UserRequireCommentDTO mReply;
    @BindView(R.id.rv_comments_list)
    RecyclerView mRvCommentsList;
    @BindView(R.id.money)
    TextView money;
    /**
     * Reassigned to the server's list on each load that has comments, so row clicks always index
     * the list the adapter currently shows.
     */
    private List<DemandEntity.UserRequireCommentDTO> mReplyList = new ArrayList<>();
    /**
     * Created as an ArrayList and only ever cleared and refilled, never reassigned, which keeps
     * the ArrayList cast in the image click valid.
     */
    private List<String> mStringList = new ArrayList<>();
    /**
     * Only a true value makes a reload scroll the page to the newest comment; both comment click
     * handlers set it back to false.
     */
    private boolean isComment = false;//true=评论，false=回复
    private int mId;

    @BindView(R.id.genjin)
    TextView genjin;
    @BindView(R.id.lianxi)
    LinearLayout lianxi;

    /**
     * The id is stored under the "ID" key, which onCreate reads back into mArtId.
     */
    public static CooperationDetailFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("ID", type);
        com.torvelix.droid.module.expand.fragment.CooperationDetailFragment cooperationDetailFragment = new com.torvelix.droid.module.expand.fragment.CooperationDetailFragment();
        cooperationDetailFragment.setArguments(args);
        return cooperationDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy, so events reach the
        // fragment for its whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this);
        // Without arguments mArtId stays null, and getDemandDetail is still called with that null
        // id.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mArtId = getArguments().getString("ID");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cooperation_detail;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshReplyEvent event) {
        // Only type "1" reloads the record; other RefreshReplyEvent types are ignored.
        if (event.getType().equals("1")) {
            getDemandDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        // SHARE_TYPE is "demand", the same string the title-bar share button passes to
        // showShareDialog, so only that dialog's choices trigger a share here.
        if (event.getType().equals(SHARE_TYPE)) {
            // "1" to "4" pick a platform; any other value keeps whatever platform was set before,
            // and share() still runs.
            switch (event.getNum()) {
                case "1"://微信
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    break;
                case "2"://朋友圈
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case "3"://QQ
                    mShareAction.setPlatform(SHARE_MEDIA.QQ);
                    break;
                case "4"://空间
                    mShareAction.setPlatform(SHARE_MEDIA.QZONE);
                    break;
            }
            // mShareAction is built by mShareInfo, which runs only at the end of a successful
            // detail load.
            mShareAction.share();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReplyDeleteEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReplyEvent event) {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("供需内容详情");
        // Both adapters hold the same list objects that the load callback later refills or
        // replaces.
        mPicAdapter = new PicAdapter(mStringList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Images are laid out in one horizontal strip.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDetailImg.setLayoutManager(linearLayoutManager);
        mRvDetailImg.setAdapter(mPicAdapter);
        mRvDetailImg.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Opens the full-screen pager on the whole image list, starting at the tapped
                // image, with a counter shown and downloading turned off.
                PictureConfig1 pictureConfig = new PictureConfig1.Builder()
                        .setListData((ArrayList<String>) mStringList)
                        .setPosition(position)
                        .setIsShowNumber(true)
                        .needDownload(false)
                        .build();
                ImagePagerActivity.startActivity(getActivity(), pictureConfig);
            }
        });


        mReplyAdapter = new ReplyAdapter(mReplyList);
        mRvCommentsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCommentsList.setAdapter(mReplyAdapter);
        // Turning off nested scrolling lets the comment list move with the outer ScrollView
        // instead of scrolling inside it.
        mRvCommentsList.setNestedScrollingEnabled(false);

        mRvCommentsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Replying needs a logged-in user; isLogin is given "6", and the reply dialog
                // opens only when it returns true.
                if (isLogin("6")) {
                    isComment = false;
                    mReply = mReplyList.get(position);
                    // The dialog shows the nickname of the author being answered; the reply target
                    // itself is kept in mReply.
                    UIHelper.showReplyDialog(getActivity(), mReply.getNickName(), "1");
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                mReply = mReplyList.get(position);
                mId = mReplyList.get(position).getReplayUserId();
                isComment = false;
                // Child clicks in a row open the delete dialog for that row; unlike replying, this
                // path has no login check.
                UIHelper.showDeleteReplyDialog(getActivity(), "1");
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // The progress dialog is closed by both onSucc and onError of getDemandDetail.
        startProgressDialog(false);
        getDemandDetail();
    }

    private final String SHARE_TYPE = "demand";
    private ShareAction mShareAction;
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

    /**
     * Must run after mDemand is set, because the record's content becomes the share title; the
     * link URL comes from UMModel's share data, and the thumbnail is the bundled share logo.
     */
    private void mShareInfo() {

        ShareEntity shareData = UMModel.getInstance().getShare();
        UMImage ima = new UMImage(getActivity(), R.mipmap.app_share_logo);
        mShareAction = new ShareAction(getActivity());
        UMWeb web = new UMWeb(shareData.getUrl());
        web.setTitle(mDemand.getContent());//标题
        web.setDescription("点击查看详情");//描述
        web.setThumb(ima);//本地缩略图
        // A new ShareAction is built on every successful load, so a share always carries the
        // latest content.
        mShareAction.withMedia(web);
        //设置监听器
        mShareAction.setCallback(mShareListener);
    }

    /**
     * Loads the record for mArtId and refreshes every detail view; the last argument passes the
     * current login state to the request.
     */
    private void getDemandDetail() {
        ZhaoBiaoApi.getDemandDetail(mArtId, new BaseCallback<BaseResponse<DemandEntity>>() {

            @Override
            public void onSucc(BaseResponse<DemandEntity> response) {
                stopProgressDialog();
                mDemand = response.getData();
                // The value goes through isIllegalData and is wrapped in a font tag, so the label
                // stays default-coloured and the value shows in #333.
                mTvDetailName.setText(Html.fromHtml("姓名：<font color='#333'>" + StringSpecificationUtil.isIllegalData(mDemand.getName()) + "</font>"));
                List<String> strList = mDemand.getImg();
                // 重新加载时清空旧图片，避免重复
                mStringList.clear();
                for (int i = 0; i < strList.size(); i++) {
                    mStringList.add("http://" + strList.get(i));
                }
                mPicAdapter.setNewData(mStringList);
                // The share button is set only after a successful load, so it cannot open before
                // the share data exists.
                setRightBtnV3(R.mipmap.detail_share, v -> UIHelper.showShareDialog(getActivity(), "demand"));
                String phone = mDemand.getPhone();
                if (ObjectUtils.isNotEmpty(phone)) {
                    mTvDetailPhone.setText(Html.fromHtml("电话：<font color='#0d86ff'>"
                            + StringSpecificationUtil.isIllegalData(phone) + "</font>"));

                } else {
                    // An empty or missing phone shows "暂无数据" instead of a labelled value.
                    mTvDetailPhone.setText("暂无数据");
                }

                if (ObjectUtils.isNotEmpty(mDemand.getArea())) {
                    mTvDetailArea.setText(mDemand.getArea());
                } else {
                    // An empty area shows "全国".
                    mTvDetailArea.setText("全国");
                }

                if (ObjectUtils.isNotEmpty(mDemand.getTitle())) {
                    mTvDetailTitle.setVisibility(View.VISIBLE);
                    // Passes the title to stringChangeRed with "供应" as the word to highlight; the
                    // title view is hidden when there is no title.
                    mTvDetailTitle.setText(StringBuilderUtil.stringChangeRed(mActivity, mDemand.getTitle(), "", "供应"));
                } else {
                    mTvDetailTitle.setVisibility(View.GONE);
                }
                mTvDetailContent.setText(mDemand.getContent());
                // The date is read through response.getData(), the same object as mDemand.
                mTvDetailTime.setText(response.getData().getDate());
                if (ObjectUtils.isNotEmpty(mDemand.getCompany())) {
                    mTvDetailCompany.setVisibility(View.VISIBLE);
                    mTvDetailCompany.setText(Html.fromHtml("公司：<font color='#333'>" + StringSpecificationUtil.isIllegalData(mDemand.getCompany()) + "</font>"));
                } else {
                    mTvDetailCompany.setVisibility(View.GONE);
                }

                // A null and an empty comment list are handled the same way: the list is hidden,
                // the empty-comments text is shown and the count is cleared.
                if (mDemand.getComments() == null || mDemand.getComments().size() == 0) {
                    mTvDetailComment.setText("");
                    mRvCommentsList.setVisibility(View.GONE);
                    mTvDetailNull.setVisibility(View.VISIBLE);
                } else {
                    mRvCommentsList.setVisibility(View.VISIBLE);
                    mTvDetailNull.setVisibility(View.GONE);
                    // The count shown comes from getCommentSize, not from the size of the list
                    // that was returned; a count of 5 shows as "(5)".
                    mTvDetailComment.setText("(" + mDemand.getCommentSize() + ")");
                    mReplyList = mDemand.getComments();
                    // The adapter is given the row count before it gets the new list.
                    mReplyAdapter.setNum(mReplyList.size());
                    mReplyAdapter.setNewData(mReplyList);
                    if (isComment) {
                        // Posting the scroll to the main thread's Handler delays it until after
                        // the current message, by which time the new comment rows have been added.
                        new Handler().post(() -> mSvDetailAll.fullScroll(View.FOCUS_DOWN));
                    }
                }
                money.setText(StringSpecificationUtil.isIllegalData(mDemand.getMoney()));
                // Only a state of 1 changes the follow-up label; for any other value the label
                // keeps its current text.
                if (mDemand.getScheduleState() == 1) {
                    genjin.setText("已跟进");
                }
                // The contact block appears only when the record's crawl flag is 0.
                if (mDemand.getIfCrawlData() == 0) {

                    lianxi.setVisibility(View.VISIBLE);
                } else {
                    lianxi.setVisibility(View.GONE);
                }
                mShareInfo();
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                stopProgressDialog();
                // On failure the comment area falls back to the empty state; the other detail
                // views keep whatever they showed before.
                mTvDetailComment.setText("");
                mRvCommentsList.setVisibility(View.GONE);
                mTvDetailNull.setVisibility(View.VISIBLE);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * One handler covers all five clickable views and branches on the view id.
     */
    @OnClick({R.id.v_xuqiu, R.id.gongyingshang, R.id.lianxi, R.id.go_gongying,R.id.genjin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_xuqiu:
                UIHelper.goPushDemandPage(getActivity(), "8");
                break;
            case R.id.genjin:
                // The label text itself records the follow-up state: "已跟进" means a follow-up
                // exists, so this click removes it, and any other text adds one.
                if(genjin.getText().toString().equals("已跟进")){
                    Map<String, String> paramsSmsMap = new HashMap<>();
                    // Both requests identify the record by mArtId under the "supplyId" key.
                    paramsSmsMap.put("supplyId", mArtId);

                    QueryApi.delScheduleLogList(paramsSmsMap, new BaseCallback<BaseResponse<String>>() {
                        @Override
                        public void onSucc(BaseResponse<String> response) {
                            ToastUtil.showToasts("取消成功");
                            // The label changes only in onSucc, so a failed request leaves it as
                            // it was.
                            genjin.setText("跟进项目");
                        }
                    }, getOKGoTag(), AccountModel.getInstance().isLogin());
                }else {
                    Map<String, String> paramsSmsMap = new HashMap<>();
                    paramsSmsMap.put("supplyId", mArtId);

                    QueryApi.supplyaddScheduleLogList(paramsSmsMap, new BaseCallback<BaseResponse<String>>() {
                        @Override
                        public void onSucc(BaseResponse<String> response) {
                            ToastUtil.showToasts("跟进成功");
                            genjin.setText("已跟进");
                        }
                    }, getOKGoTag(), AccountModel.getInstance().isLogin());
                }
                break;
            case R.id.go_gongying: // 我要加入供应商
                //1.接口获取当前用户是否是供应商成员
                JavaApi.getSupplierState(new BaseCallback<BaseResponse<SupplierStatusEntity>>() {
                    @Override
                    public void onSucc(BaseResponse<SupplierStatusEntity> response) {
                        // A response without data does nothing and shows nothing.
                        if (response.getData() == null) {
                            return;
                        }
                        switch (response.getData().getState()) {
                            case "未添加":
                                //未添加供应商 -》 新增供应商
                                UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "ADD");
                                break;
                            case "审核中":
                                ToastUtil.showToasts("正在审核中，请稍后重试");
                                break;
                            case "审核失败":
                                //审核失败 -》 编辑供应商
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
            case R.id.gongyingshang:
                if (mDemand == null) {
                    break;
                }
                // The supply id is turned into a string by appending "" before it is passed to the
                // supplier detail page.
                UIHelper.showMoreExpandPage(mActivity, MoreExpandActivity.ExpandType.SUPPLIER_DETAIL, mDemand.getSupplyId() + "");
                break;
            case R.id.lianxi:
                if (mDemand == null) {
                    break;
                }
                // Opens a chat with the record's uid, turned into a string the same way.
                addFragment(ChatFragment.newInstance(mDemand.getUid() + ""));
                break;
        }
    }

}
