/*
 * Shows a one-to-one chat with the user whose id arrives in the arguments under the key "ID",
 * using the chat layout from the Tencent IM UI kit. newInstance stores the id, and initBundle
 * reads it back into uid, which initView relies on. initView binds the layout to a C2C
 * conversation and hides the kit's own title and notice bars. It then asks the IM manager for the
 * user's profile, so the fragment's own title shows the nickname or, failing that, a label built
 * from the id.
 */
package com.torvelix.droid.module.home.fragment.business;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.util.LogUtil;
import com.mengdie.zhaobiao.R;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseAppFragment {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.chatlayout)
    ChatLayout chatlayout;

    /**
     * Peer user id read from the "ID" argument; it stays null when the bundle is empty.
     */
    private String uid;

    public static ChatFragment newInstance(String uid) {
        Bundle args = new Bundle();
        args.putString("ID", uid);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (ObjectUtils.isNotEmpty(bundle)) {
            uid = bundle.getString("ID");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The back icon only removes this fragment and sends no result.
        iv_back.setOnClickListener(v -> removeFragment());

        // The kit layout is initialised first and then bound to a C2C conversation keyed by the
        // peer id.
        chatlayout.initDefault();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(uid);
        chatlayout.setChatInfo(chatInfo);
        //获取用户最新信息
        List<String> list = new ArrayList<>();
        list.add(uid);
        // Only one id is requested, so the callback reads the first entry. The title is filled
        // asynchronously when the profile arrives.
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserFullInfos.get(0);
                //昵称不为空
                if (ObjectUtils.isNotEmpty(v2TIMUserFullInfo.getNickName())) {
                    tv_title.setText(v2TIMUserFullInfo.getNickName());
                } else {
                    //取uid 后4位
                    if (uid.length() > 4) {
                        // Fallback title when the nickname is empty: an id such as "abc12345"
                        // keeps its last four characters and gives "用户2345".
                        tv_title.setText("用户" + uid.substring(uid.length() - 4, uid.length()));
                    } else {
                        // Ids of four characters or fewer go through autoGenericCode, so "42"
                        // becomes "用户0043".
                        tv_title.setText("用户" + autoGenericCode(uid, 4));
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                // On error the code and message are only logged, and the title keeps whatever the
                // layout shows.
                LogUtil.e("获取im用户信息失败" + i + "   " + s);
            }
        });

        // The kit's notice and title bars are hidden because this fragment supplies its own title
        // in tv_title.
        chatlayout.getNoticeLayout().setVisibility(View.GONE);
        chatlayout.getTitleBar().setVisibility(View.GONE);
        chatlayout.getMessageLayout().setBackground(mActivity.getResources().getDrawable(R.drawable.bg_white_3));
    }

    /**
     * Parses code as an integer, adds one and left-pads the result with zeros to num digits, so
     * "7" with num 4 gives "0008". A code that is not a decimal integer makes Integer.parseInt
     * throw NumberFormatException, and values already wider than num are not cut.
     */
    private String autoGenericCode(String code, int num) {
        String result = "";
        // 保留num的位数
        // 0 代表前面补充0
        // num 代表长度
        // d 代表参数为整数型
        result = String.format("%0" + num + "d", Integer.parseInt(code) + 1);
        return result;
    }
}
