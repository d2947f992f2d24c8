/*
 * Drives the feedback submit screen. The title bar's right button opens the feedback history page,
 * and the tv_go_feedback view opens the feedback form again. Both actions finish the hosting
 * activity after starting the next page, so back navigation does not return here.
 */
package com.torvelix.droid.module.feed.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chinaums.pppay.R;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.module.UIHelper;

/**
 * Description: 提交反馈页
 */
public class FeedSubmitFragment extends BaseTitleFragment {
    /**
     * 获取实例化
     */
    public static FeedSubmitFragment newInstance() {
        Bundle bundle = new Bundle();
        FeedSubmitFragment fragment = new FeedSubmitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return com.mengdie.zhaobiao.R.layout.fragment_feedback_submit;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The right button's colour comes from the separately imported R class, while the layout
        // and click id use fully qualified resource names.
        setCommonTitle("意见反馈").setRightBtn("历史反馈", R.color.black, v ->
                {
                    UIHelper.goFeedRecordPage(getActivity());
                    getActivity().finish();
                });
        // Hides any soft keyboard still open in the activity once the view is built.
        KeyboardUtils.hideSoftInput(getActivity());
    }


    /**
     * 再次反馈
     */
    @OnClick(com.mengdie.zhaobiao.R.id.tv_go_feedback)
    public void onViewClicked(View view) {
        UIHelper.goFeedPage(getActivity());
        getActivity().finish();
    }

}
