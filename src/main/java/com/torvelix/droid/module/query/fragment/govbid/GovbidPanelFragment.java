/*
 * Shows the people of a bid detail record as a vertical list, plus a row that opens the phone
 * dialer. newInstance stores the record in the arguments under "content", and onCreate reads it
 * back into mDetail. initView then builds the list from mDetail, so the record has to arrive
 * through the arguments before the view is set up.
 */
package com.torvelix.droid.module.query.fragment.govbid;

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
import com.torvelix.droid.model.entity.GovbidDetailEntity;
import com.torvelix.droid.model.entity.PeopleEntity;
import com.torvelix.droid.module.query.adapter.GovbidPeopleAdapter;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 功能：人员组成列表
 **/
public class GovbidPanelFragment extends BaseAppFragment {

  private GovbidDetailEntity mDetail;
  // 人士组成
  @BindView(R.id.rv_govbid_user) RecyclerView mRvGovbidUser;

  /**
   * The record goes into the arguments because the framework keeps them when it recreates the
   * fragment, while constructor parameters would be lost. onCreate reads back the same "content"
   * key.
   */
  public static GovbidPanelFragment newInstance(GovbidDetailEntity content) {
    Bundle args = new Bundle();
    args.putSerializable("content", content);
    GovbidPanelFragment fragment = new GovbidPanelFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When there are no arguments, mDetail keeps its default of null.
    if (ObjectUtils.isNotEmpty(getArguments())) {
      mDetail = (GovbidDetailEntity) getArguments().getSerializable("content");
    }
  }

  @Override protected void initView(View view) {
    super.initView(view);
    List<PeopleEntity> propleList = mDetail.getPropleList();
    // A null or empty people list hides the RecyclerView entirely instead of showing a blank list.
    if (ObjectUtils.isNotEmpty(propleList)) {
      GovbidPeopleAdapter govbidPeopleAdapter = new GovbidPeopleAdapter(propleList);
      mRvGovbidUser.setLayoutManager(new LinearLayoutManager(getActivity()));
      mRvGovbidUser.setAdapter(govbidPeopleAdapter);
    } else {
      mRvGovbidUser.setVisibility(View.GONE);
    }
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_govbid_panel;
  }

  @OnClick(R.id.rl_query_phone) public void onViewClicked() {
    diallPhone();
  }

  /**
   * ACTION_DIAL only opens the dialer with the number filled in. The user still places the call,
   * so the app needs no call permission.
   */
  public void diallPhone() {
    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
    Uri uri = Uri.parse("tel:4000000000");
    dialIntent.setData(uri);
    startActivity(dialIntent);
  }
}
