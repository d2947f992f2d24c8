/*
 * Lets a user post a cooperation demand. During view setup it prefills the phone field from the
 * cached user data, and a tap on the publish button validates the phone and the content before
 * sending both to DemandApi.addNeed. The type argument passed through newInstance is stored by
 * initBundle and read only after a successful post, where it decides whether the cooperation
 * expand page opens before this fragment removes itself.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DemandApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.rxjava.cache.UserDataFactory;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class PushCooperationFragment1 extends BaseTitleFragment {

    @BindView(org.angmarch.views.R.id.content)
    EditText content;
    @BindView(R.id.phone)
    EditText phone;


    /**
     * Stays empty unless initBundle finds an arguments bundle, and is compared with "列表" only
     * after a successful post.
     */
    private String type = "";

    /**
     * Stores type under the "type" key, the same key that initBundle reads back.
     */
    public static PushCooperationFragment1 newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        PushCooperationFragment1 fragment = new PushCooperationFragment1();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (ObjectUtils.isNotEmpty(bundle)) {
            type = bundle.getString("type");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("发布内容");

        // Fills the phone box from the user data that UserDataFactory delivers and puts the cursor
        // after the last digit. An empty entity leaves the field untouched, and failures are
        // ignored.
        UserDataFactory.subscribeNew(new EventObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity userEntity) {
                if (ObjectUtils.isEmpty(userEntity)) return;
                phone.setText(userEntity.getPhone());
                phone.setSelection(userEntity.getPhone().length());
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    @OnClick(R.id.tv_cooperation_push)
    public void onViewClicked(View view) {
        // Checks run in order and stop at the first failure: blank phone, then a phone that fails
        // RegexUtils' exact mobile pattern, then blank content. Each failure shows its own toast
        // and sends nothing.
        if (view.getId() == R.id.tv_cooperation_push) {
            if (ObjectUtils.isEmpty(phone.getText().toString())) {
                ToastUtil.showToasts("请输入手机号");
                return;
            }
            if (!RegexUtils.isMobileExact(phone.getText().toString())) {
                ToastUtil.showToasts("请输入正确的手机号码");
                return;
            }
            if (ObjectUtils.isEmpty(content.getText().toString())) {
                ToastUtil.showToasts("请输入想要发布的需求");
                return;
            }
            // The request body has exactly two keys, demandDetails and phone, both taken as typed.
            Map<String, String> map = new HashMap<>();
            map.put("demandDetails", content.getText().toString());
            map.put("phone", phone.getText().toString());
            // The last argument passes the current login state along with the request, and the
            // OkGo tag lets the request be cancelled with the fragment's other requests.
            DemandApi.addNeed(map, new BaseCallback<BaseResponse<String>>() {
                @Override
                public void onSucc(BaseResponse<String> response) {
                    ToastUtil.showLongToast("发布成功！稍后客户经理和您联系，请保持电话畅通~", 3000);
                    // With type "列表" the fragment only closes. Any other value, including the
                    // default empty string, first opens the cooperation expand page.
                    if (!type.equals("列表")) {
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.COOPERATION);
                    }
                    removeFragment();
                }

                @Override
                public void onError(Response response, Exception e) {
                    ToastUtil.showToasts("发布失败");
                }
            }, getOKGoTag(), AccountModel.getInstance().isLogin());

        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_push_cooperation3;
    }
}
