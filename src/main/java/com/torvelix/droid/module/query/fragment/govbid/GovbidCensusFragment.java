/*
 * Shows a statistics panel from a GovbidDetailEntity that is handed in as a Serializable argument.
 * onCreate extracts the entity and initView reads its census object. The panel shows a total count
 * and two category counts, each category with a rate. Counts get the suffix " 人" and rates get
 * "%".
 */
package com.torvelix.droid.module.query.fragment.govbid;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.entity.GovbidDetailEntity;
import com.mengdie.zhaobiao.R;

/**
 * 统计
 */
public class GovbidCensusFragment extends BaseAppFragment {

    @BindView(R.id.tv_govbid_total)
    TextView mTvGovbidTotal;
    @BindView(R.id.tv_govbid_middle)
    TextView mTvGovbidMiddle;
    @BindView(R.id.tv_govbid_middle_scale)
    TextView mTvGovbidMiddleScale;
    @BindView(R.id.tv_govbid_train)
    TextView mTvGovbidTrain;
    @BindView(R.id.tv_govbid_train_scale)
    TextView mTvGovbidTrainScale;

    private GovbidDetailEntity mDetail;

    /**
     * The entity is stored under "content", the key onCreate reads. initView relies on it, so this
     * factory is how instances should be made.
     */
    public static GovbidCensusFragment newInstance(GovbidDetailEntity detail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", detail);
        GovbidCensusFragment fragment = new GovbidCensusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_govbid_census;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            // The cast assumes the argument stored under "content" is a GovbidDetailEntity.
            mDetail = (GovbidDetailEntity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Values are joined with their suffix by string concatenation, with no rounding or
        // formatting. For example, a count of 12 shows "12 人" and a rate of 3.5 shows "3.5%".
        mTvGovbidTotal.setText(mDetail.getCensu().getCount() + " 人");
        mTvGovbidMiddle.setText(mDetail.getCensu().getMidClsCount() + " 人");
        mTvGovbidMiddleScale.setText(mDetail.getCensu().getMidClsRate() + "%");
        mTvGovbidTrain.setText(mDetail.getCensu().getGovClsCount() + " 人");
        mTvGovbidTrainScale.setText(mDetail.getCensu().getGovClsRate() + "%");
    }


}
