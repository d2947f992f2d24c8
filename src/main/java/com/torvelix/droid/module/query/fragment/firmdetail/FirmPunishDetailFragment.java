/*
 * Loads and shows one administrative penalty record by its id. newInstance stores the id under
 * "ID" and onCreate reads it. initView sets the title, opens a progress dialog and requests the
 * record from QueryApi.getGetcompanyinfomationinfo with flag "3". On success the dialog is closed
 * and nine FirmDetailInfo fields are cleaned by the local getString and written to the bound
 * TextViews, with the decision time formatted from a seconds timestamp. On error only the dialog
 * is closed.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmDetailInfo;
import com.mengdie.zhaobiao.R;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Response;

/**
 * 行政处罚详情页
 */
public class FirmPunishDetailFragment extends BaseTitleFragment {

    @BindView(R.id.tv_punish_title)
    TextView mTvPunishTitle;
    @BindView(R.id.tv_punish_no)
    TextView mTvPunishNo;
    @BindView(R.id.tv_punish_court)
    TextView mTvPunishCourt;
    @BindView(R.id.tv_punish_decision)
    TextView mTvPunishDecision;
    @BindView(R.id.tv_punish_type)
    TextView mTvPunishType;
    @BindView(R.id.tv_punish_cause)
    TextView mTvPunishCause;
    @BindView(R.id.tv_punish_gist)
    TextView mTvPunishGist;
    @BindView(R.id.tv_punish_content)
    TextView mTvPunishContent;
    @BindView(R.id.tv_punish_tribunal)
    TextView mTvPunishTribunal;

    /**
     * Record id from the "ID" argument. It is null when the fragment was created without
     * arguments.
     */
    private String mId;
    /**
     * Holds the most recently loaded record, and each successful response replaces it.
     */
    private FirmDetailInfo mDateil;

    public static FirmPunishDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);

        FirmPunishDetailFragment fragment = new FirmPunishDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mId = getArguments().getString("ID");
        }
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        setCommonTitle("行政处罚详情");

        // Both the success and the error callback call stopProgressDialog, so the dialog opened
        // here is closed whichever way the request ends.
        startProgressDialog(true);
        getQueryPunishDetail();
    }

    private void getQueryPunishDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        // Besides the id, the request carries a fixed flag of "3". This fragment passes itself as
        // the request tag argument.
        params.put("flag", "3");
        QueryApi.getGetcompanyinfomationinfo(params, new BaseCallback<BaseResponse<FirmDetailInfo>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailInfo> response) {
                // The dialog is closed first, so it goes away even if filling the views below
                // throws.
                stopProgressDialog();
                mDateil = response.getData();
                mTvPunishTitle.setText(getString(mDateil.getName()));//标题
                mTvPunishNo.setText(getString(mDateil.getDocumentNo()));//处罚决定书文号
                mTvPunishCourt.setText(getString(mDateil.getCompanyName()));//被处罚当事人
                mTvPunishDecision.setText(getString(mDateil.getOfficeNo()));//处罚机关
                mTvPunishType.setText(getString(mDateil.getTypeOne()));//行政处罚种类
                mTvPunishCause.setText(getString(mDateil.getReason()));//违法事实
                mTvPunishGist.setText(getString(mDateil.getAccording()));//行政处罚依据
                mTvPunishContent.setText(getString(mDateil.getContent()));//行政内容
                // decideDate is read as seconds, and multiplying by 1000L turns it into
                // milliseconds. For example, 60 becomes 60000, which is then formatted in the
                // device's default time zone. A null or non-numeric value makes Long.valueOf throw
                // NumberFormatException.
                mTvPunishTribunal.setText(getString(TimeUtils.millis2String(Long.valueOf(mDateil.getDecideDate()) * 1000L, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()))));//处罚日期
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                stopProgressDialog();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Overloads Fragment.getString(int) by parameter type, and the String calls above resolve to
     * this version. The placeholders "-", "--" and "0" become an empty string and any other text
     * is returned unchanged. Null fails isNotEmpty and is returned as null. For example, "0"
     * becomes "" and "12" stays "12".
     */
    private String getString(String text) {
        if (ObjectUtils.isNotEmpty(text)) {
            if (text.equals("-") || text.equals("--") || text.equals("") || text.equals("0")) {
                text = "";
            }
        }
        return text;
    }

    @Override
    protected int getContentLayoutId() {
        // This layout must contain the nine ids that the binding class requires.
        return R.layout.fragment_punish_detail;
    }
}
