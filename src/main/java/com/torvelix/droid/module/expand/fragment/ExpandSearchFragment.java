/*
 * Shows a search bar above one result-list child fragment, chosen by the ExpandType passed in the
 * arguments along with a starting keyword. The keyword lives in mKey: onCreate reads it, initView
 * puts it in the field, and loadData uses it to create and show the matching child, set the hint
 * and log the term. Later searches update mKey, make the existing child reload, log the term and
 * hide the keyboard. Clearing the field resets mKey and pushes the empty key to the child. Each
 * type gets one lazily created child, and the target is shown after every visible child is hidden.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.module.expand.ExpandActivity;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.mengdie.zhaobiao.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 拓展服务搜索页
 *
 * @see UnderProposedFragment
 * @see GovernmentProcurementFragment
 * @see BidPPPFragment
 * @see BidWinFragment
 * @see PerformanceQueryFragment
 * @see CooperationFragment
 */
public class ExpandSearchFragment extends BaseAppFragment {

    @BindView(R.id.et_search_name)
    EditText mEtSearchName;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;
    @BindView(com.luck.picture.lib.R.id.rl_title)
    RelativeLayout mRlTitle;

    /**
     * Current search keyword. onCreate replaces it with the "word" argument, search() sets it when
     * the field is non-empty, and the text watcher resets it to "" when the field is cleared.
     */
    private String mKey ="";
    /**
     * Chooses which child list, hint and setSearchContent target are used; it is set only from the
     * "type" argument.
     */
    private ExpandActivity.ExpandType mExpandType;

    /**
     * Child fragment manager. showFragment assigns it before hideFragment runs, because the
     * single-fragment hideFragment does nothing while it is null.
     */
    private FragmentManager mManager;
    /**
     * One child per type, each null until showSearchList first runs for that type; the null check
     * is how showSearchList and setSearchContent tell creation from reuse.
     */
    private UnderProposedFragment mUnderProposedFragment;
    private GovernmentProcurementFragment mGovernmentProcurementFragment;
    private BidPPPFragment mBidPPPFragment;
    private BidWinFragment mBidWinFragment;
    private PerformanceQueryFragment mPerformanceQueryFragment;
    private CooperationFragment mCooperationFragment;
    private BidVipFragment1 mBidVipFragment;

    /**
     * Stores the type as a Serializable under "type" and the keyword under "word", the keys that
     * onCreate reads back.
     */
    public static ExpandSearchFragment newInstance(ExpandActivity.ExpandType type, String key){
        Bundle args = new Bundle();
        ExpandSearchFragment fragment = new ExpandSearchFragment();
        args.putSerializable("type", type);
        args.putString("word", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mExpandType stays null and mKey keeps its "" default.
        if (ObjectUtils.isNotEmpty(getArguments())){
            mExpandType = (ExpandActivity.ExpandType) getArguments().getSerializable("type");
            mKey = getArguments().getString("word");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_expand;
    }

    @Override
    public void onDestroy() {
        // Cancels pending OkGo requests whose tag is this fragment before the fragment is torn
        // down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Runs after super.initView so the bound mRlTitle exists to receive its top margin.
        getBarHeight();
        // The text is set before the watcher below is attached, so filling in the starting keyword
        // does not trigger it.
        mEtSearchName.setText(mKey);
        // Applies light status bar text on the host activity each time the view is built.
        ImmersionBar.with(getActivity()).statusBarDarkFont(false).init();

        mEtSearchName.addTextChangedListener(new ITextChangedListener(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // A non-empty field shows the clear icon. An emptied field hides it, with
                // INVISIBLE keeping its layout space, resets mKey and pushes "" to the current
                // child without starting a new search.
                if (s.length() > 0) {
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchDelete.setVisibility(View.INVISIBLE);
                    mKey = "";
                    setSearchContent(mKey);
                }
            }
        });

        // Only the IME search action is consumed; returning false for any other action lets the
        // default editor handling proceed.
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
        // Creates or refreshes the child list for the current type with mKey, then sets that
        // type's hint, then logs the starting keyword.
        super.loadData();
        showSearchList();
        onTypeChange();
        searchLog(mKey);
    }

    /**
     * 点击搜索
     */
    private void search(){
        // Non-empty input becomes the new mKey. Empty input leaves mKey as it is and writes it
        // back into the field, with the cursor after its last character. In both cases
        // clickSearch("3") is called, the child list reloads with mKey, the term is logged and the
        // keyboard is hidden.
        String key = mEtSearchName.getText().toString();
        if (ObjectUtils.isNotEmpty(key)){
            mKey = key;
            clickSearch("3");
            showSearchList();
        } else {
            clickSearch("3");
            mEtSearchName.setText(mKey);
            mEtSearchName.setSelection(mKey.length());
            showSearchList();
        }
        searchLog(mKey);
        KeyboardUtils.hideSoftInput(mEtSearchName);
    }

    /**
     * Sends the term to saveSearchTermLog under this fragment's OkGo tag, along with whether the
     * account is logged in. The parameter shadows the field, and the Integer response is ignored.
     */
    private void searchLog(String mKey){
        Map<String, String> params = new HashMap<>();
        params.put("searchTerm", mKey);
        QueryApi.saveSearchTermLog(params, new BaseCallback<BaseResponse<Integer>>() {
            @Override
            public void onSucc(BaseResponse<Integer> response) { }
        }, getOKGoTag(), AccountModel.getInstance().isLogin());
    }

    @OnClick({R.id.rl_search_back, R.id.iv_search_delete, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_search_back:
                KeyboardUtils.hideSoftInput(mEtSearchName);
                removeFragment();
                break;
            case R.id.iv_search_delete:
                // Clearing the text also runs the watcher, which already resets mKey and updates
                // the child; the next line repeats that with the empty key.
                mEtSearchName.setText("");
                setSearchContent("");
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    /**
     * BID_VIP and any other unlisted type fall to default and keep the layout's hint.
     */
    private void onTypeChange(){
        switch (mExpandType){
            case UNDER_PROPOSED:
            case GOVERNMENT_PROCUREMENT:
            case BID_PPP:
            case BID_WIN:
                mEtSearchName.setHint("请输入您想要查找的关键词");
                break;
            case PERFORMANCE_QUERY:
                mEtSearchName.setHint("请输入企业名、招投标项目名等");
                break;
            case COOPERATION:
                mEtSearchName.setHint("请输入您想要查找的项目关键词");
                break;
            default:break;
        }
    }

    /**
     * The first call for a type builds the child with mKey and shows it; later calls reuse it
     * through searchList(mKey). Example: two searches on COOPERATION create CooperationFragment
     * once, then call searchList on it once.
     */
    private void showSearchList(){
        switch (mExpandType){
            case UNDER_PROPOSED:
                if (mUnderProposedFragment == null) {
                    mUnderProposedFragment = UnderProposedFragment.newInstance(mKey);
                    showFragment(mUnderProposedFragment);
                }else {
                    mUnderProposedFragment.searchList(mKey);
                }
                break;
            case GOVERNMENT_PROCUREMENT:
                if (mGovernmentProcurementFragment == null) {
                    mGovernmentProcurementFragment = GovernmentProcurementFragment.newInstance(mKey);
                    showFragment(mGovernmentProcurementFragment);
                }else {
                    mGovernmentProcurementFragment.searchList(mKey);
                }
                break;
            case BID_PPP:
                if (mBidPPPFragment == null) {
                    mBidPPPFragment = BidPPPFragment.newInstance(mKey);
                    showFragment(mBidPPPFragment);
                }else {
                    mBidPPPFragment.searchList(mKey);
                }
                break;
            case BID_WIN:
                if (mBidWinFragment == null) {
                    mBidWinFragment = BidWinFragment.newInstance(mKey);
                    showFragment(mBidWinFragment);
                }else {
                    mBidWinFragment.searchList(mKey);
                }
                break;
            case PERFORMANCE_QUERY:
                if (mPerformanceQueryFragment == null) {
                    mPerformanceQueryFragment = PerformanceQueryFragment.newInstance(mKey);
                    showFragment(mPerformanceQueryFragment);
                }else {
                    mPerformanceQueryFragment.searchList(mKey);
                }
                break;
            case COOPERATION:
                if (mCooperationFragment == null) {
                    mCooperationFragment = CooperationFragment.newInstance(mKey);
                    showFragment(mCooperationFragment);
                }else {
                    mCooperationFragment.searchList(mKey);
                }
                break;
            case BID_VIP:
                if (mBidVipFragment == null) {
                    mBidVipFragment = BidVipFragment1.newInstance(mKey);
                    showFragment(mBidVipFragment);
                }else {
                    mBidVipFragment.searchList(mKey);
                }
                break;
            default:break;
        }
    }

    /**
     * The key parameter is not read; the child receives the field mKey. Nothing happens if that
     * type's child has not been created yet.
     */
    private void setSearchContent(String key){
        switch (mExpandType){
            case UNDER_PROPOSED:
                if (mUnderProposedFragment != null) {
                    mUnderProposedFragment.setSearchContent(mKey);
                }
                break;
            case GOVERNMENT_PROCUREMENT:
                if (mGovernmentProcurementFragment != null) {
                    mGovernmentProcurementFragment.setSearchContent(mKey);
                }
                break;
            case BID_PPP:
                if (mBidPPPFragment != null) {
                    mBidPPPFragment.setSearchContent(mKey);
                }
                break;
            case BID_WIN:
                if (mBidWinFragment != null) {
                    mBidWinFragment.setSearchContent(mKey);
                }
                break;
            case PERFORMANCE_QUERY:
                if (mPerformanceQueryFragment != null) {
                    mPerformanceQueryFragment.setSearchContent(mKey);
                }
                break;
            case COOPERATION:
                if (mCooperationFragment != null) {
                    mCooperationFragment.setSearchContent(mKey);
                }
                break;
            case BID_VIP:
                if (mBidVipFragment != null) {
                    mBidVipFragment.setSearchContent(mKey);
                }
                break;
            default:break;
        }
    }

    protected void showFragment(Fragment fragment) {
        // Assigned before the null check so that hideFragment can use it.
        mManager = getChildFragmentManager();
        if (fragment == null)return;
        // Hides each visible child in its own committed transaction before the target is shown,
        // leaving at most one child visible.
        hideFragment();
        FragmentTransaction transaction = mManager.beginTransaction();
        // The child is added only when not yet added, because the fragment manager rejects a
        // second add of the same instance.
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_database_container, fragment);
        }
        transaction.show(fragment);
        transaction.commit();
    }

    private void hideFragment() {
        hideFragment(mBidWinFragment);
        hideFragment(mBidPPPFragment);
        hideFragment(mBidVipFragment);
        hideFragment(mUnderProposedFragment);
        hideFragment(mGovernmentProcurementFragment);
        hideFragment(mPerformanceQueryFragment);
        hideFragment(mCooperationFragment);
    }

    private void hideFragment(Fragment fragment) {
        if (mManager != null && fragment != null) {
            FragmentTransaction mTransaction = mManager.beginTransaction();
            // Only children that are added and visible get a committed hide; for any other child
            // the transaction begun above is left uncommitted.
            if (fragment.isAdded() && fragment.isVisible()) {
                mTransaction.hide(fragment);
                mTransaction.commit();
            }
        }
    }

    private void getBarHeight(){
        // Looks up the platform's status bar height dimen. If it is absent, the id is 0 and the
        // margin stays -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) mRlTitle.getLayoutParams();
        // Pushes the title bar down by the status bar height so it sits below the status bar.
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        mRlTitle.setLayoutParams(layoutParams);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Uses this fragment as ImmersionBar's target, with light status bar text and the
        // color_303133 navigation bar color.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).navigationBarColor(R.color.color_303133).init();
    }
}
