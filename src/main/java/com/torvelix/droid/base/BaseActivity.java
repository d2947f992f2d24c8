/*
 * Registers every activity with the shared AppManager when it is created and removes it on
 * destroy. A subclass can reject its launch extras through initBundle, which finishes the screen
 * at once. Otherwise the screen is built in a fixed order: layout, view binding, status-bar
 * styling, initView, then loadData. The class also keeps a back-key lock flag for fragments and
 * hides the soft keyboard whenever the activity finishes.
 */
package com.torvelix.droid.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.torvelix.droid.AppManager;
import com.mengdie.zhaobiao.R;
import com.zhy.autolayout.AutoLayoutActivity;

public abstract class BaseActivity extends AutoLayoutActivity {
    private InputMethodManager imm;
    private boolean mFragmentClickable = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        // When initBundle returns false, no layout is set, so initView and loadData never run; the
        // activity stays registered until onDestroy removes it.
        if (initBundle(getIntent().getExtras())) {
            setContentView(getContentViewId());
            // Binding must follow setContentView, because the bound views are looked up in the
            // inflated layout.
            ButterKnife.bind(this);
            initImmersionBar();
            initView();
            loadData();
        } else {
            finish();
        }
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.color_0d86ff)
                .init();
    }

    protected abstract int getContentViewId();

    /**
     * The default accepts any extras, including null when the intent carries none.
     */
    protected boolean initBundle(Bundle bundle) {
        return true;
    }

    protected void initView() {

    }

    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the cached manager; hideSoftKeyBoard fetches it again if it is called later.
        imm = null;
        AppManager.getAppManager().removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the lock is on, a back press only clears it; the event still goes to super, so
        // default back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && !mFragmentClickable) {
            // 若返回键被锁住, 则解锁返回键
            setFragmentClickable(true);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        hideSoftKeyBoard();

    }

    public void hideSoftKeyBoard() {
        //隐藏键盘
        View localView = getCurrentFocus();
        // The input service is fetched lazily and cached in imm.
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        // Nothing is hidden when no view holds focus.
        if (localView != null && imm != null) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 锁定 Fragment 点击事件
     *
     * @param clickable 是否响应点击
     */
    void setFragmentClickable(boolean clickable) {
        mFragmentClickable = clickable;
    }

    /**
     * The cast is unchecked, so a mismatched T fails with ClassCastException where the caller
     * assigns the result.
     */
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    private boolean isFragmentBackHandled(Fragment fragment) {
        // Short-circuiting means onBackPress is called only on a BaseFragment that is visible with
        // its user-visible hint set; it returns true only if that call consumes the press.
        return fragment != null
                && fragment.isVisible()
                && fragment.getUserVisibleHint()
                && fragment instanceof BaseFragment // 只识别 BaseFragment
                && ((BaseFragment) fragment).onBackPress(); // 向内传递
    }

}
