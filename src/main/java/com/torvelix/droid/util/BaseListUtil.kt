/*
 * Binds a RecyclerView, its BaseQuickAdapter and an optional SmartRefreshLayout into one paged
 * list driven by the caller's getNetList callback. Pull-to-refresh, refreshList and adapter
 * load-more all call getNetList, and the refresh paths first reset mPageNum to 1. The caller is
 * expected to fetch page mPageNum and pass the result to onLoadList. That method stops both
 * spinners, replaces or appends the data, advances the page and decides whether more pages remain.
 */
package com.torvelix.droid.util

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.torvelix.droid.presenters.CommonViewProvider
import com.mengdie.zhaobiao.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 列表封装
 */
class BaseListUtil<T> constructor(
    val mActivity: FragmentActivity,
    val sfRefresh: SmartRefreshLayout?,
    val rvList: RecyclerView,
    private val baseAdapter: BaseQuickAdapter<T, BaseViewHolder>,
    val getNetList: () -> Unit
) {

    //列表加载页码
    var mPageNum = 1
    //是否需要显示空视图
    var emptyEnable = true

    init {
        loadData()
    }


    /**
     * 加载数据
     */
    private fun loadData() {
        rvList.layoutManager = LinearLayoutManager(mActivity)
        rvList.adapter = baseAdapter
        sfRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            // Load more keeps mPageNum as it is, because update has already moved it past the last
            // page received.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getNetList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNum = 1
                getNetList()
            }
        })
        sfRefresh?.setRefreshHeader(ClassicsHeader(mActivity).setFinishDuration(0).setEnableLastTime(false))
        sfRefresh?.setRefreshFooter(ClassicsFooter(mActivity).setFinishDuration(0))
    }


    /**
     * 上拉加载数据
     */
    fun setEnableLoadMore() {
        baseAdapter.apply {
            openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM)
            setEnableLoadMore(true)
            loadMoreView = SimpleLoadMoreView()
            setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    getNetList()
                }
            }, rvList)
        }
    }

    /**
     * 设置空视图
     */
    private fun setEmptyView() {
        if (!emptyEnable) return
        // This runs before update, so mPageNum == 1 means the incoming list is the first page; the
        // view is inflated only once.
        if (mPageNum == 1 && baseAdapter.emptyView == null) {
            val emptyView = mActivity.layoutInflater.inflate(R.layout.item_no_data_view2, null)
            baseAdapter.emptyView = emptyView
        }
    }


    /**
     * 刷新列表
     */
    fun refreshList() {
        mPageNum = 1
        getNetList()
    }


    /**
     * 更新列表数据
     */
    private fun update(data: List<T>) {
        if (ObjectUtils.isNotEmpty(data)) {
            if (mPageNum == 1) {
                baseAdapter.setNewData(data)
            } else {
                baseAdapter.addData(data)
            }
            // The page only advances for non-empty data, so an empty reply leaves mPageNum
            // unchanged.
            mPageNum++
        }
    }

    /**
     * 加载数据
     */
    fun onLoadList(list: List<T>?) {
        setEmptyView()
        // This drops any end-of-list footer from an earlier call so the footer is not stacked
        // twice.
        baseAdapter.removeAllFooterView()
        sfRefresh?.apply {
            finishRefresh()
            finishLoadMore()
        }
        list?.let{
            update(it)
        }
        if (!list.isNullOrEmpty()) {
            // Fewer than 10 items counts as the last page. For example, 10 items keep load-more on
            // and move mPageNum from 1 to 2; a following 4 items are appended, move it to 3 and
            // add the end footer.
            if (list.size < 10) {
                sfRefresh?.setEnableLoadMore(false)
                baseAdapter.apply {
                    loadMoreEnd()
                    addFooterView(CommonViewProvider.getFooterView(mActivity, rvList))
                }
            } else {
                baseAdapter.loadMoreComplete()
                sfRefresh?.setEnableLoadMore(true)
            }
        } else {
            // An empty list skips update, so mPageNum == 1 here means the first page came back
            // empty and the adapter data is cleared.
            if (mPageNum == 1) {
                sfRefresh?.setEnableLoadMore(false)
                baseAdapter.setNewData(null)
            } else {
                sfRefresh?.setEnableLoadMore(false)
                baseAdapter.apply {
                    loadMoreEnd()
                    addFooterView(CommonViewProvider.getFooterView(mActivity, rvList))
                }
            }
        }
    }
}
