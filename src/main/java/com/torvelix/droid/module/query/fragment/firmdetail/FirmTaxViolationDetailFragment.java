/*
 * Shows the details of one tax violation record. newInstance stores the record id in the fragment
 * arguments and onCreate reads it back into mId. initView sets the title and calls updateData,
 * which requests the record from QueryApi with that id and flag "5". The success callback fills
 * the text views from the returned FirmDetailInfo, splitting the legal-person string into name,
 * sex and ID parts. Both callbacks close the progress dialog, and onActivityResult hands activity
 * results on to the Umeng share API.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.content.Intent;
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
import com.torvelix.droid.presenters.SharePresenter;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 税务违法详情
 */
public class FirmTaxViolationDetailFragment extends BaseTitleFragment {
    /**
     * These fields are package-private rather than private so the binding class can assign them;
     * they are null before binding and after unbind.
     */
    @BindView(R.id.tv_taxpayer)
    TextView mTvTaxpayer;
    @BindView(R.id.tv_taxpayer_id)
    TextView mTvTaxpayerId;
    @BindView(R.id.tv_tax_code)
    TextView mTvTaxCode;
    @BindView(R.id.tv_tax_address)
    TextView mTvTaxAddress;
    @BindView(R.id.tv_tax_name)
    TextView mTvTaxName;
    @BindView(R.id.tv_tax_sex)
    TextView mTvTaxSex;
    @BindView(R.id.tv_tax_id_type)
    TextView mTvTaxIdType;
    @BindView(R.id.tv_tax_id_num)
    TextView mTvTaxIdNum;
    @BindView(R.id.tv_intermediary_information)
    TextView mTvIntermediaryInformation;
    @BindView(R.id.tv_tax_time)
    TextView mTvTaxTime;
    @BindView(R.id.tv_tax_their)
    TextView mTvTaxTheir;
    @BindView(R.id.tv_tax_treatment)
    TextView mTvTaxTreatment;
    /**
     * Holds the data from the latest successful response, and becomes null when a response carries
     * no data.
     */
    private FirmDetailInfo mDetail;
    /**
     * Empty by default, so a fragment created without arguments still sends an id parameter.
     */
    private String mId = "";
    private SharePresenter sharePresenter;
    private final String SHARE_TYPE = "FirmTaxViolationDetailFragment";

    public FirmTaxViolationDetailFragment() {}

    /**
     * Putting the id in the arguments lets it survive when the system recreates the fragment, so
     * callers should use this factory rather than the bare constructor.
     */
    public static FirmTaxViolationDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        // The id is stored with putSerializable but read with getString; this works because both
        // getters return the same String object for the key.
        args.putSerializable("ID", id);
        FirmTaxViolationDetailFragment fragment = new FirmTaxViolationDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            // If the arguments exist but hold no "ID" key, getString returns null, so mId becomes
            // null instead of keeping its empty default.
            mId = getArguments().getString("ID");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_firm_tax_violation_detail;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("税务违法详情");
        updateData();
    }

    /**
     * The request is asynchronous, so updateData returns before either callback runs and the views
     * are filled later.
     */
    private void updateData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", mId);
        params.put("flag", "5");
        QueryApi.getGetcompanyinfomationinfo(params, new BaseCallback<BaseResponse<FirmDetailInfo>>() {
            @Override
            public void onSucc(BaseResponse<FirmDetailInfo> response) {
                stopProgressDialog();
                mDetail = response.getData();
                // With no data, the dialog is already closed, but every field keeps its layout
                // text.
                if (mDetail == null) {
                    return;
                }
                // legal person is "name,sex,idType:idNumber"
                String legalPerson = mDetail.getId_legal_person();
                // For example, "A,F,T:42" gives name A, sex F, type T and number 42. "A" alone
                // leaves the other three blank, a null string blanks all four, and "A,," splits to
                // one element because split drops trailing empty strings. The length checks
                // therefore never index past the array.
                String[] strings = legalPerson == null ? new String[0] : legalPerson.split(",");
                mTvTaxName.setText(strings.length > 0 ? strings[0] : "");
                mTvTaxSex.setText(strings.length > 1 ? strings[1] : "");
                // Only the third comma part is split on colons, and any parts beyond those read
                // here are ignored.
                String[] idParts = strings.length > 2 ? strings[2].split(":") : new String[0];
                mTvTaxIdType.setText(idParts.length > 0 ? idParts[0] : "");
                mTvTaxIdNum.setText(idParts.length > 1 ? idParts[1] : "");

                // The remaining fields go through StringSpecificationUtil.isIllegalData before
                // display rather than being set from the raw values.
                mTvTaxpayer.setText(StringSpecificationUtil.isIllegalData(mDetail.getTax_name()));
                mTvTaxpayerId.setText(StringSpecificationUtil.isIllegalData(mDetail.getTax_number()));
                mTvIntermediaryInformation.setText(StringSpecificationUtil.isIllegalData(""));
                mTvTaxTreatment.setText(StringSpecificationUtil.isIllegalData(mDetail.getPunishments()));
                mTvTaxCode.setText(StringSpecificationUtil.isIllegalData(mDetail.getOrganization_code()));
            }

            @Override
            public void onError(Response response, Exception e) {
                // On error the views keep their layout text, and only the dialog is closed after
                // the base handling.
                super.onError(response,e);
                stopProgressDialog();
            }
        }, this, AccountModel.getInstance().isLogin());

        if (null == mDetail) {
        }
    }

    /**
     * 初始化分享内容
     */
    private void initShareInfo() {
        sharePresenter = new SharePresenter(getLifecycle());
        sharePresenter.initShareInfo(mActivity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the Umeng share SDK finish a share or login flow that
        // returned to this fragment's host activity.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }
}
