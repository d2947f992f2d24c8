/*
 * Compares a freshly loaded page of BiddingProcurementListEntity.ListBean items with the rows a
 * BaseQuickAdapter already holds, keeping only items whose esMetadataId is not present yet.
 * RxDiffObservableppp performs that filtering inside subscribe and emits one list per
 * subscription. Both companion addData overloads subscribe on Schedulers.io() so the comparison
 * runs off the main thread and switch to the main thread before the result is used. The default
 * overload appends the result itself, and the second overload forwards it to a supplied
 * EventObserver.
 */
package com.torvelix.droid.rxjava

import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torvelix.droid.model.entity.BiddingProcurementListEntity
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmOverloads

class RxDiffObservableppp(private val tenderAdapter: BaseQuickAdapter<BiddingProcurementListEntity.ListBean, BaseViewHolder>,
                          newList: List<out BiddingProcurementListEntity.ListBean>) : ObservableOnSubscribe<List<BiddingProcurementListEntity.ListBean>> {

    /**
     * Kept with the invariant element type so it can be passed straight to onNext when no
     * filtering is needed.
     */
    private val newList: List<BiddingProcurementListEntity.ListBean> = newList as List<BiddingProcurementListEntity.ListBean>

    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<List<BiddingProcurementListEntity.ListBean>>) {
        val oldList = tenderAdapter.data

        // When the adapter holds null or no data, the complete new page is emitted without any id
        // checks.
        if (ObjectUtils.isEmpty(oldList)) {
            emitter.onNext(newList)
        } else {
            var flag: Boolean
            val newFilterList = ArrayList<BiddingProcurementListEntity.ListBean>()
            // For every new item the flag starts true and flips to false on the first old item
            // with an equal esMetadataId; for old ids A,B and new ids B,C only C is emitted.
            for (resultEntity in newList) {
                flag = true
                for (oldEntity in oldList) {
                    if (resultEntity.esMetadataId == oldEntity.esMetadataId) {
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
        fun addData(tenderAdapter: BaseQuickAdapter<BiddingProcurementListEntity.ListBean, BaseViewHolder>,
                    newList: List<BiddingProcurementListEntity.ListBean>, lifecycle: Lifecycle? = null) {
            // The lifecycle argument is handed to EventObserver and may be null when the caller
            // omits it.
            Observable.create(RxDiffObservableppp(tenderAdapter, newList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : EventObserver<List<BiddingProcurementListEntity.ListBean>>(lifecycle) {
                        override fun onSuccess(tenderEntities: List<BiddingProcurementListEntity.ListBean>) {
                            // Appends the filtered rows behind the existing ones; an empty result
                            // list is still passed to addData.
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
        fun addData(tenderAdapter: BaseQuickAdapter<BiddingProcurementListEntity.ListBean, BaseViewHolder>,
                    newList: List<BiddingProcurementListEntity.ListBean>, eventObserver: EventObserver<List<BiddingProcurementListEntity.ListBean>>) {
            // Only the diffing and thread switching happen here; what is done with the filtered
            // list depends entirely on eventObserver.
            Observable.create(RxDiffObservableppp(tenderAdapter, newList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(eventObserver)
        }
    }

}
