/*
 * Hosts a search bar above one of five database list fragments, chosen by the num argument: 1
 * architect, 2 certificate, 3 bid, 4 abnormal, 5 government proxy. loadData creates the list for
 * mNum in the child container and sets a matching hint. Later searches, from the keyboard action
 * or the search button, store the text in mKey and pass it to the existing list through
 * searchDatabaseList. Emptying the field, by deleting the text or tapping the delete icon, pushes
 * an empty keyword to the list through setSearchContent. The title bar is shifted down by the
 * status-bar height, and onDestroy cancels OkGo requests tagged with this fragment.
 */
package com.torvelix.droid.module.database.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.torvelix.droid.base.BaseAppFragment;
import com.torvelix.droid.util.core.ITextChangedListener;
import com.mengdie.zhaobiao.R;

public class DatabaseSearchFragment extends BaseAppFragment {
    @BindView(R.id.et_search_name)
    EditText mEtSearchName;
    @BindView(R.id.iv_search_delete)
    ImageView mIvSearchDelete;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;

    /**
     * Keyword sent to the list. It starts empty, so the first list is created with an empty
     * keyword, and the text watcher resets it to empty whenever the field is emptied.
     */
    private String mKey = "";
    /**
     * Search text from the arguments, used as the keyword when a keyboard search is made with an
     * empty field.
     */
    private String mContent;
    /**
     * Selects the list type and is set only in onCreate. It stays 0 without arguments, and any
     * value outside 1 to 5 matches no case, so then no list or hint is set.
     */
    private int mNum = 0;
    /**
     * Child fragment manager, assigned on the first showFragment call; hideFragment does nothing
     * until then.
     */
    private FragmentManager mManager;

    /**
     * Each list is created lazily by showSearchList. Because mNum never changes after onCreate,
     * only the one matching mNum is ever created.
     */
    private BidDatabaseFragment mBidDatabaseFragment;
    private ArchitectDatabaseFragment mArchitectDatabaseFragment;
    private CertificateDatabaseFragment mCertificateDatabaseFragment;
    private AbnormalDatabaseFragment mAbnormalDatabaseFragment;
    private GovProxyDatabaseFragment mGovProxyDatabaseFragment;


    /**
     * Stores the list type under "num" and the initial search text under "content"; onCreate reads
     * them back.
     */
    public static DatabaseSearchFragment newInstance(int num, String searchStr) {
        Bundle bundle = new Bundle();
        DatabaseSearchFragment fragment = new DatabaseSearchFragment();
        bundle.putInt("num", num);
        bundle.putString("content", searchStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!ObjectUtils.isEmpty(getArguments())) {
            mContent = getArguments().getString("content");
            mNum = getArguments().getInt("num");
        }
    }

    @Override
    public void onDestroy() {
        // Cancels OkGo requests tagged with this fragment before it is destroyed.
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
        getBarHeight();
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(false)
                .init();
        // Shows the delete icon while the field has text. Once the field is emptied, mKey is reset
        // and the empty keyword goes to the current list.
        mEtSearchName.addTextChangedListener(new ITextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() > 0) {
                    mIvSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchDelete.setVisibility(View.GONE);
                    mKey = "";
                    setSearchContent(mKey);
                }
            }
        });

        mEtSearchName.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Only the keyboard's search action is handled and consumed; any other action returns
            // false so default handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchStr = mEtSearchName.getText().toString();
                if (ObjectUtils.isNotEmpty(searchStr)) {
                    mKey = searchStr;
                    clickSearch("3");
                    showSearchList();
                } else {
                    // An empty field falls back to the text passed in, which is also written into
                    // the field with the cursor at its end. Writing it fires the text watcher,
                    // which shows the delete icon if the text is not empty.
                    mKey = mContent;
                    clickSearch("3");
                    mEtSearchName.setText(mKey);
                    mEtSearchName.setSelection(mKey.length());
                    showSearchList();
               }
                KeyboardUtils.hideSoftInput(mEtSearchName);
                return true;
            }
            return false;
        });
    }

    /**
     * Runs the search from the search button. A non-empty field becomes the new keyword. An empty
     * field does not fall back to mContent: it searches again with mKey, which the text watcher
     * has already reset to empty.
     */
    private void search(){
        String searchStr = mEtSearchName.getText().toString();
        if (ObjectUtils.isNotEmpty(searchStr)) {
            mKey = searchStr;
            clickSearch("3");
            showSearchList();
        } else {
            clickSearch("3");
            mEtSearchName.setText(mKey);
            mEtSearchName.setSelection(mKey.length());
            showSearchList();
        }
        KeyboardUtils.hideSoftInput(mEtSearchName);
    }

    @Override
    protected void loadData() {
        super.loadData();
        startProgressDialog(true);
        showSearchList(mNum);
        onTypeChange(mNum);
    }

    /**
     * Searches the list that matches the type this page was opened with.
     */
    private void showSearchList() {
        showSearchList(mNum);
    }

    @OnClick({R.id.iv_search_delete, R.id.rl_search_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_delete:
                mEtSearchName.setText("");
                setSearchContent("");
                break;
            case R.id.rl_search_back:
                KeyboardUtils.hideSoftInput(mEtSearchName);
                mActivity.finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    /**
     * Sets the input hint for types 1 to 5. Types 2 and 3 share one hint, and other values leave
     * the hint unchanged.
     */
    private void onTypeChange(int num) {
        switch (num) {
            case 1:
                mEtSearchName.setHint("请输入您想要查找的建造师姓名");
                break;
            case 2:
                mEtSearchName.setHint("请输入您想要查找的关键词");
                break;
            case 3:
                mEtSearchName.setHint("请输入您想要查找的关键词");
                break;
            case 4://异常信息
                mEtSearchName.setHint("请输入您想要查找的信息关键词");
                break;
            case 5://政府代理
                mEtSearchName.setHint("请输入您想要查找的政府代理关键词");
                break;
        }
    }

    /**
     * The value sent is mKey, not the argument. Both callers reach this method with mKey already
     * reset to empty by the text watcher.
     */
    private void setSearchContent(String keyword) {
        switch (mNum) {
            case 1:
                if (mArchitectDatabaseFragment != null)
                    mArchitectDatabaseFragment.setSearchContent(mKey);
                break;
            case 2:
                if (mCertificateDatabaseFragment != null)
                    mCertificateDatabaseFragment.setSearchContent(mKey);
                break;
            case 3:
                if (mBidDatabaseFragment != null)
                    mBidDatabaseFragment.setSearchContent(mKey);
                break;
            case 4:
                if (mAbnormalDatabaseFragment != null)
                    mAbnormalDatabaseFragment.setSearchContent(mKey);
                break;
            case 5:
                if (mGovProxyDatabaseFragment != null)
                    mGovProxyDatabaseFragment.setSearchContent(mKey);
                break;
        }
    }

    /**
     * The first call for a type creates that list with mKey and shows it. Later calls ask the
     * existing list to search again with mKey, passing true as the first argument in both cases.
     */
    private void showSearchList(int num) {
        switch (num) {
            case 1:
                if (mArchitectDatabaseFragment == null) {
                    mArchitectDatabaseFragment = ArchitectDatabaseFragment.newInstance(true, mKey);
                    showFragment(mArchitectDatabaseFragment);
                } else {
                    mArchitectDatabaseFragment.searchDatabaseList(true, mKey);
                }
                break;
            case 2:
                if (mCertificateDatabaseFragment == null) {
                    mCertificateDatabaseFragment = CertificateDatabaseFragment.newInstance(true, mKey);
                    showFragment(mCertificateDatabaseFragment);
                } else {
                    mCertificateDatabaseFragment.searchDatabaseList(true, mKey);
                }
                break;
            case 3:
                if (mBidDatabaseFragment == null) {
                    mBidDatabaseFragment = BidDatabaseFragment.newInstance(true, mKey);
                    showFragment(mBidDatabaseFragment);
                } else {
                    mBidDatabaseFragment.searchDatabaseList(true, mKey);
                }
                break;
            case 4:
                if (mAbnormalDatabaseFragment == null) {
                    mAbnormalDatabaseFragment = AbnormalDatabaseFragment.newInstance(true, mKey);
                    showFragment(mAbnormalDatabaseFragment);
                } else {
                    mAbnormalDatabaseFragment.searchDatabaseList(true, mKey);
                }
                break;
            case 5:
                if (mGovProxyDatabaseFragment == null) {
                    mGovProxyDatabaseFragment = GovProxyDatabaseFragment.newInstance(true, mKey);
                    showFragment(mGovProxyDatabaseFragment);
                } else {
                    mGovProxyDatabaseFragment.searchDatabaseList(true, mKey);
                }
                break;
        }
    }

    protected void showFragment(Fragment fragment) {
        // The manager is assigned before the null check so that the hide calls below have one to
        // use.
        mManager = getChildFragmentManager();
        if (fragment == null) {
            return;
        }
        // Hides every visible list first. The fragment is then added to fl_database_container if
        // it is not yet added, and shown in the same commit.
        hideFragment();
        FragmentTransaction transaction = mManager.beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_database_container, fragment);
        }
        transaction.show(fragment);
        transaction.commit();
    }

    private void hideFragment() {
        hideFragment(mBidDatabaseFragment);
        hideFragment(mArchitectDatabaseFragment);
        hideFragment(mCertificateDatabaseFragment);
        hideFragment(mAbnormalDatabaseFragment);
        hideFragment(mGovProxyDatabaseFragment);
    }

    /**
     * Each visible list is hidden in its own transaction. Fragments that are not added or already
     * hidden are skipped, and their empty transaction is never committed.
     */
    private void hideFragment(Fragment fragment) {
        if (mManager == null || fragment == null) {
            return;
        }
        FragmentTransaction transaction = mManager.beginTransaction();
        if (fragment.isAdded() && fragment.isVisible()) {
            transaction.hide(fragment);
            transaction.commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_database;
    }


    /**
     * Looks up the system status_bar_height dimension by name and sets it as the title bar's top
     * margin, so the title sits below the status bar. For example, 24dp at a density of 3 gives a
     * 72-pixel margin; if the resource is not found, the margin is set to -1.
     */
    private void getBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlTitle.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        mRlTitle.setLayoutParams(layoutParams);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_303133)
                .init();
    }
}
