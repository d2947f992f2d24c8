// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x name over the served 2.x kernel (com.scwang.smart.refresh).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
