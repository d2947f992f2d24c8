/*
 * Binds BaseCallback to an Android Lifecycle: once the owner reaches ON_DESTROY a flag is set, and
 * every later success, cache or error result is dropped. Unlike the parent, every ApiException
 * message is shown as a toast. No offline NetworkEvent is posted, because neither the cache
 * override nor the error override calls super.
 */
package com.torvelix.droid.api.callback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lzy.okgo.exception.OkGoException;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.exception.ApiException;
import com.torvelix.droid.event.QuitEvent;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.util.core.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLifecycleCallback<T> extends BaseCallback<T> implements LifecycleObserver {
    /**
     * Set only by onDestroy and never reset, so a callback instance stays inert after its
     * lifecycle ends.
     */
    private Boolean isDestroy = false;

    //绑定生命周期，销毁后忽略回调结果
    protected BaseLifecycleCallback(Lifecycle lifecycle) {
        // Registering during construction means results arriving after ON_DESTROY are ignored even
        // for requests still in flight.
        lifecycle.addObserver(this);
    }

    @Override
    public void onError(Response response, Exception e) {
        if (isDestroy) {
            return;
        }
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Same logout handling as the parent for -2; every other code shows its server
            // message.
            if (apiException.getErrCode() == -2) {
                UserModel.getInstance().clearCache();
                AccountModel.getInstance().clearCache();
                EventBus.getDefault().post(new QuitEvent("1"));
                ToastUtil.showToast(apiException.getErrMsg());
            } else {
                ToastUtil.showToast(apiException.getErrMsg());
            }
        } else {
            // Reached only when a caller passes a non-ApiException directly, since onError(Call,
            // ...) wraps every exception it receives.
            ToastUtil.showToast("网络错误");
        }
    }

    //有缓存返回
    @Override
    public void onCacheSuccess(T t, Call call) {
        if (isDestroy) {
            return;
        }
        if (t instanceof BaseResponse) {
            if (((BaseResponse) t).getCode() == 0) {
                onSucc(t);
            }
        }
    }

    //    真实服务器返回
    @Override
    public void onSuccess(T t, Call call, Response response) {
        if (isDestroy) {
            return;
        }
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
        if (e instanceof ApiException) {
            onError(response, e);
        } else if (e instanceof OkGoException) {
            OkGoException exception = (OkGoException) e;
            onError(response, new ApiException(500, exception.getMessage()));
        } else {
            onError(response, new ApiException(404, "网络连接失败"));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        isDestroy = true;
    }
}
