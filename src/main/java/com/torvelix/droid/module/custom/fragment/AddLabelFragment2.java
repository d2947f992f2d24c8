/*
 * Lets the user hold a single keyword chip in one flow layout ahead of a trailing "add" view, with
 * hot words from the server offered as tappable suggestions in a second flow layout. Chips come
 * from the comma-separated "content" argument, from suggestion taps and from AddKeyEvent messages,
 * and all of them pass through addTag. addTag refuses any keyword once one chip exists. Confirming
 * joins the chip text into a WordEvent, posts it and removes the fragment; the fragment is
 * registered on EventBus from onCreate until onDestroy.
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

public class AddLabelFragment2 extends BaseTitleFragment {
 /**
  * Current chip views, kept in the same order as their child positions in mLlAddLabel, ahead of
  * the add view.
  */
 private List<View> mTags = new ArrayList<>();
    private StringBuffer mSb = new StringBuffer();

    @BindView(R.id.ll_add_label)
    FlowLayout mLlAddLabel;
    @BindView(R.id.ll_recommend_label)
    FlowLayout mLlRecommendLabel;


    /**
     * Trailing "add" view; it is hidden while a chip is present and shown again after removal.
     */
    private View mEditText;
    private List<String> recommendList = new ArrayList<>();
    /**
     * Preset keywords taken from the "content" argument in onCreate; stays null without arguments.
     */
    private String mKey;


    public static AddLabelFragment2 newInstance(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("content", key);
        AddLabelFragment2 fragment = new AddLabelFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so that AddKeyEvent reaches this fragment; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mKey = getArguments().getString("content");
        }
    }

    @Override
    protected void initView(View parentView) {
        super.initView(parentView);
        setCommonTitle("招投标信息关键词");
        getHotTags();
        mEditText = getAddView();
        // The add view is placed first so that every chip inserted later sits in front of it.
        mLlAddLabel.addView(mEditText);
        initTags();
    }

    /**
     * With one chip "a", the event carries "a"; with none, it carries an empty string.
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
            // With the one-chip limit, "a,b" yields a chip for "a" and only a limit toast for "b".
            String[] tags = mKey.split(",");
            for (String tag : tags
            ) {
                addTag(tag);
            }
        }
    }

    private void getHotTags() {

        // Suggestions are filled in only when the asynchronous call succeeds.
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
     * Inflates a chip, stores it in mTags and makes a tap on it remove the chip.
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
        // Suggestion text view with 12sp text and pixel margins and padding; a tap hands its word
        // to addTag.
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
        // Once one chip exists, every further keyword is refused here, so the duplicate loop below
        // never finds a match.
        if (mTags.size() >= 1) {
            ToastUtil.showToast("最多可以添加1个关键词");
            return;
        }
        boolean canAdd = true;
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
            // The index is taken before getTag appends, so the chip goes directly before the add
            // view.
            int index = mTags.size();
            mLlAddLabel.addView(getTag(s), index);
            // Hiding the add view at one chip matches the limit that addTag enforces.
            if (mTags.size() == 1) {
                mEditText.setVisibility(View.GONE);
            }
        }
    }


    /**
     * After any removal the count is zero again, so the add view is made visible.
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
     * AddKeyEvent content goes through addTag on the main thread, under the same one-keyword
     * limit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddKeyEvent event) {
        addTag(event.getContent());
    }
}
