/*
 * Points the list adapter's load-more footer to view_load_more and to the view ids inside it that
 * the library switches between for the loading, failed and end states. Each id must exist in that
 * layout.
 */
package com.torvelix.droid.util;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.mengdie.zhaobiao.R;

/**
 * 列表加载更多的样式: 加载中、加载失败 (点击重试)、没有更多
 */
public class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.ll_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_load_more_end;
    }
}
