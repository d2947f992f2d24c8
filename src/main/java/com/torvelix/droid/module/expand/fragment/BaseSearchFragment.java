/*
 * Search screen for the expand module: a search box whose text is published through an
 * activity-scoped BaseSearchViewModel LiveData, and a container holding one child result list
 * chosen by the ExpandType passed in the arguments. newInstance stores the type, onCreate reads it
 * back, initView wires the clear icon and the keyboard search action, and loadData fetches the
 * LiveData, shows the child list and posts the current key. Searching by button or keyboard pushes
 * the box text into the LiveData, and emptying the box pushes an empty string. mSearchContent is
 * only assigned in loadData, so the text listener depends on loadData having run before the box is
 * edited.
 */
package com.torvelix.droid.module.expand.fragment;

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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.module.expand.viewmodel.BaseSearchViewModel;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.mengdie.zhaobiao.R;

/**
 * 搜索首页
 */

public class BaseSearchFragment extends BaseAppFragment {

    @BindView(R.id.etSearchName)
    EditText mEtSearchName;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;
    @BindView(com.luck.picture.lib.R.id.rl_title)
    RelativeLayout mRlTitle;

    /**
     * Child list fragments. Each is created on the first showSearchList call for its type and then
     * reused, with searchList called on it instead of a new instance being made.
     */
    private BidWinFragment mBidWinFragment;
    private BidPPPFragment mBidPPPFragment;
    private BidVipFragment1 mBidVipFragment;
    private UnderProposedFragment mUnderProposedFragment;
    private ExpandActivity.ExpandType mExpandType;
    private MutableLiveData<String> mSearchContent;
    /**
     * Key handed to the child lists. It starts empty and this class only ever resets it to empty;
     * typed text goes to mSearchContent instead.
     */
    private String mKey = "";

    /**
     * Stores the type as a Serializable under "type"; onCreate reads it back and showSearchList
     * switches on it.
     */
    public static BaseSearchFragment newInstance(ExpandActivity.ExpandType type) {
        Bundle bundle = new Bundle();
        BaseSearchFragment fragment = new BaseSearchFragment();
        bundle.putSerializable("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ObjectUtils.isNotEmpty(getArguments())) {
            mExpandType = (ExpandActivity.ExpandType) getArguments().getSerializable("type");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_expand;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getBarHeight();
        mEtSearchName.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the clear icon while there is text. INVISIBLE rather than GONE keeps the
                // icon's layout space, so the box does not resize. When the box becomes empty, the
                // key is reset and an empty string is posted, so observers see the search cleared
                // without pressing search.
                if (s.length() > 0) {
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchDelete.setVisibility(View.INVISIBLE);
                    mKey = "";
                    mSearchContent.setValue(mKey);
                }
            }
        });

        // Reacts only to the keyboard's search action. Returning true consumes it, and any other
        // action falls through to default handling.
        mEtSearchName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Scoped to the host activity, so every fragment of that activity that asks for
        // BaseSearchViewModel shares this same LiveData.
        BaseSearchViewModel baseSearchViewModel = ViewModelProviders.of(mActivity).get(BaseSearchViewModel.class);
        mSearchContent = baseSearchViewModel.getSearchContent();
        showSearchList();
        // Resets the box to the key before posting it, so the box and the LiveData start out
        // matching.
        mEtSearchName.setText(mKey);
        mSearchContent.setValue(mKey);
    }

    private void search() {
        //  获取搜索的内容
        String mContent = mEtSearchName.getText().toString();
        mSearchContent.setValue(mContent);
        //  收起键盘
        KeyboardUtils.hideSoftInput(mEtSearchName);
    }

    @OnClick({R.id.tv_search, R.id.iv_search_delete, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                search();
                break;
            case R.id.iv_search_delete:
                //  清空搜索框
                mEtSearchName.setText("");
                break;
            case R.id.ic_back:
                KeyboardUtils.hideSoftInput(mEtSearchName);
                // Hides the keyboard first so it does not stay open once this screen is removed.
                removeFragment();
                break;

        }
    }

    private void showSearchList() {
        // On the first call for a type, creates the matching child with mKey and adds it; later
        // calls make the existing child refresh through searchList(mKey). A type outside these
        // four cases shows nothing.
        switch (mExpandType) {
            case BID_WIN:
                if (mBidWinFragment == null) {
                    mBidWinFragment = BidWinFragment.newInstance(mKey);
                    showFragment(mBidWinFragment);
                } else {
                    mBidWinFragment.searchList(mKey);
                }

                break;
            case BID_PPP:
                if (mBidPPPFragment == null) {
                    mBidPPPFragment = BidPPPFragment.newInstance(mKey);
                    showFragment(mBidPPPFragment);
                } else {
                    mBidPPPFragment.searchList(mKey);
                }
                break;
            case BID_VIP:
                if (mBidVipFragment == null) {
                    mBidVipFragment = BidVipFragment1.newInstance(mKey);
                    showFragment(mBidVipFragment);
                } else {
                    mBidVipFragment.searchList(mKey);
                }
                break;
            case UNDER_PROPOSED:
                if (mUnderProposedFragment == null) {
                    mUnderProposedFragment = UnderProposedFragment.newInstance(mKey);
                    showFragment(mUnderProposedFragment);
                } else {
                    mUnderProposedFragment.searchList(mKey);
                }
                break;
        }
    }

    protected void showFragment(Fragment show) {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (show == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Adds into fl_container only once, because adding an already-added fragment makes the
        // transaction throw; repeat calls only show it.
        if (!show.isAdded()) {
            transaction.add(R.id.fl_container, show);
        }
        transaction.show(show);
        transaction.commit();
    }




    @Override
    public void onDestroy() {
        // Cancels OkGo requests tagged with this fragment so that no response is handled after
        // destruction.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Moves the title bar below the status bar by setting its top margin to the status bar height,
     * looked up by name among the android dimen resources. getIdentifier returns 0 when the name
     * is not found, and then the -1 default is used. The cast requires mRlTitle's parent to be a
     * RelativeLayout.
     */
    private void getBarHeight() {

        int statusbarHeight = -1;//状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusbarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams pParams = (RelativeLayout.LayoutParams) mRlTitle.getLayoutParams();
        pParams.setMargins(0, statusbarHeight, 0, 0);
        mRlTitle.setLayoutParams(pParams);
    }
}
