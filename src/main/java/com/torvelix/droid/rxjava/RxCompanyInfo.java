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

/**
 * 根据公司获取简介
 */

public class RxCompanyInfo implements ObservableOnSubscribe<FirmSummeryEntity> {
    private String companyName;

    /**
     * Fetches a company's summary on the io thread and delivers it on the main thread.
     */
    public static void getCompanyInfoByName(String companyName, EventObserver<FirmSummeryEntity> mEventObserver) {
        Observable.create(new RxCompanyInfo(companyName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mEventObserver);
    }

    /**
     * Private, so getCompanyInfoByName is the only way to create this.
     */
    private RxCompanyInfo(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public void subscribe(final ObservableEmitter<FirmSummeryEntity> emitter) {
        // Only onSucc is overridden here, so this class emits nothing on its own when the request
        // fails.
        JavaApi.getCompanyInfo(companyName, new BaseCallback<BaseResponse<FirmSummeryEntity>>() {
            @Override
            public void onSucc(BaseResponse<FirmSummeryEntity> response) {
                // Emits the data as returned, with no null check and no onComplete.
                emitter.onNext(response.getData());
            }
        }, this, AccountModel.getInstance().isLogin());
    }
}
