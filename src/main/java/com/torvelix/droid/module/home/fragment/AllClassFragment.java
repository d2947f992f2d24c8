/*
 * Shows a four-column grid of categories loaded from the server and acts on a tapped category
 * according to the mode given in `newInstance`. `onCreate` reads the mode from the arguments.
 * `initView` builds the grid and the click listener, then starts the request. The success callback
 * swaps in the returned list. `onDestroy` cancels any request still tagged with this fragment.
 */
package com.torvelix.droid.module.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.ClassEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.CategoryEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.home.adapter.ClassAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllClassFragment extends BaseTitleFragment {

    @BindView(R.id.rv_class_list)
    RecyclerView mRvClassList;

    /**
     * Created in `initView` before `getCategory` runs, so the success callback always has an
     * adapter to fill.
     */
    private ClassAdapter mCalssAdapter;

    /**
     * Starts empty so the grid can be bound before data arrives. `onSucc` replaces it, and click
     * positions index into whichever list the adapter currently shows.
     */
    private List<CategoryEntity> mCategoryList = new ArrayList<>();

    /**
     * Compared with "1" on each click: "1" opens the search page, and any other value hands the
     * category back to the caller.
     */
    private String mType;

    public static AllClassFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        AllClassFragment fragment = new AllClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_all_class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional here; without them `mType` keeps its default.
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mType = getArguments().getString("type");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCommonTitle("全部分类");
        mCalssAdapter = new ClassAdapter(mCategoryList);
        mRvClassList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRvClassList.setAdapter(mCalssAdapter);
        mRvClassList.setNestedScrollingEnabled(false);
        mRvClassList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Example: `newInstance("1")` and a tap at position 2 open search with the name of
                // `mCategoryList.get(2)` and an empty second argument.
                if (mType.equals("1")) {
                    UIHelper.showSearchPage(getActivity(), mCategoryList.get(position).getCategoryName(), "");
                } else {
                    // Posts the chosen name to EventBus subscribers, then finishes the host
                    // activity so the user returns to the subscribing screen.
                    EventBus.getDefault().post(new ClassEvent(mCategoryList.get(position).getCategoryName()));
                    getActivity().finish();
                }
            }
        });
        getCategory();
    }

    private void getCategory(){
        ZhaoBiaoApi.getCateGory(new BaseCallback<BaseResponse<List<CategoryEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<CategoryEntity>> response) {
                // Reassigning the field keeps the click handler and the adapter reading the same
                // list.
                mCategoryList = response.getData();
                mCalssAdapter.setNewData(mCategoryList);
                mCalssAdapter.notifyDataSetChanged();
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    @Override
    public void onDestroy() {
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
