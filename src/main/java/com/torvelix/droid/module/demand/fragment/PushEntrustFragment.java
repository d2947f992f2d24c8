/*
 * Lets a user submit an entrusted-trade request. When the submit view is tapped, three text fields
 * are read, checked for emptiness in order, and posted as a map through DemandApi.pushEntrust. The
 * field references are filled in by PushEntrustFragment_ViewBinding, so they are valid only
 * between binding and unbind. On a successful response the server's message is shown and the host
 * activity is finished.
 */
package com.torvelix.droid.module.demand.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DemandApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布委托交易
 */

public class PushEntrustFragment extends BaseTitleFragment {
    /**
     * Attaches an empty argument bundle, since the fragment takes no parameters.
     */
    public static PushEntrustFragment newInstance() {
        Bundle args = new Bundle();
        PushEntrustFragment fragment = new PushEntrustFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.et_entrust_content)
    EditText mEtEntrustContent;
    @BindView(R.id.et_entrust_contact)
    EditText mEtEntrustContact;
    @BindView(R.id.et_entrust_user)
    EditText mEtEntrustUser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests dark status-bar icons and lets the bar library adjust the layout when the soft
        // keyboard opens, so the lower fields stay reachable.
        ImmersionBar.with(mActivity).statusBarDarkFont(true).keyboardEnable(true).init();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("委托交易").setImgLeftBg(R.mipmap.demand_type_detail_close);

    }

    @OnClick(R.id.tv_entrust_push)
    public void onViewClicked() {
        // Input is trimmed, so an entry of only whitespace counts as empty in the checks below.
        String content = mEtEntrustContent.getText().toString().trim();
        String contact = mEtEntrustContact.getText().toString().trim();
        String user = mEtEntrustUser.getText().toString().trim();
        // Checks run content, then contact, then name; the first empty one shows its prompt and
        // returns, so only one toast appears per tap.
        if (ObjectUtils.isEmpty(content)) {
            ToastUtil.showToasts("请输入您的合作内容");
            return;
        }
        if (ObjectUtils.isEmpty(contact)) {
            ToastUtil.showToasts("请输入您的联系的方式");
            return;
        }
        if (ObjectUtils.isEmpty(user)) {
            ToastUtil.showToasts("请输入联系人名称");
            return;
        }
        pushEntrust(content, contact, user);
    }

    private void pushEntrust(String content, String contact, String name) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("contact", contact);
        map.put("name", name);
        // The final argument passes the current login state to the call; only the success path is
        // overridden here.
        DemandApi.pushEntrust(map, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> entity) {
                ToastUtil.showToasts(entity.getMsg());
                getActivity().finish();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_push_entrust;
    }
}
