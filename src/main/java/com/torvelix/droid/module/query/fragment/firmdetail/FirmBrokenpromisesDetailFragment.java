/*
 * Shows one court-enforcement record that is passed in already deserialized, with no network call.
 * getInstance stores the entity in the arguments, and initBundle casts it back. initView sets the
 * title, then loadData copies six string fields into views bound by ButterKnife.
 */
package com.torvelix.droid.module.query.fragment.firmdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.FirmBrokenpromisesEntity;
import com.mengdie.zhaobiao.R;

import java.io.Serializable;

public class FirmBrokenpromisesDetailFragment extends BaseTitleFragment {
    /**
     * 数据项
     */
    @BindView(R.id.caseCode)
    TextView caseCode;
    @BindView(R.id.gistId)
    TextView gistId;
    @BindView(R.id.courtName)
    TextView courtName;
    @BindView(R.id.performance)
    TextView performance ;
    @BindView(R.id.disruptTypeName)
    TextView disruptTypeName;
    @BindView(R.id.duty)
    TextView duty;

    private FirmBrokenpromisesEntity brokenpromisesEntity;

    /**
     * The argument must be a FirmBrokenpromisesEntity, because initBundle casts it to that type.
     */
    public static FirmBrokenpromisesDetailFragment getInstance(Serializable entity){
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity",entity);
        FirmBrokenpromisesDetailFragment fragment = new FirmBrokenpromisesDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When ObjectUtils reports the arguments as empty, brokenpromisesEntity stays null and
     * loadData later returns early.
     */
    @Override
    protected void initBundle(Bundle args) {
        super.initBundle(args);
        if(ObjectUtils.isNotEmpty(args)){
            brokenpromisesEntity = (FirmBrokenpromisesEntity) args.getSerializable("entity");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("失信被执行详情");
    }

    /**
     * With no entity, the bound views keep their layout text. Values are set as returned by the
     * getters, without the isIllegalData wrapping used in the blacklist fragment.
     */
    @Override
    protected void loadData() {
        super.loadData();
        if(ObjectUtils.isEmpty(brokenpromisesEntity)){
            return;
        }
        caseCode.setText(brokenpromisesEntity.getCaseCode());
        gistId.setText(brokenpromisesEntity.getGistId());
        courtName.setText(brokenpromisesEntity.getCourtName());
        performance.setText(brokenpromisesEntity.getPerformance());
        disruptTypeName.setText(brokenpromisesEntity.getDisruptTypeName());
        duty.setText(brokenpromisesEntity.getDuty());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_detail_brokenpromises;
    }
}
