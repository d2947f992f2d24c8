/*
 * Shows the detail screen of one supply/demand post, whose id arrives in the fragment arguments.
 * It loads the post on start and after each matching refresh event, then fills text fields, a
 * horizontal image strip and a reply list. The loaded post is kept in mDemand, which the share
 * setup and the contact button depend on. EventBus events trigger reloads and pick the share
 * platform, while button clicks toggle the follow state, route by supplier status, open a chat
 * with the author or open the publish-demand page.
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

/**
 * The layout's views are bound by ButterKnife through the ids on the annotated fields below, and
 * the click ids listed in onViewClicked.
 */
public class CooperationDetailFragment1 extends BaseTitleFragment {

    @BindView(R.id.genjin)
    TextView genjin;
    @BindView(R.id.lianxi)
    LinearLayout lianxi;
    @BindView(R.id.rv_detail_img)
    RecyclerView mRvDetailImg;
    @BindView(R.id.tv_detail_time)
    TextView mTvDetailTime;
    @BindView(R.id.tv_detail_title)
    TextView mTvDetailTitle;
    @BindView(R.id.tv_detail_content)
    TextView mTvDetailContent;
    @BindView(R.id.tv_detail_user)
    TextView mTvDetailName;
    @BindView(R.id.tv_detail_phone)
    TextView mTvDetailPhone;
    @BindView(R.id.tv_detail_area)
    TextView mTvDetailArea;
    @BindView(R.id.tv_detail_company)
    TextView mTvDetailCompany;
    @BindView(R.id.tv_detail_comment)
    TextView mTvDetailComment;
    @BindView(R.id.rv_comments_list)
    RecyclerView mRvCommentsList;
    @BindView(R.id.sv_detail_all)
    ScrollView mSvDetailAll;
    @BindView(R.id.tv_comments_null)
    TextView mTvDetailNull;
    @BindView(R.id.ll_detail_bottom)
    LinearLayout mLlDetailBottom;

    /**
     * The adapter gets this list at creation, and each successful load replaces it with the post's
     * comment list, so item click positions index the same list the adapter shows.
     */
    private ReplyAdapter mReplyAdapter;
    private List<DemandEntity.UserRequireCommentDTO> mReplyList = new ArrayList<>();
    /**
     * 文章id
     */
    private String mArtId;

    /**
     * 评论回复
     */
    private DemandEntity.UserRequireCommentDTO mReply;

    private PicAdapter mPicAdapter;
    /**
     * The same list instance backs mPicAdapter and the image viewer; it is cleared and refilled in
     * place rather than reassigned, so it stays the ArrayList created here.
     */
    private List<String> mStringList = new ArrayList<>();

    private int mId;
    /**
     * When true, a successful reload scrolls the page to the bottom after the comments are shown;
     * both reply-list handlers set it to false.
     */
    private boolean isComment = false;

    /**
     * Stores the post id under the "ID" key that onCreate reads back.
     */
    public static CooperationDetailFragment1 newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        CooperationDetailFragment1 fragment = new CooperationDetailFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so the subscriber methods
        // stay active for the whole fragment lifetime.
        EventBus.getDefault().register(this);
        // Without arguments mArtId stays null and getDemandDetail is sent with a null id.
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
        return R.layout.fragment_cooperation_detail1;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        setCommonTitle("供需内容详情");

        mPicAdapter = new PicAdapter(mStringList);
        // 创建LinearLayoutManager 对象
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity());
        //设置布局管理器
        linearlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDetailImg.setLayoutManager(linearlayoutmanager);
        mRvDetailImg.setAdapter(mPicAdapter);

        // A tap on an image opens the full-screen pager over every image URL, starting at the
        // tapped position, with a page number shown and downloading off.
        mRvDetailImg.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // This cast holds because mStringList is never reassigned from the ArrayList
                // created at its declaration.
                ArrayList<String> datas = (ArrayList<String>) mStringList;
                PictureConfig1 config = new PictureConfig1.Builder()
                        .setListData(datas)
                        .setPosition(position)
                        .setIsShowNumber(true)
                        .needDownload(false)
                        .build();
                ImagePagerActivity.startActivity(getActivity(), config);
            }

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        //建立Adapter
        mReplyAdapter = new ReplyAdapter(mReplyList);
        // 创建LinearLayoutManager 对象
        LinearLayoutManager linearl = new LinearLayoutManager(getActivity());
        //设置布局管理器
        mRvCommentsList.setLayoutManager(linearl);
        mRvCommentsList.setAdapter(mReplyAdapter);

        // Nested scrolling is turned off so the comment list moves with the outer ScrollView
        // instead of scrolling on its own.
        mRvCommentsList.setNestedScrollingEnabled(false);
        mRvCommentsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The reply dialog opens only if the login check passes; the tapped reply is kept
                // in mReply and its nickname is passed to the dialog.
                if (isLogin("6")) {
                    isComment = false;
                    mReply = mReplyList.get(position);
                    UIHelper.showReplyDialog(getActivity(), mReply.getNickName(), "1");
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // A child tap on a reply keeps that reply and its replay user id, then opens the
                // delete dialog with the same "1" type used for replies.
                mReply = mReplyList.get(position);
                mId = mReplyList.get(position).getReplayUserId();
                isComment = false;
                UIHelper.showDeleteReplyDialog(getActivity(), "1");
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // 开始加载转圈
        startProgressDialog(false);
        // The spinner started just before is stopped in both the success and the error callback of
        // this request.
        getDemandDetail();
    }

    private ShareAction mShareAction;

    /**
     * Builds the share action from the global share URL, with the post content as title and the
     * app logo as thumbnail; it reads mDemand, so it can only run after a successful load. The
     * platform is set later, in the ShareEvent handler.
     */
    private void mShareInfo() {
        ShareEntity mShare = UMModel.getInstance().getShare();
        UMImage image = new UMImage(getActivity(), R.mipmap.app_share_logo);
        mShareAction = new ShareAction(getActivity());
        UMWeb web = new UMWeb(mShare.getUrl());
        web.setTitle(mDemand.getContent());//标题
        web.setDescription("点击查看详情");
        web.setThumb(image);//缩略图
        mShareAction.withMedia(web);
        mShareAction.setCallback(mShareListener);
    }

    /**
     * 获取供需内容详情
     */
    private void getDemandDetail() {
        // The fragment is passed as the request tag, along with the current login flag.
        ZhaoBiaoApi.getDemandDetail(mArtId, new BaseCallback<BaseResponse<DemandEntity>>() {
            @Override
            public void onSucc(BaseResponse<DemandEntity> response) {

                stopProgressDialog();

                mDemand = response.getData();
                // The name goes through isIllegalData and is then wrapped in a grey font tag that
                // Html.fromHtml renders after the label.
                mTvDetailName.setText(Html.fromHtml("姓名：<font color='#333'>" + StringSpecificationUtil.isIllegalData(mDemand.getName()) + "</font>"));

                List<String> imgList = mDemand.getImg();
                // 重新加载时先清空旧图片，避免重复
                mStringList.clear();
                for (int i = 0; i < imgList.size(); i++) {
                    mStringList.add("http://" + imgList.get(i));
                }
                mPicAdapter.setNewData(mStringList);
                // The share button is added only once data has arrived; its dialog is opened with
                // SHARE_TYPE, which comes back in a ShareEvent.
                setRightBtnV3(R.mipmap.detail_share, v -> UIHelper.showShareDialog(getActivity(),SHARE_TYPE));
                String data = mDemand.getPhone();
                // An empty phone shows a plain no-data text in place of the labelled,
                // blue-coloured number.
                if (ObjectUtils.isNotEmpty(data)) {
                    mTvDetailPhone.setText(Html.fromHtml("电话：<font color='#0d86ff'>" + StringSpecificationUtil.isIllegalData(data) + "</font>"));
                } else {
                    mTvDetailPhone.setText("暂无数据");
                }

                // 判断区域信息
                if (ObjectUtils.isNotEmpty(mDemand.getArea())) {
                    mTvDetailArea.setText(mDemand.getArea());
                } else {
                    mTvDetailArea.setText("全国");
                }

                // An empty title hides the title view; otherwise the title is formatted by
                // stringChangeRed together with the demand label text.
                if (ObjectUtils.isNotEmpty(mDemand.getTitle())) {
                    mTvDetailTitle.setVisibility(View.VISIBLE);
                    mTvDetailTitle.setText(StringBuilderUtil.stringChangeRed(mActivity, mDemand.getTitle(), "", "需求"));
                } else {
                    mTvDetailTitle.setVisibility(View.GONE);
                }
                mTvDetailContent.setText(mDemand.getContent());
                mTvDetailTime.setText(response.getData().getDate());

                //判断公司信息
                if (ObjectUtils.isNotEmpty(mDemand.getCompany())) {
                    mTvDetailCompany.setVisibility(View.VISIBLE);
                    mTvDetailCompany.setText(Html.fromHtml("公司：<font color='#333'>" + StringSpecificationUtil.isIllegalData(mDemand.getCompany()) + "</font>"));
                } else {
                    mTvDetailCompany.setVisibility(View.GONE);
                }

                // A null or empty comment list hides the list, shows the empty-state view and
                // clears the count text.
                if (mDemand.getComments() == null || mDemand.getComments().size() == 0) {
                    mTvDetailComment.setText("");
                    mRvCommentsList.setVisibility(View.GONE);
                    mTvDetailNull.setVisibility(View.VISIBLE);
                } else {
                    mRvCommentsList.setVisibility(View.VISIBLE);
                    mTvDetailNull.setVisibility(View.GONE);
                    // The count shown comes from the server's comment size, while the adapter gets
                    // the size of the returned list, so the two can differ; a comment size of 12
                    // with 5 returned comments shows "(12)" over five rows.
                    mTvDetailComment.setText("(" + mDemand.getCommentSize() + ")");
                    mReplyList = mDemand.getComments();
                    mReplyAdapter.setNum(mReplyList.size());
                    mReplyAdapter.setNewData(mReplyList);
                    if (isComment) {
                        // Posting defers the scroll until after the new rows are laid out, so
                        // fullScroll reaches the real bottom.
                        new Handler().post(() -> mSvDetailAll.fullScroll(ScrollView.FOCUS_DOWN));
                    }
                }

                //判断是否跟进
                if (mDemand.getScheduleState() == 1) {
                    genjin.setText("已跟进");
                }
                //处理联系卖家显示
                if (mDemand.getIfCrawlData() == 0) {
                    lianxi.setVisibility(View.VISIBLE);
                } else {
                    lianxi.setVisibility(View.GONE);
                }

                // The share action is rebuilt on every successful load so its title follows the
                // latest content.
                mShareInfo();

            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                stopProgressDialog();
                mTvDetailComment.setText("");
                mRvCommentsList.setVisibility(View.GONE);
                mTvDetailNull.setVisibility(View.VISIBLE);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Used both when opening the share dialog and to filter ShareEvents, so share events with any
     * other type are ignored here.
     */
    private final String SHARE_TYPE = "demand";
    /**
     * 点击响应
     */
    @OnClick({R.id.v_xuqiu, R.id.lianxi, R.id.genjin, R.id.go_gongying})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_gongying:
                //跳转到供应
                JavaApi.getSupplierState(new BaseCallback<BaseResponse<SupplierStatusEntity>>() {
                    @Override
                    public void onSucc(BaseResponse<SupplierStatusEntity> response) {
                        if (response.getData() == null) {
                            return;
                        }
                        switch (response.getData().getState()) {
                            case "未添加":
                                //去添加供应商
                                UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "ADD");
                                break;
                            case "审核中":
                                ToastUtil.showToasts("正在审核中，请稍后重试");
                                break;
                            case "审核失败":
                                //去编辑供应商
                                UIHelper.showHomePage(mActivity, JumpType.ADDSUPPLIER, "EDIT");
                                break;
                            default:
                                //供应商认证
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
            case R.id.genjin: {
                //跟进
                if (genjin.getText().toString().equals("已跟进")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("supplyId", mArtId);
                    QueryApi.delScheduleLogList(map, new BaseCallback<BaseResponse<String>>() {
                        @Override
                        public void onSucc(BaseResponse<String> response) {
                            ToastUtil.showToasts("取消成功");
                            genjin.setText("跟进项目");
                        }
                    }, getOKGoTag(), AccountModel.getInstance().isLogin());
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("supplyId", mArtId);
                    QueryApi.supplyaddScheduleLogList(map, new BaseCallback<BaseResponse<String>>() {
                        @Override
                        public void onSucc(BaseResponse<String> response) {
                            ToastUtil.showToasts("跟进成功");
                            genjin.setText("已跟进");
                        }
                    }, getOKGoTag(), AccountModel.getInstance().isLogin());
                }
            }
                break;
            case R.id.lianxi: {//联系
                // mDemand is null until the first successful load, so the contact tap does nothing
                // before then.
                if (mDemand == null) {
                    break;
                }
                // The author's uid is turned into a string by concatenation and passed to a chat
                // fragment added on top of this screen.
                addFragment(ChatFragment.newInstance(mDemand.getUid()+""));

            }
            break;
            case R.id.v_xuqiu:
                UIHelper.goPushDemandPage(getActivity(), "8");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshReplyEvent event) {
        // 刷新数据
        if (event.getType().equals("1")) {
            getDemandDetail();
        }
    }

    /**
     * 发表评论事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReplyEvent event) {

    }

    /**
     * 删除评论事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReplyDeleteEvent event) {

    }

    /**
     * 分享对话框点击回执
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        // Events from share dialogs opened with another type are ignored.
        if (event.getType().equals(SHARE_TYPE)) {
            // Values "1" to "4" select WeChat, WeChat Moments, QQ and Qzone; any other value
            // shares with the platform left from an earlier selection.
            switch (event.getNum()) {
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
                default:
                    break;
            }
            mShareAction.share();
        }
    }

    /**
     * Null until getDemandDetail succeeds; it is replaced on each reload.
     */
    private DemandEntity mDemand;
    /**
     * Only the result and error callbacks act, each showing a toast with the matching string
     * resource; start and cancel do nothing.
     */
    private UMShareListener mShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // 分享结果回调
            ToastUtil.showToasts(getResources().getString(R.string.share_success));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // 分享错误回调
            ToastUtil.showToasts(getResources().getString(R.string.share_error));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
