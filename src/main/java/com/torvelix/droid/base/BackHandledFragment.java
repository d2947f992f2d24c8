/*
 * Abstract page that, every time it starts, names itself the host's selected fragment when the
 * host implements BackHandledInterface, so the most recently started page is the selected one.
 */
package com.torvelix.droid.base;

import com.torvelix.droid.module.vip.listener.BackHandledInterface;

/**
 * A page that takes the back key before its activity does. On start it registers itself with a
 * host that implements BackHandledInterface; the host then asks onBackPressed first.
 */
public abstract class BackHandledFragment extends BaseAppFragment {

    /**
     * @return true 表示已处理返回键, 宿主不再处理
     */
    public abstract boolean onBackPressed();

    @Override
    public void onStart() {
        super.onStart();
        // Hosts without the interface are skipped.
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }
}
