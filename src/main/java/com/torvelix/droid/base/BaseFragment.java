/*
 * The three visibility paths (onResume, setUserVisibleHint, onHiddenChanged) each also require the
 * other condition, so initImmersionBar fires only when the page is both resumed and shown.
 * Subclasses fill the empty hooks and reach the host through mActivity.
 */
package com.torvelix.droid.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Root of the app's fragments. The arguments go to initBundle in onCreate; the layout from
 * getLayoutId is inflated, bound with ButterKnife, then initView and loadData run. The status bar
 * is styled by initImmersionBar whenever the fragment becomes the visible one. A page with
 * @Subscribe methods that has not registered itself on EventBus by onResume is registered here,
 * and unregistered in onDestroy.
 */
public abstract class BaseFragment extends Fragment {
    protected BaseActivity mActivity;
    private Unbinder mUnbinder;
    private boolean mRegisteredHere;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException on attach.
        mActivity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when no arguments were set, so initBundle overrides must accept
        // null.
        initBundle(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views exist only after inflation, so binding comes first and initView may use them.
        mUnbinder = ButterKnife.bind(this, view);
        initView(view);
        // Runs each time the view is created, not once per fragment instance.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on resume but unregistered only in onDestroy, so the page keeps receiving
        // events while paused or hidden; the isRegistered check stops a later resume from
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this) && hasSubscriberMethods()) {
            EventBus.getDefault().register(this);
            mRegisteredHere = true;
        }
        // A page that is hidden or not visible to the user skips styling here; onHiddenChanged or
        // setUserVisibleHint styles it once it is shown.
        if (getUserVisibleHint() && !isHidden()) {
            initImmersionBar();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRegisteredHere && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Unbinding clears the ButterKnife-bound view fields; the null check covers a page whose
        // view was never created.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    private boolean hasSubscriberMethods() {
        for (Class<?> c = getClass(); c != BaseFragment.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the page is resumed are ignored here; onResume styles the page
        // instead.
        if (isVisibleToUser && isResumed()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires when addFragment's hide is reversed, for example when the page above is popped.
        if (!hidden && isResumed()) {
            initImmersionBar();
        }
    }

    protected void initBundle(Bundle bundle) {

    }

    protected void initView(View view) {

    }

    protected void loadData() {

    }

    /**
     * 初始化沉浸式, 页面可见时调用
     */
    public void initImmersionBar() {

    }

    /**
     * 返回键是否被当前页面消费
     */
    public boolean onBackPress() {
        // Default: the page does not consume back, so the activity handles it.
        return false;
    }

    protected BaseActivity getHoldingActivity() {
        return mActivity;
    }

    protected void hideSoftInput() {
        // Before the first attach mActivity is null and nothing happens.
        if (mActivity != null) {
            KeyboardUtils.hideSoftInput(mActivity);
        }
    }

    /**
     * 状态栏文字图标颜色
     *
     * @param isDarkFont 是否深色
     */
    protected void changeStatusBarTextImgColor(boolean isDarkFont) {
        ImmersionBar.with(this).statusBarDarkFont(isDarkFont, 0.2f).init();
    }
}
