/*
 * Fetches the summary for a company name from JavaApi.getCompanyInfo, starting on an io thread and
 * delivering to the caller's observer on the main thread. Instances are created only through
 * getCompanyInfoByName, since the constructor is private.
 */
package com.torvelix.droid.rxjava;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.FirmSummeryEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Response;

/**
 * 根据公司获取简介
 */

public class RxCompanyInfo implements ObservableOnSubscribe<FirmSummeryEntity> {
    private String companyName;

    /**
     * Each call builds a new source and therefore sends its own request; unlike advert entries,
     * results are not cached.
     */
    public static void getCompanyInfoByName(String companyName, EventObserver<FirmSummeryEntity> mEventObserver) {
        Observable.create(new RxCompanyInfo(companyName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mEventObserver);
    }

    private RxCompanyInfo(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public void subscribe(final ObservableEmitter<FirmSummeryEntity> emitter) {
        // A failed request is handled as usual and then passed on to the observer's onError.
        JavaApi.getCompanyInfo(companyName, new BaseCallback<BaseResponse<FirmSummeryEntity>>() {
            @Override
            public void onError(Response response, Exception e) {
                super.onError(response, e);
                emitter.onError(e);
            }

            @Override
            public void onSucc(BaseResponse<FirmSummeryEntity> response) {
                // Each successful reply emits its data to the observer; the stream does not
                // complete afterwards.
                emitter.onNext(response.getData());
            }
        }, this, AccountModel.getInstance().isLogin());
    }
}
