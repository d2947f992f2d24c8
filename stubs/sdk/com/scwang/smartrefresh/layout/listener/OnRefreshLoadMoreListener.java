// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x name over the served 2.x kernel (com.scwang.smart.refresh).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
}
