/*
 * Shows business registration details for the agent chosen on the detail screen. newInstance
 * stores the GovbidDetailEntity as a Serializable, onCreate reads it back, and initView requests
 * the firm record using that entity's agent name. The success callback copies the response fields
 * into nineteen TextViews, but takes the displayed name from the passed entity, not from the
 * response. It also sets the status view's selected state according to the status text.
 */
package com.torvelix.droid.module.query.fragment.govbid;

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
import com.torvelix.droid.model.entity.GovbidDetailEntity;
import com.torvelix.droid.model.entity.IcbcDetailEntity;
import com.mengdie.zhaobiao.R;

/**
 * 政府代理机构-工商详情
 */
public class GovbidICBCFragment extends BaseTitleFragment {
    /**
     * Set from the "content" argument in onCreate. Only its agent name is read, both as the
     * request key and as the displayed name.
     */
    private GovbidDetailEntity mDetail;
    /**
     * Holds the last firm record received; it is written only in onSucc.
     */
    private IcbcDetailEntity mIcbc;

    /**
     * The whole entity goes into the bundle as a Serializable under "content", and onCreate casts
     * it back to GovbidDetailEntity.
     */
    public static GovbidICBCFragment newInstance(GovbidDetailEntity detail) {
        Bundle args = new Bundle();
        args.putSerializable("content", detail);
        GovbidICBCFragment fragment = new GovbidICBCFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mDetail = (GovbidDetailEntity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_govbid_icbc;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("工商信息");
        // No dialog is shown while this request runs, so the views stay empty until onSucc fills
        // them.
        getQueryFirmDetail();
    }

    /**
     * Bound to tv_govbid_agent; it shows mDetail's agent name, not a value from the response.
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
    TextView mTvFirmEnglish;//英文名
    @BindView(R.id.tv_firm_reg_address)
    TextView mTvFirmRegAddress;//地址
    @BindView(R.id.tv_firm_business)
    TextView mTvFirmBusiness;//经营范围

    private void getQueryFirmDetail() {
        BaseCallback<BaseResponse<IcbcDetailEntity>> callback = new BaseCallback<BaseResponse<IcbcDetailEntity>>() {

            @Override
            public void onSucc(BaseResponse<IcbcDetailEntity> response) {
                mIcbc = response.getData();
                mTvFirmName.setText(mDetail.getAgentNm());
                // A null or empty registered capital is shown as an empty string.
                mTvFirmRegMoney.setText(ObjectUtils.isNotEmpty(mIcbc.getRegisteredCapital()) ? mIcbc.getRegisteredCapital() : "");
                mTvFirmRegTime.setText(mIcbc.getRegistDate());
                mTvFirmState.setText(mIcbc.getComState());
                // "存续", "在业" and "迁出" clear the selected state, while "吊销" and "注销" set it. Any
                // other value leaves the selected state as it was.
                switch (mIcbc.getComState()) {
                    case "存续":
                    case "在业":
                    case "迁出":
                        mTvFirmState.setSelected(false);
                        break;

                    case "吊销":
                    case "注销":
                        mTvFirmState.setSelected(true);
                        break;

                    default:
                        break;
                }
                mTvFirmRegNumber.setText(mIcbc.getRegistCode());
                mTvFirmOrgCode.setText(mIcbc.getOrgCode());
                mTvFirmSwCode.setText(mIcbc.gettINumber());
                mTvFirmComType.setText(mIcbc.getComType());
                mTvFirmCreditCode.setText(mIcbc.getCreditCode());
                mTvFirmIndustry.setText(mIcbc.getIndustry());
                mTvFirmEndTime.setText(mIcbc.getEndDate());
                mTvFirmZizhi.setText(mIcbc.getNashuiZizhi());
                mTvFirmStaffNum.setText(mIcbc.getStaffNum());
                mTvFirmShijiao.setText(mIcbc.getShijiao());
                mTvFirmRegAuthority.setText(mIcbc.getRegistAuthority());
                // Appending "" turns the count into a String, whatever type getCanbaoNum returns,
                // so the text overload of setText is used.
                mTvFirmCanbaoNum.setText(mIcbc.getCanbaoNum() + "");
                mTvFirmEnglish.setText(mIcbc.getEnglishName());
                mTvFirmBusiness.setText(mIcbc.getBusiness());
                mTvFirmRegAddress.setText(mIcbc.getArea());
            }
        };
        // The agent name from the passed entity is the request key, and passing this as the tag
        // files the request under the fragment.
        QueryApi.getQueryFirmDetail(mDetail.getAgentNm(), callback, this, AccountModel.getInstance().isLogin());
    }
}
