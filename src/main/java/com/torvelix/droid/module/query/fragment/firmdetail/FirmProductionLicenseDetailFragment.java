/*
 * Shows an industrial product production licence whose data arrives whole in the fragment
 * arguments, with no network request. newInstance stores the entity as a Serializable under
 * "content", and onCreate casts it back to FirmProductionLicenseEntity. initView sets the title
 * and calls updateData, which copies eight entity fields into the bound TextViews through
 * StringSpecificationUtil.isIllegalData. onActivityResult hands every activity result to
 * UMShareAPI for the share flow.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.FirmProductionLicenseEntity;
import com.torvelix.droid.presenters.SharePresenter;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;

/**
 * 工业生产许可证详情
 */
public class FirmProductionLicenseDetailFragment extends BaseTitleFragment {
    private final String SHARE_TYPE = "FirmProductionLicenseDetailFragment";

    @BindView(R.id.tv_permit_number)
    TextView mTvPermitNumber;
    @BindView(R.id.tv_product_specifications)
    TextView mTvProductSpecifications;
    @BindView(R.id.tv_issue_date)
    TextView mTvIssueDate;
    @BindView(R.id.tv_validity_period)
    TextView mTvValidityPeriod;
    @BindView(R.id.tv_review_department)
    TextView mTvReviewDepartment;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.tv_production_address)
    TextView mTvProductionAddress;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;

    /**
     * Entity read from the arguments in onCreate. It is null when no arguments were given, and
     * updateData then returns without touching the views.
     */
    private FirmProductionLicenseEntity mDetail;

    public FirmProductionLicenseDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Accepts any Serializable, but onCreate casts the value to FirmProductionLicenseEntity.
     * Passing any other type therefore throws ClassCastException when the fragment is created.
     */
    public static FirmProductionLicenseDetailFragment newInstance(Serializable entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", entity);
        FirmProductionLicenseDetailFragment fragment = new FirmProductionLicenseDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same "content" key that newInstance writes.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mDetail = (FirmProductionLicenseEntity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        setCommonTitle("工业产品生产许可证");
        updateData();
    }

    private void updateData() {
        // With no entity, the views keep whatever text the layout defines.
        if (mDetail == null) {
            return;
        }
        // Each view takes one entity field. For example, getLicenseNo fills the permit number view
        // and getExpireDate fills the validity period view.
        mTvPermitNumber.setText(StringSpecificationUtil.isIllegalData(mDetail.getLicenseNo()));
        mTvProductSpecifications.setText(StringSpecificationUtil.isIllegalData(mDetail.getProductType()));
        mTvIssueDate.setText(StringSpecificationUtil.isIllegalData(mDetail.getOpenDate()));
        mTvValidityPeriod.setText(StringSpecificationUtil.isIllegalData(mDetail.getExpireDate()));
        mTvReviewDepartment.setText(StringSpecificationUtil.isIllegalData(mDetail.getCheckDepart()));
        mTvDescription.setText(StringSpecificationUtil.isIllegalData(mDetail.getDescContent()));
        mTvProductionAddress.setText(StringSpecificationUtil.isIllegalData(mDetail.getAddressProduct()));
        mTvDetail.setText(StringSpecificationUtil.isIllegalData(mDetail.getDetail()));
    }

    /**
     * Builds a SharePresenter bound to this fragment's Lifecycle and asks it to prepare share data
     * for the host activity held in mActivity.
     */
    private void initShareInfo() {
        SharePresenter presenter = new SharePresenter(getLifecycle());
        presenter.initShareInfo(mActivity);
    }

    /**
     * 分享回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI after the base handling, so the share SDK receives the
        // result of its share screen.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentLayoutId() {
        // This layout must contain the eight ids that the binding class requires.
        return R.layout.fragment_firm_production_license_detail;
    }
}
