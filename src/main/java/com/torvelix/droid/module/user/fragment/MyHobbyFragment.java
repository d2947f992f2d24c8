/*
 * Builds an interest picker: a three-column grid of categories fetched by ZhaoBiaoApi.getHobby,
 * with the categories already stored in UserModel pre-selected. Each tap flips the tapped entry's
 * is_select flag. The next button collects the selected category names, joins them with commas and
 * sends them through UserApi.addInterest. On success the same names are stored in UserModel,
 * written to cache, and the fragment is removed. mHobbyList is shared by the adapter, the tap
 * handler and the submit loop, so all three must always refer to the same list instance.
 */
package com.torvelix.droid.module.user.fragment;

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
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.InterestEntity;
import com.torvelix.droid.module.hobby.adapter.InterestAdapter;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class MyHobbyFragment extends BaseTitleFragment {
    @BindView(R.id.rv_hobby_list)
    RecyclerView mRvHobbyList;
    @BindView(R.id.tv_hobby_next)
    TextView mTvHobbyNext;
    /**
     * Starts empty so the adapter can be built before data arrives. getCategory replaces it with
     * the response list, which is also handed to the adapter so taps and the submit loop act on
     * the objects being shown.
     */
    private List<InterestEntity> mHobbyList = new ArrayList<>();
    /**
     * Rebuilt from the selection flags on every button press, and the list object itself is what
     * gets passed to UserModel.setInterest after a successful submit.
     */
    private List<String> mCheckList = new ArrayList<>();
    private InterestAdapter mHobbyAdapter;

    /**
     * Factory that attaches an empty arguments Bundle; nothing is read from it in this class.
     */
    public static MyHobbyFragment newInstance() {
        Bundle bundle = new Bundle();
        MyHobbyFragment fragment = new MyHobbyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("我的兴趣");
        // The adapter wraps the still-empty list; real data arrives later through setNewData.
        mHobbyAdapter = new InterestAdapter(mHobbyList);
        mRvHobbyList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvHobbyList.setAdapter(mHobbyAdapter);
        mRvHobbyList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Any value other than 1, including an unset 0, becomes 1, so repeated taps
                // alternate between 1 and 0. Only the tapped cell is redrawn.
                if (mHobbyList.get(position).getIs_select() == 1) {
                    mHobbyList.get(position).setIs_select(0);
                } else {
                    mHobbyList.get(position).setIs_select(1);
                }
                mHobbyAdapter.notifyItemChanged(position);
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // The request is started after the adapter exists, because its success callback calls
        // setNewData and initData on mHobbyAdapter.
        getCategory();
    }

    private void getCategory() {
        ZhaoBiaoApi.getHobby(new BaseCallback<BaseResponse<List<InterestEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<InterestEntity>> response) {
                // With null data the grid stays empty and no pre-selection is applied.
                if (response.getData() == null) return;
                mHobbyList = response.getData();
                mHobbyAdapter.setNewData(mHobbyList);
                // Runs after setNewData so the flags are set on the same objects the adapter now
                // displays.
                initData(response.getData());
            }
        }, this, AccountModel.getInstance().isLogin());
    }


    /**
     * Marks as selected every fetched entity whose category name exactly equals one of the stored
     * interests. Flags are only ever set here, never cleared. For example, stored ["A","C"] with
     * entities A, B and C selects A and C and leaves B as it came from the server. If nothing is
     * stored, no flags change, but the grid is still refreshed.
     */
    private void initData(List<InterestEntity> interestEntityList) {
        List<String> interest = UserModel.getInstance().getInterest();
        if (ObjectUtils.isNotEmpty(interest)) {
            for (InterestEntity interestEntity : interestEntityList) {
                for (String category : interest) {
                    if (interestEntity.getCategoryName().equals(category)) {
                        interestEntity.setIs_select(1);
                    }
                }
            }
        }
        // A full refresh is used because any number of cells may have changed.
        mHobbyAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_my_hobby;
    }

    @OnClick(R.id.tv_hobby_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hobby_next:
                // Clearing first stops repeated presses from accumulating duplicate names.
                mCheckList.clear();
                for (int i = 0; i < mHobbyList.size(); i++) {
                    if (mHobbyList.get(i).getIs_select() == 1) {
                        mCheckList.add(mHobbyList.get(i).getCategoryName());
                    }
                }
                // With nothing selected, no request is sent and a tip toast is shown instead.
                if (ObjectUtils.isNotEmpty(mCheckList) && mCheckList.size() > 0) {
                    addInterest();
                } else {
                    ToastUtil.showTipToast( "请至少选择一个您感兴趣的行业",200);
                }
                break;
        }
    }

    /**
     * Joins the selected names with commas and no trailing separator. For example, ["A","B","C"]
     * becomes "A,B,C" and ["A"] becomes "A". The result is passed to the overload below.
     */
    private void addInterest() {

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mCheckList.size(); i++) {
            builder.append(mCheckList.get(i));
            if (i < mCheckList.size() - 1) {
                builder.append(",");
            }
        }
        addInterest(builder.toString());
    }


    /**
     * Shows a progress dialog for the request and dismisses it on both the success and error
     * paths.
     */
    private void addInterest(String interest) {
        startProgressDialog(true);
        UserApi.addInterest(interest, new BaseCallback<BaseResponse<Void>>() {
            @Override
            public void onSucc(BaseResponse<Void> response) {
                stopProgressDialog();
                // The interest list is set before writeToCache so the cache receives the new
                // selection, and the fragment is removed only after both steps.
                UserModel.getInstance().setInterest(mCheckList);
                UserModel.getInstance().writeToCache();
                removeFragment();
            }

            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                stopProgressDialog();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());

    }

}
