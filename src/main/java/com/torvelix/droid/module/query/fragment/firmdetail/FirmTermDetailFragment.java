/*
 * Shows one court-session notice fetched by id. onCreate reads the id from the arguments before
 * initView runs, and initView sets the title, opens a progress dialog and sends the request.
 * Detail requests use flag "4" to select this notice type. On success the response fills ten
 * TextViews, with every value passed through getString so that "-" and "--" placeholders show as
 * blank text. On error the dialog is closed and nothing is filled.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmDetailInfo;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 开庭公告详情
 */
public class FirmTermDetailFragment extends BaseTitleFragment {

    @BindView(R.id.tv_term_type)
    TextView mTvTermType;
    @BindView(R.id.tv_term_no)
    TextView mTvTermNo;
    @BindView(R.id.tv_term_accuser)
    TextView mTvTermAccuser;
    @BindView(R.id.tv_term_defendant)
    TextView mTvTermDefendant;
    @BindView(R.id.tv_term_lawful_day)
    TextView mTvTermLawfulDay;
    @BindView(R.id.tv_term_release_time)
    TextView mTvTermReleaseTime;
    @BindView(R.id.tv_term_court)
    TextView mTvTermCourt;
    @BindView(R.id.tv_term_court_popedom)
    TextView mTvTermCourtPopedom;
    @BindView(R.id.tv_term_tribunal)
    TextView mTvTermTribunal;
    @BindView(R.id.tv_term_content)
    TextView mTvTermContent;


    /**
     * Set only in onCreate; it is the sole input that selects which notice the request loads.
     */
    private String mId;
    private FirmDetailInfo mDateil;

    /**
     * The "ID" key written here is the one onCreate reads back, so the two must stay identical.
     */
    public static FirmTermDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        FirmTermDetailFragment fragment = new FirmTermDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_term_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mId stays null, and that null is put into the request map as the "id"
        // value.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mId = getArguments().getString("ID");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("开庭公告详情");
        // Both callback paths, onSucc and onError, call stopProgressDialog, so the dialog opened
        // here closes whichever way the request ends.
        startProgressDialog(true);
        getQueryTermDetail();

    }

    /**
     * 开庭公告详情
     */
    private void getQueryTermDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        params.put("flag", "4");//请求类型 4开庭公告
        // Besides the callback, the call passes this fragment and the current login state from
        // AccountModel.
        QueryApi.getGetcompanyinfomationinfo(params, new BaseCallback<BaseResponse<FirmDetailInfo>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailInfo> response) {
                stopProgressDialog();
                // The response data is kept in a field, but only this callback reads it.
                mDateil = response.getData();
                mTvTermType.setText(getString(mDateil.getCaseType()));//案件类型
                mTvTermNo.setText(getString(mDateil.getCaseNumber()));//案号
                mTvTermAccuser.setText(getString(mDateil.getPlaintiff()));//原告
                mTvTermDefendant.setText(getString(mDateil.getDefendant()));//被告
                mTvTermLawfulDay.setText(getString(mDateil.getOpeningAt()));//开庭日
                mTvTermReleaseTime.setText(getString(mDateil.getPublishAt()));//公告日期
                mTvTermCourt.setText(getString(mDateil.getCourt()));//法院名称
                mTvTermCourtPopedom.setText(getString(mDateil.getJurisdiction()));
                mTvTermTribunal.setText(getString(mDateil.getCourtCourtNumb()));
                mTvTermContent.setText(getString(mDateil.getContent()));//公告内容

            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                stopProgressDialog();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * "-" 或者 ‘--’ 显示空
     */
    private String getString(String value) {
        // Null and empty strings are returned unchanged, and only exact matches are blanked. For
        // example "--" becomes "", while " - " or "---" pass through as they are.
        if (ObjectUtils.isNotEmpty(value)) {
            if (value.equals("-") || value.equals("--")) {
                value = "";
                return value;
            }
        }
        return value;
    }
}
