/*
 * Shows an about screen. initView sets the title, fills the version text from AppContext and then
 * requests the about data from UserApi under the tag "about". When the request succeeds, the
 * callback writes the company and QQ text into the bound views. onDestroyView cancels every
 * request with that tag, so the tag passed in getAbout and the one cancelled must stay the same.
 */
package com.torvelix.droid.module.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.AboutEntity;
import com.mengdie.zhaobiao.R;

public class AboutFragment extends BaseTitleFragment {

    @BindView(R.id.tv_about_version)
    TextView mTvAboutVersion;
    @BindView(R.id.tv_about_qq)
    TextView mTvAboutQq;
    @BindView(R.id.tv_about_company)
    TextView mTvAboutCompany;

    /**
     * The argument bundle is empty; it is attached only so the fragment has arguments set.
     */
    public static AboutFragment newInstance() {
        Bundle bundle = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_about;
    }
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setCommonTitle("关于我们", R.color.white);

        // The version comes from local app data, so it shows even when the about request later
        // fails.
        mTvAboutVersion.setText(AppContext.getInstance().getVersion());
        getAbout();
    }


    private void getAbout() {
        // Only onSucc is overridden, so a failed request leaves the company and QQ views as the
        // layout defines them.
        UserApi.getAbout(new BaseCallback<BaseResponse<AboutEntity>>() {

            @Override
            public void onSucc(BaseResponse<AboutEntity> response) {

                mTvAboutCompany.setText(response.getData().getBusiness());
                mTvAboutQq.setText(response.getData().getQQ());


            }

        }, "about");
    }

    @Override
    public void onDestroyView() {
        // Runs after the base teardown; cancelling by tag drops any about request still in flight
        // when the view goes away.
        super.onDestroyView();
        //在请求服务器过程中如果退出，则取消网络请求
        OkGo.getInstance().cancelTag("about");
    }




}
