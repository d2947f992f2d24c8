/*
 * Titled screen that lists the off-site review places of a bid detail record, plus a row that
 * opens the dialer. newInstance writes the record into the arguments under "content", and onCreate
 * reads it into mDetail. initView sets the title and fills the list from mDetail.getPlaceList().
 */
package com.torvelix.droid.module.query.fragment.govbid;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.GovbidDetailEntity;
import com.torvelix.droid.model.entity.PlaceEntity;
import com.torvelix.droid.module.query.adapter.GovbidPlacesAdapter;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 功能：异地评审信息
 **/
public class GovbidPlacesFragment extends BaseTitleFragment {

  private GovbidDetailEntity mDetail;
  // 异地评审列表
  @BindView(R.id.rv_govbid_places) RecyclerView mRvGovbidPlaces;

  /**
   * The key "content" written here is the one onCreate reads back, so the two must change
   * together.
   */
  public static GovbidPlacesFragment newInstance(GovbidDetailEntity content) {
    Bundle args = new Bundle();
    args.putSerializable("content", content);
    GovbidPlacesFragment fragment = new GovbidPlacesFragment();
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

  @Override protected void initView(View view) {
    super.initView(view);
    setCommonTitle("异地评审信息");
    List<PlaceEntity> placeList = mDetail.getPlaceList();
    // When the place list is null or empty, the RecyclerView is hidden rather than left blank.
    if (ObjectUtils.isNotEmpty(placeList)) {
      GovbidPlacesAdapter govbidPlacesAdapter = new GovbidPlacesAdapter(placeList);
      mRvGovbidPlaces.setLayoutManager(new LinearLayoutManager(getActivity()));
      mRvGovbidPlaces.setAdapter(govbidPlacesAdapter);
    } else {
      mRvGovbidPlaces.setVisibility(View.GONE);
    }
  }

    @Override protected int getContentLayoutId() {
        return R.layout.fragment_govbid_places;
    }

    /**
     * Taps on the phone row are wired by the binding class and go to diallPhone. That method is
     * not declared here, so it comes from the base class.
     */
    @OnClick(R.id.rl_query_phone) public void onViewClicked() {
        diallPhone();
    }
}
