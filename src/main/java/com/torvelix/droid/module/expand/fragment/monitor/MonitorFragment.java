/*
 * Hosts a two-tab pager, with the opponent list on tab 0 and opponent activity on tab 1, and a
 * search box that opens AddOpponentMonitorFragment with the typed text. It also records a visit:
 * onCreate sends begin_time and keeps the returned id, and onDestroy sends that id with end_time.
 * The child fragments report back through the two listener interfaces: onNumChange puts a count in
 * tab 0's title, and onMessageChange shows or hides a dot on tab 1.
 */
package com.torvelix.droid.module.expand.fragment.monitor;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.expand.listener.OpponentActivityListener;
import com.torvelix.droid.module.expand.listener.OpponentListener;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MonitorFragment extends BaseAppFragment implements OpponentActivityListener, OpponentListener {
    /**
     * This id comes from the picture library's R class, not the app's, and the binding class uses
     * the same id.
     */
    @BindView(com.luck.picture.lib.R.id.rl_title)
    RelativeLayout mRlMonitorTitle;
    @BindView(R.id.stl_message_top)
    SlidingTabLayout mStlMessageTop;
    @BindView(R.id.vp_message_content)
    ViewPager mVpMessageContent;
    @BindView(R.id.et_search_name)
    EditText mEtSearchName;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;
    /**
     * Tab titles indexed by page position; tab 0 keeps two trailing spaces so onNumChange can
     * append the count after them.
     */
    String[] mMessage = new String[]{"对手监控  ", "对手动态"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Id of the visit log record returned by the server. It stays 0 if onDestroy runs before the
     * onCreate response arrives.
     */
    private Integer id = 0;

    public static MonitorFragment newInstance() {
        Bundle args = new Bundle();
        MonitorFragment fragment = new MonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> log = new HashMap<>();
        // Whole seconds since the epoch: 12345678 ms becomes "12345".
        log.put("begin_time", new Date().getTime() / 1000 + "");
        QueryApi.saveRivalsMonitoringLog(log, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(final BaseResponse<Integer> response) {
                id = response.getData();
            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @Override
    public void onDestroy() {
        Map<String, String> log = new HashMap<>();
        // Sends the id kept from onCreate so the end time is recorded against the same log entry.
        log.put("id", id + "");
        log.put("end_time", new Date().getTime() / 1000 + "");
        QueryApi.saveRivalsMonitoringLog(log, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(final BaseResponse<Integer> response) {

            }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
        super.onDestroy();
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        getBarHeight();
        ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();
        // The order of adds sets the tab order, which must match mMessage and the fixed indices 0
        // and 1 used in onNumChange and onMessageChange.
        OpponentListFragment fragment = OpponentListFragment.newInstance();
        fragment.seListener(this);
        mFragments.add(fragment);
        OpponentActivityFragment activityFragment = OpponentActivityFragment.newInstance();
        activityFragment.setActivityListener(this);
        mFragments.add(activityFragment);
        // The pages are managed by the child fragment manager, so they belong to this fragment;
        // the page count comes from mFragments.
        mVpMessageContent.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mStlMessageTop.setViewPager(mVpMessageContent);
        // Selecting or reselecting a tab, or swiping to its page, hides that tab's message dot.
        mStlMessageTop.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(final int position) {
                mStlMessageTop.hideMsg(position);
            }

            @Override
            public void onTabReselect(final int position) {
                mStlMessageTop.hideMsg(position);
            }
        });
        mVpMessageContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                mStlMessageTop.hideMsg(position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });

        mEtSearchName.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() > 0) {
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchDelete.setVisibility(View.GONE);
                }
            }
        });

        // The search action opens the add screen with the current text, which may be empty; that
        // screen then runs its own query.
        mEtSearchName.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = mEtSearchName.getText().toString();
                KeyboardUtils.hideSoftInput(mEtSearchName);
                addFragment(AddOpponentMonitorFragment.newInstance(content));
                return true;
            }
            return false;
        });
    }

    @Override
    public void onMessageChange(Boolean hadRead) {
        if (hadRead) {
            mStlMessageTop.showDot(1);
            mStlMessageTop.setMsgMargin(1, 17, 0);
        } else {
            mStlMessageTop.hideMsg(1);
        }
    }

    @Override
    public void onNumChange(int num) {
        if (num != 0) {
            mStlMessageTop.getTitleView(0).setText("对手监控  " + num);
        } else {
            mStlMessageTop.getTitleView(0).setText("对手监控  ");
        }
    }

    @OnClick({R.id.iv_search_delete, R.id.rl_search_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_delete:
                mEtSearchName.setText("");
                break;
            case R.id.rl_search_back:
                removeFragment();
                break;
            // Same result as the keyboard's search action.
            case R.id.tv_search:
                addFragment(AddOpponentMonitorFragment.newInstance(mEtSearchName.getText().toString()));
                break;
        }
    }

    /**
     * Same status-bar offset as in the add screen: a missing resource gives a -1 px top margin,
     * and the parent must be a RelativeLayout.
     */
    private void getBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = -1;
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRlMonitorTitle.getLayoutParams();
        params.setMargins(0, statusHeight, 0, 0);
        mRlMonitorTitle.setLayoutParams(params);
    }

    /**
     * Serves pages from mFragments and titles from mMessage. More fragments than titles would make
     * getPageTitle throw ArrayIndexOutOfBoundsException.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return mMessage[position];
        }

        @Override
        public Fragment getItem(final int i) {
            return mFragments.get(i);
        }
    }
}
