/*
 * Builds a popup list of company filter groups and passes the user's picks to a
 * DatabaseTypeProvider1 listener. showViewData wires the clear and confirm buttons, creates the
 * list adapter once and requests the category data through QueryApi. The callback caches the
 * answer in firmCateEntity, and loadData turns it into groups of selectable entries. Both buttons
 * report through listener.onItemSelect and then close selectLayout, so the same instance can be
 * shown again with its adapter and ticks intact.
 */
package com.torvelix.droid.presenters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.ExpandTypeEntity;
import com.torvelix.droid.model.entity.ExpandTypeListEntity;
import com.torvelix.droid.model.entity.FirmCateEntity1;
import com.torvelix.droid.module.custom.adapter.ExpandTypeListAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup content that lists company filter groups and reports the chosen entries through the
 * listener. The category data is fetched until an answer arrives, and the first answer is kept in
 * firmCateEntity.
 */
public class ExpandEnterpriseTypeSubSelect {

    private Context context;
    private DatabaseTypeProvider1.DatabaseTypeListener listener;
    /**
     * Created on the first showViewData call and reused afterwards; both button handlers read it,
     * so they rely on showViewData having run.
     */
    private ExpandTypeListAdapter mTypeAdapter;
    /**
     * Only DatabaseType.QUERY makes loadData fill the list; with any other value the groups stay
     * empty.
     */
    private DatabaseTypeProvider1.DatabaseType type;
    private DatabaseTypeProvider1 selectLayout;
    /**
     * Null until the first successful fetch and never replaced afterwards; it decides both whether
     * a new fetch starts and whether a late answer is dropped.
     */
    private FirmCateEntity1 firmCateEntity;

    /**
     * Only stores its arguments; nothing is fetched until showViewData.
     */
    public ExpandEnterpriseTypeSubSelect(Context context, DatabaseTypeProvider1.DatabaseTypeListener listener, DatabaseTypeProvider1.DatabaseType type, DatabaseTypeProvider1 selectLayout) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.selectLayout = selectLayout;
    }

    /**
     * Expects an inflated view containing rv_list_type, tv_clear_selected and tv_confirm, and may
     * be called again for each opening of the popup.
     */
    public void showViewData(View view) {
        RecyclerView rvList = view.findViewById(R.id.rv_list_type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvList.setLayoutManager(linearLayoutManager);
        TextView tvClearSelected = view.findViewById(R.id.tv_clear_selected);
        tvClearSelected.setText("清空");
        // Clear unticks every entry in every held group and reports an empty list, so the listener
        // receives no filter at all.
        tvClearSelected.setOnClickListener(v -> {
            for (ExpandTypeListEntity expandTypeListEntity : mTypeAdapter.getData()) {
                for (ExpandTypeEntity expandTypeBean : expandTypeListEntity.getEntityList())
                    expandTypeBean.setSelect(false);
            }
            List<ExpandTypeEntity> typeList = new ArrayList();
            listener.onItemSelect(typeList);
            selectLayout.dismiss();
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The result holds at most one entry per group, in group order. Example: ticks on the
            // second status and on the first two capital ranges give two entries, that status and
            // the first capital range.
            List<ExpandTypeEntity> typeList = new ArrayList();
            for (ExpandTypeListEntity expandTypeListEntity : mTypeAdapter.getData()) {
                // only the first selected entry of each group is taken
                for (ExpandTypeEntity expandTypeBean : expandTypeListEntity.getEntityList())
                    if (expandTypeBean.isSelect()) {
                        typeList.add(expandTypeBean);
                        break;
                    }
            }
            listener.onItemSelect(typeList);
            selectLayout.dismiss();
        });
        // The adapter is created only on the first call, and the fetch repeats until data arrives.
        // Later calls reattach the same adapter, so earlier selections are kept.
        if (mTypeAdapter == null) {
            mTypeAdapter = new ExpandTypeListAdapter(null);
            getCooperationCate(type);
        } else if (firmCateEntity == null) {
            getCooperationCate(type);
        }
        rvList.setAdapter(mTypeAdapter);
    }

    /**
     * From showViewData this runs only while firmCateEntity is null, so the cached branch is not
     * taken there; when it is taken, it rebuilds the groups and drops any ticks.
     */
    private void getCooperationCate(DatabaseTypeProvider1.DatabaseType type) {
        if (firmCateEntity != null) {
            loadData(type);
            return;
        }
        // The request is asynchronous; the current login state is passed along with the callback.
        QueryApi.getCate1(new BaseCallback<BaseResponse<FirmCateEntity1>>() {
            @Override
            public void onSucc(BaseResponse<FirmCateEntity1> succJO) {
                // The first opening asks twice; a later answer would wipe the picks made since.
                if (firmCateEntity != null) {
                    return;
                }
                ExpandEnterpriseTypeSubSelect.this.firmCateEntity = succJO.getData();
                loadData(type);
            }
        }, this, AccountModel.getInstance().isLogin());
    }

    /**
     * Builds three groups in fixed order from typeMap, statusMap and areamap, reading keys 0
     * through size minus one of each. Every entry starts unticked and takes its key as its id plus
     * the tag string of its group, so entries in different groups share ids and differ only by
     * tag. Example: a statusMap of size 3 yields ids 0, 1 and 2, each tagged st_cp.
     */
    private void loadData(DatabaseTypeProvider1.DatabaseType type) {
        if (type == DatabaseTypeProvider1.DatabaseType.QUERY) {
            List<ExpandTypeListEntity> typeListEntities = new ArrayList<>();
            List<ExpandTypeEntity> typeList1 = new ArrayList();
            for (int i = 0; i < firmCateEntity.getTypeMap().size(); i++) {
                String title = firmCateEntity.getTypeMap().get(i);
                typeList1.add(new ExpandTypeEntity(i, title, false, "tcp"));
            }
            ExpandTypeListEntity expandTypeListEntity1 = new ExpandTypeListEntity("企业分类", typeList1);
            typeListEntities.add(expandTypeListEntity1);
            List<ExpandTypeEntity> typeList2 = new ArrayList();
            for (int i = 0; i < firmCateEntity.getStatusMap().size(); i++) {
                String title = firmCateEntity.getStatusMap().get(i);
                typeList2.add(new ExpandTypeEntity(i, title, false, "st_cp"));
            }
            ExpandTypeListEntity expandTypeListEntity2 = new ExpandTypeListEntity("企业状态", typeList2);
            typeListEntities.add(expandTypeListEntity2);
            List<ExpandTypeEntity> typeList3 = new ArrayList();
            for (int i = 0; i < firmCateEntity.getAreamap().size(); i++) {
                String title = firmCateEntity.getAreamap().get(i);
                typeList3.add(new ExpandTypeEntity(i, title, false, "reg_assets"));
            }
            ExpandTypeListEntity expandTypeListEntity3 = new ExpandTypeListEntity("注册资本", typeList3);
            typeListEntities.add(expandTypeListEntity3);
            // Replaces the adapter data as a whole, so any earlier ticks are gone.
            mTypeAdapter.setNewData(typeListEntities);
        }
    }
}
