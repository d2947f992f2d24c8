/*
 * Requests ranking data for an order through `JavaApi`. When the ranking is flagged to be shown,
 * it posts a `PromotionEvent` carrying it on the default `EventBus`. The public `request` wraps
 * `RequestOrderRanking` in an Observable that subscribes on an io thread, holds values back for
 * 2.5 seconds and then calls back on the main thread.
 */
package com.torvelix.droid.rxjava.request

import com.torvelix.droid.api.BaseResponse
import com.torvelix.droid.api.callback.BaseCallback
import com.torvelix.droid.api.remote.JavaApi
import com.torvelix.droid.event.PromotionEvent
import com.torvelix.droid.model.AccountModel
import com.torvelix.droid.model.entity.Ranking
import com.torvelix.droid.rxjava.EventObserver

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.Response

import org.greenrobot.eventbus.EventBus

import java.util.concurrent.TimeUnit

/**
 * `orderNo` is passed straight to the API call and is nullable here, though the companion only
 * supplies non-null values.
 */
class RequestOrderRanking (private val orderNo:String?) : ObservableOnSubscribe<Ranking> {
    override fun subscribe(emitter: ObservableEmitter<Ranking>) {
        val callback = object : BaseCallback<BaseResponse<Ranking>>() {
            override fun onSucc(result: BaseResponse<Ranking>) {
                // A missing data payload is turned into an error, so `onSuccess` only ever
                // receives a non-null `Ranking`.
                if (result.data == null){
                    emitter.onError(Throwable("暂无数据"))
                    return
                }
                emitter.onNext(result.data)
            }

            override fun onError(response: Response?, e: Exception?) {
                // A null exception emits nothing, so the stream then gets no terminal event.
                e?.let { emitter.onError(e) }
            }
        }
        JavaApi.getOrderRankin( orderNo, callback, RequestOrderRanking::class.java.simpleName, AccountModel.getInstance().isLogin)
    }

    companion object {

        fun request(orderNo:String) {
            requestCustomCount(orderNo, object : EventObserver<Ranking>() {
                override fun onSuccess(ranking: Ranking) {
                    // Only rankings flagged `isShow` produce an event, and failures are ignored.
                    if (ranking.isShow){
                        EventBus.getDefault().post(PromotionEvent(ranking.ranking))
                    }
                }

                override fun onFailed(message: String) {

                }
            })
        }

        /**
         * Subscribing triggers the network call at once, so the delay only postpones delivery and
         * not the request.
         */
        private fun requestCustomCount(orderNo:String, observer: EventObserver<Ranking>) {
            Observable.create(RequestOrderRanking(orderNo))
                    .subscribeOn(Schedulers.io())
                    .delay(2500,TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }

    }

}
