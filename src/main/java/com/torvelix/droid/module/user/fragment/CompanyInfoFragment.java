/*
 * Edits one company field, the name, website or product, in a single text box and sends it.
 * onCreate maps the "title" argument to a display title. initView uses that title for the bar and
 * the hint, prefills the box with "content" and wires the bar's submit button. On submit,
 * setCompanyInfo picks a request key and a token from the title, sends the value, posts a
 * CustomEvent with the token and value, and removes the fragment.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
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

public class CompanyInfoFragment extends BaseTitleFragment {
    @BindView(R.id.et_company_hint)
    EditText mEtHint;
    private String mTitle;
    private String mContent;

    public static CompanyInfoFragment newInstance(String title,String content) {
        Bundle args =new Bundle();
        args.putString("title",title);
        args.putString("content",content);
        CompanyInfoFragment fragment =new CompanyInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A title key other than the three cases leaves mTitle null.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            String title = getArguments().getString("title");

            switch (title) {
                case "company_name":
                    mTitle = getString(R.string.company_name);
                    break;
                case "company_website":
                    mTitle = getString(R.string.company_website);
                    break;
                case "company_product":
                    mTitle = getString(R.string.company_product);
                    break;
                default:
                    break;
            }
            // The current value is prefilled as given and may be null.
            mContent=getArguments().getString("content");

        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_company_info;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle(mTitle,R.color.white).setRightBtn("提交",R.color.black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEtHint.getText().toString().trim();
                // Text that is empty after trimming is not sent. Instead the hint, "请输入" plus the
                // title, is shown as a toast.
                if (content.length()<1){
                    ToastUtil.showToast(mEtHint.getHint().toString());
                }else {
                    setCompanyInfo(content);
                }
            }
        });
        mEtHint.setHint("请输入"+mTitle);
        mEtHint.setText(mContent);
    }

    private void setCompanyInfo(String content) {
        // The defaults cover the website: key bus_domain and token "6". A name title switches
        // these to bus_name and "5", and any other title uses bus_prod and "7".
        String name = "bus_domain";
        String token = "6";
        Map<String,String> params =new HashMap<>();
        if (mTitle.equals( getString(R.string.company_name))){
            name = "bus_name";
            token = "5";
        } else if (mTitle.equals(getString(R.string.company_website))){
            params.put(name,content);
        }else {
            name = "bus_prod";
            token = "7";
        }
        params.put(name,content);
        // These copies are final so the anonymous callback can capture them.
        final String finalToken = token;
        final String finalContent = content;
        UserApi.setUserInfoNew(params, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                // The token tells subscribers which company field changed, and the content carries
                // its new value.
                EventBus.getDefault().post(new CustomEvent(finalToken, finalContent));
                removeFragment();
            }
        },CompanyInfoFragment.this);
    }
}
