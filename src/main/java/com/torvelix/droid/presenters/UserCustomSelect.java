/*
 * Fills a popup's RecyclerView with the user's custom keyword list from
 * ZhaoBiaoApi.getCustomListNew1. Each TenderEntity becomes a DatabaseCategoryEntity, and any entry
 * whose word equals cityName starts out selected. Tapping a row leaves exactly that row selected,
 * passes it to the listener and dismisses the provider. The adapter lives across calls, so the
 * list is fetched again only when asked to or when it is empty.
 */
package com.torvelix.droid.presenters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.ZhaoBiaoApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.torvelix.droid.model.entity.TenderEntity;
import com.torvelix.droid.module.custom.adapter.ExpandCenterItemAdapter;
import com.torvelix.droid.util.LogUtil;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

class UserCustomSelect {
    private Context context;
    /**
     * Created lazily in showViewData and then reused, so loaded data survives later calls.
     */
    private ExpandCenterItemAdapter mTypeAdapter;
    private BaseTypeProvider.DatabaseTypeListener listener;
    private BaseTypeProvider provider;

    UserCustomSelect(Context context, BaseTypeProvider.DatabaseTypeListener listener,
                     BaseTypeProvider provider) {
        this.context = context;
        this.listener = listener;
        this.provider = provider;
    }

    void showViewData(View contentView, Boolean isShow, String cityName) {

        RecyclerView rvList = contentView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        LogUtil.e("onSimpleItemClick");
        rvList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All flags are cleared before the tapped row is set, which keeps at most one
                // selected item.
                for (DatabaseCategoryEntity item : mTypeAdapter.getData())
                    item.setSelect(false);

                DatabaseCategoryEntity item = mTypeAdapter.getData().get(position);
                item.setSelect(true);
                listener.onOtherItemSelect(item);
                provider.dismiss();
            }
        });
        if (mTypeAdapter == null) {
            mTypeAdapter = new ExpandCenterItemAdapter(null);
        }
        // With isShow false and data already loaded, the existing list is reused without a
        // request.
        if (isShow || ObjectUtils.isEmpty(mTypeAdapter.getData())) {
            getUserCustomWord(cityName);
        }
        rvList.setAdapter(mTypeAdapter);
    }

    private void getUserCustomWord(String cityName) {

        // The request is tagged "UserCustomSelect", and its result replaces the adapter contents
        // through setNewData.
        ZhaoBiaoApi.getCustomListNew1(new BaseCallback<BaseResponse<List<TenderEntity>>>() {
            @Override
            public void onSucc(BaseResponse<List<TenderEntity>> response) {
                List<TenderEntity> entities = response.getData();
                List<DatabaseCategoryEntity> newList = new ArrayList<>();
                for (TenderEntity tenderEntity : entities) {
                    // The id is the numeric zId turned into a string by concatenation, and the
                    // original entity is kept as the param.
                    DatabaseCategoryEntity entity = new DatabaseCategoryEntity(tenderEntity.getzId() + "",
                            tenderEntity.getWord(), false);
                    entity.setParam(tenderEntity);
                    // Exact string match; several entries with the same word would all start
                    // selected.
                    if (cityName.equals(tenderEntity.getWord()))
                        entity.setSelect(true);
                    newList.add(entity);
                }
                mTypeAdapter.setNewData(newList);
            }

            // Errors are ignored, so the adapter keeps whatever it already showed.
            @Override
            public void onError(Response response, Exception e) {
            }
        }, "UserCustomSelect", AccountModel.getInstance().isLogin());
    }
}
