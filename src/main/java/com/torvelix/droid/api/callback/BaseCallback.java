/*
 * Turns OkGo request outcomes into onSucc for BaseResponse results with code 0, and sends every
 * failure, whether transport or a nonzero server code, through onError(Response, Exception).
 * Transport exceptions become ApiException codes 500 or 404 first, and code -2 logs the user out.
 * When a cached result arrives or a request fails while offline, a NetworkEvent is posted
 * asynchronously, with one disposable field shared by both paths.
 */
package com.torvelix.droid.api.callback;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.exception.OkGoException;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.event.NetworkEvent;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.util.core.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseCallback<T> extends JsonCallback<T> {

    public abstract void onSucc(T t);

    /**
     * Code -2 clears the user and account caches before posting QuitEvent, so the event never goes
     * out while cached login data remains; exceptions other than ApiException are ignored.
     */
    public void onError(Response response, Exception e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (apiException.getErrCode() == -2) {
                UserModel.getInstance().clearCache();
                AccountModel.getInstance().clearCache();
                EventBus.getDefault().post(new QuitEvent("1"));
                ToastUtil.showToast(apiException.getErrMsg());
            } else if (apiException.getErrCode() == 10000) {
                ToastUtil.showToast(e.getMessage());
            } else {
                apiException.getErrMsg();
            }
        }
    }

    //有缓存返回
    @Override
    public void onCacheSuccess(T t, Call call) {
        super.onCacheSuccess(t, call);
        // A cached response with a nonzero code, or of another type, is dropped without calling
        // onError.
        if (t instanceof BaseResponse) {
            if (((BaseResponse) t).getCode() == 0) {
                onSucc(t);
            }
        }
        // Offline: any still-pending earlier post is cancelled first, and delay without a
        // scheduler runs on RxJava's computation scheduler, so NetworkEvent is posted off the
        // calling thread.
        if (!NetworkUtils.isConnected()) {
            if (null != disposable && !disposable.isDisposed())
                disposable.dispose();
            disposable = Observable.just("time").delay(0, TimeUnit.MILLISECONDS).subscribe(n -> {
                EventBus.getDefault().post(new NetworkEvent(""));
            });
        }
    }

    @Override
    public void onCacheError(Call call, Exception e) {
        super.onCacheError(call, e);
    }

    //真实服务器返回
    @Override
    public void onSuccess(T t, Call call, Response response) {
        // A result that is not a BaseResponse calls neither onSucc nor onError; a nonzero code is
        // handled like any other ApiException.
        if (t instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) t;
            if (baseResponse.getCode() == 0) {
                onSucc(t);
            } else {
                onError(response, new ApiException(baseResponse.getCode(), baseResponse.getMsg()));
            }
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        if (e instanceof ApiException) {
            onError(response, e);
        } else if (e instanceof OkGoException) {
            OkGoException exception = (OkGoException) e;
            onError(response, new ApiException(500, exception.getMessage()));
        } else {
            onError(response, new ApiException(404, "网络连接失败，请检查您的网络"));
            if (!NetworkUtils.isConnected()) {
                if (null != disposable && !disposable.isDisposed())
                    disposable.dispose();
                disposable = Observable.just("time").delay(0, TimeUnit.MILLISECONDS).subscribe(n -> {
                    EventBus.getDefault().post(new NetworkEvent(""));
                });
            }
        }
    }

    private Disposable disposable;

}
