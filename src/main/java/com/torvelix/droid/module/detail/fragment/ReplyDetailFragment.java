/*
 * Shows one comment with its replies. It loads them from the server by the comment id given to
 * newInstance, and it lets a logged-in user answer the comment or a single reply.
 * ReplyDetailFragment_ViewBinding fills the view fields, and initView sets up the list and starts
 * the first load, whose callback fills mReply and mDetailList. Replying is split across calls: a
 * tap stores the target in mDetail and opens a dialog. A later ReplyEvent tagged "2" on EventBus
 * then sends the text and reloads. mId holds the reply picked for deletion in the same way.
 */
package com.torvelix.droid.module.detail.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.RefreshReplyEvent;
import com.torvelix.droid.event.ReplyDeleteEvent;
import com.torvelix.droid.event.ReplyEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.ReplyDetailEntity;
import com.torvelix.droid.model.entity.ReplyEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.detail.adapter.DetailAdapter;
import com.torvelix.droid.util.core.ImageLoader;
import com.torvelix.droid.util.core.TimeUtiles;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReplyDetailFragment extends BaseAppFragment {

    @BindView(R.id.iv_reply_head)
    ImageView mIvReplyHead;
    @BindView(R.id.tv_reply_name)
    TextView mTvReplyName;
    @BindView(R.id.tv_reply_content)
    TextView mTvReplyContent;
    @BindView(R.id.tv_reply_time)
    TextView mTvReplyTime;
    @BindView(R.id.tv_reply_num)
    TextView mTvReplyNum;
    @BindView(R.id.tv_reply_delete)
    TextView mTvReplyDelete;
    @BindView(R.id.ll_reply_top)
    LinearLayout mLlReplyTop;
    @BindView(R.id.rv_reply_list)
    RecyclerView mRvReplyList;
    @BindView(R.id.tv_reply_edit)
    TextView mTvReplyEdit;
    @BindView(R.id.tv_reply_title)
    TextView mTvReplyTitle;
    private DetailAdapter mDetailAdapter;
    /**
     * Each successful load replaces this list, and the adapter is handed the same object, so click
     * positions index it directly.
     */
    private List<ReplyDetailEntity> mDetailList = new ArrayList<>();
    /**
     * The reply target. It is set from a tapped list item or built from mReply for the top
     * comment, read by sendComment, and cleared after a successful send.
     */
    private ReplyDetailEntity mDetail;
    private int mId;
    private ReplyEntity mReply;
    /**
     * The comment to show; it stays 0 when the fragment has no arguments.
     */
    private int mCommentId;

    public static ReplyDetailFragment newInstance(int content) {
        Bundle args = new Bundle();
        args.putInt("content", content);
        ReplyDetailFragment fragment = new ReplyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscribers below live for the
        // fragment's whole life, so events posted while it exists reach them.
        EventBus.getDefault().register(this);
        if (ObjectUtils.isNotEmpty(getArguments()))
            mCommentId = getArguments().getInt("content", 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reply_detail;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mDetailAdapter = new DetailAdapter(mDetailList);
        mRvReplyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvReplyList.setAdapter(mDetailAdapter);
        mRvReplyList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // This only acts when isLogin("8") returns true; otherwise mDetail keeps its
                // previous value.
                if (isLogin("8")) {
                    mDetail = mDetailList.get(position);
                    UIHelper.showReplyDialog(getActivity(), mDetail.getName(), "2");
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                if (isLogin("8")) {
                    mId = mDetailList.get(position).getId();
                    UIHelper.showDeleteReplyDialog(getActivity(), "2");
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // The first load runs after the adapter is attached, because its callback calls setNewData
        // on it.
        getCommentDetail();
    }

    private void getCommentDetail() {
        // This event is posted before the request starts, whatever the request's outcome.
        EventBus.getDefault().post(new RefreshReplyEvent("1"));
        ZhaoBiaoApi.getCommentDetail(mCommentId, new BaseCallback<BaseResponse<ReplyEntity>>() {
                    @Override
                    public void onSucc(BaseResponse<ReplyEntity> response) {
                        mReply = response.getData();
                        // The field is pointed at the server's list rather than refilled, so the
                        // adapter and the item click handlers share one object.
                        mDetailList = response.getData().getDetailList();
                        mDetailAdapter.setNum(mDetailList.size());
                        mDetailAdapter.setNewData(mDetailList);
                        // Both count labels use the reply list size; for example, 5 entries give a
                        // title starting with 5 followed by the fixed suffix.
                        mTvReplyTitle.setText(mDetailList.size() + "条回复");

                        mTvReplyContent.setText(mReply.getComment());
                        ImageLoader.disPlayCircleByUrl(getActivity(), mReply.getAvatar(), mIvReplyHead, R.mipmap.item_order_logo);
                        mTvReplyName.setText(mReply.getNickName());
                        // The L literal makes the multiplication use long arithmetic. A value of
                        // 3,000,000 becomes 3,000,000,000, which is past the int limit of
                        // 2,147,483,647, without wrapping.
                        mTvReplyTime.setText(TimeUtiles.getFriendlyTimeSpanByNow(mReply.getCreateTime() * 1000L) + "  ·");
                        mTvReplyNum.setText(mDetailList.size() + "回复");
                        mTvReplyNum.setBackground(getActivity().getResources().getDrawable(R.drawable.reply_num_bg));
                        mTvReplyEdit.setText("回复   " + mReply.getNickName());
                    }
                }, this,
                AccountModel.getInstance().isLogin());
    }

    private void sendComment(String comment) {
        Map<String, String> map = new HashMap<>();
        // Requires both mDetail and mReply to be non-null. comment_id always names the top
        // comment, while reply_user is the user being answered, which is the top comment's author
        // when the header was tapped.
        map.put("art_id", "" + mDetail.getArtId());
        map.put("comment", comment);
        map.put("comment_id", "" + mReply.getId());
        map.put("reply_user", mDetail.getUid() + "");
        ZhaoBiaoApi.sendComment(map, new BaseCallback<BaseResponse<Void>>() {
                    @Override
                    public void onSucc(BaseResponse<Void> response) {
                        // mDetail is reset so the next reply must choose its target again; the
                        // reload then refreshes the list and the header.
                        mDetail = null;
                        getCommentDetail();//刷新
                    }
                }, this,
                AccountModel.getInstance().isLogin());
    }

    @OnClick({R.id.ll_reply_top, R.id.rl_reply_close, R.id.tv_reply_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_reply_top:
            case R.id.tv_reply_edit:
                // A header reply needs the loaded comment. Its art id, id and uid are copied into
                // a ReplyDetailEntity so that sendComment reads the same fields for both kinds of
                // target.
                if (isLogin("8") && ObjectUtils.isNotEmpty(mReply)) {
                    mDetail = new ReplyDetailEntity();
                    mDetail.setArtId(mReply.getArtId());
                    mDetail.setId(mReply.getId());
                    mDetail.setUid(mReply.getUid());
                    UIHelper.showReplyDialog(getActivity(), mReply.getNickName(), "2");
                }
                break;
            case R.id.rl_reply_close:
                getActivity().finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReplyEvent event) {
        // Subscribers run on the main thread so they can touch views. Only events tagged "2", the
        // tag this fragment passes to its dialogs, are acted on.
        if (event.getType().equals("2")) {
            sendComment(event.getContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReplyDeleteEvent event) {
        if (event.getType().equals("2")) {
            delComment(mId);
        }
    }

    private void delComment(int id) {
    }
}
