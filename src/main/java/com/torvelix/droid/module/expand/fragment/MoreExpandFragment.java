/*
 * Builds a "more features" screen of four five-column icon grids, each with its own ExpandAdapter,
 * and routes a tap on a grid cell to a page chosen by grid and position. initView creates the four
 * adapters empty and attaches them. loadData then installs one click listener per grid and fills
 * each adapter from DataBaseProvider, so initView must run first or the adapter fields are still
 * null. Some cells call isLogin and open their page only when it returns true, and positions with
 * no case show a toast. The fragment listens on the default EventBus from onCreate to onDestroy
 * and removes itself when any ClickEvent arrives.
 */
package com.torvelix.droid.module.expand.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.base.BaseTitleFragment;
import com.torvelix.droid.event.ClickEvent;
import com.torvelix.droid.model.entity.SearchModel;
import com.torvelix.droid.model.entity.WebEntity;
import com.torvelix.droid.module.UIHelper;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.home.adapter.ExpandAdapter;
import com.torvelix.droid.module.search.fragment.SearchFragment;
import com.torvelix.droid.presenters.DataBaseProvider;
import com.torvelix.droid.util.core.ToastUtil;
import com.mengdie.zhaobiao.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * function：更多扩展
 */
public class MoreExpandFragment extends BaseTitleFragment {
    @BindView(R.id.rv_one_class)
    RecyclerView mRvOneClass;
    @BindView(R.id.rv_two_class)
    RecyclerView mRvTwoClass;
    @BindView(R.id.rv_three_class)
    RecyclerView mRvThreeClass;
    @BindView(R.id.rv_four_class)
    RecyclerView mRvFourClass;
    /**
     * The four adapters are created in initView and filled in loadData, so they are kept as fields
     * that both methods can reach.
     */
    private ExpandAdapter mDatabaseAdapterOne;
    private ExpandAdapter mDatabaseAdapterTwo;
    private ExpandAdapter mDatabaseAdapterThree;
    private ExpandAdapter mDatabaseAdapterFour;
    /**
     * Positions passed to the first grid's adapter through setIndexs in loadData; this array holds
     * position 0 only.
     */
    private int[] mOneIndexs = new int[]{0};
    /**
     * Positions 0 and 4 passed to the third grid's adapter; in that grid's switch they open the
     * query search page and database search type 2.
     */
    private int[] mThreeIndexs = new int[]{0, 4};

    /**
     * Attaches an empty Bundle, so getArguments() on this fragment returns a Bundle rather than
     * null.
     */
    public static MoreExpandFragment newInstance() {
        Bundle args = new Bundle();
        MoreExpandFragment fragment = new MoreExpandFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with unregister in onDestroy; without this call onMessageEvent never receives a
        // ClickEvent, and without the unregister the bus keeps a reference to the destroyed
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setCommonTitle("更多功能");
        // Passing null starts each adapter with no items; the lists arrive only in loadData.
        mDatabaseAdapterOne = new ExpandAdapter(null);
        // Five columns per row, so a list of 7 items lays out as a row of 5 followed by a row of
        // 2.
        mRvOneClass.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRvOneClass.setAdapter(mDatabaseAdapterOne);

        mDatabaseAdapterTwo = new ExpandAdapter(null);
        mRvTwoClass.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRvTwoClass.setAdapter(mDatabaseAdapterTwo);

        mDatabaseAdapterThree = new ExpandAdapter(null);
        mRvThreeClass.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRvThreeClass.setAdapter(mDatabaseAdapterThree);

        mDatabaseAdapterFour = new ExpandAdapter(null);
        mRvFourClass.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRvFourClass.setAdapter(mDatabaseAdapterFour);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_more_expand;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The switch keys on the adapter position, so changing the order of getMoreExpandListOne's
        // items changes which page each cell opens, even though this switch stays the same.
        mRvOneClass.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_WIN);
                        break;
                    case 1:
                        // This ExpandType is opened through the overload that takes an extra empty
                        // string.
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.PERFORMANCE_DETAIL, "");
                        break;
                    case 2:
                        // Unlike the other cells, this one stays inside the current screen stack:
                        // it builds a SearchModel with its type set and pushes a SearchFragment
                        // with addFragment.
                        SearchModel model = new SearchModel();
                        model.setType("招标公告");
                        addFragment(SearchFragment.newInstance(model));
                        break;
                    case 3:
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.GOVERNMENT_PROCUREMENT);
                        break;
                    case 4:
                        UIHelper.showDatabaseSearchPage(mActivity, 5, "");
                        break;
                    // Any position past 4, such as a sixth item in the list, lands here and only
                    // shows a toast.
                    default:
                        ToastUtil.showToasts("标标正在努力开发中，客官莫急~");
                        break;
                }
            }
        });
        mRvTwoClass.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.UNDER_PROPOSED);
                        break;
                    case 1:
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_PPP);
                        break;
                    case 2:
                        // The page opens only when isLogin("8") returns true; otherwise this case
                        // does nothing further.
                        if (isLogin("8")) {
                            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.BID_VIP);
                        }
                        break;
                    default:
                        ToastUtil.showToasts("标标正在努力开发中，客官莫急~");
                        break;
                }
            }
        });
        // Positions 1, 2 and 4 open the same database search page and differ only in the number
        // passed: 4, 1 and 2.
        mRvThreeClass.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        UIHelper.goQuerySearchPage(getActivity(), "");
                        break;
                    case 1:
                        UIHelper.showDatabaseSearchPage(mActivity, 4, "");
                        break;
                    case 2:
                        UIHelper.showDatabaseSearchPage(mActivity, 1, "");
                        break;
                    case 3:
                        if (isLogin("8")) {
                            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.MONITOR);
                        }
                        break;
                    case 4:
                        UIHelper.showDatabaseSearchPage(mActivity, 2, "");
                        break;
                    default:
                        ToastUtil.showToasts("标标正在努力开发中，客官莫急~");
                        break;
                }
            }
        });
        mRvFourClass.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.COOPERATION);
                        break;
                    case 1:
                        if (isLogin("8")) {
                            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.JOIN_SUPPLIER);
                        }
                        break;
                    case 2:
                        UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.NEWS);
                        break;
                    case 3:
                        // Opens a web page from a WebEntity built with a title and a fixed
                        // address, rather than an ExpandType page.
                        UIHelper.showWebPage(mActivity, new WebEntity("计算器", "http://203.0.113.10:60066/"));
                        break;
                    case 4:
                        if (isLogin("8")) {
                            UIHelper.showExpandPage(mActivity, ExpandActivity.ExpandType.ISSUE, "");
                        }
                        break;
                    default:
                        ToastUtil.showToasts("标标正在努力开发中，客官莫急~");
                        break;
                }
            }
        });

        // The lists are set after all four listeners are installed; setIndexs follows setNewData
        // for grids one and three only.
        mDatabaseAdapterOne.setNewData(DataBaseProvider.getMoreExpandListOne());
        mDatabaseAdapterOne.setIndexs(mOneIndexs);

        mDatabaseAdapterTwo.setNewData(DataBaseProvider.getMoreExpandListTwo());

        mDatabaseAdapterThree.setNewData(DataBaseProvider.getMoreExpandListThree());
        mDatabaseAdapterThree.setIndexs(mThreeIndexs);

        mDatabaseAdapterFour.setNewData(DataBaseProvider.getMoreExpandListFour());
    }

    /**
     * MAIN mode delivers on the UI thread, so removeFragment runs there whichever thread posted;
     * any ClickEvent closes this fragment, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClickEvent event) {
        removeFragment();
    }
}
