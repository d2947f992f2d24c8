/*
 * Detail screen for one submitted feedback entry, passed in as a serializable argument. initView
 * shows its description, a shortened type, its time and a horizontal strip of images that opens a
 * full-screen viewer on tap, then requests the replies for the entry's id. Replies fill a vertical
 * list on success; on error a no-reply panel is shown instead, whose button replaces this screen
 * with a fresh feedback form.
 */
package com.torvelix.droid.module.feed.fragment;

import android.os.Bundle;
import android.view.View;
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
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FeedBackEntity;
import com.torvelix.droid.model.entity.FeedReplyEntity;
import com.torvelix.droid.module.feed.adapter.FeedReplyAdaper;
import com.torvelix.droid.module.feed.adapter.PicAdapter;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Response;

public class FeedDetailsFragment extends BaseTitleFragment {

    @BindView(R.id.tv_details_content)
    TextView mtvDetailsContent;
    @BindView(R.id.rv_feedback_details)
    RecyclerView mRvFeedPic;
    @BindView(R.id.rv_feedback_reply)
    RecyclerView mRvFeedreply;
    @BindView(R.id.tv_details_type)
    TextView mtvDetailsType;
    @BindView(R.id.tv_details_time)
    TextView mtvDetailsTime;
    @BindView(R.id.rl_no_reply)
    RelativeLayout mRlFeedNoreply;

    /**
     * Read from the "content" argument in onCreate; initView dereferences it, so the fragment must
     * be created through newInstance.
     */
    private FeedBackEntity mFeedBack;

    private PicAdapter mPicAdapter;
    private FeedReplyAdaper mFeedReplyAdapter;
    private List<FeedReplyEntity> mFeedReplyList = new ArrayList<>();

    public static FeedDetailsFragment newInstance(FeedBackEntity feedBackEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", feedBackEntity);
        FeedDetailsFragment fragment = new FeedDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mFeedBack stays null, and initView would then fail on its first use.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mFeedBack = (FeedBackEntity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_feedback_details;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("反馈详情");

        mPicAdapter = new PicAdapter(mFeedBack.getImgList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFeedPic.setLayoutManager(layoutManager);
        mRvFeedPic.setAdapter(mPicAdapter);
        mRvFeedPic.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Opens the viewer at the tapped image over the entry's whole image list, with a
                // position number shown and downloading turned off.
                PictureConfig1 config = new PictureConfig1.Builder()
                        .setListData(mFeedBack.getImgList())
                        .setPosition(i)
                        .setIsShowNumber(true)
                        .needDownload(false)
                        .build();
                ImagePagerActivity.startActivity(getActivity(), config);
            }
        });

        // Six leading spaces indent the first line of the description.
        mtvDetailsContent.setText("      " + mFeedBack.getContent());
        // Shows only the first four characters of the type, so a type shorter than four characters
        // makes substring throw.
        mtvDetailsType.setText(mFeedBack.getType().substring(0, 4));
        // The stored time is in seconds and is multiplied by 1000 for millis2String, e.g. "90"
        // becomes 90000 ms; it is then shown as month-day and hour:minute in the default locale.
        mtvDetailsTime.setText(TimeUtils.millis2String(Long.valueOf(mFeedBack.getTime()) * 1000, new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())));

        // The request is sent before the reply adapter exists; its success callback uses
        // mFeedReplyAdapter, so that adapter must be assigned before the response is delivered.
        getFeedbackReply();
        mFeedReplyAdapter = new FeedReplyAdaper(mFeedReplyList);
        mRvFeedreply.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFeedreply.setAdapter(mFeedReplyAdapter);
    }

    /**
     * 获取反馈问题的回复
     */
    private void getFeedbackReply() {
        UserApi.getFeedbackReply("" + mFeedBack.getId(), new BaseCallback<BaseResponse<List<FeedReplyEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<FeedReplyEntity>> data) {
                // The response list replaces the field and is handed to the adapter, and the reply
                // list view is made visible.
                mFeedReplyList = data.getData();
                mRvFeedreply.setVisibility(View.VISIBLE);
                mFeedReplyAdapter.setNewData(mFeedReplyList);
            }

            @Override
            public void onError(Response response, Exception e) {
                // Any request error shows the no-reply panel instead of replies.
                mRlFeedNoreply.setVisibility(View.VISIBLE);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Button in the no-reply panel: removes this detail screen, then adds a new empty feedback
     * form in its place.
     */
    @OnClick(R.id.bt_no_reply)
    public void onViewClicked(View view) {
        removeFragment();
        addFragment(FeedBackFragment.newInstance());
    }
    
}
