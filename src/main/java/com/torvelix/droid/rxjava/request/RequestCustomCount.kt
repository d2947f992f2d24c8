/*
 * Fetches a count through `ZhaoBiaoApi`, sending the time of the previous successful fetch, and
 * emits it as an `Int` to an `EventObserver` on the main thread. `subscribe` sends the request.
 * Its callback emits the count and then stores the current time under a preferences key that the
 * next request reads back.
 */
package com.torvelix.droid.rxjava.request

import com.blankj.utilcode.util.ObjectUtils
import com.torvelix.droid.api.BaseResponse
import com.torvelix.droid.api.callback.BaseCallback
import com.torvelix.droid.api.remote.ZhaoBiaoApi
import com.torvelix.droid.model.AccountModel
import com.torvelix.droid.model.entity.CustomCountEntity
import com.torvelix.droid.rxjava.EventObserver
import com.torvelix.droid.util.SharedPreferencesUtil

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.Response

/**
 * 定制数量点红
 */


class RequestCustomCount : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {
        val params = HashMap<String, String>()
        // This is the time of the last successful response, in epoch milliseconds as text, and it
        // is written at the end of `onSucc` below.
        val requestTime = SharedPreferencesUtil.getString("get_custom_count")
        params["time"] = requestTime
        val callback = object : BaseCallback<BaseResponse<CustomCountEntity>>() {
            override fun onSucc(result: BaseResponse<CustomCountEntity>) {
                if (ObjectUtils.isNotEmpty(result.data)){
                    // A count that is not a whole number, such as "12a", becomes 0 instead of
                    // throwing.
                    val count = result.data.count.toIntOrNull() ?: 0
                    // A zero count is emitted too, so the observer hides the badge once the new
                    // items have been seen.
                    emitter.onNext(count)
                }
                // This is saved after every successful response, even one with empty data, so the
                // next request sends this moment as its time.
                SharedPreferencesUtil.saveString("get_custom_count", System.currentTimeMillis().toString() + "")
            }

            // A failure emits nothing, so the observer gets neither a value nor an error.
            override fun onError(response: Response?, e: Exception?) {

            }
        }

        ZhaoBiaoApi. getCustomCount( params, callback, RequestCustomCount::class.java.simpleName, AccountModel.getInstance().isLogin)
    }

    companion object {

        fun requestCustomCount(observer: EventObserver<Int>) {
            Observable.create(RequestCustomCount())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }

    }

}
