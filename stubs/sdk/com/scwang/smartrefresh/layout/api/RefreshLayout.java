// Stand-in for SmartRefreshLayout 1.x (not served): what the listeners are handed.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares only a few of the library interface's methods.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);
}
