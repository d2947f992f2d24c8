/*
 * Fetches a list of strings from `DatabaseApi` on an io thread and emits it to an `EventObserver`
 * on the main thread. A response without data becomes an error rather than an empty list.
 */
package com.torvelix.droid.rxjava.request

import com.torvelix.droid.api.BaseResponse
import com.torvelix.droid.api.callback.BaseCallback
import com.torvelix.droid.api.remote.DatabaseApi
import com.torvelix.droid.model.AccountModel
import com.torvelix.droid.rxjava.EventObserver

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.Response

class RequestWinBidMember : ObservableOnSubscribe<List<String>> {
    override fun subscribe(emitter: ObservableEmitter<List<String>>) {
        // The callback ends each request with one outcome: the list on success, or an error for
        // missing data or a non-null exception.
        val callback = object : BaseCallback<BaseResponse<List<String>>>() {
            override fun onSucc(result: BaseResponse<List<String>>) {
                if (result.data == null){
                    emitter.onError(Throwable("获取失败"))
                    return
                }
                emitter.onNext(result.data)
            }

            override fun onError(response: Response?, e: Exception?) {
                // A null exception emits nothing, so the observer hears nothing back.
                e?.let { emitter.onError(e) }
            }
        }

        DatabaseApi.getWinBidMember( callback, RequestWinBidMember::class.java.simpleName, AccountModel.getInstance().isLogin)
    }

    companion object {

        /**
         * Each call creates a new `RequestWinBidMember`, so every subscription sends its own
         * request, and nothing here keeps the subscription for later cancelling.
         */
        fun requestWinBidMember(city:String, observer: EventObserver<List<String>>) {
            Observable.create(RequestWinBidMember())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }

    }

}
