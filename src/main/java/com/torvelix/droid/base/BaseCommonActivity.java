/*
 * Hosts a stack of pages in one container view. initView shows getFirstFragment by replacement,
 * later pages are added on top and recorded on the back stack, and removeFragment, back and
 * onActivityResult all act on the page at the top of the container.
 */
package com.torvelix.droid.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mengdie.zhaobiao.R;

/**
 * Container activity: it shows getFirstFragment and lets fragments push further pages with
 * addFragment and leave them with removeFragment. The first page is not on the back stack, so back
 * (or removeFragment) on it closes the activity.
 */
public abstract class BaseCommonActivity extends BaseAppActivity {

    protected abstract BaseFragment getFirstFragment();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_base_common;
    }

    protected int getFragmentContentId() {
        return R.id.fl_base_container;
    }

    @Override
    protected void initView() {
        super.initView();
        addFragment(getFirstFragment(), 0);
    }

    /**
     * @param fragment 页面
     * @param type     0 替换为首个页面, 1 压入新页面(返回键回到上一页)
     */
    public void addFragment(BaseFragment fragment, int type) {
        if (fragment == null) {
            return;
        }
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Any type other than 0 pushes, so 2 behaves like 1; a replaced page gets no back stack
        // entry.
        if (type == 0) {
            transaction.replace(getFragmentContentId(), fragment, tag);
        } else {
            // The page below stays alive, hidden, so returning to it keeps its state.
            Fragment current = getSupportFragmentManager().findFragmentById(getFragmentContentId());
            if (current != null) {
                transaction.hide(current);
            }
            // The simple class name serves as both tag and back stack name, so two pages of one
            // class share it.
            transaction.add(getFragmentContentId(), fragment, tag).addToBackStack(tag);
        }
        // Allows committing after the state was saved instead of throwing, at the cost of losing
        // the change if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    public void removeFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // Example: after two pushes the count is 2; the first call pops to 1, the second to 0, and
        // the third finishes the activity.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A page that asked through the activity (a picker started with getActivity()) reads its
        // own answer; answers to the page's own requests (a high index) have reached it already.
        Fragment page = getSupportFragmentManager().findFragmentById(getFragmentContentId());
        // Code 100 gives 0 and is forwarded to the top page, while 65636 gives 1 and is not;
        // negative codes are not forwarded either.
        if ((requestCode >> 16) == 0 && page != null) {
            page.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The page in front may consume back itself (BaseFragment.onBackPress).
        Fragment current = getSupportFragmentManager().findFragmentById(getFragmentContentId());
        // A hidden page is never asked; otherwise super pops the back stack or finishes the
        // activity.
        if (current instanceof BaseFragment && current.isVisible() && ((BaseFragment) current).onBackPress()) {
            return;
        }
        super.onBackPressed();
    }
}
