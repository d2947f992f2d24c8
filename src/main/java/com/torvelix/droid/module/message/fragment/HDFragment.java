/*
 * Conversation list screen built on Tencent's TIM UIKit ConversationLayout. initView saves the
 * host activity in a static field, applies the layout's default setup and hides its built-in title
 * bar. It then calls customizeConversation, which sets the list's text sizes and avatar radius.
 * That method also attaches a click handler that opens a chat for the tapped conversation id
 * through UIHelper. onDestroyView cancels this fragment's pending OkGo requests.
 */
package com.torvelix.droid.module.message.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.common.JumpType;
import com.torvelix.droid.module.UIHelper;
import com.mengdie.zhaobiao.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

/**
 * 会话界面
 */
public class HDFragment extends BaseAppFragment {

    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;

    /**
     * Static because customizeConversation is static. The click lambda reads this field when a tap
     * happens, so it holds the activity from the most recent initView.
     */
    private static FragmentActivity activity;

    public static HDFragment newInstance() {
        Bundle args = new Bundle();

        HDFragment fragment = new HDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        activity = getActivity();
        // customizeConversation runs after initDefault, so its sizes and click handler are applied
        // to the list that initDefault prepared.
        conversationLayout.initDefault();

        TitleBarLayout titleBarLayout = conversationLayout.findViewById(R.id.conversation_title);
        titleBarLayout.setVisibility(View.GONE);

        customizeConversation(conversationLayout);
    }

    /**
     * 修改会话列表
     */
    public static void customizeConversation(ConversationLayout conversationLayout) {
        ConversationListLayout listLayout = conversationLayout.getConversationList();
        //设置列表项顶部文字显示大小
        listLayout.setItemTopTextSize(16);

        //设置列表项底部（最后一行消息）文字显示大小，即ConversationBaseHolder中的ConversationTitle
        listLayout.setItemBottomTextSize(12);

        //设置列表项日期文字显示大小，即ConversationBaseHolder中的ConversationDate
        listLayout.setItemDateTextSize(10);

        //设置头像圆角半径
        listLayout.setItemAvatarRadius(5);

        // If the list has no adapter yet, no click handler is attached and taps open nothing.
        if (listLayout.getAdapter() != null) {
            listLayout.getAdapter().setOnItemClickListener((view, position, conversationInfo) -> {
                UIHelper.showHomePage(activity, JumpType.CHAT, conversationInfo.getId());
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels every OkGo request tagged with this fragment's tag before the view is torn down.
        OkGo.getInstance().cancelTag(getOKGoTag());
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hd;
    }
}
