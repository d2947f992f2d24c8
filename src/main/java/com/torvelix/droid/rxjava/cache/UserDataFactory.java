/*
 * Holds the last user profile from UserApi.getUserInfoNew in a static field. Before notifying the
 * observer, it copies fields into UserModel and AccountModel and writes both to their caches.
 * subscribe serves the cached entity when present, while subscribeNew and refreshUserDate always
 * go to the network. refreshUserDate passes an observer whose callbacks do nothing, so only the
 * model updates matter. onDestroy drops the entity, which makes isLogin false and makes the next
 * subscribe fetch again.
 */
package com.torvelix.droid.rxjava.cache;

import com.blankj.utilcode.util.TimeUtils;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.UserApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.UserModel;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.util.LogUtil;

import okhttp3.Response;

public class UserDataFactory {

    private static UserEntity userEntity;

    /**
     * Reports whether a profile is held here, which is separate from the login state kept by
     * AccountModel.
     */
    public static Boolean isLogin() {
        return Boolean.valueOf(userEntity != null);
    }

    public static void refreshUserDate() {
        request(new EventObserver<UserEntity>() {
            @Override
            public void onSuccess(UserEntity entity) {
                //noop
            }

            @Override
            public void onFailed(String message) {
                //noop
            }
        });
    }

    public static void subscribeNew(EventObserver<UserEntity> entityEventObserver) {
        request(entityEventObserver);
    }

    public static void subscribe(EventObserver<UserEntity> entityEventObserver) {
        if (userEntity == null) {
            request(entityEventObserver);
        } else {
            // The cached instance itself is handed over, so observers and this cache share one
            // object.
            entityEventObserver.onNext(userEntity);
        }
    }

    private static void request(EventObserver<UserEntity> entityEventObserver) {
        UserApi.getUserInfoNew(new BaseCallback<BaseResponse<UserEntity>>() {
            @Override
            public void onSucc(BaseResponse<UserEntity> response) {
                LogUtil.e("onSucc  " + response);
                // An empty payload reports an error without touching the field or the models, so a
                // previously cached profile stays in place.
                if (response.getData() == null) {
                    entityEventObserver.onError(new Throwable());
                    return;
                }
                userEntity = response.getData();
                //VIP
                boolean vip = userEntity.getVipTime() > TimeUtils.getNowMills() / 1000;
                UserModel.getInstance().setVip(vip);
                UserModel.getInstance().setWx_qr(userEntity.getQycode());
                // Only an attention value of 1 counts as following; any other value, including 0,
                // counts as not following, and WxQRodeUtil.showQCFollow uses this to decide
                // whether to show its popup.
                UserModel.getInstance().setFollowWx(userEntity.getAttention() == 1);
                UserModel.getInstance().setSingleZbPrice(response.getData().getSingleZbPrice());
                UserModel.getInstance().writeToCache();
                //更新用户信息
                AccountModel.getInstance().setUserEntity(userEntity);
                AccountModel.getInstance().writeToCache();

                // The observer is notified only after both models are written, so it can read the
                // updated UserModel and AccountModel state.
                entityEventObserver.onNext(userEntity);
            }

            @Override
            public void onError(Response response, Exception e) {
                LogUtil.e("onError  " + e);

                // A failed fetch turns VIP off locally and persists that change, but keeps any
                // cached entity.
                UserModel.getInstance().setVip(false);
                UserModel.getInstance().writeToCache();
                if (entityEventObserver == null) return;
                entityEventObserver.onError(e);
            }
        }, "UserDataFactory");
    }


    public static void onDestroy() {
        userEntity = null;
    }

}
