/*
 * Shows a list of CreditEntity items and a row that opens the phone dialer. newInstance stores a
 * FirmDetailEntity under "content" as a Serializable, and onCreate casts it back into mDetail.
 * initView builds the adapter only when mCreditList has items and otherwise hides the
 * RecyclerView. The phone row's click reaches diallPhone through the binding class.
 */
package com.torvelix.droid.module.query.fragment.firm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.entity.CreditEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.module.query.adapter.FirmBadAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

public class FirmBadFragment extends BaseAppFragment {
    @BindView(R.id.rv_firm_bad)
    RecyclerView mRvFirmBad;
    private FirmDetailEntity mDetail;

    private List<CreditEntity> mCreditList = new ArrayList<>();

    public static FirmBadFragment newInstance(FirmDetailEntity detail) {
        Bundle bundle = new Bundle();
        // The entity goes through Serializable argument storage, so onCreate must read it with the
        // same key and cast it to the same type.
        bundle.putSerializable("content", detail);
        FirmBadFragment fragment = new FirmBadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mDetail = (FirmDetailEntity) getArguments().getSerializable("content");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // With an empty list no adapter or layout manager is set, and the RecyclerView is hidden
        // instead.
        if (ObjectUtils.isNotEmpty(mCreditList)) {
            FirmBadAdapter adapter = new FirmBadAdapter(mCreditList);
            mRvFirmBad.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvFirmBad.setAdapter(adapter);
        } else {
            mRvFirmBad.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rl_query_phone)
    public void onViewClicked() {
        diallPhone();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
     * startActivity throws ActivityNotFoundException if no app handles the intent.
     */
    public void diallPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "4000000000");
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_bad;
    }
}
