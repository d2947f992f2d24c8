/*
 * Drives a filter panel inside a given RelativeLayout that lets the user pick provinces or an
 * industry. openChooseView shows the panel, empties its FrameLayout and inflates either a
 * three-column province grid or an industry list. Both draw on one category object that is fetched
 * once through QueryApi.getCate and kept in cateEntity. getCooperationCate fetches or reuses that
 * object, and loadData copies its matching part into mProList or the per-type list, then refreshes
 * the adapter built for the current view. Industry picks go out through DatabaseTypeListener and
 * close the panel; reset empties the lists so the next opening refills them.
 */
package com.torvelix.droid.presenters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.BaseCallback;
import com.torvelix.droid.api.remote.QueryApi;
import com.torvelix.droid.model.AccountModel;
import com.torvelix.droid.model.entity.DatabaseCategoryEntity;
import com.torvelix.droid.model.entity.FirmCateEntity;
import com.torvelix.droid.model.entity.FirmIndustyEntity;
import com.torvelix.droid.model.entity.ProEntity;
import com.torvelix.droid.module.expand.adapter.TypeSelectAdapter;
import com.torvelix.droid.module.loca.adapter.SelectProAdapter;
import com.mengdie.zhaobiao.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class CenterPopProvider {
    /**
     * Kept across openings and handed to every new SelectProAdapter; loadData refills it in place,
     * so the adapter holding it sees the new entries.
     */
    private List<ProEntity> mProList = new ArrayList<>();
    private SelectProAdapter mProAdapter;
    private TypeSelectAdapter mTypeAdapter;
    /**
     * Points at the typeListHashMap list of the type opened last; loadData(INDUSTRY) writes into
     * whatever it points to when the data arrives.
     */
    private List<DatabaseCategoryEntity> entityList;
    /**
     * One list per type, created on first opening and reused, so reopening a type only loads data
     * when its list is empty.
     */
    private HashMap<DatabaseType, List<DatabaseCategoryEntity>> typeListHashMap = new HashMap<>();

    private RelativeLayout llCooperationContainer;
    private DatabaseType currentType;
    /**
     * Cached getCate response; once set, every later load goes straight to loadData without a
     * request.
     */
    private FirmCateEntity cateEntity;
    private Activity context;

    private TextView tvTitle;
    private RelativeLayout rlTitle;


    public CenterPopProvider(RelativeLayout centerContainer, Activity context) {
        this.llCooperationContainer = centerContainer;
        this.context = context;
        rlTitle = llCooperationContainer.findViewById(R.id.rl_conditions_title);
        tvTitle = llCooperationContainer.findViewById(R.id.tv_conditions_title);
        // The title bar stays hidden until the titled overload of openChooseView shows it; nothing
        // in this class hides it again.
        rlTitle.setVisibility(View.INVISIBLE);

        // A click on the container itself, rather than on a child that handles it, closes the
        // panel.
        llCooperationContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
       // Prefetches the category data; loadData does nothing for ALL, so this call only fills
       // cateEntity for later openings.
       getCooperationCate(DatabaseType.ALL);

    }

    private void show() {
        llCooperationContainer.setVisibility(View.VISIBLE);
    }

    private void dismiss() {
        llCooperationContainer.setVisibility(View.GONE);
    }

    public void openChooseView(DatabaseType type, DatabaseTypeListener typeItemListener,String title){
        rlTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        openChooseView( type,  typeItemListener);
    }


    public void openChooseView(DatabaseType type, DatabaseTypeListener typeItemListener) {
        // Asking for the type already showing while the panel is visible closes the panel instead
        // of rebuilding it, so a second tap on the same filter acts as a toggle.
        if (currentType != null && currentType.equals(type) && llCooperationContainer.getVisibility() == View.VISIBLE) {
            dismiss();
            return;
        }
        show();

        currentType = type;
        FrameLayout frameLayout = llCooperationContainer.findViewById(R.id.fl_container);
        // Each opening inflates its layout into this FrameLayout, so the previous content must be
        // removed first or the views would stack.
        frameLayout.removeAllViews();
        switch (type) {
            case PROVINCE:
                getProvince(typeItemListener, frameLayout);
                break;
            case INDUSTRY:
                getCustomType(typeItemListener, "", DatabaseType.INDUSTRY, frameLayout);
                break;
            case ALL:
                break;
        }

    }

    private void getProvince(DatabaseTypeListener typeItemListener, FrameLayout frameLayout) {
        // With attachToRoot true, inflate returns frameLayout itself, so the lookups below search
        // the whole container.
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_province_list, frameLayout, true);
        RecyclerView mRvSearchPro = view.findViewById(R.id.rv_search_pro);
        // A fresh adapter over the same mProList, so selection flags survive closing and reopening
        // the panel.
        mProAdapter = new SelectProAdapter(mProList);
        mRvSearchPro.setLayoutManager(new GridLayoutManager(context, 3));
        mRvSearchPro.setAdapter(mProAdapter);
        mRvSearchPro.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Each tap flips one province's flag, so several provinces can be selected at
                // once.
                mProList.get(position).setSelect(!mProList.get(position).isSelect());
                mProAdapter.notifyDataSetChanged();

            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ProEntity proEntity : mProList) {

                }
                dismiss();
            }
        });

        // An empty list (first opening or after reset) is refilled from the cached category data,
        // or after fetching it first.
        if (mProList.size() == 0) {
            getCooperationCate(DatabaseType.PROVINCE);
        }
    }


    private void getCustomType(DatabaseTypeListener typeItemListener, String ids, DatabaseType type, FrameLayout frameLayout) {

        // The list for a type is created on first use and then reused on later openings.
        if (typeListHashMap.get(type) == null) {
            typeListHashMap.put(type, new ArrayList<>());
        }
        entityList = typeListHashMap.get(type);
        View popView = LayoutInflater.from(context).inflate(R.layout.item_expand_catagory_list, frameLayout, true);
        RecyclerView recyclerView = popView.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mTypeAdapter = new TypeSelectAdapter(entityList);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every flag is cleared and only the tapped row is marked, then the
                // listener gets the name alone and afterwards the id with the name, and the panel
                // closes.
                for (DatabaseCategoryEntity databaseCategoryEntity : entityList) {
                    databaseCategoryEntity.setSelect(false);
                }
                entityList.get(position).setSelect(true);
                typeItemListener.onItemSelect(entityList.get(position).getName());
                typeItemListener.onItemSelect(entityList.get(position).getId(), entityList.get(position).getName());
                dismiss();
            }
        });
        recyclerView.setAdapter(mTypeAdapter);
        if (entityList.size() == 0) {
            getCooperationCate(type);
        }
    }

    private void getCooperationCate(DatabaseType type) {
        // When the data is already cached, the lists are filled synchronously and no request is
        // made.
        if (cateEntity != null) {
            loadData(type);
        } else {
            QueryApi.getCate(new BaseCallback<BaseResponse<FirmCateEntity>>() {
                @Override
                public void onSucc(BaseResponse<FirmCateEntity> response) {
                    // The type captured when the request was made decides what loadData fills once
                    // the response arrives.
                    cateEntity = response.getData();
                    loadData(type);
                }

                @Override
                public void onError(Response response, Exception e) {

                }
            }, this, AccountModel.getInstance().isLogin());
        }
    }

    private void loadData(DatabaseType type) {
        switch (type) {
            case PROVINCE:
                // The province list is rebuilt from scratch, and any city whose getPro() equals
                // the fixed label is left out; mProAdapter is created in getProvince before this
                // type is ever requested.
                mProList.clear();
                for (ProEntity city : cateEntity.getCity()) {
                    if (city.getPro().equals("全国")) continue;
                    mProList.add(city);
                }
                mProAdapter.setNewData(mProList);
                break;
            case INDUSTRY:
                entityList.clear();
                // Only the first industry starts selected; three industries give flags true,
                // false, false. Each numeric value becomes the entry id through string
                // concatenation.
                boolean isSelect = true;
                for (FirmIndustyEntity entity : cateEntity.getIndustry()) {
                    entityList.add(new DatabaseCategoryEntity(entity.getValue() + "", entity.getName(), isSelect));
                    isSelect = false;
                }
                mTypeAdapter.setNewData(entityList);
                break;
            case ALL:
                break;
        }
    }

    /**
     * Clears both lists in place but keeps cateEntity, so the next opening refills them from the
     * cache without a request.
     */
    public void reset() {
        mProList.clear();
        if (entityList != null) {
            entityList.clear();
        }
    }

    /**
     * Every overload has an empty default, so a subclass overrides only the ones it needs; nothing
     * in this class calls the List overload.
     */
    public static abstract class DatabaseTypeListener {
        public void onItemSelect(String id, String title) {

        }

        public void onItemSelect(String text){

        }

        public void onItemSelect(List<ProEntity> list) {

        }
    }

    /**
     * ALL shows an empty panel and loads nothing; the constructor uses it only to prefetch.
     */
    public enum DatabaseType {
        ALL(), PROVINCE(), INDUSTRY()
    }
}
