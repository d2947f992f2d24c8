/*
 * Fills a home-screen RecyclerView with member strings fetched for the user's province and opens a
 * detail page when an item is tapped. Building the object registers it as a lifecycle observer and
 * wires the adapter, the click handling and a LinearSnapHelper. The list loads only when
 * changeHotWord is called. Each successful load replaces the adapter data and starts a two-second
 * interval observable tied to the same lifecycle.
 */
package com.torvelix.droid.presenters

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torvelix.droid.model.UserModel
import com.torvelix.droid.module.UIHelper
import com.torvelix.droid.module.expand.ExpandActivity
import com.torvelix.droid.module.home.adapter.WinBidMemberAdapter
import com.torvelix.droid.rxjava.EventObserver
import com.torvelix.droid.rxjava.request.RequestWinBidMember
import com.torvelix.droid.util.ScrollSpeedLinearLayoutManger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class WinBidMemberProvider(val activity: Activity,
                           val mRvHomeHot: RecyclerView,
                           val lifecycle: Lifecycle) : LifecycleObserver {
    init {
        lifecycle.addObserver(this)
    }
    /**
     * Starts empty; each successful request replaces its whole contents.
     */
    private val winBidMemberAdapter = WinBidMemberAdapter(null)
    private val layoutManager = ScrollSpeedLinearLayoutManger(activity)

    private fun initView() {
        layoutManager.setSpeedSlow()
        mRvHomeHot.adapter = winBidMemberAdapter
        mRvHomeHot.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Position indexes the adapter's current data, and the tapped string is handed to
                // the expand page as performance detail.
                UIHelper.showExpandPage(activity, ExpandActivity.ExpandType.PERFORMANCE_DETAIL, winBidMemberAdapter.data[position])
            }
        })
        // Scrolling settles with an item snapped to the center.
        LinearSnapHelper().attachToRecyclerView(mRvHomeHot)
    }

    private fun getData() {
        // The province is read from UserModel at call time, so a change takes effect on the next
        // changeHotWord.
        RequestWinBidMember.requestWinBidMember(UserModel.getInstance().province, object : EventObserver<List<String>>(lifecycle) {
            override fun onSuccess(t: List<String>) {
                winBidMemberAdapter.setNewData(t)
                timer()
            }

            // On failure the list already shown stays unchanged.
            override fun onFailed(message: String?) {}

        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        Log.e("LifeCycleHelper", "onDestroy")
    }
    
    private fun timer() {
        // Emits every two seconds from a computation thread, with results observed on the main
        // thread through an EventObserver bound to the lifecycle.
        Observable.interval(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe(object : EventObserver<Long>(lifecycle) {
                override fun onSuccess(t: Long) {

                }

                override fun onFailed(message: String?) {

                }

            })


    }

    /**
     * The public trigger for loading and reloading the list.
     */
    fun changeHotWord() {
        getData()
    }

    /**
     * Kotlin runs initializers in textual order. This block comes after the adapter and layout
     * manager are declared, so initView sees both already built.
     */
    init {
        initView()
    }
}
