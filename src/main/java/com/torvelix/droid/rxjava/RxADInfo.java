/*
 * Supplies the advert entry for one location as an observable source. It answers from
 * InsertADUtils.adEntityHashMap when the location is cached, and from JavaApi.getAdvertInfo
 * otherwise. Only non-null server data is emitted and cached. A failed request or empty data ends
 * the stream with an error, and nothing is stored, so the next subscription asks the server again.
 */
package com.torvelix.droid.rxjava;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.JavaApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.ADEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.Response;

public class RxADInfo implements ObservableOnSubscribe<ADEntity> {
    private String advertLocation;

    public RxADInfo(String advertLocation) {
        this.advertLocation = advertLocation;
    }

    @Override
    public void subscribe(final ObservableEmitter<ADEntity> emitter) throws Exception {
        // On a cache hit the entry is emitted at once and no request is made.
        if (InsertADUtils.adEntityHashMap.get(advertLocation) != null) {
            emitter.onNext(InsertADUtils.adEntityHashMap.get(advertLocation));
            return;
        }

        JavaApi.getAdvertInfo(advertLocation, new BaseCallback<BaseResponse<ADEntity>>() {
            @Override
            public void onError(Response response, Exception e) {
                emitter.onError(e);
            }

            @Override
            public void onSucc(BaseResponse<ADEntity> response) {
                if (response.getData() == null) {
                    emitter.onError(new Throwable("获取失败"));
                } else {
                    emitter.onNext(response.getData());
                    InsertADUtils.adEntityHashMap.put(advertLocation, response.getData());
                }
            }
        }, this, AccountModel.getInstance().isLogin());
    }
}
