/*
 * Shows the details of one administrative permit fetched from the server. getInstance stores the
 * record id in the arguments, initBundle reads it back into id, and initView sets the page title.
 * loadData sends that id with type "9" through QueryApi.getcompanybranches, and its success
 * callback writes fourteen FirmPermitEntity fields into the TextViews that the generated binding
 * class assigns. Each value passes through StringSpecificationUtil.isIllegalData before it is
 * shown.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmPermitEntity;
import com.torvelix.droid.util.StringSpecificationUtil;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

public class FirmPermitDetailFragment extends BaseTitleFragment {

    /**
     * Record id taken from the "ID" argument. It stays null when no arguments were supplied, and a
     * null id is then put into the request map as a null value, which HashMap allows.
     */
    private String id;

    @BindView(R.id.administrative)
    TextView administrative;

    @BindView(R.id.decision)
    TextView decision;

    @BindView(R.id.licensename)
    TextView licensename;

    @BindView(R.id.lcategory)
    TextView lcategory;

    @BindView(R.id.lnumber)
    TextView lnumber;

    @BindView(R.id.business)
    TextView business;

    @BindView(R.id.validfrom)
    TextView validfrom;

    @BindView(R.id.validuntil)
    TextView validuntil;

    @BindView(R.id.lcontent)
    TextView lcontent;

    @BindView(R.id.lauthority)
    TextView lauthority;

    @BindView(R.id.lauthorities)
    TextView lauthorities;

    @BindView(R.id.sourceunit)
    TextView sourceunit;

    @BindView(R.id.sourcenumber)
    TextView sourcenumber;

    @BindView(R.id.audittype)
    TextView audittype;

    /**
     * Stores the id under "ID", the same key initBundle reads, so the two must change together. No
     * other argument is set.
     */
    public static FirmPermitDetailFragment getInstance(String id) {
        Bundle args = new Bundle();
        args.putString("ID", id);
        FirmPermitDetailFragment fragment = new FirmPermitDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A null or empty bundle is skipped, leaving id at its default null.
        if(ObjectUtils.isNotEmpty(bundle)){
            this.id = bundle.getString("ID");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        setCommonTitle("行政许可详情");
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The request map holds exactly two entries: the record id and a fixed type of "9". The
        // callback is typed to expect a FirmPermitEntity body.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", "9");

        // The trailing arguments are the base fragment's getOKGoTag() value and the current login
        // state from AccountModel.
        QueryApi.getcompanybranches(params, new BaseCallback<BaseResponse<FirmPermitEntity>>() {

            @Override
            public void onSucc(BaseResponse<FirmPermitEntity> response) {
                // The views below are the fields filled by FirmPermitDetailFragment_ViewBinding,
                // and its unbind sets them to null. Each view gets exactly one entity field of the
                // same name.
                FirmPermitEntity data = response.getData();

                administrative.setText(StringSpecificationUtil.isIllegalData(data.getAdministrative()));
                decision.setText(StringSpecificationUtil.isIllegalData(data.getDecision()));
                licensename.setText(StringSpecificationUtil.isIllegalData(data.getLicensename()));
                lcategory.setText(StringSpecificationUtil.isIllegalData(data.getLcategory()));
                lnumber.setText(StringSpecificationUtil.isIllegalData(data.getLnumber()));
                business.setText(StringSpecificationUtil.isIllegalData(data.getBusiness()));
                validfrom.setText(StringSpecificationUtil.isIllegalData(data.getValidfrom()));
                validuntil.setText(StringSpecificationUtil.isIllegalData(data.getValiduntil()));
                lcontent.setText(StringSpecificationUtil.isIllegalData(data.getLcontent()));
                lauthority.setText(StringSpecificationUtil.isIllegalData(data.getLauthority()));
                lauthorities.setText(StringSpecificationUtil.isIllegalData(data.getLauthorities()));
                sourceunit.setText(StringSpecificationUtil.isIllegalData(data.getSourceunit()));
                sourcenumber.setText(StringSpecificationUtil.isIllegalData(data.getSourcenumber()));
                audittype.setText(StringSpecificationUtil.isIllegalData(data.getAudittype()));
            }


        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    protected int getContentLayoutId() {
        // This layout must contain all fourteen ids, because the binding class requires each one
        // to be present.
        return R.layout.fragment_detail_permit;
    }
}
