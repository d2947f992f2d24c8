/*
 * Fetches performance records for a city one page at a time and merges several pages into one list
 * for the UI. Each RequestWinBidMember2 instance is the source for a single page. Subscribing to
 * it sends a request with that page number and city, and the callback turns the reply into one
 * item or an error. The companion method zips five such sources, so the merged list arrives only
 * after every page has produced an item.
 */
package com.torvelix.droid.rxjava.request

import com.torvelix.droid.api.BaseResponse
import com.torvelix.droid.api.callback.BaseCallback
import com.torvelix.droid.api.remote.JavaApi
import com.torvelix.droid.model.AccountModel
import com.torvelix.droid.model.entity.PerformanceEntity
import com.torvelix.droid.rxjava.EventObserver
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers
import okhttp3.Response
import java.util.ArrayList
import java.util.HashMap

class RequestWinBidMember2(
    val mPageNum: Int,
    val city: String
) : ObservableOnSubscribe<PerformanceEntity> {
    override fun subscribe(emitter: ObservableEmitter<PerformanceEntity>) {
        val map = HashMap<String, String>()
        // The page number is sent as its decimal string, so page 3 becomes "3".
        map["pageNo"] = mPageNum.toString()
        map["winningArea"] = city
        val callback: BaseCallback<BaseResponse<PerformanceEntity>> =
            object : BaseCallback<BaseResponse<PerformanceEntity>>() {
                override fun onSucc(result: BaseResponse<PerformanceEntity>) {
                    // A reply without data counts as a failure, so the zip below receives an error
                    // instead of a null item.
                    if (result.data == null) {
                        emitter.onError(Throwable("获取失败"))
                    } else {
                        emitter.onNext(result.data)
                    }
                }

                override fun onError(response: Response?, e: Exception?) {
                    if (e != null) {
                        emitter.onError(e)
                    }
                }
            }
        // Login state is read each time a subscriber subscribes, not when the object is built.
        JavaApi.getCompanyAchievement(
            map,
            callback,
            "RequestWinBidMember",
            AccountModel.getInstance().isLogin
        )
    }

    companion object {
        // Loads pages 1 to 5 and merges their entries into one list.
        fun requestWinBidMember(city:String,observer: EventObserver<List<PerformanceEntity.DataBean>>){
            // Zip combines the first item from every source, and an error from any single page
            // fails the whole result, so the observer gets no list.
            Observable.zip(
                Observable.create(
                    RequestWinBidMember2(
                        1,
                        city
                    )
                ),
                Observable.create(
                    RequestWinBidMember2(
                        2,
                        city
                    )
                ),
                Observable.create(
                    RequestWinBidMember2(
                        3,
                        city
                    )
                ),
                Observable.create(
                    RequestWinBidMember2(
                        4,
                        city
                    )
                ),
                Observable.create(
                    RequestWinBidMember2(
                        5,
                        city
                    )
                ),
                Function5 { t1: PerformanceEntity, t2: PerformanceEntity, t3: PerformanceEntity, t4: PerformanceEntity, t5: PerformanceEntity->
                    val list = ArrayList<PerformanceEntity.DataBean>()
                    // Entries are added in page order, page 1 first and page 5 last.
                    list.addAll(t1.data)
                    list.addAll(t2.data)
                    list.addAll(t3.data)
                    list.addAll(t4.data)
                    list.addAll(t5.data)
                    list
                } )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }
}
