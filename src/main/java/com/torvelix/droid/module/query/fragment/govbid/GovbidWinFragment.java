/*
 * Titled screen listing the winning-bid achievements of a bid detail record, with a row that opens
 * the dialer. newInstance stores the record under "content", and onCreate reads it into mDetail.
 * initView sets the title, fills the list through GovbidAchievementAdapter and registers an
 * item-click listener on the RecyclerView.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.entity.AchievementEntity;
import com.torvelix.droid.model.entity.GovbidDetailEntity;
import com.torvelix.droid.module.query.adapter.GovbidAchievementAdapter;
import com.mengdie.zhaobiao.R;

import java.util.List;

/**
 * 功能：中标业绩
 **/
public class GovbidWinFragment extends BaseTitleFragment {

  private GovbidDetailEntity mDetail;
  // 中标业绩
  @BindView(R.id.rv_govbid_win) RecyclerView mRvGovbidWin;

  /**
   * Arguments carry the record because the framework keeps them across recreation, and onCreate
   * reads the same "content" key back.
   */
  public static GovbidWinFragment newInstance(GovbidDetailEntity content) {
    Bundle args = new Bundle();
    args.putSerializable("content", content);
    GovbidWinFragment fragment = new GovbidWinFragment();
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
    setCommonTitle("中标业绩");
    // This reads mDetail, which is set only in onCreate and only when the arguments were present.
    List<AchievementEntity> achieList = mDetail.getAchieList();
    // A null or empty achievement list hides the whole RecyclerView.
    if (ObjectUtils.isNotEmpty(achieList)) {
      GovbidAchievementAdapter govbidAchievementAdapter = new GovbidAchievementAdapter(achieList);
      mRvGovbidWin.setLayoutManager(new LinearLayoutManager(getActivity()));
      mRvGovbidWin.setAdapter(govbidAchievementAdapter);
      mRvGovbidWin.addOnItemTouchListener(new OnItemClickListener() {
        @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        }
      });
    } else {
      mRvGovbidWin.setVisibility(View.GONE);
    }
  }

    @Override protected int getContentLayoutId() {
        return R.layout.fragment_govbid_win;
    }

    /**
     * A tap on the phone row, routed through the binding class, reaches the inherited diallPhone.
     */
    @OnClick(R.id.rl_query_phone) public void onViewClicked() {
        diallPhone();
    }
}
