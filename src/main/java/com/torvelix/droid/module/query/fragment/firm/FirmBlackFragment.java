/*
 * Shows a company's blacklist records from mBlackList in a list and hides the list when there are
 * none. It also offers a button that opens the phone dialer with a fixed number already entered.
 * The FirmDetailEntity given to newInstance travels as a Serializable argument and is read back in
 * onCreate.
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
import com.torvelix.droid.model.entity.BlackEntity;
import com.torvelix.droid.model.entity.FirmDetailEntity;
import com.torvelix.droid.module.query.adapter.FirmBlackAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

public class FirmBlackFragment extends BaseAppFragment {

    @BindView(R.id.rv_firm_bad)
    RecyclerView mRvFirmBad;

    private FirmDetailEntity mDetail;
    /**
     * Rows for the adapter; initView decides from its contents whether the list is shown at all.
     */
    private List<BlackEntity> mBlackList = new ArrayList<>();

    public static FirmBlackFragment newInstance(FirmDetailEntity content) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", content);
        FirmBlackFragment tabFragment = new FirmBlackFragment();
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ObjectUtils.isNotEmpty(getArguments())) {
            // The cast relies on newInstance having stored a FirmDetailEntity under "content".
            mDetail = (FirmDetailEntity) getArguments().getSerializable("content");
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firm_bad;
    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);

        // An adapter is attached only when rows exist; otherwise the RecyclerView is hidden and
        // gets no adapter.
        if (ObjectUtils.isNotEmpty(mBlackList)) {
            FirmBlackAdapter adapter = new FirmBlackAdapter(mBlackList);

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


    //拨打电话
    public void diallPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call, so this needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:4001234567");
        intent.setData(data);
        startActivity(intent);
    }
}
