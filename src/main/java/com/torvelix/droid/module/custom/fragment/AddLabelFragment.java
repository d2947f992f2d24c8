/*
 * Lets the user choose up to three keywords, shown as removable chips in one flow layout ahead of
 * a trailing "add" view. Hot words from the server appear in a second flow layout as one-tap
 * suggestions. Chips come from three sources: the comma-separated "content" argument at start,
 * taps on a suggestion, and AddKeyEvent messages on the main thread. All three go through addTag,
 * which enforces the limit and rejects duplicates. On confirm, submit joins the chip texts with
 * commas, posts them as a WordEvent and removes the fragment; EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.torvelix.droid.module.custom.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.AddKeyEvent;
import com.torvelix.droid.event.WordEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述:添加标签
 */
public class AddLabelFragment extends BaseTitleFragment {


    /**
     * Chip views in display order; a chip's position in this list equals its child index in
     * mLlAddLabel, because each chip is inserted just before the add view.
     */
    private List<View> mTags = new ArrayList<>();
    private StringBuffer mSb = new StringBuffer();

    @BindView(R.id.ll_add_label)
    FlowLayout mLlAddLabel;
    @BindView(R.id.ll_recommend_label)
    FlowLayout mLlRecommendLabel;


    /**
     * The "add" view, always the last child of mLlAddLabel; it is hidden while three chips are
     * present.
     */
    private View mEditText;
    private List<String> recommendList = new ArrayList<>();
    /**
     * Comma-separated keywords passed through newInstance and read in onCreate; stays null when
     * the fragment has no arguments.
     */
    private String mKey;


    public static AddLabelFragment newInstance(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("content", key);
        AddLabelFragment fragment = new AddLabelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so AddKeyEvent can be received as soon as the fragment exists; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mKey = getArguments().getString("content");
        }
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        setCommonTitle("招投标信息关键词");
        // The request is asynchronous, so suggestions appear later, independently of the chip
        // setup below.
        getHotTags();
        mEditText = getAddView();
        // Added before initTags so that preset chips are inserted in front of it.
        mLlAddLabel.addView(mEditText);
        initTags();
    }

    /**
     * Joins the chip texts with commas: chips "a" and "b" give "a,b", and no chips give an empty
     * string.
     */
    private void submit() {
        for (int i = 0; i < mTags.size(); i++) {
            View v = mTags.get(i);
            TextView tvKeyName = v.findViewById(R.id.tv_key_name);
            mSb.append(tvKeyName.getText().toString());
            if (i < mTags.size() - 1) {
                mSb.append(",");
            }
        }
        EventBus.getDefault().post(new WordEvent(mSb.toString()));
        removeFragment();
    }

    private void initTags() {
        if (ObjectUtils.isNotEmpty(mKey)) {
            // For example, "a,b,c,d" splits into four words; the first three become chips and "d"
            // only triggers the limit toast.
            String[] tags = mKey.split(",");
            for (String tag : tags
            ) {
                addTag(tag);
            }
        }
    }

    private void getHotTags() {

        // The fragment and the login flag are passed along with the callback; only success is
        // handled here, by filling in the suggestions.
        ZhaoBiaoApi.getHotWord(new BaseCallback<BaseResponse<List<String>>>() {
            @Override
            public void onSucc(BaseResponse<List<String>> response) {
                initRecommendView(response.getData());
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    private void initRecommendView(List<String> data) {
        for (String item : data
        ) {
            mLlRecommendLabel.addView(getRecommendTag(item));
        }
    }


    /**
     * Inflates a chip and records it in mTags; tapping the chip removes it again.
     */
    private View getTag(String tag) {
        View v = getLayoutInflater().inflate(R.layout.item_custom_lab, null);
        TextView tvKeyName = v.findViewById(R.id.tv_key_name);
        tvKeyName.setText(tag);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeTag(view);
            }
        });
        mTags.add(v);
        return v;
    }

    private TextView getRecommendTag(String tag) {
        // A suggestion is a plain text view with 12sp text, and margins and padding in pixels.
        // Tapping it adds its word through addTag, so the limit and duplicate checks apply.
        TextView textView = new TextView(getActivity());
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#606266"));
        textView.setText(tag);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(60, 20, 0, 0);
        textView.setLayoutParams(params);
        textView.setPadding(8, 8, 8, 8);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addTag(tag);
            }
        });
        return textView;
    }

    private View getAddView() {

        View v = getLayoutInflater().inflate(R.layout.item_custom_add_lab, null);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIHelper.showAddKeyDialog(mActivity);
            }
        });
        return v;
    }

    private void addTag(String s) {
        // The limit check runs first, so with three chips present even a duplicate gets the limit
        // toast rather than the duplicate one.
        if (mTags.size() >= 3) {
            ToastUtil.showToast("最多可以添加3个关键词");
            return;
        }
        boolean canAdd = true;
        // Compares exact text, so "abc" and "ABC" count as different keywords.
        for (View tag : mTags
        ) {
            TextView text = tag.findViewById(R.id.tv_key_name);
            if (text.getText().toString().equals(s)) {
                canAdd = false;
                ToastUtil.showToast("订阅关键词不能重复");
                break;
            }
        }
        if (canAdd) {
            // The index is read before getTag appends to mTags, so the new chip lands just before
            // the add view.
            int index = mTags.size();
            mLlAddLabel.addView(getTag(s), index);
            // Hiding the add view at three chips stops taps on it while addTag would refuse any
            // further keyword.
            if (mTags.size() == 3) {
                mEditText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Removing any chip drops the count below three, so the add view is always shown again.
     */
    private void removeTag(View view) {
        mTags.remove(view);
        mLlAddLabel.removeView(view);
        mEditText.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_lab_confirm)
    public void onViewClicked() {
        submit();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_add_label2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Keywords that arrive as AddKeyEvent are handled on the main thread under the same limit and
     * duplicate rules.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddKeyEvent event) {
        addTag(event.getContent());
    }
}
