/*
 * Shows import and export credit details for one firm from a FirmCreditEntity passed in through
 * the fragment arguments. newInstance stores the entity under the key "content", and onCreate
 * reads it back into mDetail. initView then sets the title, fills the text views through
 * updateData, and sets up two non-scrolling lists for credit levels and penalties, each with its
 * own count label. onActivityResult passes activity results on to the share API.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.FirmCreditEntity;
import com.torvelix.droid.module.query.adapter.FirmCreditLevelAdatepr;
import com.torvelix.droid.module.query.adapter.FirmCreditPunishAdapter;
import com.torvelix.droid.presenters.SharePresenter;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 进出口信用详情fragment
 */
public class FirmCreditDetailFragment extends BaseTitleFragment {

    @BindView(R.id.tv_customs_code)
    TextView mTvCustomsCode;
    @BindView(R.id.tv_business_category)
    TextView mTvBusinessCategory;
    @BindView(R.id.tv_registration_date)
    TextView mTvRegistrationDate;
    @BindView(R.id.tv_customs_declaration_period)
    TextView mTvCustomsDeclarationPeriod;
    @BindView(R.id.tv_industry_category)
    TextView mTvIndustryCategory;
    @BindView(R.id.tv_customs_cancellation_mark)
    TextView mTvCustomsCancellationMark;
    @BindView(R.id.tv_administrative_division)
    TextView mTvAdministrativeDivision;
    @BindView(R.id.tv_economic_division)
    TextView mTvEconomicDivision;
    @BindView(R.id.tv_special_trade_area)
    TextView mTvSpecialTradeArea;
    @BindView(R.id.tv_abnormal_credit_annals)
    TextView mTvAbnormalCreditAnnals;
    @BindView(R.id.tv_cross_border_type)
    TextView mTvCrossBorderType;
    @BindView(R.id.tv_credit_level_num)
    TextView mTvCreditLevelNum;
    @BindView(R.id.rv_credit_level)
    RecyclerView mRvCreditLevel;
    @BindView(R.id.tv_credit_punish_num)
    TextView mTvCreditPunishNum;
    @BindView(R.id.rv_credit_punish)
    RecyclerView mRvCreditPunish;
    /**
     * These are the lists the level and penalty adapters are built with; each adapter is also
     * given the list's size when it is created.
     */
    private List<String> mLevelList = new ArrayList<>();
    private List<String> mPunishList = new ArrayList<>();

    /**
     * Stays null when the arguments were missing or held nothing under "content"; updateData then
     * leaves the text views as the layout defines them.
     */
    private FirmCreditEntity mDetail;
    private SharePresenter sharePresenter;
    private final String SHARE_TYPE = "FirmCreditDetailFragment";

    /**
     * Any Serializable is accepted here, but onCreate casts it to FirmCreditEntity, so passing
     * another type throws ClassCastException when the fragment is created.
     */
    public static FirmCreditDetailFragment newInstance(Serializable content) {
        Bundle args = new Bundle();
        args.putSerializable("content", content);
        FirmCreditDetailFragment fragment = new FirmCreditDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards against a null arguments Bundle before reading the entity.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mDetail = (FirmCreditEntity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_credit_detail;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        setCommonTitle("进出口信用");
        // Runs before the list setup; it writes only the text views and returns early when mDetail
        // is null.
        updateData();
        // The level count label is set to fixed text meaning none rather than to a number.
        mTvCreditLevelNum.setText("无");
        FirmCreditLevelAdatepr FirmCreditLevelAdatepr = new FirmCreditLevelAdatepr(mLevelList);
        // setmNum receives the list's size as it is at this moment.
        FirmCreditLevelAdatepr.setmNum(mLevelList.size());
        mRvCreditLevel.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off, as for the penalty list below, so this list does not
        // take part in nested scrolling with an enclosing scrolling parent.
        mRvCreditLevel.setNestedScrollingEnabled(false);
        mRvCreditLevel.setAdapter(FirmCreditLevelAdatepr);

        mTvCreditPunishNum.setText("无");
        FirmCreditPunishAdapter adapter = new FirmCreditPunishAdapter(mPunishList);
        adapter.setNum(mPunishList.size());
        mRvCreditPunish.setNestedScrollingEnabled(false);
        mRvCreditPunish.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvCreditPunish.setAdapter(adapter);
    }

    private void updateData() {
        if (null == mDetail) {
            return;
        }
        // Every getter value passes through StringSpecificationUtil.isIllegalData, and the view
        // shows whatever that call returns.
        mTvCustomsCode.setText(StringSpecificationUtil.isIllegalData(mDetail.getCustomsCode()));
        mTvBusinessCategory.setText(StringSpecificationUtil.isIllegalData(mDetail.getBusinessCat()));
        mTvRegistrationDate.setText(StringSpecificationUtil.isIllegalData(mDetail.getRegDate()));
        mTvCustomsDeclarationPeriod.setText(StringSpecificationUtil.isIllegalData(mDetail.getExpireTime()));
        mTvIndustryCategory.setText(StringSpecificationUtil.isIllegalData(mDetail.getProKind()));
        mTvCustomsCancellationMark.setText(StringSpecificationUtil.isIllegalData(mDetail.getRevokeFlag()));
        mTvAdministrativeDivision.setText(StringSpecificationUtil.isIllegalData(mDetail.getXzArea()));
        mTvEconomicDivision.setText(StringSpecificationUtil.isIllegalData(mDetail.getJjArea()));
        mTvSpecialTradeArea.setText(StringSpecificationUtil.isIllegalData(mDetail.getSpecialZone()));
        mTvAbnormalCreditAnnals.setText(StringSpecificationUtil.isIllegalData(mDetail.getCreditInfo()));
        // The cross-border type view is filled from getContact.
        mTvCrossBorderType.setText(StringSpecificationUtil.isIllegalData(mDetail.getContact()));
    }

    /**
     * 初始化分享信息
     */
    private void initShareInfo() {
        // The presenter is tied to this fragment's lifecycle and is then given the host activity
        // to set up sharing.
        sharePresenter = new SharePresenter(getLifecycle());
        sharePresenter.initShareInfo(mActivity);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base class handles the result first, and then UMShareAPI receives the same request
        // code, result code and data.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }
}
