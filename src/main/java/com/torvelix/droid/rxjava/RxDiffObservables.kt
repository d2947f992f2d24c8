/*
 * Appends `BuiltEntity` items to a `BaseQuickAdapter` but first drops any item whose id the
 * adapter already holds. `subscribe` computes the filtered list on an io thread. Each `addData`
 * overload wraps that work in `Observable.create` and delivers the result on the main thread to an
 * `EventObserver`. The first overload builds its own observer, which appends the result to the
 * adapter.
 */
package com.torvelix.droid.rxjava

import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torvelix.droid.model.entity.BuiltEntity

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds the adapter whose current data is compared and the incoming list, and a new instance is
 * created for each subscription.
 */
class RxDiffObservables (private val tenderAdapter: BaseQuickAdapter<BuiltEntity, BaseViewHolder>, private val newList:List<BuiltEntity>) : ObservableOnSubscribe<List<BuiltEntity>> {

    override fun subscribe(emitter: ObservableEmitter<List<BuiltEntity>>) {
        val oldData = tenderAdapter.data

        // With nothing to compare against, the whole incoming list is emitted unchanged,
        // duplicates included.
        if (ObjectUtils.isEmpty(oldData)){
            emitter.onNext(newList)
        }else {
            // keep only the items whose id is not already in the adapter
            val diffTenderEntities = ArrayList<BuiltEntity>()
            // The nested scan costs old size times new size comparisons. Example: old ids 1,2 and
            // new ids 2,3,3 emit both items with id 3, because items within `newList` are never
            // compared with each other.
            for(newItem in newList){
                var no_same = true
                for(oldItem in oldData){
                    if (newItem.id == oldItem.id){
                        no_same = false
                        break
                    }
                }
                if (no_same)diffTenderEntities.add(newItem)
            }

            emitter.onNext(diffTenderEntities)
        }
    }

    companion object {
        /**
         * `JvmOverloads` gives Java callers a two-argument form that passes a null lifecycle to
         * `EventObserver`.
         */
        @JvmOverloads
        fun addData(butileAdapter: BaseQuickAdapter<BuiltEntity, BaseViewHolder>, newList: List<BuiltEntity>, lifecycle: Lifecycle? = null){
            Observable.create(RxDiffObservables(butileAdapter, newList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : EventObserver<List<BuiltEntity>>(lifecycle) {
                        override fun onSuccess(tenderEntities: List<BuiltEntity>) {
                            butileAdapter.addData(tenderEntities)
                        }
                        override fun onFailed(message: String) {}
                    })
        }

        /**
         * This variant is for callers that handle success and failure themselves, and it never
         * adds the result to the adapter on its own.
         */
        fun addData(butileAdapter: BaseQuickAdapter<BuiltEntity, BaseViewHolder>, newList: List<BuiltEntity>, eventObserver: EventObserver<List<BuiltEntity>>){
            Observable.create(RxDiffObservables(butileAdapter, newList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(eventObserver)
        }
    }
}
