/*
 * Shows one company's business-registration details on a titled screen. The company name comes in
 * through the fragment arguments under the "content" key, is saved in onCreate, and is sent as the
 * "company" parameter when initView fires a single request. The success callback stores the
 * returned entity and writes each of its fields into the bound text views. It also sets the status
 * view's selected state from the status text.
 */
package com.torvelix.droid.module.query.fragment.firm;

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
import com.torvelix.droid.model.entity.CompanyIcbcDetailEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Description:
 * <p>企业的工商信息
 */
public class FirmICBCFragment extends BaseTitleFragment {

    /**
     * Each annotated field is filled by FirmICBCFragment_ViewBinding before initView runs; the
     * name field is bound to the tv_govbid_agent id, not a tv_firm_ id.
     */
    @BindView(R.id.tv_govbid_agent)
    TextView mTvFirmName;
    @BindView(R.id.tv_firm_reg_money)
    TextView mTvFirmRegMoney;
    @BindView(R.id.tv_firm_reg_time)
    TextView mTvFirmRegTime;
    @BindView(R.id.tv_firm_state)
    TextView mTvFirmState;
    @BindView(R.id.tv_firm_reg_number)
    TextView mTvFirmRegNumber;
    @BindView(R.id.tv_firm_org_code)
    TextView mTvFirmOrgCode;
    @BindView(R.id.tv_firm_sw_code)
    TextView mTvFirmSwCode;
    @BindView(R.id.tv_firm_com_type)
    TextView mTvFirmComType;
    @BindView(R.id.tv_firm_credit_code)
    TextView mTvFirmCreditCode;
    @BindView(R.id.tv_firm_industry)
    TextView mTvFirmIndustry;
    @BindView(R.id.tv_firm_end_time)
    TextView mTvFirmEndTime;
    @BindView(R.id.tv_firm_zizhi)
    TextView mTvFirmZizhi;
    @BindView(R.id.tv_firm_staff_num)
    TextView mTvFirmStaffNum;
    @BindView(R.id.tv_firm_shijiao)
    TextView mTvFirmShijiao;
    @BindView(R.id.tv_firm_reg_authority)
    TextView mTvFirmRegAuthority;
    @BindView(R.id.tv_firm_canbao_num)
    TextView mTvFirmCanbaoNum;
    @BindView(R.id.tv_firm_english)
    TextView mTvFirmEnglish;
    @BindView(R.id.tv_firm_reg_address)
    TextView mTvFirmRegAddress;
    @BindView(R.id.tv_firm_business)
    TextView mTvFirmBusiness;
    /**
     * Use this factory rather than the constructor, because onCreate only finds the company name
     * when it is stored in the arguments under "content".
     */
    public static FirmICBCFragment newInstance(String company) {

        Bundle args = new Bundle();
        args.putString("content", company);
        FirmICBCFragment fragment = new FirmICBCFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null when the fragment has no arguments, and the request is then sent with a null
     * "company" value; mIcbc holds the last successful response.
     */
    private String mCompany;
    private CompanyIcbcDetailEntity mIcbc;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Guards against missing arguments, so a fragment built without newInstance does not fail
        // here.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mCompany = getArguments().getString("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("工商信息");
        // The request is sent only after super.initView, so the bound views exist before the
        // callback writes to them.
        getQueryFirmDetail();
    }

    private void getQueryFirmDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("company", mCompany);
        // The fragment itself is passed as the third argument; the final flag tells QueryApi
        // whether the account is currently logged in.
        QueryApi.getGetcompanyinfomation(map,new BaseCallback<BaseResponse<CompanyIcbcDetailEntity>>() {

            @Override
            public void onSucc(BaseResponse<CompanyIcbcDetailEntity> response) {
                mIcbc = response.getData();
                // The title row shows the company string that was requested, not a field from the
                // response.
                mTvFirmName.setText(mCompany);
                mTvFirmRegMoney.setText(StringSpecificationUtil.isIllegalData(mIcbc.getRegistered_capital()));
                mTvFirmRegTime.setText(StringSpecificationUtil.isIllegalData(mIcbc.getRegis_date()));
                mTvFirmState.setText(StringSpecificationUtil.isIllegalData(mIcbc.getCom_state()));
                // revoked or cancelled companies get the highlighted state
                if (mIcbc.getCom_state() != null) {
                    switch (mIcbc.getCom_state()) {
                        case "在业":
                            mTvFirmState.setSelected(false);
                            break;
                        case "存续":
                            mTvFirmState.setSelected(false);
                            break;
                        case "迁出":
                            mTvFirmState.setSelected(false);
                            break;
                        case "吊销":
                            mTvFirmState.setSelected(true);
                            break;
                        case "注销":
                            mTvFirmState.setSelected(true);
                            break;
                        default:
                            break;
                    }
                }
                mTvFirmRegNumber.setText(StringSpecificationUtil.isIllegalData(mIcbc.getRegist_code()));
                mTvFirmOrgCode.setText(StringSpecificationUtil.isIllegalData(mIcbc.getOrg_code()));
                mTvFirmSwCode.setText(StringSpecificationUtil.isIllegalData(mIcbc.getCredit_code()));
                mTvFirmComType.setText(StringSpecificationUtil.isIllegalData(mIcbc.getCom_type()));
                mTvFirmCreditCode.setText(StringSpecificationUtil.isIllegalData(mIcbc.getCredit_code()));
                mTvFirmIndustry.setText(StringSpecificationUtil.isIllegalData(mIcbc.getIndustry()));
                mTvFirmEndTime.setText(StringSpecificationUtil.isIllegalData(mIcbc.getEnd_date()));
                mTvFirmZizhi.setText(StringSpecificationUtil.isIllegalData(mIcbc.getNashui_zizhi()));
                mTvFirmStaffNum.setText(StringSpecificationUtil.isIllegalData(mIcbc.getPersonnel_scale()));
                mTvFirmShijiao.setText(StringSpecificationUtil.isIllegalData(mIcbc.getShijiao()));
                mTvFirmRegAuthority.setText(StringSpecificationUtil.isIllegalData(mIcbc.getRegist_authority()));
                // Appending "" turns the value into a String before it is passed to isIllegalData.
                mTvFirmCanbaoNum.setText(StringSpecificationUtil.isIllegalData(mIcbc.getCanbao_num()+""));
                mTvFirmEnglish.setText(StringSpecificationUtil.isIllegalData(mIcbc.getEnglish_name()));
                mTvFirmBusiness.setText(StringSpecificationUtil.isIllegalData(mIcbc.getBusiness()));
                mTvFirmRegAddress.setText(StringSpecificationUtil.isIllegalData(mIcbc.getArea()));
            }

        }, this,AccountModel.getInstance().isLogin());
    }

    /**
     * The layout must contain every id bound above, or the binding class throws when it looks the
     * views up.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_icbc_info;
    }

}
