/*
 * Keeps one DatabaseCategoryListEntity from DatabaseApi.getDatabaseCategoryNew in a static field
 * and serves it to EventObserver subscribers. The first subscribe call fetches it over the
 * network. Later calls answer at once from the field, passing it through JsonUtils.copyEntity,
 * until onDestroy clears it.
 */
package com.torvelix.droid.rxjava.cache;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.DatabaseApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseCategoryListEntity;
import com.torvelix.droid.rxjava.EventObserver;
import com.torvelix.droid.util.JsonUtils;

public class FirmCityFactory {

    private static DatabaseCategoryListEntity cateEntity;

    public static void subscribe(EventObserver<DatabaseCategoryListEntity> entityEventObserver) {
        // Subscribers that arrive before the first response each start their own request, and the
        // response that arrives last is the one left in the field.
        if (cateEntity == null) {
            request(entityEventObserver);
        } else {
            entityEventObserver.onNext(JsonUtils.copyEntity(cateEntity, DatabaseCategoryListEntity.class));
        }
    }

    private static void request(EventObserver<DatabaseCategoryListEntity> entityEventObserver) {
        DatabaseApi.getDatabaseCategoryNew(new BaseCallback<BaseResponse<DatabaseCategoryListEntity>>() {
            @Override
            public void onSucc(BaseResponse<DatabaseCategoryListEntity> response) {
                // A response with null data leaves the field null, so the next subscribe requests
                // again.
                cateEntity = response.getData();
                DatabaseCategoryListEntity entity = JsonUtils.copyEntity(cateEntity, DatabaseCategoryListEntity.class);
                entityEventObserver.onNext(entity);
            }
        }, "FirmCityFactory", AccountModel.getInstance().isLogin());
    }


    /**
     * Clears the cached entity so the next subscribe fetches fresh data.
     */
    public static void onDestroy() {
        cateEntity = null;
    }

}
