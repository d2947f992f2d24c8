/*
 * Drops from a newly fetched batch of TenderEntity items every item whose zId already appears in a
 * BaseQuickAdapter's data, then appends what is left to that adapter. The companion addData wraps
 * an RxDiffObservable in Observable.create, runs its subscribe on the io scheduler and delivers
 * the single emitted list on the Android main thread. The default overload appends through its own
 * EventObserver, while the other passes the filtered list to a caller-supplied observer instead.
 */
package com.torvelix.droid.rxjava

import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torvelix.droid.model.entity.TenderEntity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmOverloads

/**
 * 描述	      ：提供一些可能在主线程阻塞的方法。
 */

class RxDiffObservable(private val tenderAdapter: BaseQuickAdapter<TenderEntity, BaseViewHolder>,
                       newList: List<out TenderEntity>) : ObservableOnSubscribe<List<TenderEntity>> {

    /**
     * Held as the invariant element type so the same list can be emitted unchanged when the
     * adapter is still empty.
     */
    private val newList: List<TenderEntity> = newList as List<TenderEntity>

    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<List<TenderEntity>>) {
        val oldList = tenderAdapter.data

        // A null or empty adapter list leaves nothing to match against, so the whole new batch
        // passes through unfiltered.
        if (ObjectUtils.isEmpty(oldList)) {
            emitter.onNext(newList)
        } else {
            var flag: Boolean
            val newFilterList = ArrayList<TenderEntity>()
            // Each new item is scanned against every existing one and kept only when no zId
            // matches; with existing ids 1,2 and new ids 2,3,3 the emitted list is 3,3, since
            // repeats inside the new batch are not compared with each other.
            for (resultEntity in newList) {
                flag = true
                for (oldEntity in oldList) {
                    if (resultEntity.zId == oldEntity.zId) {
                        flag = false
                        break
                    }
                }
                if (flag) {
                    newFilterList.add(resultEntity)
                }
            }
            //发射去除新数据中已有的数据后的新数据
            emitter.onNext(newFilterList)
        }
    }

    companion object {

        /**
         * 拉到的新数据中和列表上已有的目标数据进行对比去重
         * 比对数据是异步去进行的防止卡顿主线程。
         */
        @JvmOverloads
        fun addData(tenderAdapter: BaseQuickAdapter<TenderEntity, BaseViewHolder>,
                    newList: List<TenderEntity>, lifecycle: Lifecycle? = null) {
            Observable.create(RxDiffObservable(tenderAdapter, newList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : EventObserver<List<TenderEntity>>(lifecycle) {
                        // Runs on the main thread after the diff finishes, appending the surviving
                        // items after the ones already shown.
                        override fun onSuccess(tenderEntities: List<TenderEntity>) {
                            tenderAdapter.addData(tenderEntities)
                        }

                        override fun onFailed(message: String) {
                        }
                    })
        }

        /**
         * 拉到的新数据中和列表上已有的目标数据进行对比去重
         * 比对数据是异步去进行的防止卡顿主线程。
         */
        fun addData(tenderAdapter: BaseQuickAdapter<TenderEntity, BaseViewHolder>,
                    newList: List<TenderEntity>, eventObserver: EventObserver<List<TenderEntity>>) {
            Observable.create(RxDiffObservable(tenderAdapter, newList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(eventObserver)
        }
    }

}
