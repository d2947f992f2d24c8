/*
 * Shows a three-column grid of industries fetched by getCategory. Tapping an item toggles its
 * is_select between 1 and 0, and the Next button is shown selected while at least one item is
 * chosen. Next collects the chosen items, joins their names with commas and opens the keyword step
 * by adding a HobbyCustomFragment, which is created once and reused; with nothing chosen it shows
 * a tip instead. mHobbyList is both the list the handlers read and the adapter's data, and
 * getCategory replaces it with the server's list.
 */
package com.torvelix.droid.module.hobby.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.InterestEntity;
import com.torvelix.droid.module.hobby.adapter.InterestAdapter;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

public class HobbyFragment extends BaseAppFragment {

    @BindView(R.id.rv_hobby_list)
    RecyclerView mRvHobbyList;
    @BindView(R.id.tv_hobby_next)
    TextView mTvHobbyNext;

    /**
     * This same object is the adapter's data, and it is replaced together with the adapter's data
     * on fetch, so handler positions match adapter rows.
     */
    private List<InterestEntity> mHobbyList = new ArrayList<>();
    private InterestAdapter mHobbyAdapter;
    /**
     * Rebuilt from scratch on every toggle and on Next rather than updated incrementally.
     */
    private ArrayList<InterestEntity> mCheckList = new ArrayList<>();
    /**
     * Cached so repeated Next taps add one reused instance, created with an empty flag.
     */
    private HobbyCustomFragment hobbyCustomFragment;


    public static HobbyFragment newInstance() {
        Bundle bundle = new Bundle();
        HobbyFragment fragment = new HobbyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mHobbyAdapter = new InterestAdapter(mHobbyList);
        mRvHobbyList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvHobbyList.setAdapter(mHobbyAdapter);
        mRvHobbyList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Any value other than 1 counts as unselected and becomes 1.
                if (mHobbyList.get(position).getIs_select() == 1) {
                    mHobbyList.get(position).setIs_select(0);
                } else {
                    mHobbyList.get(position).setIs_select(1);
                }
                // Only the tapped row is rebound.
                mHobbyAdapter.notifyItemChanged(position);
                mCheckList.clear();
                for (int i = 0; i < mHobbyList.size(); i++) {
                    if (mHobbyList.get(i).getIs_select() == 1) {
                        mCheckList.add(mHobbyList.get(i));
                    }
                }
                // The selected state only changes the button's look; taps on Next are still
                // handled, and the Next branch re-checks the selection itself.
                if (ObjectUtils.isNotEmpty(mCheckList)) {
                    mTvHobbyNext.setSelected(true);
                } else {
                    mTvHobbyNext.setSelected(false);
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        getCategory();
    }

    @OnClick({R.id.tv_hobby_next, R.id.tv_hobby_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hobby_next:
                // Recomputed from the current flags, since the list may have been replaced by a
                // fetch since the last toggle.
                mCheckList.clear();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mHobbyList.size(); i++) {
                    if (mHobbyList.get(i).getIs_select() == 1) {
                        mCheckList.add(mHobbyList.get(i));
                    }
                }
                if (ObjectUtils.isNotEmpty(mCheckList) && mCheckList.size() > 0) {
                    // Example: if A and C are chosen, the result is "A,C".
                    for (int i = 0; i < mCheckList.size(); i++) {
                        sb.append(mCheckList.get(i).getCategoryName());
                        if (i < mCheckList.size() - 1) {
                            sb.append(",");
                        }
                    }
                    showHobbyCustom(sb.toString());
                } else {
                    ToastUtil.showTipToast("请至少选择一个您感兴趣的行业",200);
                }
                break;
            case R.id.tv_hobby_skip:
                // Leaves the picker without a choice, as the keyword step does once it is done.
                mActivity.finish();
                break;
        }
    }

    /**
     * 获取行业标签
     */
    private void getCategory() {
        ZhaoBiaoApi.getHobby(
                new BaseCallback<BaseResponse<List<InterestEntity>>>() {
                    @Override
                    public void onSucc(BaseResponse<List<InterestEntity>> data) {
                        // The adapter receives the same list object, so mHobbyList and the
                        // adapter's data stay one list.
                        mHobbyList = data.getData();
                        mHobbyAdapter.setNewData(mHobbyList);
                    }
                },
                this, AccountModel.getInstance().isLogin());
    }

    private void showHobbyCustom(String names) {
        if (hobbyCustomFragment == null) {
            hobbyCustomFragment = HobbyCustomFragment.newInstance("");
        }
        // The same instance is added on every successful Next.
        addFragment(hobbyCustomFragment);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hobby;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
