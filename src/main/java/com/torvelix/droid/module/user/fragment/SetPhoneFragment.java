/*
 * Phone-number edit screen. It is pre-filled from the "content" argument, and the title bar's
 * submit button validates the trimmed input before sending it to the server. On success, the new
 * number is broadcast as a CustomEvent of type "4" and the fragment removes itself.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.CustomEvent;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   :设置手机号码
 */

public class SetPhoneFragment extends BaseTitleFragment {
    @BindView(R.id.et_phone_num) EditText mEtPhone;
    /**
     * Null when the fragment has no arguments or no "content" key.
     */
    private String mPhone;

    public static SetPhoneFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content",content);
        SetPhoneFragment fragment = new SetPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ObjectUtils.isNotEmpty guards against a null or empty arguments bundle before the read.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mPhone = getArguments().getString("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_set_phone;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("手机号码")
                .setRightBtn("提交", R.color.black, new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        String phone = mEtPhone.getText().toString().trim();
                        // Checks run in order: an empty field, for example one holding only spaces
                        // that trim to nothing, gets the "enter number" toast; a number rejected
                        // by isMobileSimple gets the format toast; only input that passes both
                        // checks is sent.
                        if (ObjectUtils.isNotEmpty(phone)) {
                            if (RegexUtils.isMobileSimple(phone)) {
                                setUserPhone(phone);
                            } else {
                                ToastUtil.showToast(SetPhoneFragment.this.getActivity().getResources().getString(R.string.tv_phone_confirm_format));
                            }
                        } else {
                            ToastUtil.showToast(SetPhoneFragment.this.getActivity().getResources().getString(R.string.tv_phone_num));
                        }
                    }
                });
        mEtPhone.setText(mPhone);
    }

    /**
     * 修改用户手机号码
     */
    private void setUserPhone(final String phone) {
        // The request body carries only the "phone" key; the fragment is passed as the third
        // argument to UserApi.setUserInfoNew.
        Map<String,String> map = new HashMap<>();
        map.put("phone",phone);
        UserApi.setUserInfoNew(map, new BaseCallback<BaseResponse<Void>>() {

            @Override
            public void onSucc(BaseResponse<Void> result) {
                // The event is posted before removeFragment, so subscribers get the new number
                // while this screen is closing.
                EventBus.getDefault().post(new CustomEvent("4",phone));
                removeFragment();
            }
        }, this);
    }
}
