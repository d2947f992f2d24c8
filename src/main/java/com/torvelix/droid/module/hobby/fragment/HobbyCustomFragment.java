/*
 * Lets the user build a set of project keywords from server recommendations and their own entries,
 * then submits them. getHotTags fetches a page of recommended words, prefills the chosen list once
 * through initAdd, and advances a page counter that wraps around. Chosen keywords are held in
 * tagList and mirrored in customAdapter, whose last item is the "add keyword" entry; addTag,
 * getCustomTag and removeTag keep the two in step. Keywords typed into the add dialog arrive as an
 * AddKeyEvent. submit checks the count, joins the words with commas and posts them, and on success
 * the activity finishes and ThreeEvent and AddHobbyEvent are broadcast.
 */
package com.torvelix.droid.module.hobby.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.library.flowlayout.FlowLayoutManager;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.event.AddHobbyEvent;
import com.torvelix.droid.event.AddKeyEvent;
import com.torvelix.droid.event.ThreeEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.CustomHotEntity;
import com.torvelix.droid.model.entity.CustomWordEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.custom.adapter.CustomAdapter;
import com.torvelix.droid.module.custom.adapter.CustomRecommendAdapter;
import com.torvelix.droid.util.AnimationUtil;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HobbyCustomFragment extends BaseAppFragment {
    @BindView(R.id.rv_custom_word)
    RecyclerView rvCustomWord;
    @BindView(R.id.rv_custom_recommend)
    RecyclerView rvCustomRecommend;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.iv_hot_word_change)
    ImageView ivChange;

    /**
     * Chosen keywords, holding the same entity objects that customAdapter displays. It is also
     * handed to recommendAdapter, so each change is followed by refreshing both adapters.
     */
    private List<CustomWordEntity> tagList = new ArrayList<>();

    /**
     * Built by submit and kept in a field because addMultiCustom and its success callback read it
     * after submit returns.
     */
    private StringBuilder sb;
    private String flag;
    private CustomAdapter customAdapter;
    private CustomRecommendAdapter recommendAdapter;
    /**
     * Maximum number of keywords; starts at 5 and is replaced in initView by the user's custom
     * limit when that is non-zero.
     */
    private int limit = 5;
    /**
     * Set after the first successful fetch, so initAdd prefills at most once even when "change
     * batch" fetches again.
     */
    private boolean hasADD = false;
    /**
     * Page to request next; getHotTags derives it from the page the server reports.
     */
    private int customPage = 1; //默认第一页

    public static HobbyCustomFragment newInstance(String flag) {
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        HobbyCustomFragment fragment = new HobbyCustomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

        // Without arguments, flag stays null and is later passed on in AddHobbyEvent.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            flag = getArguments().getString("flag");
        }

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        int custom_limit = UserModel.getInstance().getCustomLimit();
        // A custom limit of 0 is treated as unset, which keeps the default of 5.
        if (custom_limit != 0) {
            limit = custom_limit;
        }
        rvCustomWord.setLayoutManager(new FlowLayoutManager());
        // Starts with no data; the add entry is appended at the end of initView.
        customAdapter = new CustomAdapter(null, limit);
        rvCustomWord.setAdapter(customAdapter);
        rvCustomWord.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index customAdapter's data, which includes the trailing add entry.
                // That entry opens the add dialog, and any other item is removed.
                CustomWordEntity item = customAdapter.getData().get(position);
                if (item.getAdd()) {
                    UIHelper.showAddKeyDialog(mActivity);
                } else {
                    removeTag(item);
                }
            }
        });
        rvCustomRecommend.setLayoutManager(new FlowLayoutManager());
        recommendAdapter = new CustomRecommendAdapter(null, tagList);
        rvCustomRecommend.setAdapter(recommendAdapter);
        rvCustomRecommend.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Recommendation items are plain strings, and they pass through addTag's limit and
                // duplicate checks.
                String item = recommendAdapter.getData().get(position);
                addTag(item);
            }
        });
        initText();
        // Added before any fetch, so it starts as the only item and every chosen keyword is
        // inserted ahead of it.
        customAdapter.addData(new CustomWordEntity("添加关键词", true));
        getHotTags();

    }

    private void initText() {
        RelativeSizeSpan ran = new RelativeSizeSpan(0.8f);
        SpannableString ss = new SpannableString("热门项目推荐(点击立即添加)");
        ForegroundColorSpan fgcsp = new ForegroundColorSpan(Color.parseColor("#909399"));
        // Characters 6 to 14 are the bracketed hint that follows the six-character title; they are
        // drawn at 80% size in grey.
        ss.setSpan(ran, 6, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(fgcsp, 6, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvRecommend.setText(ss);
    }

    private void submit() {
        // Accepts 1 to limit keywords; with limit 5, both 0 and 6 are rejected.
        if (tagList.size() <= 0 || tagList.size() > limit) {
            ToastUtil.showTipToast("请添加1-" + limit + "个项目关键词", 200);
            return;
        }

        sb = new StringBuilder();
        // Joins with no trailing comma: the words a, b and c give "a,b,c".
        for (int i = 0; i < tagList.size(); i++) {
            sb.append(tagList.get(i).getCustomWord());
            if (i < tagList.size() - 1) {
                sb.append(",");
            }
        }

        addMultiCustom();
    }

    private void addMultiCustom() {
        UserApi.addMultiCustom(sb.toString(),
                new BaseCallback<BaseResponse<Void>>() {
                    @Override
                    public void onSucc(BaseResponse<Void> data) {
                        // Runs only on success, so a failed request leaves the screen open with
                        // the keywords intact.
                        mActivity.finish();
                        EventBus.getDefault().post(new ThreeEvent("1", sb.toString()));
                        EventBus.getDefault().post(new AddHobbyEvent(flag));
                    }
                },
                getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    /**
     * 添加兴趣标签
     */
    private void addTag(String tag) {
        // The limit is checked before duplicates, and the duplicate test is an exact equals, so a
        // word differing in case or spacing counts as new.
        if (tagList.size() >= limit) {
            ToastUtil.showTipToast("最多可以添加" + limit + "个关键词", 200);
            return;
        }

        for (CustomWordEntity item : tagList) {
            if (item.getCustomWord().equals(tag)) {
                ToastUtil.showTipToast("此关键词已添加，请更换其他关键词", 200);
                return;
            }
        }
        // The index is taken before getCustomTag grows tagList, which places the new entry just
        // before the add entry. Example: with [a, b, add] shown, index 2 gives [a, b, new, add],
        // and tagList becomes [a, b, new].
        int index = tagList.size();
        customAdapter.addData(index, getCustomTag(tag));
        customAdapter.notifyDataSetChanged();
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化添加的标签
     */
    private void initAdd(List<String> labelList) {
        if (hasADD) {
            return;
        }
        // Prefill happens only when the first batch has more words than limit. The first limit
        // words are each inserted at position 0, so they display in reverse: words w0 to w5 with
        // limit 5 show as [w4, w3, w2, w1, w0, add], while tagList holds w0 to w4 in order. A
        // first batch of limit or fewer words prefills nothing, and hasADD still blocks later
        // batches.
        if (labelList.size() > limit) {
            for (int i = 0; i < limit; i++) {
                customAdapter.addData(0, getCustomTag(labelList.get(i)));
            }
            customAdapter.notifyDataSetChanged();
            recommendAdapter.notifyDataSetChanged();
        }
        hasADD = true;
    }

    private void removeTag(CustomWordEntity item) {
        // Removes the same entity from both lists so they stay matched.
        tagList.remove(item);
        customAdapter.getData().remove(item);
        customAdapter.notifyDataSetChanged();
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * 获取标签类
     */
    private CustomWordEntity getCustomTag(String labString) {
        // false marks an ordinary keyword, unlike the add entry created with true. Because the
        // entity is also appended to tagList, callers must insert it into customAdapter to keep
        // both lists aligned.
        CustomWordEntity labelEntity = new CustomWordEntity(labString, false);
        tagList.add(labelEntity);
        return labelEntity;
    }

    @OnClick({R.id.ll_hot_word_change, R.id.tv_lab_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_hot_word_change:
                //换一批
                AnimationUtil.doAnimation(ivChange, AnimationUtil.AnimationType.ROTATION_NORMAL);
                // Each tap requests the next page and replaces the recommendations.
                getHotTags();
                break;
            case R.id.tv_lab_confirm:
                submit();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddKeyEvent addKeyEvent) {
        // Keywords from the add dialog get the same limit and duplicate checks as tapped
        // recommendations.
        addTag(addKeyEvent.getContent());
    }

    /**
     * 获取推荐的兴趣标签
     */
    private void getHotTags() {
        ZhaoBiaoApi.getRecommendInterest(customPage,
                new BaseCallback<BaseResponse<CustomHotEntity>>() {
                    @Override
                    public void onSucc(BaseResponse<CustomHotEntity> data) {
                        // With no data, the recommendations and the page counter are left
                        // unchanged.
                        if (data.getData() != null) {
                            recommendAdapter.setNewData(data.getData().getWord());
                            initAdd(data.getData().getWord());
                            int page = data.getData().getPage();
                            // The next page is based on the page the server reports, and it wraps
                            // after 5: a reported 2 gives 3, and a reported 5 gives 1.
                            if (page == 5) {
                                customPage = 1;
                            } else {
                                customPage = page + 1;
                            }
                        }
                    }
                },
                this, AccountModel.getInstance().isLogin());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_label;
    }
}
