/*
 * Loads one standard product record by the id passed in the arguments and shows its fields in text
 * views. initView underlines the list link, shows a progress dialog and calls getData, which
 * requests the record with a fixed flag of "27". Each field passes through
 * StringSpecificationUtil.isIllegalData before it is shown. The response is kept in data, which
 * the click handler later reads to open FirmStandardInformationListFragment with the record's
 * inner code.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmDetailInfo;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

public class FirmStandardInformationDetailFragment extends BaseTitleFragment {
    @BindView(R.id.tv_list_content)
    TextView tvListContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String id;
    private FirmDetailInfo data;
    public static FirmStandardInformationDetailFragment getInstance(String id) {
        Bundle args = new Bundle();
        // The "ID" key matches the one onCreate reads.
        args.putString("ID", id);
        FirmStandardInformationDetailFragment fragment = new FirmStandardInformationDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isEmpty(getArguments())) {
            removeFragment();
        }
        id = getArguments().getString("ID");
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("标准产品详情");
        // setFlags overwrites every paint flag, including anti-aliasing, so the next line turns
        // anti-aliasing back on.
        tvListContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvListContent.getPaint().setAntiAlias(true);
        // The dialog is dismissed in onSucc.
        startProgressDialog(true);
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("flag", "27");
        map.put("id", id);
        QueryApi.getGetcompanyinfomationinfo(map, new BaseCallback<BaseResponse<FirmDetailInfo>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailInfo> response) {
                stopProgressDialog();
                // An empty response leaves the views and data unchanged, so clicking the link
                // still does nothing.
                if (ObjectUtils.isEmpty(response.getData())) {
                    return;
                }
                // Kept in a field so onViewClicked can read the inner code later.
                data = response.getData();
                tvName.setText(StringSpecificationUtil.isIllegalData(data.getStandard_name()));
                tvCode.setText(StringSpecificationUtil.isIllegalData(data.getStandard_num()));
                tvTime.setText(StringSpecificationUtil.isIllegalData(data.getOpen_time()));
                tvCompany.setText(StringSpecificationUtil.isIllegalData(data.getCompanyName()));
                tvArea.setText(StringSpecificationUtil.isIllegalData(data.getXz_area()));
                tvContent.setText(StringSpecificationUtil.isIllegalData(data.getIntroduce()));
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_standard_detail;
    }


    @OnClick(R.id.ll_list_context)
    public void onViewClicked() {
        // Reads the inner code from the loaded record, so this does nothing until a successful load
        // has set data.
        if (data == null) {
            return;
        }
        addFragment(FirmStandardInformationListFragment.getInstance(data.getInner_code()));
    }
}
