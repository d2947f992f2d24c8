/*
 * Shows the detail page of one demand item whose id arrives in the fragment arguments, and handles
 * its comments and sharing. initView starts a detail fetch; its success stores the item in mDemand
 * and builds mShareAction, so sharing works only after that fetch. The comment list is reloaded by
 * getDetailComment, which is reached through a RefreshReplyEvent or after a comment is sent.
 * Dialogs opened from here report back over EventBus as ReplyEvent, ReplyDeleteEvent and
 * ShareEvent. Click handlers and event handlers share three pieces of state between them: mReply
 * (the reply target), mId (the pending delete) and isComment (scroll to the end after the next
 * load).
 */
package com.torvelix.droid.module.detail.fragment;

import android.os.Bundle;
import android.os.Handler;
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
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.RefreshDetailEvent;
import com.torvelix.droid.event.RefreshReplyEvent;
import com.torvelix.droid.event.ReplyDeleteEvent;
import com.torvelix.droid.event.ReplyEvent;
import com.torvelix.droid.event.ShareEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DemandEntity;
import com.torvelix.droid.model.entity.ReplyEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.adapter.PicAdapter;
import com.torvelix.droid.module.detail.adapter.ReplyAdapter;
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

public class DemandDetailFragment extends BaseTitleFragment {
    @BindView(R.id.tv_detail_type)
    TextView mTvDetailType;
    @BindView(R.id.tv_detail_industry)
    TextView mTvDetailIndustry;
    @BindView(R.id.tv_detail_area)
    TextView mTvDetailArea;
    @BindView(R.id.tv_detail_title)
    TextView mTvDetailTitle;
    @BindView(R.id.tv_detail_content)
    TextView mTvDetailContent;
    @BindView(R.id.tv_detail_phone)
    TextView mTvDetailPhone;
    @BindView(R.id.tv_detail_contact_user)
    TextView mTvDetailContactUser;
    @BindView(R.id.tv_detail_name)
    TextView mTvDetailName;
    @BindView(R.id.tv_detail_num)
    TextView mTvDetailNum;
    @BindView(R.id.tv_comments_null)
    TextView mTvDetailNull;
    @BindView(R.id.tv_detail_comment)
    TextView mTvDetailComment;
    @BindView(R.id.rv_comments_list)
    RecyclerView mRvCommentsList;
    @BindView(R.id.rv_detail_img)
    RecyclerView mRvDetailImg;
    @BindView(R.id.ll_detail_bottom)
    LinearLayout mLlDetailBottom;
    @BindView(R.id.sv_detail_all)
    ScrollView mSvDetailAll;

    /**
     * Item id read from the "ID" argument; it is passed unchanged to both the detail fetch and the
     * comment fetch.
     */
    private String mArtId;
    private DemandEntity mDemand;
    private ShareAction mShareAction;
    private PicAdapter mPicAdapter;
    private ReplyAdapter mReplyAdapter;
    /**
     * Replaced by each successful comment load, and click positions in the comment list index into
     * it.
     */
    private List<ReplyEntity> mReplyList = new ArrayList<>();
    /**
     * Comment the next sent text replies to; when it is set, sendComment adds its id and author,
     * and a successful send clears it.
     */
    private ReplyEntity mReply;
    /**
     * Image URLs backing PicAdapter; the image pager receives this same list cast to ArrayList,
     * which works because it is created as one.
     */
    private List<String> mStringList = new ArrayList<>();
    /**
     * Id of the comment whose child view was last clicked, read when the delete confirmation
     * arrives.
     */
    private int mId;
    /**
     * True only after the edit button opens the reply dialog; the next successful comment load
     * then scrolls the page to its end.
     */
    private boolean isComment = false;
    /**
     * ShareEvents whose type differs from this value are ignored.
     */
    private final String SHARE_TYPE = "demand";

    /**
     * The id is stored under "ID", the same key onCreate reads.
     */
    public static DemandDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        DemandDetailFragment fragment = new DemandDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, matching the unregister call there.
        EventBus.getDefault().register(this);
        // Without arguments mArtId stays null and is still passed to the API calls.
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
    protected void initView(View viewRoot) {
        super.initView(viewRoot);
        setCommonTitle("供需内容详情");
        mPicAdapter = new PicAdapter(mStringList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Images sit in a single horizontal strip.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDetailImg.setLayoutManager(linearLayoutManager);
        mRvDetailImg.setAdapter(mPicAdapter);
        mRvDetailImg.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);

                // Opens the full-screen pager at the tapped image, with numbering shown and
                // downloading off.
                PictureConfig1 config = new PictureConfig1.Builder()
                        .setListData((ArrayList<String>) mStringList)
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
        mRvCommentsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCommentsList.setAdapter(mReplyAdapter);
        // The list scrolls with the enclosing ScrollView rather than on its own.
        mRvCommentsList.setNestedScrollingEnabled(false);
        mRvCommentsList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Only logged-in users get past this check; the rest of the tap is skipped
                // otherwise.
                if (isLogin("6")) {
                    isComment = false;
                    mReply = mReplyList.get(position);
                    // A comment that already has replies opens its reply page; otherwise the reply
                    // dialog opens addressed to its nickname, and its type "1" result returns here
                    // as a ReplyEvent sent with mReply as the target.
                    if (mReplyList.get(position).getReplyNum() > 0) {
                        UIHelper.showReplyDetailPage(getActivity(), mReply.getId());
                    } else {
                        UIHelper.showReplyDialog(getActivity(), mReply.getNickName(), "1");
                    }

                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // The stored id waits for the confirmation dialog, whose answer arrives as a
                // ReplyDeleteEvent of type "1".
                mId = mReplyList.get(position).getId();
                isComment = false;
                UIHelper.showDeleteReplyDialog(getActivity(), "1");
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The detail error path dismisses this dialog, and so do both paths of the comment fetch.
        startProgressDialog(false);
        getDemandDetail();
    }

    /**
     * Builds the share payload from the item's content as the title, with the app logo as
     * thumbnail; mDemand must already be set. The platform is chosen later by the ShareEvent
     * handler.
     */
    private void mShareInfo() {
        UMImage thumb = new UMImage(getActivity(), R.mipmap.app_share_logo);
        mShareAction = new ShareAction(getActivity());
        UMWeb web = new UMWeb("");
        web.setTitle(mDemand.getContent());
        web.setDescription("点击查看详情");
        web.setThumb(thumb);
        mShareAction.withMedia(web);
        mShareAction.setCallback(mShareListener);
    }

    /**
     * Reports success or failure with a toast; start and cancel show nothing.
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

    /**
     * The last argument passes the current login state with the request.
     */
    private void getDemandDetail() {
        ZhaoBiaoApi.getDemandDetail(mArtId, new BaseCallback<BaseResponse<DemandEntity>>() {
            @Override
            public void onSucc(BaseResponse<DemandEntity> response) {
                mDemand = response.getData();
                mShareInfo();
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                stopProgressDialog();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * On success the header shows the comment count, for example 3 comments give the header text
     * with "(3)", and that count goes to the adapter; on error the list is hidden, the empty view
     * shown and both counters reset to zero text.
     */
    private void getDetailComment() {
        ZhaoBiaoApi.getDemandComment(mArtId, new BaseCallback<BaseResponse<List<ReplyEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<ReplyEntity>> response) {
                stopProgressDialog();
                mRvCommentsList.setVisibility(View.VISIBLE);
                mTvDetailNull.setVisibility(View.GONE);
                mReplyList = response.getData();
                mTvDetailComment.setText("全部回复(" + mReplyList.size() + ")");
                mReplyAdapter.setNum(mReplyList.size());
                if (isComment) {
                    // Posting defers the scroll until after the pending layout pass, so fullScroll
                    // reaches the bottom of the newly sized content.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            mSvDetailAll.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
                mTvDetailNum.setText("0回复");
                mTvDetailComment.setText("全部回复");
                mRvCommentsList.setVisibility(View.GONE);
                mTvDetailNull.setVisibility(View.VISIBLE);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Only posts a RefreshDetailEvent of type "1".
     */
    private void delComment(int id) {
        EventBus.getDefault().post(new RefreshDetailEvent("1"));
    }

    /**
     * A top-level comment sends only "comment"; a reply also sends the target's id and uid, for
     * example mReply with id 12 and uid 7 adds comment_id "12" and reply_user "7". A failed send
     * keeps mReply, so a retry still targets the same comment.
     */
    private void sendComment(String content) {
        EventBus.getDefault().post(new RefreshDetailEvent("1"));
        startProgressDialog(true);
        Map<String, String> params = new HashMap<>();
        if (ObjectUtils.isNotEmpty(mReply)) {
            params.put("comment_id", mReply.getId() + "");
            params.put("reply_user", mReply.getUid() + "");
        }
        params.put("comment", content);
        ZhaoBiaoApi.sendComment(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                stopProgressDialog();
                mReply = null;
                // Reloading refreshes the list and, if isComment is set, scrolls to the new entry
                // at the end.
                getDetailComment();
            }

            @Override
            public void onError(Response response, Exception e) {
                stopProgressDialog();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_demand_detail;
    }

    /**
     * The edit button opens a reply dialog with no nickname, and isComment makes the next load
     * scroll down.
     */
    @OnClick({R.id.tv_detail_edit})
    public void onViewClicked() {
        if (isLogin("6")) {
            isComment = true;
            UIHelper.showReplyDialog(getActivity(), "", "1");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReplyEvent event) {
        // Type "1" marks events that belong to this page; any other type only clears the scroll
        // request.
        if (event.getType().equals("1")) {
            sendComment(event.getContent());
        } else {
            isComment = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshReplyEvent event) {
        // Reload the comments when another screen reports that they changed.
        if (event.getType().equals("1")) {
            getDetailComment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReplyDeleteEvent event) {
        // Uses the id stored by the last child click in the comment list.
        if (event.getType().equals("1")) {
            delComment(mId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        if (event.getType().equals(SHARE_TYPE)) {
            // Values "1" to "4" map to WEIXIN, WEIXIN_CIRCLE, QQ and QZONE. Any other value keeps
            // the previous platform, and share() still runs.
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
            }
            mShareAction.share();
        }
    }
}
